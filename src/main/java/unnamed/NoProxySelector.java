/*
 * ProxySelector that sends every connection direct: select returns a list holding only
 * Proxy.NO_PROXY, and connection failures are ignored.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    private NoProxySelector() {
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException exception) {
    }

    @Override
    public final List select(URI uri) {
        // A null uri goes to Logger3.fail, and the method then returns null.
        if (uri != null) {
            return CollectionsKt.listOf(Proxy.NO_PROXY);
        }

        Logger3.fail("uri must not be null");
        return null;
    }
}
