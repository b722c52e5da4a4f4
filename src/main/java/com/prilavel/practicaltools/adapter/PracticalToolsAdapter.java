/*
 * Binds a list of PracticalToolItem entries into themed grid tiles and reports tile taps as list
 * positions. Each view made in onCreateViewHolder is passed through ThemeResourceManager.
 * onBindViewHolder fills in the title and icon, stores the holder as the row's tag, sets margins
 * by position and shows or hides a "new" badge using the records held in CardRepository's
 * settings. onClick reads that tag back to find the position it passes to ItemClickListener.
 */
package com.prilavel.practicaltools.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.applytheme.model.StructThem;

import app.sunposition.CardRepository;
import app.theme.apply.ThemeResourceManager;
import player.NewTagRecord;

import java.util.List;

import models.PracticalToolItem;

public class PracticalToolsAdapter extends RecyclerView.Adapter<PracticalToolsViewHolder>
        implements View.OnClickListener {

    private final Context                     mContext;
    private final List<PracticalToolItem>     modelList;
    private final ItemClickListener           mListener;
    /**
     * Returned by each applyThemeToView call and passed into the next one, so its value carries
     * across every view this adapter inflates; as a field it starts out null.
     */
    private       StructThem                  dataThemeStruct;
    /**
     * Its cards field is overwritten with the latest records each time setNewLabel runs during a
     * bind.
     */
    private final CardRepository              mNewTag;

    public PracticalToolsAdapter(Context context, List<PracticalToolItem> modelList, ItemClickListener mListener) {
        this.mContext       = context;
        this.modelList      = modelList;
        this.mListener      = mListener;
        this.mNewTag        = new CardRepository(context);
    }

    @NonNull
    @Override
    public PracticalToolsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(2131559112, parent, false);
        dataThemeStruct = ThemeResourceManager.getInstance().applyThemeToView(view, 2131559112, dataThemeStruct);
        return new PracticalToolsViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull PracticalToolsViewHolder holder, int position) {
        PracticalToolItem model = modelList.get(position);

        // The title is parsed as HTML, so markup inside it is rendered rather than shown as
        // literal text.
        holder.titleText.setText(Html.fromHtml(model.title));
        ThemeResourceManager.getInstance().setThemedImage(holder.iconView, model.icon);

        // onClick casts the clicked view's tag back to a holder, so this tag must be set here
        // before any tap.
        holder.itemView.setTag(holder);

        setMargins(holder, position);

        setNewLabel(model.key, holder.actionView);
    }

    /**
     * Alternates horizontal margins by position parity; both cases also add the same bottom
     * margin. For example, position 3 gives 3 % 2 = 1, so the tile gets a right margin, while
     * position 4 gets a left one. The cast requires the RecyclerView to use GridLayoutManager,
     * otherwise it throws ClassCastException.
     */
    private void setMargins(@NonNull PracticalToolsViewHolder holder, int pos) {
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        if ((pos % 2) != 0)
        {
            params.setMargins(0, 0, (int) mContext.getResources().getDimension(2131166850), (int) mContext.getResources().getDimension(2131166858));
            holder.itemView.setLayoutParams(params);
        }
        else
        {
            params.setMargins((int) mContext.getResources().getDimension(2131166850), 0, 0, (int) mContext.getResources().getDimension(2131166858));
            holder.itemView.setLayoutParams(params);
        }
    }

    @Override
    public int getItemCount() {

        return modelList.size();
    }

    @Override
    public void onClick(View v) {

        PracticalToolsViewHolder holder = (PracticalToolsViewHolder) v.getTag();

        // The layout position is where the row is on screen now, which can differ from the adapter
        // position while updates are pending.
        int position = holder.getLayoutPosition();

        if (mListener != null) {
            mListener.onClicked(position);
        }
    }

    /**
     * set the proper label base on its presence
     * @param name key of the item
     * @param label the 'New' label view
     */
    private void setNewLabel(String name, ImageView label) {
        boolean hasNewTag = false;

        // Records are fetched again on every bind, so a change in the settings shows up the next
        // time a tile is bound.
        NewTagRecord[] cards = mNewTag.appSettings.getNewItemAddPractical();
        mNewTag.cards = cards;
        for (NewTagRecord card: cards) {
            // The label is shown only when a record has this key and its "new" mark is still on.
            // Each record's key must be non-null.
            if (card.getTag().equals(name) && card.getEnabled()) {
                hasNewTag = true;
                break;
            }
        }

        // GONE rather than INVISIBLE, so a tile without a badge reserves no space for it; an empty
        // record array also ends up here.
        if (hasNewTag) {
            label.setVisibility(View.VISIBLE);
        } else {
            label.setVisibility(View.GONE);
        }
    }
}
