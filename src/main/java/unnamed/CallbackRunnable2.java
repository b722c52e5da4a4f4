/*
 * Runnable that, when run, passes its stored PendingCallback to the presenter's handler, which is
 * looked up at run time.
 */
package unnamed;

public class CallbackRunnable2 implements Runnable {
    public final CallbackPresenter presenter;
    public final PendingCallback callback;

    public CallbackRunnable2(CallbackPresenter presenter, PendingCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void run() {
        presenter.handler.handle(callback);
    }
}
