/*
 * The task records the address at the current group and address positions, then installs the new
 * list. Only while the subchannel is READY or CONNECTING does it search the new groups for that
 * address. When the address is missing, a READY subchannel hands its transport to a delayed
 * shutdown and goes IDLE, while a CONNECTING one closes its pending transport with a status. A
 * transport already waiting for delayed shutdown is closed at once before the new one takes its
 * place.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Replaces the addresses of a subchannel, keeping the current address selected when the new list still contains it.
 */
public class AddressChangeTask implements Runnable {

    public final kh4 subchannel;
    public final List newAddresses;

    public AddressChangeTask(kh4 subchannel, List newAddresses) {
        this.subchannel = subchannel;
        this.newAddresses = newAddresses;
    }

    public final void run() {
        NotificationHandler savedTransport = null;

        // Save the address currently in use
        kh4.d addressIndex = this.subchannel.m;
        // Takes the group at index b of list a, then the address at index c within that group;
        // this has to happen before a is replaced below.
        SocketAddress previousAddress = (SocketAddress) ((ServerAddressGroup) addressIndex.a.get(addressIndex.b)).addresses.get(addressIndex.c);

        // Changes the set of addresses
        kh4.d addressIndex2 = this.subchannel.m;
        addressIndex2.a = this.newAddresses;
        addressIndex2.a();
        // The new list is stored both in the index holder and in n.
        this.subchannel.n = this.newAddresses;

        if (this.subchannel.x.a == t91.READY
                || this.subchannel.x.a == t91.CONNECTING) {
            found:
            {
                // Keep the previous address selected if one of the new groups contains it
                kh4.d addressIndex3 = this.subchannel.m;
                // Example: if the previous address sits at position 1 of group 2, b becomes 2 and
                // c becomes 1, and the connection state is left untouched.
                for (int i = 0; i < addressIndex3.a.size(); i++) {
                    int indexOf = ((ServerAddressGroup) addressIndex3.a.get(i)).addresses.indexOf(previousAddress);
                    if (indexOf != -1) {
                        addressIndex3.b = i;
                        addressIndex3.c = indexOf;
                        break found;
                    }
                }

                // The previous address is gone: drop the current connection
                if (this.subchannel.x.a == t91.READY) {
                    savedTransport = this.subchannel.w;
                    // w is cleared before the state change, so the old transport stays reachable
                    // only through savedTransport for the delayed shutdown.
                    this.subchannel.w = null;
                    this.subchannel.m.a();
                    kh4.g(this.subchannel, t91.IDLE);
                } else {
                    this.subchannel.v.e(xw8.n.g("InternalSubchannel closed pending transport due to address change"));
                    this.subchannel.v = null;
                    this.subchannel.m.a();
                    kh4.h(this.subchannel);
                }
            }
        }

        // Shut the previous transport down after a delay of 5 seconds
        if (savedTransport != null) {
            // Only one transport waits for delayed shutdown at a time. A previous one held in s is
            // closed now with a status, and r and s are cleared before they are reused.
            if (this.subchannel.r != null) {
                this.subchannel.s.e(xw8.n.g("InternalSubchannel closed transport early due to address change"));
                this.subchannel.r.a();
                this.subchannel.r = null;
                this.subchannel.s = null;
            }
            this.subchannel.s = savedTransport;
            this.subchannel.r = this.subchannel.l.c(new SubchannelAddressChangeTask(this), 5L, TimeUnit.SECONDS, this.subchannel.g);
        }
    }
}
