/*
 * Back handler that first offers the press to each fragment listed through B().c.f(). A
 * DownloadAzanFragment decides through handleBackPress whether to consume it, and an
 * AzanRemindFragment only discards its changes. If nothing consumed the press, the callback
 * disables itself, calls a().c() on the activity, then enables itself again.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.prilavel.setting.ui.fragment.adhan.SettingPrayTimeActivity;

import java.util.List;

public class AdhanBackCallback extends OnBackPressedCallback {

    public final SettingPrayTimeActivity activity;

    public AdhanBackCallback(SettingPrayTimeActivity activity, boolean isActive) {
        super(isActive);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        boolean slidePageIsOpen = false;
        List<Fragment> fragments = (List<Fragment>) activity.B().c.f();
        for (Fragment fragment : fragments) {

            // A failure in one fragment is printed and the loop moves on; slidePageIsOpen keeps
            // the answer of the last DownloadAzanFragment checked.
            try {
                if (fragment instanceof DownloadAzanFragment) {
                    DownloadAzanFragment downloadAzanFragment = (DownloadAzanFragment) fragment;
                    slidePageIsOpen = downloadAzanFragment.handleBackPress();
                } else if (fragment instanceof AzanRemindFragment) {
                    AzanRemindFragment azanRemindFragment = (AzanRemindFragment) fragment;
                    azanRemindFragment.discardChanges();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (!slidePageIsOpen) {
            // While a().c() runs this callback is disabled, so a back press passed on by that call
            // is not handled here again.
            setEnabled(false);
            activity.a().c();
            setEnabled(true);
        }
    }
}
