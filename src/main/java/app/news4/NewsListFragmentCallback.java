package app.news4;

import app.data.TaggedValue;
import app.ui.widget.SearchListener;
import app.ui.widget.ToolbarFirstIconListener;
import app.ui.widget.ToolbarSecondIconListener;
import com.prilavel.news.ui.adapter.NewsItemMarker;
import com.prilavel.news.ui.fragment.NewsListFragment;
import dialog.PermissionResultListener;
import rx.ActionRunnable;

/**
 * One class serves several callback roles; type picks the branch where a method switches, and
 * other methods ignore it.
 */
public final class NewsListFragmentCallback implements ActionRunnable, NewsItemMarker, ToolbarFirstIconListener, ToolbarSecondIconListener, PermissionResultListener, SearchListener {
    public final int type;
    public final NewsListFragment fragment;

    public NewsListFragmentCallback(NewsListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // Runs the same confirm handler whatever the type.
        NewsListFragment.onWarningConfirmed(fragment);
    }

    @Override
    public void accept(Object o) {
        // Types 0, 3 and 8 expect a Boolean, and 2 and 6 a TaggedValue; every other type casts to
        // TaggedValue, so a mismatched payload throws ClassCastException.
        switch (type) {
            case 0:
                NewsListFragment.observeLoadingState(fragment, (Boolean) o);
                return;
            case 2:
                NewsListFragment.observeNewsResult(fragment, (TaggedValue) o);
                return;
            case 3:
                NewsListFragment.observeSelectionMode(fragment, (Boolean) o);
                return;
            case 6:
                NewsListFragment.observeDeleteResult(fragment, (TaggedValue) o);
                return;
            case 8:
                NewsListFragment.observeEmptyState(fragment, (Boolean) o);
                return;
            default:
                NewsListFragment.observeFetchResult(fragment, (TaggedValue) o);
                return;
        }
    }

    @Override
    public void onSearch(String str) {
        NewsListFragment.onSearchTextChanged(fragment, str);
    }

    @Override
    public void onToolbarFirstIconClick() {
        // Only type 4 selects all; every other type opens search.
        switch (type) {
            case 4:
                NewsListFragment.onSelectAllClick(fragment);
                return;
            default:
                NewsListFragment.onSearchClick(fragment);
                return;
        }
    }

    @Override
    public void onToolbarSecondIconClick() {
        NewsListFragment.onDeleteClick(fragment);
    }
}
