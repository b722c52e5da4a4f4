/*
 * Calls dispatch on the dispatcher's target with a fixed index. The target field is read when run
 * is called, not at construction.
 */
package unnamed;

public class IndexDispatchRunnable implements Runnable {

    public final EventDispatcher dispatcher;

    public final int index;

    public IndexDispatchRunnable(EventDispatcher dispatcher, int index) {
        this.dispatcher = dispatcher;
        this.index = index;
    }

    @Override
    public final void run() {
        this.dispatcher.target.dispatch(this.index);
    }
}
