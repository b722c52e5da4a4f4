/*
 * Spinner adapter for the date picker that shows the first count strings of a shared label array,
 * each in an inflated row drawn with the light typeface.
 */
package calendarpicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.media.R;

import app.support.AppUtils;

public final class StringListAdapter extends BaseAdapter {
    /**
     * Kept apart from items.length so that the 31 day labels can back a 30-entry list; it must not
     * exceed items.length, because getView indexes items by position.
     */
    public final int count;
    public final String[] items;
    public final CalendarDatePickerDialog dialog;

    @Override
    public final Object getItem(int position) {
        // The dialog reads selections by spinner position only, never through getItem or
        // getItemId.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    public StringListAdapter(CalendarDatePickerDialog calendarDatePickerDialog, int count, String[] items) {
        this.dialog = calendarDatePickerDialog;
        this.count = count;
        this.items = items;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        // A recycled row is reused as it is, and inflation happens only for a null view; the row
        // layout must contain a TextView with the id title.
        if (view == null) {
            view = ((LayoutInflater) this.dialog.context.getSystemService("layout_inflater")).inflate(2131558908, viewGroup, false);
        }
        TextView textView = (TextView) view.findViewById(R.id.title);
        textView.setTypeface(AppUtils.getLightTypeface());
        textView.setText(this.items[position]);
        return view;
    }
}
