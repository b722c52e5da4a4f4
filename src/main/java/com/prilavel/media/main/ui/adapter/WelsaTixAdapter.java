/*
 * Binds a list of ItemInfo entries to themed grid cells in a RecyclerView and reports taps by
 * adapter position. onCreateViewHolder inflates and themes each cell. onBindViewHolder fills in
 * the text and icon and sets margins by position. onClick maps a tapped cell back to its position
 * through the holder stored in the view's tag.
 */
package com.prilavel.media.main.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welsatix.ItemClickListener;
import app.welsatix.WelsaTixViewHolder;
import app.theme.apply.ThemeResourceManager;

import com.prilavel.applytheme.model.StructThem;

import iteminfo.ItemInfo;

import java.util.List;

public class WelsaTixAdapter extends RecyclerView.Adapter<WelsaTixViewHolder> implements View.OnClickListener {

    private final List<ItemInfo> modelList;
    private final Context mContext;
    private ItemClickListener mListener;
    /**
     * Starts as null. Each onCreateViewHolder passes the last returned struct back into
     * applyThemeToView and stores the new one, so the value carries over from cell to cell.
     */
    private StructThem dataThemeStruct;


    public WelsaTixAdapter(Context context, List<ItemInfo> data, ItemClickListener listener) {
        this.mContext = context;
        this.modelList = data;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public WelsaTixViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View viewInItem = LayoutInflater.from(mContext).inflate(2131559112, parent, false);
        dataThemeStruct = ThemeResourceManager.getInstance().applyThemeToView(viewInItem, 2131559112, dataThemeStruct);

        return new WelsaTixViewHolder(this, viewInItem);
    }

    @Override
    public void onBindViewHolder(@NonNull WelsaTixViewHolder holder, int position) {
        ItemInfo herbInfoModel = modelList.get(position);
        holder.titleText.setText(Html.fromHtml(herbInfoModel.detail));
        ThemeResourceManager.getInstance().setThemedImage(holder.iconImage, herbInfoModel.order);
        // onClick reads this tag back as the holder, so it must be set on every bind, including
        // when a recycled view is bound again.
        holder.itemView.setTag(holder);
        setMargins(holder, position);

    }


    @Override
    public int getItemCount() {
        return modelList.size();
    }

    @Override
    public void onClick(View v) {
        WelsaTixViewHolder vh = (WelsaTixViewHolder) v.getTag();
        // Layout position is where the cell sits on screen now, even while adapter updates are
        // still pending.
        int position = vh.getLayoutPosition();
        if (mListener != null)
            mListener.onClicked(position);
    }


    private void setMargins(@NonNull final WelsaTixViewHolder holder, final int position) {

        // The cast requires the RecyclerView to use a GridLayoutManager; any other layout params
        // type throws ClassCastException.
        ViewGroup.MarginLayoutParams p = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();

        // getDimension returns pixels as a float and the int cast truncates it, so 12.7 becomes
        // 12.
        int halfMargin = (int) mContext.getResources().getDimension(2131166858);
        int fullMargin = (int) mContext.getResources().getDimension(2131166850);
        // Odd positions get the full margin on the right and even positions get it on the left;
        // both get the half margin below. Position 3 gives (0, 0, full, half) and position 4 gives
        // (full, 0, 0, half).
        if (position % 2 != 0) {
            p.setMargins(0, 0, fullMargin, halfMargin);
            holder.itemView.setLayoutParams(p);
        } else {
            p.setMargins(fullMargin, 0, 0, halfMargin);
            holder.itemView.setLayoutParams(p);
        }
    }
}
