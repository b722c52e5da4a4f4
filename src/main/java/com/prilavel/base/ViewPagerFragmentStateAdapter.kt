/*
 * Serves a list of ready-made fragments as ViewPager2 pages, one page per entry, and returns the
 * listed instance itself for each position.
 */
package com.prilavel.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerFragmentStateAdapter(activity: FragmentActivity?) : FragmentStateAdapter(activity!!) {

    private var fragments: List<Fragment> = mutableListOf()

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun setData(fragments: List<Fragment>) {
        // Only swaps the list and sends no change notice, so it should be called before the pager
        // creates pages.
        this.fragments = fragments
    }
}
