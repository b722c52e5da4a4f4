/*
 * e() calls removeCallbacks(callback) on view.x, using the view and the callback fixed at
 * construction.
 */
package unnamed;

public final class ViewCallbackDisposable implements x32 {
    public final dr3 view;
    public final Runnable callback;

    public ViewCallbackDisposable(final dr3 view, final Runnable callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void e() {
        view.x.removeCallbacks(callback);
    }
}
