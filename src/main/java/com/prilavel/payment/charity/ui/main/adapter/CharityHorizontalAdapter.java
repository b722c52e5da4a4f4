/*
 * Shows charity items in a RecyclerView, picking the row layout and title field from a type string
 * fixed at construction. With type "category", in any case, rows use the category layout and the
 * item's category title; any other type uses the plain layout and the item title. Each view holder
 * tags its row with itself and routes clicks to the adapter. The adapter reads the holder's layout
 * position back and reports the type, item and position to the ClickHandler. updateList swaps in a
 * new list and redraws; a null list shows no rows.
 */
package com.prilavel.payment.charity.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import model.CharityItem;

import java.util.List;

public class CharityHorizontalAdapter extends RecyclerView.Adapter<CharityHorizontalAdapter.CharityViewHolder> implements View.OnClickListener {

    private List<CharityItem> mList;
    private Context mContext;
    private ClickHandler mClickHandler;
    /**
     * Must be non-null, since equalsIgnoreCase is called on it when rows are created and bound.
     */
    private String mType;

    public CharityHorizontalAdapter(Context context, List<CharityItem> list, ClickHandler handler, String type) {
        this.mContext = context;
        this.mClickHandler = handler;
        mList = list;
        this.mType = type;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @NonNull
    @Override
    public CharityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // For example, type "Category" matches here, so charity_main_category_list_item is
        // inflated.
        int item = mType.equalsIgnoreCase("category") ?
                R.layout.charity_main_category_list_item : R.layout.charity_main_list_item;
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView.
        View itemView = LayoutInflater.from(mContext).inflate(item, parent, false);
        return new CharityViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CharityViewHolder holder, int position) {
        CharityItem item = mList.get(position);
        if (mType.equalsIgnoreCase("category"))
            holder.nameView.setText(item.getCategoryTitle());
        else
            holder.nameView.setText(item.getTitle());

        // Both a null and an empty URL skip the image load.
        if (item.getImageUrl() != null) {
            if (item.getImageUrl().length() > 0) {
                loadImage(holder, item);
            }
        }
    }

    private void loadImage(@NonNull CharityViewHolder holder, CharityItem item) {
        // Glide loads the URL into the icon, with the default charity drawable passed to both
        // builder calls.
        com.bumptech.glide.Glide.with(mContext)
                .load(item.getImageUrl())
                .f(R.drawable.ic_default_charity)
                .k(R.drawable.ic_default_charity)
                .into(holder.iconView);
    }

    @Override
    public void onClick(View view) {
        // The holder comes from the tag set in its constructor; layout position gives the row's
        // current place in the list.
        int position = ((CharityViewHolder) view.getTag()).getLayoutPosition();

        if (mClickHandler != null)
            mClickHandler.onHorizontalListClick(mType, mList.get(position), position);
    }

    public void updateList(List<CharityItem> list) {
        mList = list;
        // There is no per-item diff, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public interface ClickHandler {
        void onHorizontalListClick(String type, CharityItem item, int position);
    }

    public class CharityViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;

        public CharityViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.charity_list_item_name_tv);
            iconView = itemView.findViewById(R.id.charity_list_item_icon_iv);
            // The tag lets the single shared onClick find the holder, because the adapter itself
            // is the listener for every row.
            itemView.setTag(this);
            itemView.setOnClickListener(CharityHorizontalAdapter.this);
        }
    }
}
