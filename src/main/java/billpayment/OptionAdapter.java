/*
 * Spinner adapter for the bill types: each row shows a LabeledCount's label and loads its count as
 * an image through Glide. Row 0 is styled as a placeholder and reported as disabled.
 */
package billpayment;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.util.pair.LabeledCount;

import java.util.ArrayList;
import java.util.List;

public final class OptionAdapter extends ArrayAdapter {
    /**
     * The list also given to the superclass, read directly when rows are built.
     */
    public final List items;
    public final int layoutResId;
    public final Context context;
    public final LayoutInflater inflater;
    public OptionAdapter(Context context, ArrayList items) {
        super(context, 2131558472, 0, items);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutResId = 2131558472;
        this.items = items;
    }
    /**
     * Inflates a new row on every call and ignores any recycled view, so both getView and
     * getDropDownView pay for a full inflate.
     */
    public final View createView(int position, ViewGroup parent) {
        View view = this.inflater.inflate(this.layoutResId, parent, false);
        TextView name = (TextView) view.findViewById(2131362298);
        ImageView flag = (ImageView) view.findViewById(2131362287);
        name.setText(((LabeledCount) this.items.get(position)).label);
        // The count field is the image source; BillPaymentDialog stores drawable resource ids
        // there.
        Glide.with(this.context).asBitmap()
                .load(((LabeledCount) this.items.get(position)).count).into(flag);
        // Position 0 is the placeholder: it gets its own color and a size in sp, and its
        // icon is hidden.
        if (position == 0) {
            name.setTextColor(this.context.getResources().getColor(2131101049));
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.context.getResources().getInteger(2131427401));
            flag.setVisibility(View.GONE);
        }
        return view;
    }
    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = this.createView(position, parent);
        // The drop-down sets the placeholder colour again after createView.
        if (position == 0) {
            ((TextView) view.findViewById(2131362298)).setTextColor(this.context.getResources().getColor(2131101049));
        }
        return view;
    }
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return this.createView(position, parent);
    }
    @Override
    public final boolean isEnabled(int position) {
        // Disabling position 0 keeps the placeholder from being picked in the drop-down.
        return position != 0;
    }
}
