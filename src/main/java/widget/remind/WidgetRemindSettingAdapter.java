/*
 * Feeds a two-row list to the settings screen. Each row takes its text color, separator color and
 * text size from the activity every time it is drawn. The rows use the same layout id as the
 * widget's row factory.
 */
package widget.remind;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.widget.widgetremind.WidgetRemindSettingActivity;

public final class WidgetRemindSettingAdapter extends BaseAdapter {
    public final WidgetRemindSettingActivity activity;

    public WidgetRemindSettingAdapter(WidgetRemindSettingActivity widgetRemindSettingActivity) {
        this.activity = widgetRemindSettingActivity;
    }

    @Override
    public final int getCount() {
        // Fixed at two rows, so EXAMPLE_CONTENT needs at least two entries or getView throws.
        return 2;
    }

    @Override
    public final Object getItem(int i) {
        // There are no backing items; getView builds each row from EXAMPLE_CONTENT by index.
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        WidgetRemindSettingActivity widgetRemindSettingActivity = this.activity;
        if (view == null) {
            // Inflates only when no recycled view is passed, and does not attach to the parent
            // because the list adds the row itself.
            view = ((LayoutInflater) widgetRemindSettingActivity.getSystemService("layout_inflater")).inflate(2131558835, viewGroup, false);
        }
        // The separator must be a TextView in this layout, or the cast throws ClassCastException.
        View separatorView = (TextView) view.findViewById(R.id.remindWidget_item_separator);
        TextView contentView = (TextView) view.findViewById(R.id.remindWidget_item_content);
        contentView.setTextColor(WidgetRemindSettingActivity.getItemColor(widgetRemindSettingActivity));
        separatorView.setBackgroundColor(WidgetRemindSettingActivity.getSeparatorColor(widgetRemindSettingActivity));
        contentView.setTextSize(WidgetRemindSettingActivity.getTextSize(widgetRemindSettingActivity));
        contentView.setText(WidgetRemindSettingActivity.EXAMPLE_CONTENT[i]);
        return view;
    }
}
