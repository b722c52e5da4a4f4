/*
 * Callback on a reminder list fragment whose action is chosen by kind. Kinds 0 and 1 show an
 * event-group map with the flag true or false, kind 2 shows a child fragment, and any other value
 * opens a filter popup for a list.
 */
package unnamed;

import ui.filterpopup.FilterPopup;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.Map;

public final class ResultObserver implements ResultCallback9 {
	public final int kind;
	public final ReminderListFragment fragment;

	public ResultObserver(ReminderListFragment fragment, int i) {
		this.kind = i;
		this.fragment = fragment;
	}

	@Override
    public final void deliver(Object obj) {
		int i = this.kind;
		ReminderListFragment reminderListFragment = this.fragment;
		switch (i) {
			case 0:
				Map map = (Map) obj;
				ReminderListFragment.Factory factory = ReminderListFragment.companion;
				// getClass acts as a null check and throws NullPointerException before the
				// fragment is touched.
				map.getClass();
				reminderListFragment.showEventGroups(map, true);
				return;
			case 1:
				Map map2 = (Map) obj;
				ReminderListFragment.Factory factory2 = ReminderListFragment.companion;
				map2.getClass();
				reminderListFragment.showEventGroups(map2, false);
				return;
			case 2:
				Fragment fragment = (Fragment) obj;
				ReminderListFragment.Factory factory3 = ReminderListFragment.companion;
				fragment.getClass();
				reminderListFragment.showChildFragment(fragment, true);
				return;
			default:
                ArrayList arrayList = (ArrayList) obj;
                ReminderListFragment.Factory factory4 = ReminderListFragment.companion;
                // Holds the icon's on-screen x and y, filled by getLocationOnScreen and passed to
                // the popup together with the icon's height.
                int[] iArr = new int[2];
                View findViewById = reminderListFragment.requireView().findViewById(R.id.firstIcon);
                findViewById.getLocationOnScreen(iArr);
                FilterPopup filterPopup = new FilterPopup(reminderListFragment.requireContext(), reminderListFragment);
                filterPopup.anchorView = reminderListFragment.requireView();
                // The dimension is cast to int, which drops any fractional pixel.
                filterPopup.width = (int) reminderListFragment.requireContext().getResources().getDimension(R.dimen.log_popup_up_width);
                filterPopup.showSafely(arrayList, iArr, findViewById.getHeight(), false, 1);
				return;
		}
	}
}
