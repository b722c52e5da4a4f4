/*
 * Spinner adapter over LabeledCount items whose first entry works as a hint rather than a real
 * choice. getView and getDropDownView both build a new row through getItemView, never reusing
 * convertView. Each row shows the item's text and loads its count value into an icon through
 * Glide. Row 0 gets hint styling with its icon hidden, and isEnabled turns it off so it cannot be
 * picked from the dropdown.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prilavel.badesaba.R;

import java.util.List;

public class BillListAdapter extends ArrayAdapter<LabeledCount> {
    public final Context context;
    public final LayoutInflater inflater;
    public final int layoutResId;
    public final List<LabeledCount> items;

    public BillListAdapter(Context context, int layoutResourceId, List<LabeledCount> objects) {
        super(context, layoutResourceId, 0, objects);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutResId = layoutResourceId;
        this.items = objects;
    }

    /**
     * Inflates with attachToRoot false so the spinner, not this method, adds the row to parent;
     * items.get(position) throws for a position outside the list.
     */
    public final View getItemView(ViewGroup parent, int position) {
        View listItem = inflater.inflate(layoutResId, parent, false);
        TextView listItemName = listItem.findViewById(R.id.bill_list_item_name_tv);
        ImageView radio = listItem.findViewById(R.id.bill_icon_list_item_iv);

        listItemName.setText(items.get(position).text);

        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).as(Bitmap.class).apply(ImageLoadOptions.DEFAULT);
        // count is handed to Glide as the load model, decoded as a Bitmap with
        // ImageLoadOptions.DEFAULT applied, and shown in the row's icon view.
        requestBuilder.load(items.get(position).count).into(radio);

        // Hint row: its text color and SP size come from resources, and GONE removes the icon so
        // it takes no space.
        if (position == 0) {
            listItemName.setTextColor(context.getResources().getColor(R.color.payment_hint_color));
            listItemName.setTextSize(TypedValue.COMPLEX_UNIT_SP, context.getResources().getInteger(R.integer.spinnerTextSize));
            radio.setVisibility(View.GONE);
        }

        return listItem;
    }

    @Override
    public final View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        // used for showing spinner options
        @SuppressLint("ViewHolder") View listItem = getItemView(parent, position);

        if (position == 0) {
            TextView item = listItem.findViewById(R.id.bill_list_item_name_tv);
            item.setTextColor(context.getResources().getColor(R.color.payment_hint_color));
        }

        return listItem;
    }

    @NonNull
    @Override
    public final View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // used for default spinner view (when selected)
        return getItemView(parent, position);
    }

    /**
     * Every position except 0 reports enabled, so only real items can be chosen in the dropdown.
     */
    @Override
    public final boolean isEnabled(int position) {
        return position != 0; // first item disabled
    }
}
