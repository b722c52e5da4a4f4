/*
 * Sends a long click to one of two SearchFragment handlers, chosen by kind, and returns that
 * handler's result.
 */
package com.prilavel.search.ui.search;

import android.view.View;

public final class SearchLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final SearchFragment fragment;

    public SearchLongClickListener(SearchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Only kind 0 reaches the recent-search-view handler; any other value, such as 1, goes to
        // the recent-searches handler.
        switch (this.kind) {
            case 0: {
                boolean onRecentSearchViewLongClicked$lambda$3;

                onRecentSearchViewLongClicked$lambda$3 = SearchFragment.onRecentSearchViewLongClicked$lambda$3((SearchFragment) this.fragment, view);
                // The boolean goes back to Android: true marks the long click as consumed, so no
                // ordinary click follows it.
                return onRecentSearchViewLongClicked$lambda$3;
            }
            default: {
                boolean onRecentSearchesLongClicked$lambda$2;

                onRecentSearchesLongClicked$lambda$2 = SearchFragment.onRecentSearchesLongClicked$lambda$2((SearchFragment) this.fragment, view);
                return onRecentSearchesLongClicked$lambda$2;
            }
        }
    }
}
