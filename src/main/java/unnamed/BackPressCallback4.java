/*
 * Handles back presses for EvnotroOccasionActivity. If the fragment in the container has an active
 * search, the press only closes that search. Otherwise the press is passed on through a().c() on
 * the activity while this callback is switched off.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;
import com.prilavel.salnamaoccasion.ui.main.EvnotroOccasionActivity;

public class BackPressCallback4 extends te6 {
    public final EvnotroOccasionActivity activity;

    public BackPressCallback4(EvnotroOccasionActivity activity, boolean enabled) {
        super(enabled);
        this.activity = activity;
    }

    // Leaves search mode of the shown list first; otherwise passes the back press on.
    @Override
    public final void b() {
        EvnotroOccasionActivity evnotroOccasionActivity = this.activity;
        try {
            // Both fragment kinds are treated alike: clear the input, hide the header (8 is
            // View.GONE), and clear the flag so the next press is forwarded.
            Fragment fragment = evnotroOccasionActivity.B().D(R.id.container);
            if (fragment instanceof CalendarListFragment) {
                CalendarListFragment calendarListFragment = (CalendarListFragment) fragment;
                if (calendarListFragment.searchController.searchActive) {
                    calendarListFragment.binding.searchBar.searchInput.setText("");
                    calendarListFragment.binding.searchHeader.root.setVisibility(8);
                    calendarListFragment.searchController.searchActive = false;
                    return;
                }
            } else if (fragment instanceof CalendarRepository) {
                CalendarRepository calendarRepository = (CalendarRepository) fragment;
                if (calendarRepository.searchController.searchActive) {
                    calendarRepository.binding.searchBar.searchInput.setText("");
                    calendarRepository.binding.searchHeader.root.setVisibility(8);
                    calendarRepository.searchController.searchActive = false;
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // e(false) before and e(true) after bracket the forwarded call, so this callback is off
        // while it runs and on for the next press.
        e(false);
        evnotroOccasionActivity.a().c();
        e(true);
    }
}
