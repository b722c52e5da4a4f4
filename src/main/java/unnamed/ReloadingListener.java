/*
 * Adapts state callbacks for the splash view model: onStateA and onStateB both end in
 * onWebServiceStateDone, so the two states are handled the same way.
 */
package unnamed;

public final class ReloadingListener implements StateListener {
    public final SplashViewModel target;

    public ReloadingListener(final SplashViewModel viewModel) {
        this.target = viewModel;
    }

    @Override
    public final void onStateA() {
        this.target.onWebServiceStateDone();
    }

    @Override
    public final void onStateB() {
        this.target.onWebServiceStateDone();
    }
}
