/*
 * Shows the card list in a RecyclerView as one title row per card and applies drag moves and
 * dismissals to that same list. The list is the caller's own reference, so reordering here changes
 * it for the caller too. Each bind attaches a touch listener to the row's pin view. That listener
 * starts a drag through the drag-start listener held here, which it reads back through
 * getDragStartListener.
 */
package com.prilavel.card.sort.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ui.card.CardModel;
import sortlist.SortAdapterListener;
import ui.touch.ItemTouchAdapter;

public class SortListAdapter
        extends RecyclerView.Adapter<SortListAdapter.ItemViewHolder>
        implements ItemTouchAdapter {

    private final SortAdapterListener mDragStartListener;
    private final Context context;
    private List<CardModel> dataList;

    public SortListAdapter(Context ctx, SortAdapterListener mDragStartListener,
                           List<CardModel> cardLists) {
        this.context = ctx;
        this.mDragStartListener = mDragStartListener;
        this.dataList = cardLists;
    }

    /**
     * Static accessor so DragStartTouchListener can reach the private listener.
     */
    public static SortAdapterListener getDragStartListener(SortListAdapter adapter) {
        return adapter.mDragStartListener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onItemDismiss(int position) {
        // The data is changed before the notify call at the same index, so the item count already
        // matches when the RecyclerView updates.
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Moves one entry, and the items between shift by one, matching what
        // notifyItemMoved tells the RecyclerView.
        dataList.add(toPosition, dataList.remove(fromPosition));
        // Example: moving 0 to 2 in [A, B, C, D] removes A to give [B, C, D], then inserts it at
        // index 2 to give [B, C, A, D].
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {

        holder.tvTitle.setText(dataList.get(position).title);
        // A fresh listener is set on every bind so it refers to this holder, even when the view
        // has been recycled from another row.
        holder.ivPin.setOnTouchListener(new DragStartTouchListener(this, holder));

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cellView = LayoutInflater
                .from(context)
                .inflate(2131558783, parent, false);

        return new ItemViewHolder(cellView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle;
        private final ImageView ivPin;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(2131363747);
            ivPin = itemView.findViewById(2131363746);

        }

    }
}
