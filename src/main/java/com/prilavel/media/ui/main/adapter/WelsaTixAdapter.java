/*
 * Grid adapter for the media tools. It binds each ToolsInfoModel's title and icon into a
 * tools_item cell and reports taps back by position. The adapter itself is the click listener on
 * every cell. onBindViewHolder stores the holder as the cell's tag so onClick can find its
 * position. Cell margins alternate by position to suit a two-column grid, and the theme struct is
 * carried from one onCreateViewHolder call to the next.
 */
package com.prilavel.media.ui.main.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.applytheme.model.StructThem;

import db.ToolsInfoModel;

import java.util.List;

import theme.ThemeManager;

public class WelsaTixAdapter extends RecyclerView.Adapter<WelsaTixAdapter.ToolViewHolder>
        implements View.OnClickListener {

    /**
     * Kept by reference. Positions passed to the listener index into this list, which the caller
     * also holds.
     */
    private final List<ToolsInfoModel> modelList;
    private final Context mContext;

    private ClickListener mListener;
    /**
     * Passed into each applyTheme call and replaced by its result, so one inflation's result feeds
     * the next.
     */
    private StructThem dataThemeStruct;

    public WelsaTixAdapter(Context mContext, List<ToolsInfoModel> modelList, ClickListener listener) {
        this.mContext = mContext;
        this.modelList = modelList;
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    @Override
    public void onClick(View v) {
        // Depends on the holder tag set in onBindViewHolder.
        ToolViewHolder holder = (ToolViewHolder) v.getTag();
        // The layout position is read at click time, so it reflects where the cell is now rather
        // than where it was bound.
        int position = holder.getLayoutPosition();
        if (mListener != null) {
            mListener.onClicked(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ToolViewHolder holder, int position) {
        ToolsInfoModel model = modelList.get(position);

        // Titles are parsed as HTML, so markup in the string resource is rendered.
        holder.titleView.setText(Html.fromHtml(model.title));

        ThemeManager.getInstance().setImage(holder.iconView, model.icon);

        holder.itemView.setTag(holder);

        setMargins(holder, position);
    }

    /**
     * Odd positions get public_margin_2 on the right and even positions get it on the left; both
     * get public_margin_4 at the bottom. For example, position 3 gets a right margin and position
     * 4 a left one. The cast requires GridLayoutManager layout params on the cell.
     */
    private void setMargins(@NonNull ToolViewHolder holder, int position) {
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        if (position % 2 != 0) {
            layoutParams.setMargins(0, 0, (int) mContext.getResources().getDimension(R.dimen.public_margin_2), (int) mContext.getResources().getDimension(R.dimen.public_margin_4));
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            layoutParams.setMargins((int) mContext.getResources().getDimension(R.dimen.public_margin_2), 0, 0, (int) mContext.getResources().getDimension(R.dimen.public_margin_4));
            holder.itemView.setLayoutParams(layoutParams);
        }
    }

    @NonNull
    @Override
    public ToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tools_item, parent, false);
        dataThemeStruct = ThemeManager.getInstance().applyTheme(view, R.layout.tools_item, dataThemeStruct);
        return new ToolViewHolder(view);
    }

    /**
     * An inner class rather than a static one, so it can register the enclosing adapter as the
     * click listener.
     */
    public class ToolViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final ImageView iconView;

        public ToolViewHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.tools_tv);
            iconView = v.findViewById(R.id.tools_iv);
            View lastSeparator = v.findViewById(R.id.last_modify_separator);

            // Every cell shares the adapter as its click listener.
            v.setOnClickListener(WelsaTixAdapter.this);
        }

    }

    /**
     * Implemented by the screen that owns the list; it receives the tapped position.
     */
    public interface ClickListener {
        void onClicked(int position);
    }
}
