/*
 * Timeout for a single stream. When it fires, l cancels the stream and, unless an earlier ping is
 * still unanswered, counts a new ping and sets its deadline one second ahead. It then queues a
 * task on connection.p named connection.k plus " ping". k turns the triggering IOException into a
 * SocketTimeoutException, and throwIfTimedOut raises that when j() reports expiry.
 */
package http2.stream;

import java.io.IOException;
import java.net.SocketTimeoutException;

import http2.stream.c_2;
import http2.stream.e0_2;
import http2.stream.u_2;

public final class StreamTimeout extends re.d_2 {
    public final e0_2 stream;

    public StreamTimeout(e0_2 stream) {
        super();
        this.stream = stream;
    }

    @Override
    public final IOException k(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // A given original failure becomes the cause.
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }

    @Override
    public final void l() {
        this.stream.e(c_2.CANCEL);
        u_2 connection = this.stream.j;
        synchronized (connection) {
            long received = connection.v;
            long sent = connection.u;
            // An earlier ping is still unanswered
            if (received < sent) {
                return;
            }
            connection.u = sent + 1L;
            connection.w = System.nanoTime() + 1000000000;
        }
        ee.c_2.c(connection.p, aa.Outlines.appendAndToString(new StringBuilder(), connection.k, " ping"), 0L, new a0.b0_2(15, connection), 6);
    }

    public final void throwIfTimedOut() throws IOException {
        if (j()) {
            throw k(null);
        }
    }
}
