/*
 * Cleans a peer certificate chain by reflectively calling a check method on a trust manager object
 * with the certificates, the fixed auth type "RSA" and the hostname, and returns the list that
 * method gives back. A failure inside the check surfaces as SSLPeerUnverifiedException, thrown
 * without being declared.
 */
package app.net.tls;

import app.support.OverlayPermissionChecker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ReflectiveChainCleaner extends OverlayPermissionChecker {
    public final Object trustManager;
    public final Method checkMethod;

    public ReflectiveChainCleaner(Object trustManager, Method checkMethod) {
        this.trustManager = trustManager;
        this.checkMethod = checkMethod;
    }

    @Override
    public List clean(String hostname, List chain) {
        try {
            X509Certificate[] certificates = (X509Certificate[]) chain.toArray(new X509Certificate[chain.size()]);
            return (List) checkMethod.invoke(trustManager, certificates, "RSA", hostname);
        } catch (InvocationTargetException e) {
            // The reflective wrapper is kept as the cause, so the trust manager's own failure
            // stays in the stack trace.
            SSLPeerUnverifiedException exception = new SSLPeerUnverifiedException(e.getMessage());
            exception.initCause(e);
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends here.
            throw sneakyThrow(exception);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Every instance equals every other, which matches the constant hash code below.
        return other instanceof ReflectiveChainCleaner;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
