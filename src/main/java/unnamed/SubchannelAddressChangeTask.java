/*
 * When run, takes the s value from the owner's w, clears r and s on that object, then calls e on
 * the taken value with a status carrying a fixed message.
 */
package unnamed;

public class SubchannelAddressChangeTask implements Runnable {
    public final oh4 owner;

    public SubchannelAddressChangeTask(oh4 task) {
        this.owner = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        cf5 transport;
        kh4 subchannel = this.owner.w;
        // Read before the fields are cleared, so the call below still reaches the object that was
        // detached.
        transport = subchannel.s;
        subchannel.r = null;
        subchannel.s = null;
        transport.e(xw8.n.g("InternalSubchannel closed transport due to address change"));
    }
}
