/*
 * Back handler of the settings hosts (SettingActivity, SettingPrayTimeActivity) that first offers
 * the press to each fragment of the activity's fragment manager. A SelectSoundFragment decides
 * through manageBackPressed whether to consume it, and a CompleteSettingPrayTimeFragment only
 * discards its changes (KeyBackPressed). If nothing consumed the press, the callback disables
 * itself, passes the press on to the activity's dispatcher, then enables itself again.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prilavel.setting.ui.fragment.adhan.advanceSetting.CompleteSettingPrayTimeFragment;
import com.prilavel.setting.ui.fragment.selectSound.SelectSoundFragment;

import java.util.List;

public class AdhanBackCallback extends OnBackPressedCallback {

    public final FragmentActivity activity;

    public AdhanBackCallback(FragmentActivity activity, boolean isActive) {
        super(isActive);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        boolean slidePageIsOpen = false;
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {

            // A failure in one fragment is printed and the loop moves on; slidePageIsOpen keeps
            // the answer of the last SelectSoundFragment checked.
            try {
                if (fragment instanceof SelectSoundFragment) {
                    SelectSoundFragment selectSoundFragment = (SelectSoundFragment) fragment;
                    slidePageIsOpen = selectSoundFragment.manageBackPressed();
                } else if (fragment instanceof CompleteSettingPrayTimeFragment) {
                    CompleteSettingPrayTimeFragment completeSettingFragment = (CompleteSettingPrayTimeFragment) fragment;
                    completeSettingFragment.KeyBackPressed();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (!slidePageIsOpen) {
            // While the dispatcher runs this callback is disabled, so a back press passed on by
            // that call is not handled here again.
            setEnabled(false);
            activity.getOnBackPressedDispatcher().onBackPressed();
            setEnabled(true);
        }
    }
}
