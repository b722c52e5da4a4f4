/*
 * Forwards a view click to one of two static CompleteSettingPrayTimeFragment handlers, passing the
 * fragment and the clicked view, so one listener class serves both vibrate switches.
 */
package app.adhan.coroutines;

import android.view.View;

import com.prilavel.setting.ui.fragment.adhan.advanceSetting.CompleteSettingPrayTimeFragment;

public final class FragmentClickListener implements View.OnClickListener {

    public final int mode;
    public final CompleteSettingPrayTimeFragment fragment;

    public FragmentClickListener(CompleteSettingPrayTimeFragment completeSettingPrayTimeFragment, int i) {
        mode = i;

        fragment = completeSettingPrayTimeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 0 selects the azan handler; every other value falls through to the alarm
        // handler.
        switch (mode) {
            case 0:
                CompleteSettingPrayTimeFragment.onAzanVibrateSwitchClick(fragment, view);
                break;
            default:
                CompleteSettingPrayTimeFragment.onAlarmVibrateSwitchClick(fragment, view);
                break;
        }
    }
}
