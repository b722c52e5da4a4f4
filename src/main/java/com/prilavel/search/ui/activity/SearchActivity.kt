/*
 * Hosts the search screen. It starts a SearchFragment with a query taken from the launch intent,
 * forwards queries from later intents to the fragment already shown, and lets that fragment
 * consume back presses first. Queries come from the URI parameter named by URI_SEARCH_TERM_KEY or,
 * when there is no URI, from an extra with the same key.
 */
package com.prilavel.search.ui.activity

import analytics.ScreenTracker
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.google.android.material.R
import com.prilavel.badesaba.databinding.BaseFragmentContainerBinding
import com.prilavel.base.util.manageuri.UriQueryParser
import com.prilavel.search.ui.search.SearchFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {

    // view binding
    private lateinit var binding: BaseFragmentContainerBinding

    override fun getLayoutId(): Int = 2131558469

    override fun getBindView(): ViewBinding {
        binding = BaseFragmentContainerBinding.inflate(layoutInflater)
        return binding
    }

    override fun getLayoutName(): String = VIEW_NAME

    override fun setupView() {
        ScreenTracker.trackScreen(40)
        initSearchFragment()
    }

    /**
     * A blank or whitespace-only query is ignored. Otherwise only the first SearchFragment found
     * receives it, and no new fragment is created.
     */
    private fun handleInsideUri(intent: Intent?) {
        intent?.data?.let { uri ->
            val mQuery = getSearchQueryFromUri(uri)
            if (mQuery.trim().isNotEmpty()) {
                for (fragment in supportFragmentManager.fragments) {
                    if (fragment is SearchFragment) {
                        fragment.searchByUri(mQuery)
                        break
                    }
                }
            }
        }
    }

    private fun initSearchFragment() {
        // The fallback lambda runs only when the intent has no data URI. A URI without the query
        // parameter still opens the fragment, with an empty query.
        intent.data?.let { uri ->
            val mQuery = getSearchQueryFromUri(uri)
            openSearchFragment(mQuery)
        } ?: {
            val query = intent.extras?.getString(URI_SEARCH_TERM_KEY, "") ?: ""
            openSearchFragment(query)
        }()
    }

    private fun openSearchFragment(query: String) {
        val searchFragment = SearchFragment()
        val bundle = Bundle()
        bundle.apply {
            putString(URI_SEARCH_TERM_KEY, query)
        }
        searchFragment.arguments = bundle
        navigateByReplace(searchFragment, R.id.container, false, "", false)
    }

    /**
     * The return value of manageBack(false) tells whether a fragment consumed the press; default
     * handling runs only if none did.
     */
    override fun onBackPressed() {
        var isHandleBack = false
        // There is no break, so every SearchFragment is asked; any one that cleared its query handles the press.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is SearchFragment) {
                if (fragment.manageBack(false)) isHandleBack = true
            }
        }
        if (!isHandleBack)
            super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Exceptions raised while reading the new intent's URI are caught and printed, so a
        // malformed link does not crash the activity.
        try {
            handleInsideUri(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getSearchQueryFromUri(uri: Uri): String {
        return UriQueryParser(uri).lookup(URI_SEARCH_TERM_KEY, "")
    }

    companion object {
        const val URI_SEARCH_TERM_KEY = "query"
        private const val VIEW_NAME = "View_Search_Result"
    }
}
