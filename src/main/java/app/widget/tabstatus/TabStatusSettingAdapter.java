/*
 * Supplies exactly two preview rows for the tab status widget settings screen. Each row is styled
 * with the current colors and text size read from the activity. Items have no data object and no
 * distinct id.
 */
package app.widget.tabstatus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.widget.widgetremind.WidgetRemindSettingActivity;
import com.prilavel.widget.widgettabstatus.WidgetTabStatusSettingActivity;

public final class TabStatusSettingAdapter extends BaseAdapter {
    public final WidgetTabStatusSettingActivity activity;

    public TabStatusSettingAdapter(WidgetTabStatusSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count is fixed at two, so EXAMPLE_CONTENT must hold at least two entries for
        // positions 0 and 1.
        return 2;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WidgetTabStatusSettingActivity activity = this.activity;
        // A recycled row is reused as it is, and a new one is inflated only when the list offers
        // none.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
            convertView = inflater.inflate(R.layout.item_tab_status, parent, false);
        }
        TextView itemSeperator = (TextView) convertView.findViewById(R.id.item_widgetTabStatus_sep);
        TextView itemTextView = (TextView) convertView.findViewById(R.id.item_widgetTabStatus);
        // Styling is applied again on every call, so recycled rows pick up the latest color and
        // size settings.
        itemTextView.setTextColor(WidgetTabStatusSettingActivity.getItemColor(activity));
        itemSeperator.setBackgroundColor(WidgetTabStatusSettingActivity.getSeperatorColor(activity));
        itemTextView.setTextSize(WidgetTabStatusSettingActivity.getTextSize(activity));
        itemTextView.setText(WidgetRemindSettingActivity.EXAMPLE_CONTENT[position]);
        return convertView;
    }
}
