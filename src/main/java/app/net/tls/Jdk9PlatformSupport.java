/*
 * Negotiates application protocols on an SSLSocket through two reflected methods supplied by the
 * caller. One method writes protocol names into SSLParameters, and the other reads the agreed
 * protocol from the socket. Reflection failures are treated as impossible and become
 * AssertionError, and building a trust manager from a socket factory is refused on this platform.
 */
package app.net.tls;

import ir.draritra.paymentmodule.Rest.e_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class Jdk9PlatformSupport extends PlatformSupport {

    public final Method setProtocolMethod;
    public final Method getProtocolMethod;

    public Jdk9PlatformSupport(Method setProtocolMethod, Method getProtocolMethod) {
        this.setProtocolMethod = setProtocolMethod;
        this.getProtocolMethod = getProtocolMethod;
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        try {
            String negotiatedProtocol =
                    (String) getProtocolMethod.invoke(socket);

            // Null and the empty string both mean nothing was negotiated, so callers only need to
            // test for null.
            if (negotiatedProtocol == null) return null;
            if (negotiatedProtocol.equals("")) return null;
            return negotiatedProtocol;
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new AssertionError();
        }
    }

    @Override
    public X509TrustManager newTrustManager(e_2 factory) {
        throw new UnsupportedOperationException(
                "clientBuilder.sslSocketFactory(SSLSocketFactory) not supported on JDK 9+");
    }

    @Override
    public void configureProtocols(SSLSocket sslSocket, String hostName, List protocols) {
        try {
            SSLParameters sslParameters = sslSocket.getSSLParameters();
            List<String> names = PlatformSupport.protocolNames(protocols);
            // The cast to Object passes the String array as the single argument to the setter
            // instead of spreading it as varargs.
            setProtocolMethod.invoke(sslParameters, (Object) names.toArray(new String[names.size()]));
            // The edited parameters take effect only once they are set back on the socket.
            sslSocket.setSSLParameters(sslParameters);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new AssertionError();
        }
    }
}
