/*
 * Shows LantaNiaModel cards in a RecyclerView, each with a title, a "new" label and an icon that
 * is either a web image loaded through ImageLoader or a glyph taken from a named string resource.
 * A click finds its holder through the tag set in onBindViewHolder, passes the position to
 * LantaNiaListener, and then increments the card's clickCount in the table. If the card was new,
 * its table row is marked with IS_NOT_NEW, the model flag is cleared, and every row is rebound so
 * the label disappears. Card size is fixed, and margins depend on the card's position.
 */
package com.prilavel.praytimeshow.adapter;

import an.LantaNiaTable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.praytimeshow.data.model.LantaNiaModel;

import java.util.List;

import a1.ImageLoader;

import m9.ViewUtil;

import wm.LantaNiaViewHolder;
import wm.LantaNiaListener;

/**
 * Shows the cards of lantaNiaList. Each card's click count and new flag are stored in the lantaNia
 * table, keyed by card name.
 */
public class LantaNiaAdapter extends RecyclerView.Adapter<LantaNiaViewHolder>
        implements View.OnClickListener {

    /**
     * Value written to the isNew column once a new card has been clicked.
     */
    private static final int IS_NOT_NEW = -1;
    private final List<LantaNiaModel> lantaNiaList;
    private final Context mContext;
    private final LantaNiaListener listener;
    private final LantaNiaTable mLantaNiaTable;


    public LantaNiaAdapter(Context mContext, List<LantaNiaModel> lantaNiaList, LantaNiaListener listener) {
        this.mContext = mContext;
        this.lantaNiaList = lantaNiaList;
        this.listener = listener;
        mLantaNiaTable = LantaNiaTable.getInstance(mContext);
    }

    /**
     * Each card is azan_card_size square. With four cards, index 3 takes the first branch, index 0
     * the second, and indices 1 and 2 the third; a single card at index 0 takes the first.
     */
    private void manageMarginForItem(CardView view, int position) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                (int) mContext.getResources().getDimension(R.dimen.azan_card_size),
                (int) mContext.getResources().getDimension(R.dimen.azan_card_size));

        if (position == (lantaNiaList.size() - 1)) {
            setFirstItemMargin(params);
        } else if (position == 0) {
            setMarginForLastItem(params);
        } else {
            setMarginForOtherItems(params);
        }

        view.setLayoutParams(params);
    }

    private void setFirstItemMargin(FrameLayout.LayoutParams params) {
        // Used for the last index: default margins with default_end_margin on the right.
        params.setMargins(
                getDefaultMargin()
                , getDefaultMargin()
                , (int) mContext.getResources().getDimension(R.dimen.default_end_margin)
                , getDefaultMargin()
        );
    }

    private void setMarginForLastItem(FrameLayout.LayoutParams params) {
        // Used for index 0: default_end_margin on the left and default margins elsewhere.
        params.setMargins(
                (int) mContext.getResources().getDimension(R.dimen.default_end_margin)
                , getDefaultMargin()
                , getDefaultMargin()
                , getDefaultMargin()
        );
    }

    private void setMarginForOtherItems(FrameLayout.LayoutParams params) {
        params.setMargins(
                getDefaultMargin()
                , getDefaultMargin()
                , getDefaultMargin()
                , getDefaultMargin()
        );
    }

    @Override
    public int getItemCount() {
        return lantaNiaList.size();
    }

    @Override
    public void onClick(View view) {
        // Depends on onBindViewHolder having set the holder as the item view's tag; with no tag,
        // getTag returns null and getLayoutPosition fails.
        LantaNiaViewHolder holder = (LantaNiaViewHolder) view.getTag();
        int position = holder.getLayoutPosition();
        // The listener runs before the database update and before the new flag is cleared.
        listener.onLantaNiaClick(position);

        //update click count state
        String name = lantaNiaList.get(position).getName();
        // The update matches on name, so every row sharing that name is incremented.
        LantaNiaTable.getDatabase().execSQL("Update lantaNia SET clickCount = clickCount + 1  WHERE name = ?",
                new Object[]{name});

        //check new or not
        updateNewItemState(position);
    }

    private void updateNewItemState(int position) {
        // Only a new card is written a second time; later clicks on the same card just increment
        // clickCount.
        if (lantaNiaList.get(position).isNew()) {
            String name = lantaNiaList.get(position).getName();
            LantaNiaTable.getDatabase().execSQL("Update lantaNia SET isNew = " + IS_NOT_NEW + " WHERE name = ?",
                    new Object[]{name});
            lantaNiaList.get(position).setNew(false);
            // A full rebind lets manageShowNewItemLabel hide the label on the clicked card, but
            // every other card is redrawn too.
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public LantaNiaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = ViewUtil.inflate(parent, R.layout.single_azan_card_item, parent, false);
        return new LantaNiaViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull LantaNiaViewHolder holder, int position) {
        manageShowNewItemLabel(holder, position);

        LantaNiaModel lantaNiaModel = lantaNiaList.get(position);
        setImage(holder, lantaNiaModel.getImage(), lantaNiaModel.getName());

        holder.title.setText(lantaNiaModel.getTitle());
        holder.title.setSelected(true); // make text scrollable

        // onClick reads this tag back to find the holder and its position.
        holder.itemView.setTag(holder);
        manageMarginForItem(holder.cardView, position);
    }

    private void manageShowNewItemLabel(LantaNiaViewHolder holder, int position) {
        if (lantaNiaList.get(position).isNew()) {
            holder.newLabel.setVisibility(View.VISIBLE);
        } else {
            holder.newLabel.setVisibility(View.GONE);
        }
    }

    private void setImage(LantaNiaViewHolder holder, String icon, String shareUrl) {
        // This is a substring test anywhere in the string, and a null icon throws here.
        // onBindViewHolder passes the card name as shareUrl.
        if (icon.contains("http://") || icon.contains("https://")) {
            loadImageWithGlide(holder, icon, shareUrl);
        } else {
            loadFontIcon(holder, icon);
        }
    }

    @SuppressLint("DiscouragedApi")
    private void loadFontIcon(LantaNiaViewHolder holder, String azanIconRes) {
        // getIdentifier returns 0 when no string has that name. getString(0) then throws, the
        // exception is caught, and the text is cleared while the view is still made
        // visible.
        int iconResourceId = mContext.getResources().getIdentifier(azanIconRes, "string", mContext.getPackageName());
        try {
            holder.iconText.setText(mContext.getString(iconResourceId));
        } catch (Exception e) {
            e.printStackTrace();
            holder.iconText.setText("");
        }
        holder.iconText.setVisibility(View.VISIBLE);
        holder.iconImage.setVisibility(View.GONE);
    }

    private void loadImageWithGlide(LantaNiaViewHolder holder, String icon, String shareUrl) {
        // A new loader is created on every bind of a web-image card.
        ImageLoader imageLoader = new ImageLoader(mContext, 1);
        imageLoader.load(mContext, icon, shareUrl, holder.iconImage);
        // Both loaders set both visibilities because a recycled holder may have shown the other
        // kind of icon.
        holder.iconText.setVisibility(View.GONE);
        holder.iconImage.setVisibility(View.VISIBLE);
    }

    private int getDefaultMargin() {
        return (int) mContext.getResources().getDimension(R.dimen.alarm_layout_select_top);
    }
}
