/*
 * Lists related news as rows with a title and a thumbnail loaded by Glide. The adapter is itself
 * the click listener, and each view holder is created with a reference to it. onClick reads the
 * row's holder from the clicked view's tag, takes its layout position to find the item's hid, and
 * passes the hid to the listener held inside the handler set through setListener. Until a handler
 * with a listener is set, clicks do nothing.
 */
package com.prilavel.news.ui.relatednews.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.news.RelatedNewsListener;
import app.news.RelatedNewsResponseHandler;
import app.news2.DrawableLoadListener;
import app.news2.RelatedNewsViewHolder;
import app.theme.apply.ThemeResourceManager;

import com.bumptech.glide.Glide;
import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;
import com.prilavel.news.ui.relatednews.model.RelatedNewsModel;

import java.util.List;

public class AdapterRelatedNews extends RecyclerView.Adapter<RelatedNewsViewHolder> implements View.OnClickListener {
    private final List<RelatedNewsModel> dataList;
    private StructThem dataThemeStruct;
    private RelatedNewsResponseHandler mListener;
    private final Context mContext;

    public AdapterRelatedNews(Context context, List<RelatedNewsModel> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RelatedNewsViewHolder holder, int position) {
        holder.title.setText(dataList.get(position).getTitle());
        String iLink = dataList.get(position).getUrlImage();
        if (!iLink.startsWith("http://") && !iLink.startsWith("https://")) {
            iLink = "http://" + iLink;
        }
        // Glide ties the request to mContext's lifecycle, and loading into a recycled thumbnail
        // clears that view's earlier request, so an old image does not land on a new row.
        Glide.with(mContext)
                .load(iLink)
                .listener(new DrawableLoadListener())
                .into(holder.thumbnail);
    }

    @NonNull
    @Override
    public RelatedNewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ThemeResourceManager themeUtils = ThemeResourceManager.getInstance();
        View view = LayoutInflater.from(mContext).inflate(R.layout.news_related_item, parent, false);
        // The returned struct is kept and passed back on the next inflation.
        dataThemeStruct = themeUtils.applyThemeToView(view, R.layout.news_related_item, dataThemeStruct);
        return new RelatedNewsViewHolder(this, view);
    }

    public void setListener(RelatedNewsResponseHandler relatedNewsListener) {
        this.mListener = relatedNewsListener;
    }

    @Override
    public void onClick(View v) {
        // This relies on the clicked view's tag holding its RelatedNewsViewHolder; the layout
        // position then picks the item as it is currently shown.
        RelatedNewsViewHolder holder = (RelatedNewsViewHolder) v.getTag();
        int position = holder.getLayoutPosition();

        RelatedNewsResponseHandler mListener = this.mListener;
        if (mListener != null) {
            String hid = dataList.get(position).getHid();
            // If either listener is null, the click is dropped.
            RelatedNewsListener listener = mListener.listener;
            if (listener != null) {
                listener.onClickRelatedNewsItem(hid);
            }
        }
    }

}
