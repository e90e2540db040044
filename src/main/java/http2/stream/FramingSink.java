/*
 * Outgoing half of a multiplexed stream. Writes collect in sendBuffer and leave in frames no
 * larger than the send window, stream.m minus stream.l. s drains once 16384 bytes are buffered,
 * flush drains everything, and close drains with the last frame marked finished or sends an empty
 * finishing frame. Window and state checks run under the stream's monitor, while frames are
 * written through stream.j outside it.
 */
package http2.stream;

import java.io.InterruptedIOException;
import java.util.TimeZone;

import ce.g_2;

import http2.stream.e0_2;

import re.f_2;

public final class FramingSink implements re.i0_2 {
    /**
     * Set under the stream lock by close. Once set, close returns early and writeData stops
     * waiting for window space.
     */
    public boolean closed;
    /**
     * When true, writeData never waits for window space.
     */
    public final boolean finished;
    public final e0_2 stream;
    public final f_2 sendBuffer = new f_2();

    public FramingSink(e0_2 stream, boolean finished) {
        this.stream = stream;
        this.finished = finished;
    }

    @Override
    public final void close() {
        TimeZone timeZone = g_2.a;
        boolean noError;
        synchronized (this.stream) {
            if (this.closed) {
                return;
            }
            noError = this.stream.f() == null;
        }
        e0_2 current = this.stream;
        if (!current.q.finished) {
            // Buffered data goes out in window-sized frames with the finished flag requested. With
            // nothing buffered and no stream error, an empty finishing frame is sent instead.
            if (this.sendBuffer.j > 0) {
                while (this.sendBuffer.j > 0) {
                    writeData(true);
                }
            } else if (noError) {
                current.j.m(current.i, true, null, 0L);
            }
        }
        synchronized (this.stream) {
            this.closed = true;
            // Wakes writers blocked in writeData so they see closed.
            this.stream.notifyAll();
        }
        this.stream.j.flush();
        this.stream.a();
    }

    /**
     * Waits, bounded by timeout s, while stream.l >= stream.m unless finished, closed or the
     * stream has an error. It then reserves min(window, buffered) bytes by raising stream.l. For
     * example, with a window of 10000 and 16384 buffered, it writes 10000 and leaves 6384, so
     * outFinished stays false.
     */
    public final void writeData(boolean outFinishedOnLastFrame) {
        try {
            long toWrite;
            boolean outFinished;
            synchronized (this.stream) {
                this.stream.s.i();
                try {
                    while (this.stream.l >= this.stream.m && !this.finished && !this.closed && this.stream.f() == null) {
                        try {
                            this.stream.wait();
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    this.stream.s.throwIfTimedOut();
                }
                this.stream.b();
                toWrite = Math.min(this.stream.m - this.stream.l, this.sendBuffer.j);
                this.stream.l += toWrite;
                outFinished = outFinishedOnLastFrame && toWrite == this.sendBuffer.j;
            }
            this.stream.s.i();
            try {
                e0_2 current = this.stream;
                // Written after the stream lock is released, still under timeout s.
                current.j.m(current.i, outFinished, this.sendBuffer, toWrite);
            } finally {
                this.stream.s.throwIfTimedOut();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final re.n0 f() {
        return this.stream.s;
    }

    @Override
    public final void flush() {
        TimeZone timeZone = g_2.a;
        synchronized (this.stream) {
            this.stream.b();
        }
        while (this.sendBuffer.j > 0) {
            // Each frame is flushed through stream.j as soon as it is written.
            writeData(false);
            this.stream.j.flush();
        }
    }

    @Override
    public final void s(f_2 source, long byteCount) {
        TimeZone timeZone = g_2.a;
        this.sendBuffer.s(source, byteCount);
        // Fewer than 16384 bytes stay buffered until a later write, flush or close.
        while (this.sendBuffer.j >= 16384) {
            writeData(false);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
