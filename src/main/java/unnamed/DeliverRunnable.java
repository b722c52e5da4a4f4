/*
 * When run, passes the stored event and flag to the owner's dispatcher, reading owner.dispatcher
 * at run time rather than when the runnable is built.
 */
package unnamed;

public class DeliverRunnable implements Runnable {
    public final ListenerOwner owner;
    public final HasAttributes appEvent;
    public final boolean flag;

    public DeliverRunnable(ListenerOwner owner, HasAttributes appEvent, boolean flag) {
        this.owner = owner;
        this.appEvent = appEvent;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.dispatcher.deliver(this.appEvent, this.flag);
    }
}
