/*
 * Shows related news items in a RecyclerView, each row with a title and a preview image loaded
 * through Glide, and routes taps to a news-content screen. The adapter itself is the click
 * listener for every row, and each row view carries its ViewHolder as its tag, so onClick can
 * recover the row and look up the matching model. The listener field stays null until a caller
 * sets it, and taps are ignored until then.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;
import com.prilavel.news.ui.relatednews.model.RelatedNewsModel;

import java.util.List;

public class RelatedNewsAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public final Context context;
    public NewsClickReceiver listener;
    public final List<RelatedNewsModel> relatedNewsModels;
    public StructThem theme;

    /**
     * Looks up its views once, applies the shared typeface, and registers the outer adapter as
     * click listener, tagging the row with itself for onClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView titleView;

        public ViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.news_related_item_title_tv);
            this.imageView = (ImageView) view.findViewById(R.id.news_related_item_preview_img);
            this.titleView.setTypeface(TypefaceManager.getTypeface());
            view.setOnClickListener(RelatedNewsAdapter.this);
            view.setTag(this);
        }
    }

    public RelatedNewsAdapter(Context context, List<RelatedNewsModel> relatedNewsModels) {
        this.context = context;
        this.relatedNewsModels = relatedNewsModels;
    }

    @Override
    public final int getItemCount() {
        return this.relatedNewsModels.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ThemeResourceManager instance = ThemeResourceManager.getInstance();
        View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.news_related_item, viewGroup, false);
        // The theme returned by the previous call is passed back in and replaced by the result, so
        // one StructThem is carried across every inflated row.
        this.theme = instance.applyThemeToView(viewInflate, R.layout.news_related_item, this.theme);
        return new ViewHolder(viewInflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.titleView.setText(this.relatedNewsModels.get(position).getTitle());
        // The image URL is normalized before loading, and the load reports to an
        // ImageLoadListener3 bound to this adapter.
        String imageUrl = CommonUtils.normalizeUrl(this.relatedNewsModels.get(position).getUrlImage());
        Glide.with(this.context).load(imageUrl).J(new ImageLoadListener3(this)).into(viewHolder.imageView);
    }

    @Override
    public final void onClick(View view) {
        String hid;
        // The tag set in ViewHolder is read back here and its d() value indexes relatedNewsModels;
        // both the listener and its fragment must be non-null for any news to open.
        int position = ((ViewHolder) view.getTag()).d();
        NewsClickReceiver newsClickReceiver = this.listener;
        if (newsClickReceiver != null) {
            hid = this.relatedNewsModels.get(position).getHid();
            ShowContentNewsFragment showContentNewsFragment = newsClickReceiver.fragment;
            if (showContentNewsFragment != null) {
                showContentNewsFragment.openNewsContent(hid);
            }
        }
    }
}
