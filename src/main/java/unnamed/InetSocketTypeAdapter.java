/*
 * Abstract factory base that reports InetSocketAddress as its only supported address type, in an
 * immutable one-element set.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.Set;

public abstract class InetSocketTypeAdapter extends SocketAddressResolver.Factory {

    public Set getSocketAddressTypes() {
        return Collections.singleton(InetSocketAddress.class);
    }
}
