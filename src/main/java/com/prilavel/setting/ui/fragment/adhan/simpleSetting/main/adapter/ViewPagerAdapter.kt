package com.prilavel.setting.ui.fragment.adhan.simpleSetting.main.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private var fragments: List<Fragment> = listOf()

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment {
        val template = fragments[position]
        return template.javaClass.getDeclaredConstructor().newInstance().apply {
            arguments = template.arguments?.let { Bundle(it) }
        }
    }

    /**
     * Until this is called the list is empty, so the pager reports zero pages. createFragment
     * builds a new instance of the stored fragment's class with a copy of its arguments.
     */
    fun setData(fragments: List<Fragment>) {
        this.fragments = fragments
    }
}
