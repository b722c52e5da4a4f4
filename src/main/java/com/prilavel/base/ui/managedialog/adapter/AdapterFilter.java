/*
 * Shows a list of TransferTask entries as popup rows, each with the entry's key as its title and
 * an icon, plus a check mark when the list is selectable. The layout is chosen from the day/night
 * flag when a holder is created, the holder applies the selectable and dark-transparent styling
 * once, and binding fills in title, icon and check state. Every row sends its click to this
 * adapter's single onClick. That method casts the handler to FilterPopup, dismisses the popup,
 * notifies its listener and, in selectable mode, sets the item's selected flag in the caller's
 * list.
 */
package com.prilavel.base.ui.managedialog.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

import app.task.TransferTask;
import ui.filterpopup.FilterPopup;
import ui.filterpopup.FilterPopupListener;
import app.digits.ViewInflater;

public class AdapterFilter extends RecyclerView.Adapter<AdapterFilter.FilterViewHolder> implements View.OnClickListener {
    private final Context mContext;
    private final ArrayList<TransferTask> dataList;
    private final boolean activeDayNightMode;
    /**
     * The handler is cast to FilterPopup on every click, so any other implementation fails with a
     * ClassCastException on the first click.
     */
    private final AdapterFilterHandler adapterKhatmFilterHandler;
    private final boolean isDarkTransparent;
    /**
     * When true, rows hide their icon, centre the title and show ivCheck from each item's selected
     * flag; the adapter sets flags to true but never clears them.
     */
    private final boolean isSelectable;

    public AdapterFilter(Context context, ArrayList<TransferTask> dataList, boolean activeDayNightMode, AdapterFilterHandler adapterKhatmFilterHandler, boolean isDarkTransparent, boolean isSelectable) {
        this.mContext = context;
        this.dataList = dataList;
        this.activeDayNightMode = activeDayNightMode;
        this.adapterKhatmFilterHandler = adapterKhatmFilterHandler;
        this.isDarkTransparent = isDarkTransparent;
        this.isSelectable = isSelectable;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onClick(View view) {
        // The tag is the holder stored during binding; its layout position is used directly as the
        // index into dataList.
        int position = ((AdapterFilter.FilterViewHolder) view.getTag()).getLayoutPosition();
        TransferTask item = dataList.get(position);
        // The handler is always the filter popup that hosts this list
        FilterPopup filterPopup = (FilterPopup) adapterKhatmFilterHandler;
        // The popup is dismissed before either listener call, so both callbacks run with the popup
        // already closed.
        filterPopup.popupWindow.dismiss();
        FilterPopupListener listener = filterPopup.listener;
        if (listener != null) {
            listener.onCloseFilterPopup();
            // The close callback always runs before the item callback, and the position passed is
            // the index into dataList.
            listener.onItemFilterPopupClick(position);
        }
        // In selectable mode the clicked row's selected flag marks it as checked. Only that row
        // is redrawn, and other rows keep their flags.
        if (isSelectable) {
            dataList.get(position).selected = true;
            notifyItemChanged(position);
        }
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        // Outside selectable mode ivCheck is never touched, so it keeps whatever visibility the
        // row layout gives it.
        if (isSelectable) {
            boolean isFilterSelected = dataList.get(position).selected;
            if (isFilterSelected) {
                holder.ivCheck.setVisibility(View.VISIBLE);
            } else {
                holder.ivCheck.setVisibility(View.GONE);
            }
        }
        holder.tvTitle.setText(dataList.get(position).key);
        // A drawable in icon takes precedence over iconRes. An iconRes of -1 means no
        // resource, and the view keeps whatever image it already shows.
        if (dataList.get(position).icon != null) {
            holder.img.setImageDrawable(dataList.get(position).icon);
        } else if (dataList.get(position).iconRes != -1) {
            holder.img.setImageResource(dataList.get(position).iconRes);
        }

        // The tag is reset on every bind because holders are reused for different positions and
        // onClick reads the position through it.
        holder.itemView.setTag(holder);
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int idLayout;
        // The flag is final, so every holder this adapter creates uses the same row layout.
        if (activeDayNightMode) {
            idLayout = R.layout.row_item_filter_khatm_thread_dark_mode;
        } else {
            idLayout = R.layout.row_item_filter_khatm_thread;
        }
        View view = ViewInflater.inflate(parent, idLayout, parent, false);
        return new FilterViewHolder(view);
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public ImageView img, ivCheck;

        public FilterViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title_item_divice);
            img = view.findViewById(R.id.img_item_divice);
            ivCheck = view.findViewById(R.id.ivFilterCheck);
            // All rows share one click listener, the adapter itself, which tells rows apart only
            // through the view tag.
            itemView.setOnClickListener(AdapterFilter.this);

            // Styling is applied once per holder rather than per bind; the flags are final, so
            // recycled holders stay consistent.
            if (isSelectable) {
                img.setVisibility(View.GONE);
                tvTitle.setGravity(Gravity.CENTER);
            }

            if (isDarkTransparent) {
                // The colour is resolved from the row view's own context rather than from the
                // adapter's stored context.
                int colorInt = ContextCompat.getColor(view.getContext(), R.color.white_ffffff);
                tvTitle.setTextColor(colorInt);
            }

        }
    }
}
