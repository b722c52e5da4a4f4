/*
 * Implements SearchAdapterDelegate without overriding anything and only keeps the SearchFragment
 * it was built with.
 */
package com.prilavel.search.ui.search;

import com.prilavel.search.ui.search.adapter.SearchAdapterDelegate;

public final class SearchAdapterListener implements SearchAdapterDelegate {
    public final SearchFragment fragment;

    public SearchAdapterListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }
}
