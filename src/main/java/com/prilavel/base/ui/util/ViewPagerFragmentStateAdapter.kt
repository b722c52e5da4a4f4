/*
 * Feeds ViewPager2 the fragments given to setData, where position indexes the list directly.
 */
package com.prilavel.base.ui.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A null activity throws NullPointerException at construction.
 */
class ViewPagerFragmentStateAdapter(activity: FragmentActivity?) :
    FragmentStateAdapter(activity!!) {

    private var fragments: List<Fragment> = mutableListOf()

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

    /**
     * The list is replaced without notifying the adapter of the change.
     */
    fun setData(fragments: List<Fragment>) {
        this.fragments = fragments
    }
}
