/*
 * Lists popup menu rows in a RecyclerView, each inflated from item_popup_menu, themed, given a
 * title and an optional icon. onCreateViewHolder stores the context and ThemeUtil that
 * onBindViewHolder later uses for icons, and a row click passes the row's current position to the
 * listener via itemClick.
 */
package com.prilavel.customwidget.popupmenu.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.media.ui.video.videoPlayer.CustomSurfaceView;
import com.prilavel.applytheme.model.StructThem;

import app.common.theme.manager.ThemeUtil;
import unnamed.FontProvider;
import app.common.widget.popup.model.PopupItem;

import java.util.List;

public class AdapterPopupMenu extends RecyclerView.Adapter<AdapterPopupMenu.ViewHolder> {

    public List<PopupItem> dataList;
    public ItemClickListener mListener;

    public Context mContext;
    public ThemeUtil mUtilTheme;
    public StructThem dataThemeList;

    /**
     * Declares no methods; clicks are delivered by casting the listener to CustomSurfaceView, so
     * the listener passed in must be one.
     */
    public interface ItemClickListener {
    }

    public AdapterPopupMenu(List<PopupItem> dataList, ItemClickListener listener) {
        this.dataList = dataList;
        this.mListener = listener;
    }

    @Override
    public AdapterPopupMenu.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        mContext = parent.getContext();
        mUtilTheme = ThemeUtil.getInstance();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_menu, parent, false);
        // The result of each themed inflation is kept and passed into the next call.
        dataThemeList = mUtilTheme.applyTheme(view, R.layout.item_popup_menu, dataThemeList);
        return new AdapterPopupMenu.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterPopupMenu.ViewHolder holder, final int position) {

        // An iconRes of -1 means the row has no icon, and the image view shows whatever the layout
        // gives it.
        if (dataList.get(position).iconRes != -1) {
            mUtilTheme.setIcon(holder.ivIcon, dataList.get(position).iconRes);
        } else {
            // Restores the layout's drawable so a recycled row that showed an icon does not keep
            // it.
            holder.ivIcon.setImageDrawable(holder.defaultIcon);
        }
        holder.tvTitle.setText(dataList.get(position).title);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CustomSurfaceView)mListener).itemClick(holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public ImageView ivIcon;
        private Drawable defaultIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.item_popup_menu_iv_icon);
            // Captured before any icon is bound, so it is the drawable the layout itself supplies.
            defaultIcon = ivIcon.getDrawable();
            tvTitle = itemView.findViewById(R.id.item_popup_menu_tv_title);
            tvTitle.setTypeface(FontProvider.getTypeface());
        }
    }
}
