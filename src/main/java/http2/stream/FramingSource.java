/*
 * Incoming half of a multiplexed stream. j hands data from readBuffer to callers and waits on the
 * stream monitor when the buffer is empty. Consumed bytes are counted in stream.k, and once the
 * unacknowledged amount reaches half of stream.j.y.a() they are reported through stream.j.t. close
 * clears buffered data, passes the discarded count to stream.j.k and wakes waiters, after which j
 * throws IOException. A stream error surfaces only once the buffer is empty.
 */
package http2.stream;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.TimeZone;

import aa.s_2;

import ce.g_2;

import http2.stream.c_2;
import http2.stream.e0_2;
import http2.stream.n0;

import n4.AppOutlines;

import re.f_2;

public final class FramingSource implements re.k0_2 {
    public final long streamId;
    public boolean closed;
    /**
     * Once true and the buffer is empty, j returns -1 instead of waiting, even if the stream has
     * an error.
     */
    public boolean finished;
    public final e0_2 stream;
    public final f_2 readBuffer = new f_2();
    public final f_2 receiveBuffer = new f_2();

    public FramingSource(e0_2 stream, long streamId, boolean finished) {
        this.stream = stream;
        this.streamId = streamId;
        this.finished = finished;
    }

    @Override
    public final void close() {
        long bytesDiscarded;
        synchronized (this.stream) {
            this.closed = true;
            f_2 buffer = this.readBuffer;
            // The discarded count is still passed to stream.j.k, so those bytes count as consumed.
            bytesDiscarded = buffer.j;
            buffer.e();
            this.stream.notifyAll();
        }
        if (bytesDiscarded > 0L) {
            TimeZone timeZone = g_2.a;
            this.stream.j.k(bytesDiscarded);
        }
        this.stream.a();
    }

    @Override
    public final re.n0 f() {
        return this.stream.r;
    }

    @Override
    public final long j(f_2 sink, long byteCount) {
        try {
            s_2.f(sink, "sink");
            if (byteCount < 0L) {
                String message = AppOutlines.builderWithLong("byteCount < 0: ", byteCount).toString();
                throw new IllegalArgumentException(message);
            }
            boolean tryAgain;
            IOException errorException;
            long received;
            do {
                synchronized (this.stream) {
                    this.stream.j.getClass();
                    FramingSink streamSink = this.stream.q;
                    tryAgain = true;
                    // Timeout r applies only when the outgoing sink is closed or finished;
                    // otherwise this read can wait with no deadline.
                    boolean doReadTimeout = streamSink.closed || streamSink.finished;
                    if (doReadTimeout) {
                        this.stream.r.i();
                    }
                    try {
                        // The error is reported only while not finished. Exception u is preferred,
                        // otherwise an n0 is built from the error code.
                        if (this.stream.f() != null && !this.finished) {
                            errorException = this.stream.u;
                            if (errorException == null) {
                                c_2 errorCode = this.stream.f();
                                s_2.c(errorCode);
                                errorException = new n0(errorCode);
                            }
                        } else {
                            errorException = null;
                        }
                        if (this.closed) {
                            throw new IOException("stream closed");
                        }
                        f_2 buffer = this.readBuffer;
                        long buffered = buffer.j;
                        // Buffered data is returned even while an error is pending; the error is
                        // thrown only once the buffer is empty.
                        if (buffered > 0L) {
                            received = buffer.j(sink, Math.min(byteCount, buffered));
                            je.a_2.b(this.stream.k, received, 0L, 2);
                            long unackedBytes = this.stream.k.a();
                            // Acknowledge consumed bytes once half the connection's window is used
                            if (errorException == null && unackedBytes >= this.stream.j.y.a() / 2) {
                                // For example, if y.a() is 1000 the threshold is 500, so 500
                                // unacknowledged bytes go to t, and stream.k is then updated with
                                // that amount.
                                this.stream.j.t(this.stream.i, unackedBytes);
                                je.a_2.b(this.stream.k, 0L, unackedBytes, 1);
                            }
                            tryAgain = false;
                        } else {
                            if (!this.finished && errorException == null) {
                                try {
                                    // Woken by notifyAll, for example from close, after which the
                                    // loop checks the state again.
                                    this.stream.wait();
                                } catch (InterruptedException e) {
                                    Thread.currentThread().interrupt();
                                    throw new InterruptedIOException();
                                }
                            } else {
                                tryAgain = false;
                            }
                            // -1 marks that nothing was read, whether the loop waits again or
                            // ends.
                            received = -1L;
                        }
                    } finally {
                        if (doReadTimeout) {
                            this.stream.r.throwIfTimedOut();
                        }
                    }
                }
                this.stream.j.x.getClass();
            } while (tryAgain);
            if (received != -1L) {
                return received;
            }
            if (errorException != null) {
                throw errorException;
            }
            return -1L;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Rethrows without wrapping, letting checked exceptions pass undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
