/*
 * Matches SSL sockets whose runtime class name is checked by tz8.m against a package prefix plus a
 * dot. For a matching socket, it builds an xk from the nearest superclass whose simple name is
 * OpenSSLSocketImpl.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class PackagePrefixSocketMatcher implements yv1 {
    public final String packagePrefix;

    public PackagePrefixSocketMatcher(String packagePrefix) {
        this.packagePrefix = packagePrefix;
    }

    @Override
    public final boolean a(SSLSocket sslSocket) {
        String name = sslSocket.getClass().getName();
        return tz8.m(name, packagePrefix + ".", false);
    }

    @Override
    public final ar8 b(SSLSocket sslSocket) throws NoSuchMethodException {
        xk.a factory = xk.f;
        Class sslSocketClass = sslSocket.getClass();

        factory.getClass();
        Class<?> socketClass = sslSocketClass;
        // Walks up the class hierarchy by simple name. If it runs past the top without finding a
        // match, it throws AssertionError naming the socket's class.
        while (!socketClass.getSimpleName().equals("OpenSSLSocketImpl")) {
            socketClass = socketClass.getSuperclass();
            if (socketClass == null) {
                throw new AssertionError(
                        "No OpenSSLSocketImpl superclass of socket of type " + sslSocketClass);
            }
        }
        return new xk(socketClass);
    }
}
