/*
 * Handles a Throwable from loading a Lottie composition, sorting it into network or connection
 * failures and everything else.
 */
package unnamed;

import android.graphics.Matrix;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorHandler implements ResultListener {
    @Override
    public final void onResult(Object comp) {
        Throwable e = (Throwable) comp;
        boolean isErrorWorthRetrying;
        CompositionErrorHandler handler = LottieAnimationView.L;
        Matrix matrix = PathUtils.matrix;
        // Socket, closed-channel, interrupted-IO, protocol, SSL, unknown-host and unknown-service
        // exceptions count as connection problems; every other type does not.
        if (!(e instanceof SocketException) && !(e instanceof ClosedChannelException) && !(e instanceof InterruptedIOException) && !(e instanceof ProtocolException) && !(e instanceof SSLException) && !(e instanceof UnknownHostException) && !(e instanceof UnknownServiceException)) {
            isErrorWorthRetrying = false;
        } else {
            isErrorWorthRetrying = true;
        }
        if (isErrorWorthRetrying) {
            // For connection problems, only the fixed message is passed to addUniqueKey and the
            // exception itself is not kept. Other errors are logged as warnings together with the
            // exception.
            StringSetCache.addUniqueKey("Unable to load composition.");
        } else {
            Logger7.warn("Unable to parse composition", e);
        }
    }
}
