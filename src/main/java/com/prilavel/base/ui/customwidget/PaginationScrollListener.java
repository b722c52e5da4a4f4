/*
 * Asks a subclass for more items when a RecyclerView scrolls to the end of its list, unless the
 * subclass reports the last page or a load already running.
 */
package com.prilavel.base.ui.customwidget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

	@Override
	public final void onScrolled(@NonNull RecyclerView recyclerView, final int dx, final int dy) {
		final int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
		final int totalItemCount = recyclerView.getLayoutManager().getItemCount();
		final int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

		// Every scroll event that meets this test calls loadMoreItems again until isLoading
		// returns true; a firstVisibleItem of -1 never triggers a load.
		if (!isLastPage() && !isLoading() && (visibleItemCount + firstVisibleItem) >= totalItemCount && firstVisibleItem >= 0) {
			loadMoreItems();
		}
	}

	public abstract void loadMoreItems();

	public abstract boolean isLastPage();

	public abstract boolean isLoading();
}
