/*
 * Shows tool items in a grid, each with an HTML-rendered label and an icon drawn through the theme
 * provider's font. Rows get alternating side margins by position parity. Clicks are reported to
 * the listener as the row's layout position. The theme result from the first inflate is stored and
 * passed back into applyTheme on each later inflate.
 */
package com.prilavel.media.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import analytics.tracking.logging.util.ToastFactory;
import app.common.theme.provider.ThemeInfoProvider;
import app.common.media.tools.model.ToolModel;

import java.util.List;

public class WelsaTixAdapter extends RecyclerView.Adapter<WelsaTixAdapter.ToolViewHolder> implements View.OnClickListener {

    /**
     * The reference is final but its contents may change; getItemCount reads the size on each
     * call.
     */
    public final List<ToolModel> modelList;
    public final Context mContext;
    public StructThem dataThemeStruct;
    public OnToolClickListener mListener;

    public interface OnToolClickListener {
        void onClicked(int toolPosition);
    }

    public WelsaTixAdapter(Context context, List<ToolModel> modelList, OnToolClickListener listener) {
        this.mContext = context;
        this.modelList = modelList;
        mListener = listener;
    }

    @NonNull
    @Override
    public ToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.tools_item, parent, false);
        // The struct is null on the first inflate; each call's result is fed into the next one and
        // shared by all rows.
        dataThemeStruct = ThemeInfoProvider.getInstance().applyTheme(v, R.layout.tools_item, dataThemeStruct);
        return new ToolViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ToolViewHolder holder, int position) {
        ToolModel item = modelList.get(position);
        // Tags in the title are rendered as styled text rather than shown literally.
        holder.label.setText(Html.fromHtml(item.title));
        ThemeInfoProvider.getInstance().applyFont(holder.icon, item.icon);
        // Set on every bind so that onClick can read the holder back from the clicked view.
        holder.itemView.setTag(holder);
        setMargins(holder, position);
    }

    private void setMargins(@NonNull ToolViewHolder item, int position) {
        // The cast requires a GridLayoutManager; any other layout manager supplies a different
        // params type and the cast throws.
        ViewGroup.MarginLayoutParams params = ((GridLayoutManager.LayoutParams) item.itemView.getLayoutParams());
        // Odd positions get a right margin and even positions a left one; for example position 3
        // gives 3 % 2 = 1, so the right margin is used, and position 0 takes the left one.
        if (position % 2 != 0) {
            params.setMargins(0, 0,
                    (int) mContext.getResources().getDimension(R.dimen.public_margin_2),
                    (int) mContext.getResources().getDimension(R.dimen.public_margin_4));
            // Reassigning the params makes the changed margins take effect on the next layout
            // pass.
            item.itemView.setLayoutParams(params);
        } else {
            params.setMargins((int) mContext.getResources().getDimension(R.dimen.public_margin_2),
                    0,
                    0,
                    (int) mContext.getResources().getDimension(R.dimen.public_margin_4));
            item.itemView.setLayoutParams(params);
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    private void sendLog(String action) {
        ToastFactory.logEvent("LastModify", action, (Bundle) null);
    }

    @Override
    public void onClick(View v) {
        ToolViewHolder holder = (ToolViewHolder) v.getTag();
        final int position = holder.getLayoutPosition();
        // With no listener set, clicks are dropped.
        if (mListener != null)
            mListener.onClicked(position);
    }

    /**
     * @param position : position of clicked item in list
     * @brief get corresponded string tag for click on items
     */
    private void manageUri(int position) {
        sendLog(mContext.getResources().getStringArray(R.array.last_modify_FireBase_Tag)[position]);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        mContext.startActivity(intent);
    }

    public class ToolViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final ImageView icon;

        public ToolViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tools_tv);
            icon = itemView.findViewById(R.id.tools_iv);
            itemView.findViewById(R.id.last_modify_separator);
            // Every row shares the adapter as its click listener and is identified through the tag
            // set in onBindViewHolder.
            itemView.setOnClickListener(WelsaTixAdapter.this);
        }
    }

}
