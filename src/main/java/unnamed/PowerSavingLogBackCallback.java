/*
 * Back-press handler for the power-saving warning log screen, enabled from construction. When the
 * top fragment is a CyvaTorDetailFragment, it turns itself off, lets the activity's dispatcher
 * handle the press, then turns itself back on. Any other top fragment gets no action.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.prilavel.powersaving.ui.activity.AdhanPowerSavingWarningLogActivity;

import java.util.List;

public final class PowerSavingLogBackCallback extends BackPressedCallback {
    public final AdhanPowerSavingWarningLogActivity activity;

    public PowerSavingLogBackCallback(AdhanPowerSavingWarningLogActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void onBackPressed() {
        try {

            final List fragmentList = activity.getSupportFragmentManager().fragmentStore.getFragments();
            final Object lastElement = CollectionsKt.last(fragmentList);

            if (lastElement instanceof CyvaTorDetailFragment) {
                // Disabling first keeps the re-dispatched press from reaching this callback again.
                setEnabled(false);
                final NavigationListener navigationListener = activity.getOnBackPressedDispatcher();
                navigationListener.onBackPressed();
                setEnabled(true);
            }

        } catch (Exception e) {
            // An empty fragment list makes last throw; that and any other exception are only
            // printed.
            e.printStackTrace();
        }
    }
}
