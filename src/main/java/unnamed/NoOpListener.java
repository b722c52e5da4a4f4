/*
 * TaskListener whose callbacks do nothing by default, so subclasses override only the on-methods
 * they need.
 */
package unnamed;

public class NoOpListener implements TaskListener {

    @Override
    public void onStart(Cancelable cancelable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onCancel(Cancelable cancelable) {
    }

    /**
     * start and cancel are final and always forward to the overridable onStart and onCancel.
     */
    @Override
    public final void start(final Cancelable cancelable) {
        this.onStart(cancelable);
    }

    @Override
    public final void cancel(final Cancelable cancelable) {
        this.onCancel(cancelable);
    }

    @Override
    public void onError() {
    }

    @Override
    public void onResult(final Cancelable cancelable) {
    }
}
