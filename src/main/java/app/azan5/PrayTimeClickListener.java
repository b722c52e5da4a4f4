/*
 * Routes clicks from several views of the prayer-time quick settings fragment to that fragment's
 * static handlers, so one class can serve several buttons. Each instance holds the fragment and an
 * index set at construction. onClick forwards the clicked view, unchanged, to the handler that the
 * index selects.
 */
package app.azan5;

import android.view.View;

import com.prilavel.setting.ui.fragment.adhan.simpleSetting.azanSimpleSettings.PrayTimeQuickSettingsFragment;

public final class PrayTimeClickListener implements View.OnClickListener {
    public final int index;
    public final PrayTimeQuickSettingsFragment fragment;

    public PrayTimeClickListener(PrayTimeQuickSettingsFragment prayTimeQuickSettingsFragment, int i) {
        this.index = i;
        fragment = prayTimeQuickSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 8 each map to one handler. The handler depends only on the constructor
        // argument, so reordering these cases changes which view triggers which handler.
        switch (index) {
            case 0:
                PrayTimeQuickSettingsFragment.fragmentInitialization$lambda$15(fragment, view);
                return;
            case 1:
                PrayTimeQuickSettingsFragment.fragmentInitialization$lambda$15$lambda$14(fragment, view);
                return;
            case 2:
                PrayTimeQuickSettingsFragment.fragmentInitialization$lambda$17(fragment, view);
                return;
            case 3:
                PrayTimeQuickSettingsFragment.fragmentInitialization$lambda$18(fragment, view);
                return;
            case 4:
                PrayTimeQuickSettingsFragment.fragmentInitialization$lambda$19(fragment, view);
                return;
            case 5:
                PrayTimeQuickSettingsFragment.fragmentInitialization$lambda$20(fragment, view);
                return;
            case 6:
                PrayTimeQuickSettingsFragment.fragmentInitialization$lambda$21(fragment, view);
                return;
            case 7:
                PrayTimeQuickSettingsFragment.fragmentInitialization$lambda$23(fragment, view);
                return;
            case 8:
                PrayTimeQuickSettingsFragment.fragmentInitialization$lambda$25(fragment, view);
                return;
            // Any index outside 0 to 8, such as 9 or -1, lands here.
            default:
                PrayTimeQuickSettingsFragment.fragmentInitialization$lambda$27(fragment, view);
                return;
        }
    }
}
