/*
 * Implements ContentNewsListener around a ShowContentNewsFragment reference and adds no methods of
 * its own.
 */
package app.news4;

import com.prilavel.news.ui.fragment.ShowContentNewsFragment;
import news.ui.ContentNewsListener;

public final class ShowContentFragmentHolder implements ContentNewsListener {
    public final ShowContentNewsFragment fragment;

    public ShowContentFragmentHolder(ShowContentNewsFragment fragment) {
        this.fragment = fragment;
    }
}
