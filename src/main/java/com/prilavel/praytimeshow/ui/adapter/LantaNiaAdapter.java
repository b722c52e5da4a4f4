/*
 * Binds a list of LantaNiaModel items to LantaNiaViewHolder rows. Each row shows the item's title,
 * a marker for new items, and either a text icon from a string resource or an image loaded from a
 * URL. The list is held by reference and read on each bind. A click is resolved to a layout
 * position through the holder stored as the row's tag, and that position goes to the
 * LantaNiaClickListener.
 */
package com.prilavel.praytimeshow.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.digits.ViewInflater;

import app.sunposition.CardImageLoader;

import azan.LantaNiaClickListener;
import azan.LantaNiaViewHolder;

import com.prilavel.praytimeshow.data.model.LantaNiaModel;

import java.util.List;

public class LantaNiaAdapter extends RecyclerView.Adapter<LantaNiaViewHolder> implements View.OnClickListener {

    private final Context mContext;
    private final List<LantaNiaModel> lantaNiaList;
    private final LantaNiaClickListener listener;

    public LantaNiaAdapter(Context context, List<LantaNiaModel> azanServices,
                           LantaNiaClickListener listener) {
        this.mContext = context;
        this.lantaNiaList = azanServices;
        this.listener = listener;
    }

    /**
     * An unknown name gives id 0, so getString throws. The exception is logged and the title is
     * cleared.
     */
    private void loadFontIcon(LantaNiaViewHolder holder, String strId) {
        // getIdentifier looks the icon name up as a string resource in the app's own package.
        int resourceId = mContext.getResources().getIdentifier(strId, "string",
                mContext.getPackageName());
        try {
            holder.titleView.setText(mContext.getString(resourceId));
        } catch (Exception e) {
            e.printStackTrace();
            holder.titleView.setText("");
        }

        // Visibility is set both ways here and in loadImageWithGlide because holders are recycled
        // between text rows and image rows.
        holder.titleView.setVisibility(View.VISIBLE);
        holder.iconView.setVisibility(View.GONE);
    }

    private void loadImageWithGlide(LantaNiaViewHolder holder, String url, String imageName) {
        // A new loader is created on every bind that shows an image.
        CardImageLoader cardImageLoader = new CardImageLoader(mContext);
        cardImageLoader.loadImageInto(mContext, url, imageName, holder.iconView);

        holder.titleView.setVisibility(View.GONE);
        holder.iconView.setVisibility(View.VISIBLE);
    }

    private void manageShowNewItemLabel(LantaNiaViewHolder holder, int position) {

        if (lantaNiaList.get(position).isNew()) {
            holder.actionIcon.setVisibility(View.VISIBLE);
        } else {
            holder.actionIcon.setVisibility(View.GONE);
        }
    }

    private void setImage(LantaNiaViewHolder holder, String icon, String name) {

        // The test uses contains, not a prefix check, so an icon with either scheme anywhere in it
        // goes to the image loader; the icon must be non-null, because contains is called on it.
        if (!icon.contains("http://") && !icon.contains("https://")) {
            loadFontIcon(holder, icon);
        } else {
            loadImageWithGlide(holder, icon, name);
        }
    }

    @Override
    public int getItemCount() {
        return lantaNiaList.size();
    }

    @Override
    public void onClick(View v) {
        // Relies on onBindViewHolder having stored the holder as the item view's tag.
        LantaNiaViewHolder cardViewHolder = (LantaNiaViewHolder) v.getTag();
        int position = cardViewHolder.getLayoutPosition();

        listener.onLantaNiaClick(position);
    }

    @NonNull
    @Override
    public LantaNiaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = ViewInflater.inflateItemView(parent,
                2131558761,
                parent,
                false);

        return new LantaNiaViewHolder(LantaNiaAdapter.this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull LantaNiaViewHolder holder, int position) {

        manageShowNewItemLabel(holder, position);

        LantaNiaModel lantaNia = lantaNiaList.get(position);

        setImage(holder, lantaNia.getIcon(), lantaNia.getName());
        holder.timeView.setText(lantaNia.getTitle());
        // A TextView has to be selected for a marquee ellipsize to scroll.
        holder.timeView.setSelected(true);
        holder.itemView.setTag(holder);
    }
}
