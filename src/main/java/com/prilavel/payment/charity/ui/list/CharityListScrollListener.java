/*
 * Feeds list scrolling into the view model's paging state: last-page and loading flags come
 * straight from it, and loading more advances the page and re-requests.
 */
package com.prilavel.payment.charity.ui.list;

import com.prilavel.base.ui.customwidget.PaginationScrollListener;

public final class CharityListScrollListener extends PaginationScrollListener {
    public final CharityListViewModel viewModel;

    public CharityListScrollListener(CharityListViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final boolean isLastPage() {
        return viewModel.isLastPage();
    }

    @Override
    public final boolean isLoading() {
        return viewModel.isLoading();
    }

    @Override
    public final void loadMoreItems() {
        if (!viewModel.isLastPage()) {
            // The page advances before the filter check, so with a filter selected the counter
            // still rises although no request is made.
            viewModel.setCurrentPage(viewModel.getCurrentPage() + 1);
            if (viewModel.getFilterId().isEmpty()) {
                // Three or more characters, the same threshold search() uses, run a search page;
                // "ab" or "" loads the next default list page instead.
                if (!viewModel.getSearchWord().isEmpty() && viewModel.getSearchWord().length() > 2) {
                    viewModel.runSearchedCharityList();
                } else {
                    viewModel.getCharityList();
                }
            }
        }
    }
}
