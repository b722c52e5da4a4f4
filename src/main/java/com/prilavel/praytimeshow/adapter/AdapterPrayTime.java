/*
 * Binds a list of String[] entries into RecyclerView rows, putting element 0 into the title view
 * and element 1 into the time view, so every entry needs at least two elements. The row whose
 * index equals oghatPosition is drawn bold in colorSelectOghatTitle, and all other rows are drawn
 * normal and white; the default of -1 matches no row. Row margins depend on whether the row is the
 * last, the first or in between, and row 0 hides its separator. Every row click goes to
 * PrayTimeListener without a position. Neither setter notifies RecyclerView, so rows already drawn
 * change only when they are bound again.
 */
package com.prilavel.praytimeshow.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

import m9.ViewUtil;

import wm.PrayTimeListener;

import z8.ThemeColorProvider;

public class AdapterPrayTime extends RecyclerView.Adapter<AdapterPrayTime.ViewHolder>
        implements View.OnClickListener {

    private final Context mContext;
    private final PrayTimeListener listener;
    /**
     * setOghatList replaces this reference, so the adapter keeps reading the caller's own list.
     */
    private ArrayList<String[]> oghatList;
    private ThemeColorProvider mUtilTheme;

    private int oghatPosition = -1;

    public AdapterPrayTime(Context context, PrayTimeListener listener) {
        oghatList = new ArrayList<>();
        this.mContext = context;
        this.listener = listener;
    }

    /**
     * Example with five rows: index 4 takes the first branch, index 0 the second, and indices 1 to
     * 3 the third. With a single row, index 0 equals size - 1, so the first branch wins.
     */
    private void manageMarginForItem(View parentView, int position) {
        // Fresh params wrapping both width and height replace the row's layout params on every
        // bind.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        if (position == (oghatList.size() - 1)) {
            setFirstItemMargin(params);
        } else if (position == 0) {
            setMarginForLastItem(params);
        } else {
            setMarginForOtherItems(params);
        }

        parentView.setLayoutParams(params);
    }

    private void setFirstItemMargin(FrameLayout.LayoutParams params) {
        // Used for the last index: left add_delete_size, right alarm_layout_select_top.
        // getDimension returns pixels as a float, and the int cast truncates any fraction.
        params.setMargins(
                (int) mContext.getResources().getDimension(R.dimen.add_delete_size)
                , getDefaultMarginTop()
                , getDefaultMargin()
                , getDefaultMarginBottom());
    }

    private void setMarginForLastItem(FrameLayout.LayoutParams params) {
        // Used for index 0: left alarm_layout_select_top, right add_delete_size.
        params.setMargins(
                getDefaultMargin()
                , getDefaultMarginTop()
                , (int) mContext.getResources().getDimension(R.dimen.add_delete_size)
                , getDefaultMarginBottom());
    }

    private void setMarginForOtherItems(FrameLayout.LayoutParams params) {
        // Middle rows: left different_margin_left, right alarm_layout_select_top.
        params.setMargins(
                (int) mContext.getResources().getDimension(R.dimen.different_margin_left),
                getDefaultMarginTop()
                , getDefaultMargin()
                , getDefaultMarginBottom());
    }

    private int getDefaultMarginTop() {
        // Top and bottom both read add_delete_size, so every row gets the same vertical spacing.
        return (int) mContext.getResources().getDimension(R.dimen.add_delete_size);
    }

    private int getDefaultMargin() {
        return (int) mContext.getResources().getDimension(R.dimen.alarm_layout_select_top);
    }

    private int getDefaultMarginBottom() {
        return (int) mContext.getResources().getDimension(R.dimen.add_delete_size);
    }

    @Override
    public int getItemCount() {
        return oghatList.size();
    }

    @Override
    public void onClick(View v) {
        // All rows share this one listener, so the callback cannot tell which row was clicked.
        listener.onItemClickPrayTime();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = ViewUtil.inflate(parent, R.layout.single_pray_item, parent, false);
        mUtilTheme = ThemeColorProvider.getInstance();
        return new ViewHolder(itemView);
    }

    public void setOghatList(ArrayList<String[]> oghatList) {
        this.oghatList = oghatList;
    }

    public void setOghatPosition(int oghatPosition) {
        this.oghatPosition = oghatPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewHolder.getOghat(holder).setText(oghatList.get(position)[0]);
        ViewHolder.getTime(holder).setText(oghatList.get(position)[1]);
        // Both branches set typeface and colour because holders are recycled and may still carry
        // the bold style of a previously highlighted row.
        if (oghatPosition == position) {
            ViewHolder.getTime(holder).setTypeface(ViewHolder.getTime(holder).getTypeface(), Typeface.BOLD);
            ViewHolder.getOghat(holder).setTypeface(ViewHolder.getOghat(holder).getTypeface(), Typeface.BOLD);
            ViewHolder.getOghat(holder).setTextColor(mContext.getResources().getColor(R.color.colorSelectOghatTitle));
            ViewUtil.setTextColorRes(mContext, R.color.colorSelectOghatTitle, ViewHolder.getTime(holder));
        } else {
            // Typeface.create with NORMAL derives a non-bold face from the current one, undoing
            // the bold set in the other branch.
            ViewHolder.getTime(holder).setTypeface(Typeface.create(ViewHolder.getTime(holder).getTypeface(), Typeface.NORMAL));
            ViewHolder.getOghat(holder).setTypeface(Typeface.create(ViewHolder.getOghat(holder).getTypeface(), Typeface.NORMAL));
            ViewHolder.getOghat(holder).setTextColor(mContext.getResources().getColor(R.color.white));
            ViewUtil.setTextColorRes(mContext, R.color.white, ViewHolder.getTime(holder));
        }
        // The first row has no separator; every other row shows one.
        if (position == 0) {
            ViewHolder.getSeparator(holder).setVisibility(View.GONE);
        } else {
            ViewHolder.getSeparator(holder).setVisibility(View.VISIBLE);
        }

        manageMarginForItem(ViewHolder.getLinearRoot(holder), position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView oghat;
        private final TextView time;
        private final View linearRoot;
        private final View separator;

        public ViewHolder(View view) {
            super(view);
            // The whole row uses the adapter as its click listener, which is why onClick receives
            // no index.
            view.setOnClickListener(AdapterPrayTime.this);
            oghat = view.findViewById(R.id.titleOghat);
            time = view.findViewById(R.id.timeOghat);
            linearRoot = view.findViewById(R.id.single_pray_item);
            separator = view.findViewById(R.id.separator_divider);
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
