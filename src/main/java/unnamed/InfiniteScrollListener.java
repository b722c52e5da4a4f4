/*
 * Scroll listener that asks its owning fragment for the next page when a downward scroll reaches
 * the end of the list.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final PagedListFragment owner;

    public InfiniteScrollListener(PagedListFragment pagedListFragment) {
        this.owner = pagedListFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls (dy > 0) are checked. Upward scrolls and scrolls with no vertical
        // movement do nothing.
        if (dy > 0) {
            PagedListFragment pagedListFragment = this.owner;
            pagedListFragment.childCount = pagedListFragment.layoutManager.getChildCount();
            pagedListFragment.itemCount = pagedListFragment.layoutManager.getItemCount();
            int findLastVisibleItemPosition = pagedListFragment.layoutManager.findLastVisibleItemPosition();
            // Fires when isLoading is true and the child count plus the last visible position
            // reach the item count. For example, 10 children, last position 90 and 100 items fire
            // a load. Setting isLoading to false stops later scrolls from asking again.
            if (pagedListFragment.isLoading && pagedListFragment.childCount + findLastVisibleItemPosition >= pagedListFragment.itemCount) {
                pagedListFragment.isLoading = false;
                PagedListFragment.loadState = 1;
                // The literal string "null" means there is no next page. loadState has already
                // been set to 1 even in that case.
                if (pagedListFragment.nextUrl.equals("null")) {
                    return;
                }
                pagedListFragment.loadPage(pagedListFragment.nextUrl, pagedListFragment.requestParam);
            }
        }
    }
}
