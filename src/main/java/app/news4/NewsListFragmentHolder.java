/*
 * Implements NewsListListener around a NewsListFragment reference and adds no methods of its own.
 */
package app.news4;

import com.prilavel.news.ui.fragment.NewsListFragment;
import news.ui.NewsListListener;

public final class NewsListFragmentHolder implements NewsListListener {
    public final NewsListFragment fragment;

    public NewsListFragmentHolder(NewsListFragment fragment) {
        this.fragment = fragment;
    }
}
