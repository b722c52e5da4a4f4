/*
 * Binds an array of accessibility items to a RecyclerView, showing each item's title, icon and a
 * "new" label whose visibility comes from new-item records in ActiveGroupPreference. Row clicks go
 * through the adapter itself: the holder stored as the row's tag gives the position, the listener
 * receives that item's id, and the records for that position are marked seen and saved. The click
 * does not redraw the row, so label changes appear on the next bind.
 */
package com.prilavel.praytimeshow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import app.core.praytime.AccessibilityData;
import app.core.praytime.model.AccessibilityItem;
import app.core.preference.ActiveGroupPreference;
import app.core.newitem.model.NewItemInfo;

public class AdapterAccessibility extends RecyclerView.Adapter<AdapterAccessibility.AccessibilityViewHolder> implements View.OnClickListener {
    private AccessibilityItem[] albumList;
    private Context mContext;
    private final OnAccessibilityItemClickListener listener;
    private ActiveGroupPreference getPreference;

    public interface OnAccessibilityItemClickListener {
        void onItemClickAccessibility(int position);
    }

    public AdapterAccessibility(Context mContext, AccessibilityItem[] albumList, OnAccessibilityItemClickListener listener) {
        super();
        this.mContext = mContext;
        this.albumList = albumList;
        this.listener = listener;
        getPreference = ActiveGroupPreference.getInstance(mContext);

    }

    /**
     * Records are matched against the list position. A seen record hides the label with INVISIBLE,
     * which keeps its space, and an unseen one shows it. With no matching record, the label keeps
     * whatever visibility it already had.
     */
    private void manageShowNewItemLabel(AccessibilityViewHolder holder, int pos) {
        NewItemInfo newItemInfos[] = getPreference.getNewItemInfos();
        for (int n = 0; n < newItemInfos.length; n++) {
            for (int k = 0; k < AccessibilityData.ITEMS.length; k++) {

                if (newItemInfos[n].id == pos) {
                    holder.newItemLabel.setVisibility(newItemInfos[n].seen ? View.INVISIBLE : View.VISIBLE);
                    break;
                }
            }
        }
    }

    /**
     * Marks every unseen record whose id equals pos, saves the whole array back even when nothing
     * changed, and reports whether anything changed. For example, records {id 2 unseen, id 2 seen}
     * with pos 2 flip only the first and return true.
     */
    private boolean setNewItemInfoClick(int pos) {
        boolean change = false;
        NewItemInfo newItemInfos[] = getPreference.getNewItemInfos();
        for (int n = 0; n < newItemInfos.length; n++) {
            if (newItemInfos[n].id == pos && !newItemInfos[n].seen) {
                newItemInfos[n].seen = true;
                change = true;
            }
        }
        getPreference.setNewItemInfos(newItemInfos);
        return change;
    }

    @Override
    public int getItemCount() {
        return albumList.length;
    }

    @Override
    public void onClick(View v) {
        AccessibilityViewHolder holder = (AccessibilityViewHolder) v.getTag();
        // The position is read at click time, not captured at bind, so it follows whichever row
        // the holder currently shows.
        int position = holder.getLayoutPosition();

        listener.onItemClickAccessibility(albumList[position].id);
        setNewItemInfoClick(position);
    }

    @Override
    public void onBindViewHolder(AccessibilityViewHolder holder, int position) {
        // adding data to views
        holder.title.setText(albumList[position].title);
        holder.icon.setImageResource(albumList[position].icon);


        // setting tag - click listener will be on individual item views
        holder.itemView.setTag(holder);
        manageShowNewItemLabel(holder, position);
    }

    @Override
    public AccessibilityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.praytime_accessibility_item, parent, false);
        return new AccessibilityViewHolder(view);
    }

    public class AccessibilityViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView icon;
        public ImageView newItemLabel;

        public AccessibilityViewHolder(View view) {
            super(view);
            // Every holder shares the adapter as its listener, and onClick finds the holder
            // through the tag set in onBindViewHolder.
            view.setOnClickListener(AdapterAccessibility.this);
            title = (TextView) view.findViewById(R.id.praytime_accessibility_item_tv);
            icon = (ImageView) view.findViewById(R.id.praytime_accessibility_item_iv);
            newItemLabel = view.findViewById(R.id.newItemLable_iv);
        }
    }


}
