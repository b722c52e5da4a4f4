/*
 * Ties an AsyncTimeout to a socket. When the timeout fires, the socket is closed. Timeouts are
 * reported as a SocketTimeoutException carrying the original cause when there is one.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketAsyncTimeout extends AsyncTimeout {
    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }

    @Override
    public final void timedOut() {
        // Failures to close are logged, not thrown. An AssertionError is logged only when
        // OkioPlatform recognizes it as an Android socket error; any other is rethrown.
        try {
            this.socket.close();
        } catch (Exception e) {
            OkioPlatform.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        } catch (AssertionError e2) {
            if (OkioPlatform.isAndroidSocketError(e2)) {
                OkioPlatform.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e2);
                return;
            }
            throw e2;
        }
    }
}
