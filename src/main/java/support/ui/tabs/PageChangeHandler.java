/*
 * Forwards ViewPager page selections to a MainSupportFragment and ignores scroll events.
 */
package support.ui.tabs;

import androidx.viewpager.widget.ViewPager;

import com.prilavel.support.ui.fragment.MainSupportFragment;

public final class PageChangeHandler implements ViewPager.OnPageChangeListener {
    public final MainSupportFragment fragment;

    public PageChangeHandler(MainSupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // The new tab is stored before the header title and back icon are refreshed.
        MainSupportFragment.setCurrentTab(this.fragment, position);
        MainSupportFragment.callSetHeaderTitleAndBackIcon(this.fragment);
    }
}
