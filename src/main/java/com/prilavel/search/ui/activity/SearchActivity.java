/*
 * Hosts global search results in a single fragment container. setupView registers the back-press
 * callback and reads the query from the data URI's "query" parameter, or else from the "query"
 * extra, using an empty string when neither exists. openSearchResult then shows a new
 * SearchFragment holding that query. When a new intent arrives, applyQueryFromIntent passes a
 * non-blank URI query to a SearchFragment that is already attached instead of creating a new one.
 */
package com.prilavel.search.ui.activity;

import unnamed.StringUtils2;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;

import analytics.ScreenTracker;
import unnamed.BaseFragmentContainerBinding;
import unnamed.InjectableActivity;
import unnamed.SearchBackCallback;
import unnamed.SearchFragment;
import unnamed.UrlParams;

/**
 * Entry point for global search results.
 *
 * <p>Two launch modes are supported:
 * <ul>
 *   <li><b>URI intent</b>: the query is extracted from the {@code query}
 *       query parameter of the intent's data URI.</li>
 *   <li><b>Intent with extras</b>: the query string is passed
 *       directly as the {@code query} intent extra.</li>
 * </ul>
 *
 * <p>The {@code onNewIntent} path is also handled so that a new query refreshes
 * the results shown by an already open {@link SearchFragment}.</p>
 */
public final class SearchActivity extends InjectableActivity {

    /** Back-press handler for this screen. */
    public SearchBackCallback backCallback;

    @Override
    public final ViewBinding createBinding() {
        // This binding must match the layout id returned by getLayoutId.
        return BaseFragmentContainerBinding.inflate(getLayoutInflater());
    }

    // -----------------------------------------------------------------------
    // Base class overrides
    // -----------------------------------------------------------------------

    @Override
    public final int getLayoutId() {
        return R.layout.base_fragment_container;
    }

    @Override
    public final String getScreenName() {
        return "View_Search_Result";
    }

    @Override
    public final void setupView() {
        ScreenTracker.trackScreen(40);

        // Register the back-press handler.
        backCallback = new SearchBackCallback(this);
        // Registering with this activity as lifecycle owner ties the callback to the activity's
        // lifecycle, so it is removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        String query;
        // A data URI takes precedence; if one is present, any "query" extra is ignored.
        if (getIntent().getData() != null) {
            // Extract query from the "query" parameter of the data URI.
            UrlParams params = new UrlParams(getIntent().getData());
            query = params.lookup("query", "");
        } else {
            Bundle extras = getIntent().getExtras();
            // Missing extras or a missing key yield "", so the fragment never receives a null
            // query.
            query = extras != null ? extras.getString("query", "") : "";
        }
        openSearchResult(query);
    }

    // -----------------------------------------------------------------------
    // Helpers
    // -----------------------------------------------------------------------

    /** Applies query from new intent to existing SearchFragment if present */
    public final void applyQueryFromIntent(Intent intent) {
        // Only intents with a data URI update the results; a new intent carrying only extras
        // changes nothing.
        if (intent.getData() == null) return;
        UrlParams params = new UrlParams(intent.getData());
        String query = params.lookup("query", "");
        // The blank check trims the query, but the untrimmed query is passed on: "  tea " passes
        // the check and is searched as "  tea ".
        if (StringUtils2.trim(query).toString().length() <= 0)
            return;

        // Only the first attached SearchFragment receives the query; if none is attached, the
        // query is dropped.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchFragment) {
                ((SearchFragment) fragment).performSearch(query);
                break;
            }
        }
    }

    // -----------------------------------------------------------------------
    // Intents
    // -----------------------------------------------------------------------

    /**
     * Shows a {@link SearchFragment} for the given {@code query}.
     *
     * @param query the search term passed to the fragment as an argument
     */
    public final void openSearchResult(String query) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putString("query", query);
        fragment.setArguments(args);

        showFragment(fragment, false, "", false);
    }

    // -----------------------------------------------------------------------
    // Lifecycle
    // -----------------------------------------------------------------------

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-run the search in the current SearchFragment.
        try {
            // Exceptions from the update are printed and swallowed, so a malformed new intent
            // leaves the open screen as it was.
            applyQueryFromIntent(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
