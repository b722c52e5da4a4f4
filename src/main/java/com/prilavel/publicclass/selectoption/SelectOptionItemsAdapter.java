/*
 * Supplies the rows of the option list, one per title, each showing its title in the naskh
 * typeface at a fixed size and its matching icon. Each row stores its position as its tag and
 * carries the click listener given through setClickListener, so taps reach that listener directly.
 * Icons are indexed by the same position as the titles, so the icon array must be at least as
 * long.
 */
package com.prilavel.publicclass.selectoption;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.badesaba.Constants;
import com.prilavel.badesaba.R;

public class SelectOptionItemsAdapter extends BaseAdapter {

    /**
     * Size passed to setTextSize, in scaled pixels.
     */
    public static final int textSize = 18;
    private Context context;
    private String[] optionTitleItems;
    private int[] IdImage;
    private LayoutInflater inflater;
    private View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public SelectOptionItemsAdapter(Context _context, String[] _optionItems, int[] id_image) {
        context = _context;
        optionTitleItems = _optionItems;
        optionTitleItems = _optionItems;
        IdImage = id_image;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return optionTitleItems.length;
    }

    /**
     * Returns the position itself rather than the title string.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tvName;
        ImageView iv;
        View v;
        if (convertView == null) {
            v = inflater.inflate(R.layout.option_menu_item, null);
            v.setTag(position);
            tvName = (TextView) v.findViewById(R.id.title);
            iv = (ImageView) v.findViewById(R.id.icon);
        } else {
            v = convertView;
            // a recycled row must report its new position on click
            v.setTag(position);
            tvName = (TextView) v.findViewById(R.id.title);
            iv = (ImageView) v.findViewById(R.id.icon);
        }

        // The listener is set again on each bind, so recycled rows forward taps to the listener
        // current at bind time.
        v.setOnClickListener(clickListener);

        tvName.setText(optionTitleItems[position]);
        iv.setVisibility(View.VISIBLE);
        iv.setBackgroundDrawable(context.getResources().getDrawable(IdImage[position]));
        tvName.setTypeface(Constants.naskh);
        tvName.setTextSize(textSize);
        return v;
    }
}
