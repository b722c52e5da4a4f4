/*
 * Reloads the fragment's view model after an API call succeeds; failures do nothing and leave the
 * current data in place.
 */
package unnamed;

public final class ControllerCallback implements ApiResultListener {
    public final AdhanReportFragment fragment;

    public ControllerCallback(AdhanReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onSuccess() {
        AdhanReportFragment.Companion companion = AdhanReportFragment.Companion;
        this.fragment.getViewModel().reload();
    }
}
