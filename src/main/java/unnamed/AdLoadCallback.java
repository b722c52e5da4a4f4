/*
 * Image-load callback tied to one ad row of a NewsAdapter. On success it swaps the row's loading
 * view for its content view. On failure it removes the row from the adapter's list, but only while
 * that position still holds an ad item.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public class AdLoadCallback implements ImageRequestCallback {


    public final NewsAdapter.ListAdsViewHolder viewHolder;
    public final int position;
    public final NewsAdapter mAdapter;

    public AdLoadCallback(
            NewsAdapter adapter, int position, NewsAdapter.ListAdsViewHolder viewHolder) {
        this.mAdapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onSuccess(Object object) {
        Drawable drawable = (Drawable) object;
        // The loaded drawable is not applied here. Only the visibility of the two views changes.
        viewHolder.loadingView.setVisibility(View.GONE);
        viewHolder.contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onError(ImageLoadException error) {
        // The position was captured when the request started, and the list may have shrunk since
        // then. This check stops remove(position) from going out of range.
        if (mAdapter.items.size() > position) {

            // Only ad rows are dropped, so a non-ad item that now sits at this index is left in
            // place.
            if (((NewsItem) mAdapter.items.get(position)).type == ContentSourceType.ADS_DATA || ((NewsItem) mAdapter.items.get(position)).type == ContentSourceType.ADS_WEB_VIEW) {
                // remove and then update
                mAdapter.items.remove(position);
                // Notifying after the removal keeps the adapter's list and its display in sync.
                mAdapter.notifyRemoved(position);
            }
        }

        if (error != null) {
            error.printStackTrace();
        }


    }
}
