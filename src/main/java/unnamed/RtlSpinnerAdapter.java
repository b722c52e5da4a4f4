/*
 * Spinner adapter that shows an array of strings, one per row. Each row comes from an RTL row
 * layout with its title aligned to the end. The count is taken from the array length at
 * construction, and a passed-in convertView is reused instead of inflating a new row.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.prilavel.badesaba.R;

public class RtlSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

	public final String[] items;
	public final int count;
	public final LayoutInflater inflater;


	// region: Init

	public RtlSpinnerAdapter(Context context, String[] items) {
		this.items = items;
		this.count = items.length;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	// endregion


	// region: Getter

	@Override
	public final int getCount() {
		return count;
	}

	@Override
	public final Object getItem(int position) {
		// Returns the boxed position rather than the string, so callers who want the text must
		// read items directly.
		return position;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	// endregion


	// region: Actions

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// region: Inflating
		LinearLayout layoutItem;
		if (convertView == null) {
			// Inflating with a null root leaves the XML root's layout params unapplied, and the
			// cast requires the layout's root to be a LinearLayout.
			layoutItem = (LinearLayout) inflater.inflate(
				R.layout.list_item_row_layout_rtl,
				null,
				false
			);
		} else {
			layoutItem = (LinearLayout) convertView;
		}
		// endregion

		// region: Setup title
		TextView titleTextView = layoutItem.findViewById(R.id.title);
		titleTextView.setText(items[position]);
		titleTextView.setGravity(Gravity.END);
		// endregion

		return layoutItem;
	}

	// endregion

}
