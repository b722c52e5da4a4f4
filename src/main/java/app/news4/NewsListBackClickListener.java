package app.news4;

import app.ui.widget.ToolbarBackListener;
import com.prilavel.news.ui.fragment.NewsListFragment;

public final class NewsListBackClickListener implements ToolbarBackListener {
    public final NewsListFragment fragment;
    public final int type;

    public NewsListBackClickListener(NewsListFragment newsListFragment, int type) {
        this.type = type;
        this.fragment = newsListFragment;
    }

    @Override // app.ui.widget.ToolbarBackListener
    public final void onToolbarBackClick() {
        // Type 0 routes to onSearchBackClick; every other type falls through to onBackClick.
        switch (this.type) {
            case 0:
                NewsListFragment.onSearchBackClick(this.fragment);
                return;
            default:
                NewsListFragment.onBackClick(this.fragment);
                return;
        }
    }
}
