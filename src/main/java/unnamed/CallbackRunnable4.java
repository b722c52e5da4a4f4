/*
 * Carries a value and a Presenter.Callback so delivery can be deferred; run passes the value to
 * the callback's listener through deliver.
 */
package unnamed;

public  class CallbackRunnable4 implements Runnable {
    public final Object value;

    public final  Presenter.Callback handler;


    public CallbackRunnable4(Presenter.Callback handler, Object value) {
        this.handler = handler;
        this.value = value;
    }


    @Override
    public final void run() {
        handler.listener.deliver(value);

    }
}
