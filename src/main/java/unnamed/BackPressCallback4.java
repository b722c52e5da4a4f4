/*
 * Handles back presses for EvnotroOccasionActivity. If the fragment in the container has an active
 * search, the press only closes that search. Otherwise the press is passed on to the activity's
 * back dispatcher while this callback is switched off.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;
import com.prilavel.salnamaoccasion.ui.evnotro.EvnotroListFragment;
import com.prilavel.salnamaoccasion.ui.main.EvnotroOccasionActivity;
import com.prilavel.salnamaoccasion.ui.occasion.OccasionListFragment;

public class BackPressCallback4 extends OnBackPressedCallback {
    public final EvnotroOccasionActivity activity;

    public BackPressCallback4(EvnotroOccasionActivity activity, boolean enabled) {
        super(enabled);
        this.activity = activity;
    }

    // Leaves search mode of the shown list first; otherwise passes the back press on.
    @Override
    public final void handleOnBackPressed() {
        EvnotroOccasionActivity evnotroOccasionActivity = this.activity;
        try {
            // Both list kinds are treated alike: in search mode their manageBackPress clears the
            // input, hides the empty view and leaves search mode, and answers false, so the press
            // ends here; otherwise it answers true and the press is forwarded.
            Fragment fragment = evnotroOccasionActivity.getSupportFragmentManager().findFragmentById(R.id.container);
            if (fragment instanceof EvnotroListFragment) {
                if (!((EvnotroListFragment) fragment).manageBackPress()) {
                    return;
                }
            } else if (fragment instanceof OccasionListFragment) {
                if (!((OccasionListFragment) fragment).manageBackPress()) {
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // setEnabled(false) before and setEnabled(true) after bracket the forwarded call, so this
        // callback is off while it runs and on for the next press.
        setEnabled(false);
        evnotroOccasionActivity.getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }
}
