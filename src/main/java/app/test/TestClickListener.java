/*
 * One click listener class that stands for thirteen actions, picked by an int type. On click, it
 * calls the matching static method of MainTestFragment with the fragment and the clicked view.
 */
package app.test;

import android.view.View;

import com.prilavel.test.ui.main.MainTestFragment;

public final class TestClickListener implements View.OnClickListener {
    public final MainTestFragment fragment;
    /**
     * Values 0 to 11 select specific actions. Any other value, including negative ones, falls
     * through to openSmartAds.
     */
    public final int type;

    public TestClickListener(MainTestFragment mainTestFragment, int type) {
        this.type = type;
        // The fragment is held for the listener's lifetime and passed to whichever handler runs.
        this.fragment = mainTestFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case returns right after its call, so exactly one action runs per click.
        switch (this.type) {
            case 0:
                MainTestFragment.openLogs(this.fragment, view);
                return;
            case 1:
                MainTestFragment.openEvnotro(this.fragment, view);
                return;
            case 2:
                MainTestFragment.openProfile(this.fragment, view);
                return;
            case 3:
                MainTestFragment.openSearch(this.fragment, view);
                return;
            case 4:
                MainTestFragment.openFcmLogs(this.fragment, view);
                return;
            case 5:
                MainTestFragment.openTokenError(this.fragment, view);
                return;
            case 6:
                MainTestFragment.openHeaderData(this.fragment, view);
                return;
            case 7:
                MainTestFragment.openPowerSaving(this.fragment, view);
                return;
            case 8:
                MainTestFragment.openRemoteConfig(this.fragment, view);
                return;
            case 9:
                MainTestFragment.openAppInfo(this.fragment, view);
                return;
            case 10:
                MainTestFragment.openLogInfo(this.fragment, view);
                return;
            case 11:
                MainTestFragment.openDayLight(this.fragment, view);
                return;
            default:
                MainTestFragment.openSmartAds(this.fragment, view);
                return;
        }
    }
}
