/*
 * Applies one kind of observed value to a CalendarRepository's views. deliver switches on selector
 * to handle the month label text, the occasion list, the search hint, a restart into
 * CalendarActivity, status-view and progress visibility, month-navigation visibility and, for any
 * other selector, the empty-list state. The value's runtime type must match the selector or the
 * cast fails.
 */
package unnamed;

import android.content.Intent;

import com.prilavel.badesaba.R;
import com.prilavel.calendar.ui.activity.CalendarActivity;

import java.util.List;

/*
 * The selector chooses which observed value this instance handles.
 */
public final class CalendarSearchObserver implements ResultCallback9
{
	public final CalendarRepository fragment;
	/**
	 * Fixed at construction; 0 to 6 pick specific cases and any other value, such as 7, falls to
	 * the default empty-list handling.
	 */
	public final int selector;

	public CalendarSearchObserver(CalendarRepository owner, int selector)
	{
		this.selector = selector;
		this.fragment = owner;
	}

	@Override
	public final void deliver(Object value)
	{
		int selector = this.selector;
		// Visibility starts at 0 (View.VISIBLE) and becomes 8 (View.GONE) when the delivered
		// Boolean is false.
		int i = 0;
		CalendarRepository calendarSearchListFragment = fragment;

		switch (selector)
		{
			case 0:
				String str = (String) value;
				calendarSearchListFragment.binding.monthLabel.setText(str);
				break;
            case 1:
                List list = (List) value;
                calendarSearchListFragment.binding.progressBar.setVisibility(8);
				OccasionsAdapter occasionsAdapter = calendarSearchListFragment.adapter;
				occasionsAdapter.items = list;
				occasionsAdapter.notifyDataSetChanged();
                break;
            case 2:
                str = (String) value;
                // The delivered string fills the placeholder of the searchOccasionInEvnotro format
                // through String.format.
                calendarSearchListFragment.binding.searchBar.input.setHint(String.format(calendarSearchListFragment.requireContext().getString(R.string.searchOccasionInEvnotro), str));
                break;
            case 3:
                // The Boolean is never read; any delivery finishes the current activity and starts
                // CalendarActivity from the repository's activity.
                Boolean finished = (Boolean) value;
                calendarSearchListFragment.requireActivity().finish();
				Intent intent = new Intent(calendarSearchListFragment.activity, CalendarActivity.class);
				calendarSearchListFragment.activity.startActivity(intent);
                break;
            case 4:
                Boolean visible = (Boolean) value;
                // A null Boolean throws NullPointerException on unboxing; true leaves i at 0, so
                // the view is shown.
                if (!visible)
                	i = 8;
				calendarSearchListFragment.statusView.setVisibility(i);
                break;
            case 5:
                Boolean loading = (Boolean) value;
                if (!loading)
                	i = 8;
				calendarSearchListFragment.binding.progressBar.setVisibility(i);
                break;
            case 6:
                boolean hidden = (Boolean) value;
				FragmentOccasionListBinding fragmentOccasionListBinding = calendarSearchListFragment.binding;
                if (hidden)
                {
                    fragmentOccasionListBinding.nextMonthButton.setVisibility(8);
                    calendarSearchListFragment.binding.previousMonthButton.setVisibility(8);
                    calendarSearchListFragment.binding.monthLabel.setVisibility(8);
                }else
                {
                    // Only the month label is made visible in this branch; the two navigation
                    // buttons are not touched here.
                    fragmentOccasionListBinding.monthLabel.setVisibility(0);
					calendarSearchListFragment.updateMonthHeader();
                }
                break;
            default:
                boolean empty = (Boolean) value;
				FragmentOccasionListBinding fragmentOccasionListBinding2 = calendarSearchListFragment.binding;
                // true swaps the list for the empty-list panel with the not-found message; false
                // restores the list and hides the panel.
                if (empty)
                {
                    fragmentOccasionListBinding2.occasionList.setVisibility(8);
					calendarSearchListFragment.binding.emptyList.root.setVisibility(0);
					calendarSearchListFragment.binding.emptyList.message.setText(R.string.not_fount_any_item);
                }
                else
                {
                    fragmentOccasionListBinding2.occasionList.setVisibility(0);
					calendarSearchListFragment.binding.emptyList.root.setVisibility(8);
                }
                break;
        }
	}
}
