/*
 * Deferred UI step for InternetPackagesFragment, where action picks the work: 1 reapplies the
 * pending operator and the package choice to the view model, and every other value scrolls the
 * fragment's scroll view with fullScroll.
 */
package unnamed;

import android.text.TextUtils;

public final class ScrollRunnable implements Runnable {
    public final int action;
    public final InternetPackagesFragment host;

    public ScrollRunnable(InternetPackagesFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void run() {
        int act = this.action;
        InternetPackagesFragment fragment = this.host;
        switch (act) {
            case 0:
                fragment.binding.scrollView.fullScroll(130);
                return;
            case 1:
                PackageViewModel packageViewModel = fragment.viewModel;
                String str = fragment.pendingOperator;
                // Fails with NullPointerException before any change if viewModel is null.
                packageViewModel.getClass();
                // An empty or null pending operator leaves the current selection alone; the
                // package is still set either way, and always after any operator change.
                if (!TextUtils.isEmpty(str)) {
                    packageViewModel.selectOperator(str);
                }
                fragment.viewModel.setPackage(fragment.alnoLio, fragment.binding.switchContainer.checkBox.isChecked());
                return;
            case 2:
                fragment.binding.scrollView.fullScroll(130);
                return;
            default:
                ((InternetPackagesFragment) fragment).binding.scrollView.fullScroll(130);
                return;
        }
    }
}
