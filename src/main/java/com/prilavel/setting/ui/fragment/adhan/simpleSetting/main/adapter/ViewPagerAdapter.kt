package com.prilavel.setting.ui.fragment.adhan.simpleSetting.main.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private var fragments: List<Fragment> = listOf()

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]

    /**
     * Until this is called the list is empty, so the pager reports zero pages. createFragment
     * hands out the stored instances themselves rather than building new ones.
     */
    fun setData(fragments: List<Fragment>) {
        this.fragments = fragments
    }
}
