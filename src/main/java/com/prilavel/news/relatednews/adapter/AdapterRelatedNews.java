/*
 * Binds a list of related-news items to rows inflated from row_news, showing each title in the
 * provider's typeface and loading each image with Glide. Every row view stores its own view holder
 * as a tag and uses the adapter as its click listener. onClick maps the tapped row back to its
 * list position and passes that item's hid to the item listener of the router given to
 * setListener. The theme struct returned by each applyTheme call is kept and passed into the next
 * call.
 */
package com.prilavel.news.relatednews.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import typeface.FontProvider;

import com.bumptech.glide.Glide;
import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;
import com.prilavel.news.relatednews.model.RelatedNewsModel;

import java.util.List;

import relatednewsui.RelatedNewsClickRouter;

import theming.ThemeApplier;

public class AdapterRelatedNews extends RecyclerView.Adapter<AdapterRelatedNews.RelatedNewsViewHolder>
        implements View.OnClickListener {

    private Context mContext;
    private List<RelatedNewsModel> dataList;
    /**
     * Null until the first onCreateViewHolder; after that it holds what the last applyTheme call
     * returned.
     */
    private StructThem dataThemeStruct;

    private OnRelatedNewsClickListener mListener;

    /**
     * The list is kept by reference, so getItemCount and onBindViewHolder read its current
     * contents.
     */
    public AdapterRelatedNews(Context mContext, List<RelatedNewsModel> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;

    }

    @Override
    public void onClick(View view) {
        // The tag set in the view holder constructor leads back to the holder, and
        // getLayoutPosition gives the row's place in the list as currently laid out.
        RelatedNewsViewHolder holder = (RelatedNewsViewHolder) view.getTag();
        int position = holder.getLayoutPosition();

        // Clicks are dropped until setListener has supplied a listener.
        if (mListener != null) {
            String hid = dataList.get(position).getHid();
            // The listener is the router; the click goes on to its item listener.
            RelatedNewsClickRouter.RelatedNewsItemClickListener itemClickListener =
                    ((RelatedNewsClickRouter) mListener).itemClickListener;
            if (itemClickListener != null)
                itemClickListener.onClickRelatedNewsItem(hid);
        }
    }

    public final class RelatedNewsViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView img;

        public RelatedNewsViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.titleRelatedNews);
            img = itemView.findViewById(R.id.imgRelatedNews);

            title.setTypeface(FontProvider.getTypeface());
            itemView.setOnClickListener(AdapterRelatedNews.this);
            itemView.setTag(this);
        }
    }


    @NonNull
    @Override
    public RelatedNewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ThemeApplier themeApplier = ThemeApplier.getInstance();
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_news, parent, false);
        dataThemeStruct = themeApplier.applyTheme(view, R.layout.row_news, dataThemeStruct);
        return new RelatedNewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RelatedNewsViewHolder holder, int position) {

        holder.title.setText(dataList.get(position).getTitle());

        String url = dataList.get(position).getUrlImage();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }

        Glide.with(mContext)
                .load(url)
                .listener(new ThumbnailLoadListener())
                .into(holder.img);

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setListener(OnRelatedNewsClickListener listener) {
        mListener = listener;
    }

    /**
     * Declares no methods; onClick casts the set listener to RelatedNewsClickRouter to reach its
     * item click listener, so a listener of another type fails that cast.
     */
    public interface OnRelatedNewsClickListener {
    }
}
