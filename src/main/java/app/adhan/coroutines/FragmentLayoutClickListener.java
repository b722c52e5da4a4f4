/*
 * Forwards a click to one of two static header handlers on CompleteSettingPrayTimeFragment. It
 * passes the fragment, the RelativeLayout captured at construction and the clicked view, and the
 * mode picks which handler runs.
 */
package app.adhan.coroutines;

import android.view.View;
import android.widget.RelativeLayout;

import com.prilavel.setting.ui.fragment.adhan.advanceSetting.CompleteSettingPrayTimeFragment;

public final class FragmentLayoutClickListener implements View.OnClickListener {

    public final int mode;
    public final CompleteSettingPrayTimeFragment fragment;
    public final RelativeLayout layout;

    public FragmentLayoutClickListener(CompleteSettingPrayTimeFragment completeSettingPrayTimeFragment, RelativeLayout relativeLayout, int i) {
        mode = i;

        fragment = completeSettingPrayTimeFragment;
        layout = relativeLayout;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 goes to the azan header handler; any other mode, not just 1, goes to the remind
        // header handler.
        switch (mode) {
            case 0:
                CompleteSettingPrayTimeFragment.onAzanHeaderClick(fragment, layout, view);
                break;
            default:
                CompleteSettingPrayTimeFragment.onRemindHeaderClick(fragment, layout, view);
                break;
        }
    }
}
