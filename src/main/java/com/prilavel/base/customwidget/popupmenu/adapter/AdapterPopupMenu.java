/*
 * Feeds a list of popup menu entries to a RecyclerView, showing each entry's title and its icon,
 * set through the theme manager, in a deleon_item_item row, and reporting taps to a
 * PopupItemClickListener by position. The theme manager and theme data are fetched during
 * onCreateViewHolder and then reused by onBindViewHolder. Binding therefore relies on a holder
 * having been created first, which is the order RecyclerView follows.
 */
package com.prilavel.base.customwidget.popupmenu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;

import java.util.List;

import font.FontProvider;

import popupmenu.PopupMenuItem;

import theme.ThemeManager;

public class AdapterPopupMenu extends RecyclerView.Adapter<AdapterPopupMenu.ViewHolder> {

    private ThemeManager mUtilTheme;
    /**
     * The theme data returned by inflateTheme is stored and handed back on the next inflation, so
     * later rows receive the result of earlier ones.
     */
    private StructThem dataThemeList;
    private PopupItemClickListener mListener;
    private Context mContext;
    private List<PopupMenuItem> dataList;

    public AdapterPopupMenu(List<PopupMenuItem> dataList, PopupItemClickListener mListener) {
        this.dataList = dataList;
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mUtilTheme = ThemeManager.getInstance();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.deleon_item_item, parent, false);
        dataThemeList = mUtilTheme.inflateTheme(view, R.layout.deleon_item_item, dataThemeList);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        mUtilTheme.setIconColor(holder.ivIcon, dataList.get(position).iconRes);
        holder.tvTitle.setText(dataList.get(position).title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position at click time rather than capturing position, so a tap still
                // reports the current slot if rows shifted after binding.
                mListener.onItemClick(holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface PopupItemClickListener {
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public ImageView ivIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            // The typeface is set once for each holder when it is created, not on every rebind.
            tvTitle.setTypeface(FontProvider.getTypeface());
        }
    }
}
