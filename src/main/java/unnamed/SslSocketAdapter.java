/*
 * Tests whether an SSL socket fits and builds its adapter.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SslSocketAdapter {
    boolean matchesSocket(SSLSocket sSLSocket);

    TlsSocketAdapter buildAdapter(SSLSocket sSLSocket) throws NoSuchMethodException;
}
