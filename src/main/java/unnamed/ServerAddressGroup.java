/*
 * Immutable, non-empty, ordered group of socket addresses with attributes, usable as a map key.
 * Every constructor ends in the list-and-attributes one, which copies the list and caches its
 * hash.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServerAddressGroup {
    public static final Attributes.Key AUTHORITY_OVERRIDE_KEY = Attributes.Key.create("io.grpc.EquivalentAddressGroup.ATTR_AUTHORITY_OVERRIDE");
    public final List addresses;
    public final Attributes attributes;
    public final int cachedHash;

    public ServerAddressGroup(List<SocketAddress> list) {
        this(list, Attributes.EMPTY);
    }

    public ServerAddressGroup(SocketAddress socketAddress) {
        this(socketAddress, Attributes.EMPTY);
    }

    public ServerAddressGroup(SocketAddress socketAddress, Attributes attributes) {
        this(Collections.singletonList(socketAddress), attributes);
    }

    public ServerAddressGroup(List<SocketAddress> list, Attributes attributes) {
        // A null list throws at isEmpty before the check runs, and an empty list fails the Checks3
        // argument check.
        Checks3.checkArgument("addrs is empty", !list.isEmpty());
        // Copying first means later changes to the caller's list do not affect this group.
        this.addresses = Collections.unmodifiableList(new ArrayList(list));
        Checks3.checkNotNull(attributes, "attrs");
        this.attributes = attributes;
        // The hash covers only the addresses. Groups that are equal by equals also have equal
        // lists, so they still hash alike.
        this.cachedHash = this.addresses.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ServerAddressGroup)) {
                return false;
            }
            ServerAddressGroup serverAddressGroup = (ServerAddressGroup) obj;
            List list = serverAddressGroup.addresses;
            List list2 = this.addresses;
            // Order matters: [a, b] and [b, a] are unequal even when their attributes match.
            if (list2.size() != list.size()) {
                return false;
            }
            for (int i = 0; i < list2.size(); i++) {
                if (!((SocketAddress) list2.get(i)).equals(list.get(i))) {
                    return false;
                }
            }
            if (!this.attributes.equals(serverAddressGroup.attributes)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        return "[" + this.addresses + "/" + this.attributes + "]";
    }
}
