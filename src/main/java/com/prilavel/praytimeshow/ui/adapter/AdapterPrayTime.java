/*
 * Shows prayer names and times in a RecyclerView, one row per String[] whose element 0 is the name
 * and element 1 the time. The owner supplies the rows through setOghatList and the highlighted row
 * through setOghatPosition, then refreshes the adapter. onBindViewHolder draws the highlighted row
 * bold in one color and the other rows normal in another color, hides the separator on the first
 * row and sets margins by position. Every row click goes to the PrayTimeClickListener without a
 * position.
 */
package com.prilavel.praytimeshow.ui.adapter;

import com.prilavel.badesaba.R;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.digits.ViewInflater;

import app.theme.apply.ThemeResourceManager;

import azan.PrayTimeClickListener;

import java.util.ArrayList;

public class AdapterPrayTime extends RecyclerView.Adapter<AdapterPrayTime.ViewHolder> implements View.OnClickListener {

    private final Context mContext;
    private final PrayTimeClickListener listener;
    private ThemeResourceManager mUtilTheme;
    /**
     * -1 matches no position, so no row is highlighted until setOghatPosition is called.
     */
    private int oghatPosition = -1;
    /**
     * Starts empty, so getItemCount returns 0 before any list is set.
     */
    private ArrayList<String[]> oghatList = new ArrayList<>();

    public AdapterPrayTime(Context context, PrayTimeClickListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    private int getDefaultMargin() {
        return (int) mContext.getResources().getDimension(2131165676);
    }

    /**
     * Top and bottom read the same dimension, so every row gets equal vertical margins.
     */
    private int getDefaultMarginBottom() {
        return (int) mContext.getResources().getDimension(2131165200);
    }

    private int getDefaultMarginTop() {
        return (int) mContext.getResources().getDimension(2131165200);
    }

    /**
     * Builds fresh wrap-content params on every bind, replacing the root's previous params, and
     * picks the horizontal margins by position; setMargins takes left, top, right, bottom.
     */
    private void manageMarginForItem(View view, int position) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The last-position check runs first, so in a one-item list (size 1, position 0) the only
        // row takes setFirstItemMargin, not setMarginForLastItem.
        if (position == (oghatList.size() - 1)) {
            setFirstItemMargin(layoutParams);
        } else if (position == 0) {
            setMarginForLastItem(layoutParams);
        } else {
            setMarginForOtherItems(layoutParams);
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * The left margin uses the same dimension as the vertical margins and the right uses the
     * default; manageMarginForItem applies this to the last position.
     */
    private void setFirstItemMargin(FrameLayout.LayoutParams layoutParams) {
        layoutParams.setMargins((int) mContext.getResources().getDimension(2131165200),
                getDefaultMarginTop(), getDefaultMargin(), getDefaultMarginBottom());
    }

    /**
     * Mirrors setFirstItemMargin, with the default on the left and the vertical-margin dimension
     * on the right; manageMarginForItem applies this to position 0.
     */
    private void setMarginForLastItem(FrameLayout.LayoutParams layoutParams) {
        layoutParams.setMargins(getDefaultMargin(), getDefaultMarginTop(),
                (int) mContext.getResources().getDimension(2131165200), getDefaultMarginBottom());
    }

    /**
     * Middle rows take a separate dimension on the left and the default on the right.
     */
    private void setMarginForOtherItems(FrameLayout.LayoutParams layoutParams) {
        layoutParams.setMargins((int) mContext.getResources().getDimension(2131165432),
                getDefaultMarginTop(), getDefaultMargin(), getDefaultMarginBottom());
    }

    @Override
    public int getItemCount() {
        return oghatList.size();
    }

    @Override
    public void onClick(View v) {
        // The listener learns only that a row was clicked, not which one.
        listener.onItemClickPrayTime();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = ViewInflater.inflateItemView(parent,
                2131558762,
                parent,
                false);

        mUtilTheme = ThemeResourceManager.getInstance();

        return new ViewHolder(view);
    }

    /**
     * Keeps the caller's list by reference and does not notify the adapter, so the caller must
     * refresh it before the change shows.
     */
    public void setOghatList(ArrayList<String[]> oghatList) {
        this.oghatList = oghatList;
    }

    /**
     * Only stores the index; rows are restyled at their next bind.
     */
    public void setOghatPosition(int oghatPosition) {
        this.oghatPosition = oghatPosition;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        ViewHolder.getOghat(viewHolder).setText(oghatList.get(position)[0]);
        ViewHolder.getTime(viewHolder).setText(oghatList.get(position)[1]);

        // Both branches set the typeface and the color because a recycled holder keeps the style
        // of the row it last showed; without the else branch a highlight would carry over to other
        // rows.
        if (oghatPosition == position) {
            ViewHolder.getTime(viewHolder).setTypeface(ViewHolder.getTime(viewHolder).getTypeface(), Typeface.BOLD);
            ViewHolder.getOghat(viewHolder).setTypeface(ViewHolder.getOghat(viewHolder).getTypeface(), Typeface.BOLD);

            ViewHolder.getOghat(viewHolder).setTextColor(mContext.getResources().getColor(2131101231));
            ViewHolder.getTime(viewHolder).setTextColor(mContext.getResources().getColor(2131101231));

        } else {
            // Typeface.create with NORMAL clears the bold that the highlight branch added.
            ViewHolder.getTime(viewHolder).setTypeface(Typeface.create(ViewHolder.getTime(viewHolder).getTypeface(), Typeface.NORMAL));
            ViewHolder.getOghat(viewHolder).setTypeface(Typeface.create(ViewHolder.getOghat(viewHolder).getTypeface(), Typeface.NORMAL));

            ViewHolder.getOghat(viewHolder).setTextColor(mContext.getResources().getColor(2131101235));
            ViewHolder.getTime(viewHolder).setTextColor(mContext.getResources().getColor(2131101235));
        }

        // The first row has no separator above it.
        if (position == 0) {
            ViewHolder.getSeparator(viewHolder).setVisibility(View.GONE);
        } else {
            ViewHolder.getSeparator(viewHolder).setVisibility(View.VISIBLE);
        }

        manageMarginForItem(ViewHolder.getLinearRoot(viewHolder), position);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView oghat;
        private final TextView time;
        private final View separator;
        private final View linearRoot;

        public ViewHolder(View v) {
            super(v);
            // Every row sends its clicks to the adapter's onClick.
            v.setOnClickListener(AdapterPrayTime.this);
            // The row is item_azan_rc (the layout ItemAzanRcBinding binds): the prayer's name,
            // its time, the row's root LinearLayout and the separator line.
            oghat = v.findViewById(R.id.azanRcItemVaght);
            time = v.findViewById(R.id.azanRcItemTime);

            linearRoot = v.findViewById(R.id.itemAzanRcLlRoot);
            separator = v.findViewById(R.id.seprator);
        }

        public static View getLinearRoot(ViewHolder holder) {
            return holder.linearRoot;
        }

        public static TextView getOghat(ViewHolder holder) {
            return holder.oghat;
        }

        public static View getSeparator(ViewHolder holder) {
            return holder.separator;
        }

        public static TextView getTime(ViewHolder holder) {
            return holder.time;
        }
    }
}
