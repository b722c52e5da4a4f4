package app.textwatch;

import com.prilavel.base.ui.customwidget.PaginationScrollListener;
import com.prilavel.payment.charity.ui.search.CharitySearchViewModel;

/**
 * Pages the charity search: at the end of the list it asks for the next 10 results after the
 * current skip, unless the last page came back or a load is running.
 */
public final class ScrollListener extends PaginationScrollListener {
    public final CharitySearchViewModel viewModel;

    public ScrollListener(CharitySearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean isLastPage() {
        return CharitySearchViewModel.getLastPage(viewModel);
    }

    @Override
    public final boolean isLoading() {
        return CharitySearchViewModel.getLoading(viewModel);
    }

    @Override
    public final void loadMoreItems() {
        CharitySearchViewModel.setSkip(viewModel, CharitySearchViewModel.getSkip(viewModel) + 10);
        viewModel.callSearchList(1, CharitySearchViewModel.getSearchText(viewModel),
                CharitySearchViewModel.getSkip(viewModel));
    }
}
