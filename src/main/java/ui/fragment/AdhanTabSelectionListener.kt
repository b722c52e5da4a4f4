/*
 * Shows the selected tab at full opacity and dims the others to half, using the fragment's alpha
 * helper.
 */
package ui.fragment

import com.google.android.material.tabs.TabLayout
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.main.MainSimpleAdhanFragment

class AdhanTabSelectionListener(
    val fragment: MainSimpleAdhanFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(
        tab: TabLayout.Tab
    ) = fragment.setTabAlpha(tab, 1.0f)

    /**
     * Reselecting a tab keeps its current full opacity, so nothing needs to change.
     */
    override fun onTabReselected(
        tab: TabLayout.Tab
    ) {
    }

    override fun onTabUnselected(
        tab: TabLayout.Tab
    ) = fragment.setTabAlpha(tab, 0.5f)

}
