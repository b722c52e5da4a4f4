/*
 * Shows TV and radio pages in a ViewPager2 under a sliding tab strip, opening on the page named by
 * the "keyFragment" argument. newInstance stores that argument, onCreate reads it into tabId, and
 * onCreateView builds the toolbar, then the pager, then the tab strip. Swiping is turned off, so
 * pages change only through the tabs. manageBackPressed lets the visible page's web view take the
 * back press first. The binding exists only between onCreateView and onDestroyView.
 */
package com.prilavel.media.radiotv.ui

import analytics.ScreenTracker
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.TablayoutBase2Binding
import com.prilavel.activity.MediaActivity
import com.prilavel.media.radiotv.ui.radio.RadioFragment
import com.prilavel.media.radiotv.ui.tv.TVFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.widget.ToolbarBuilder

@AndroidEntryPoint
class TabFragment : Hilt_TabFragment() {
    private var _binding: TablayoutBase2Binding? = null
    /**
     * Assigned from outside the fragment; when it is still null, setupToolbar does nothing and no
     * toolbar is built.
     */
    var builder: ToolbarBuilder? = null
    private var tabId = ""
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Lazy because requireContext works only once the fragment is attached; entries are read by
     * page position.
     */
    private val tabTitles: Array<String> by lazy { requireContext().resources.getStringArray(R.array.ganjineTVRadio) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a null id leave tabId empty, which opens the TV page.
        arguments?.let { tabId = it.getString("keyFragment") ?: "" }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TablayoutBase2Binding.inflate(inflater, container, false)
        setLayoutView(binding, R.layout.tablayout_base2)
        ScreenTracker.trackScreen(30)
        setupToolbar()
        prepareViewPager()
        // Runs after prepareViewPager so the strip binds to a pager that already has its adapter
        // and current page.
        prepareSlidingTabLayout()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        return binding.root
    }

    private fun setupToolbar() {
        builder?.let {
            it.setView(binding.root)
            it.title = getString(R.string.sound_and_vision)
            it.setBackListener { requireActivity().onBackPressed() }
            it.build()
        }
    }

    private fun prepareViewPager() {
        val pagerAdapter = MyFragmentPagerAdapter(childFragmentManager, lifecycle)
        binding.tabLayoutViewPager.let {
            // Blocks swiping between pages, so only the tab strip changes pages.
            it.isUserInputEnabled = false
            it.adapter = pagerAdapter
            // The match ignores case, so "Radio" opens index 1, while "tv", "" or any other id
            // opens index 0; false jumps without a scroll animation.
            it.setCurrentItem(if (!tabId.equals("radio", true)) TV_TAB_INDEX else RADIO_TAB_INDEX, false)
        }
    }

    private fun prepareSlidingTabLayout() {
        binding.tabLayoutSlidingTabs.let {
            it.setCustomTabView(R.layout.tabcolour_base2, 0)
            it.setDistributeEvenly(true)
            // The title lambda indexes tabTitles by page, so the string array needs an entry for
            // each page.
            it.setViewPager(binding.tabLayoutViewPager) { position -> tabTitles[position] }
        }
    }

    // Lets the web view of the visible tab consume the back press first.
    fun manageBackPressed(): Boolean {
        val position = binding.tabLayoutViewPager.currentItem
        // Only the fragment whose type matches the current page is asked, so a hidden page never
        // takes the back press.
        for (fragment in childFragmentManager.fragments) {
            try {
                if (position == TV_TAB_INDEX && fragment is TVFragment) {
                    if ((fragment).handleWebViewBack()) {
                        return true
                    }
                } else if (position == RADIO_TAB_INDEX && fragment is RadioFragment) {
                    if ((fragment).handleWebViewBack()) {
                        return true
                    }
                }
            } catch (e: Exception) {
                // A failing fragment is logged and the loop continues; false is returned if no
                // page consumed the press.
                e.printStackTrace()
            }
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed views; later binding access throws until
        // onCreateView runs again.
        _binding = null
    }

    inner class MyFragmentPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fm, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            // TabContentID lists tv at index 0 and radio at index 1, as TV_TAB_INDEX and
            // RADIO_TAB_INDEX do. Any id other than "tv" gets a radio page.
            return if (MediaActivity.TabContentID[position] == "tv") TVFragment.newInstance()
            else RadioFragment.newInstance()
        }

        override fun getItemCount(): Int {
            // The page count follows TabContentID.
            return MediaActivity.TabContentID.size
        }
    }

    companion object {
        private const val TV_TAB_INDEX = 0
        private const val RADIO_TAB_INDEX = 1

        @JvmStatic
        fun newInstance(tabId: String?): TabFragment {
            val fragment = TabFragment()
            val args = Bundle()
            // A null tabId is stored as is; onCreate turns it into an empty string.
            args.putString("keyFragment", tabId)
            fragment.arguments = args
            return fragment
        }
    }
}
