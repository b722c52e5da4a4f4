/*
 * Drives paging for the video list. On each downward scroll it copies the layout manager's
 * visible, total and first-visible counts into the fragment. When the flag read by isLoading is
 * set and the end of the list is on screen, it clears that flag and requests the next page.
 */
package com.prilavel.support.ui.video;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class VideoScrollListener extends RecyclerView.OnScrollListener {

    public final ListVideoFragment fragment;

    public VideoScrollListener(ListVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

        // Only downward scrolls (positive dy) are examined; upward or zero movement never triggers
        // a request.
        if (dy > 0) {
            ListVideoFragment.setVisibleItemCount(fragment, ListVideoFragment.getLinearLayoutManager(fragment).getChildCount());
            ListVideoFragment.setTotalItemCount(fragment, ListVideoFragment.getLinearLayoutManager(fragment).getItemCount());
            ListVideoFragment.setPastVisibleItems(fragment, ListVideoFragment.getLinearLayoutManager(fragment).findFirstVisibleItemPosition());
            if (ListVideoFragment.isLoading(fragment)) {
                // Request the next page once the end of the list is reached
                int visibleItemCount = ListVideoFragment.getVisibleItemCount(fragment);
                int pastVisibleItems = ListVideoFragment.getPastVisibleItems(fragment);
                int totalItemCount = ListVideoFragment.getTotalItemCount(fragment);

                // With 10 items, first visible 6 and 4 visible, 6 + 4 = 10 ≥ 10 triggers a
                // request, while first visible 5 does not.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {

                    // Clearing the flag first stops later scroll events from requesting the same
                    // page again.
                    ListVideoFragment.clearLoading(fragment);
                    ListVideoFragment.checkInternetConnection();
                    // A next-page value equal to the text "null" means no further page, so no
                    // request is sent.
                    if (!ListVideoFragment.getNextPageUrl(fragment).equals("null")) {
                        ListVideoFragment.requestNextPage(fragment, ListVideoFragment.getNextPageUrl(fragment), ListVideoFragment.getListType(fragment));
                    }
                }
            }
        }
    }
}
