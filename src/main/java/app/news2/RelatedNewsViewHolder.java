/*
 * Row holder for related news items. It finds a title and a thumbnail view, sets the regular
 * typeface on the title once per holder, and sends row clicks to the adapter, which serves as the
 * click listener.
 */
package app.news2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.support.AppUtils;

import com.prilavel.news.ui.relatednews.adapter.AdapterRelatedNews;

public final class RelatedNewsViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final ImageView thumbnail;

    public RelatedNewsViewHolder(final AdapterRelatedNews adapterRelatedNews, final View itemView) {
        super(itemView);

        title = (TextView) itemView.findViewById(2131364644);
        thumbnail = (ImageView) itemView.findViewById(2131364643);

        title.setTypeface(AppUtils.getRegularTypeface());

        itemView.setOnClickListener(adapterRelatedNews);
        // The tag lets a click handler that receives the view get this holder back.
        itemView.setTag(this);
    }
}
