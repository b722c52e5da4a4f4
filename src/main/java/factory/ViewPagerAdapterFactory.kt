package factory

import androidx.fragment.app.Fragment
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.main.adapter.ViewPagerAdapter
import javax.inject.Inject

/**
 * Builds the tab pager's adapter for the fragment that hosts it (the assisted factory that
 * MainSimpleAdhanFragment injects; its generated form stood nowhere).
 */
class ViewPagerAdapterFactory @Inject constructor() {
    fun create(fragment: Fragment): ViewPagerAdapter = ViewPagerAdapter(fragment)
}
