/*
 * Page-state callback that, on cancellation, only sets the wrapped callback's cancelled flag to
 * true.
 */
package unnamed;

public class CancelSignalTask extends PageState.PageStateCallbackBase {
    public final PageState.PageStateCallback callback;

    public CancelSignalTask(PageState.PageStateCallback callback) {
        super(null);
        this.callback = callback;
    }

    @Override
    public final void onCancel() {
        this.callback.setCancelled(true);
    }
}
