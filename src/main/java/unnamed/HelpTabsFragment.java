package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.slidingtabs.SlidingTabLayout;

public class HelpTabsFragment extends BaseFragment9 {
    public TicketFragment actionFragment;
    public String currentType;
    public ToolbarController.ToolbarBuilder dialogBuilder;
    public FaqFragment helpFragment;
    public String[] tabTitles;
    public TutorialFragment tutorialFragment;
    public ViewPager viewPager;
    public String pendingAction = "";
    /**
     * Starting page index, 1 unless bundle B supplies currTab.
     */
    public int currentTab = 1;

    @Override
    public final void c1(Bundle bundle) {
        super.c1(bundle);
        Bundle bundle2 = this.B;
        if (bundle2 != null) {
            // Read only when B is non-null; currType may then be null, and action defaults to an
            // empty string.
            this.currentTab = bundle2.getInt("currTab", 1);
            this.currentType = bundle2.getString("currType");
            this.pendingAction = bundle2.getString("action", "");
        }
    }

    @Override
    public final View d1(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The guard keeps repeated d1 calls from recreating the child fragments and adapter; those
        // calls just return the existing layout view.
        if (!isLayoutCreated()) {
            inflateLayout(R.layout.tablayout_base, layoutInflater, viewGroup);
            // setupDialog needs the inflated layout view, so it runs after inflateLayout.
            setupDialog();
            // The adapter's d(i) indexes this array for pages 0 to 2, so the array needs at least
            // three entries.
            this.tabTitles = O0().getStringArray(R.array.helpTitle);
            String str = this.currentType;
            Bundle bundle2 = new Bundle();
            bundle2.putString("type", str);
            FaqFragment faqFragment = new FaqFragment();
            faqFragment.x1(bundle2);
            this.helpFragment = faqFragment;
            // An action bundle is attached only for a non-empty action; otherwise the
            // TicketFragment gets no arguments.
            if (!this.pendingAction.isEmpty()) {
                String str2 = this.pendingAction;
                TicketFragment.Companion.getClass();
                TicketFragment ticketFragment = new TicketFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putString("action", str2);
                ticketFragment.x1(bundle3);
                this.actionFragment = ticketFragment;
            } else {
                TicketFragment.Companion.getClass();
                this.actionFragment = new TicketFragment();
            }
            TutorialFragment tutorialFragment = new TutorialFragment();
            Bundle bundle4 = new Bundle();
            // The tutorial page always gets json_type 2 and header 1, with its link and name given
            // as literal strings.
            bundle4.putString("link", "\u0628\u0627\u062f\u0635\u0628\u0627_\u0622\u0645\u0648\u0632\u0634\u06cc");
            bundle4.putString("name", "\u0622\u0645\u0648\u0632\u0634\u06cc");
            bundle4.putInt("json_type", 2);
            bundle4.putInt("header", 1);
            tutorialFragment.x1(bundle4);
            this.tutorialFragment = tutorialFragment;
            ViewPager viewPager = (ViewPager) getLayoutView().findViewById(R.id.tab_layout_view_pager);
            this.viewPager = viewPager;
            viewPager.setAdapter(new HelpPagerAdapter(r1().B()));
            // With three pages and a limit of 2, every page stays created whichever page is shown.
            this.viewPager.setOffscreenPageLimit(2);
            this.viewPager.setCurrentItem(this.currentTab);
            SlidingTabLayout slidingTabLayout = (SlidingTabLayout) getLayoutView().findViewById(R.id.tab_layout_sliding_tabs);
            slidingTabLayout.tabViewLayoutId = R.layout.custom_tab;
            // Tabs share the width evenly and follow the pager, and page changes also go to
            // HelpTabsPageChangeListener.
            slidingTabLayout.setDistributeEvenly(true);
            slidingTabLayout.setViewPager(this.viewPager);
            slidingTabLayout.setOnPageChangeListener(new HelpTabsPageChangeListener(this));
        }
        return getLayoutView();
    }

    public class HelpPagerAdapter extends BaseFragmentPagerAdapter {
        public HelpPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public final int c() {
            return 3;
        }

        @Override
        public final CharSequence d(int i) {
            return HelpTabsFragment.this.tabTitles[i];
        }

        @Override
        public final Fragment l(int i) {
            HelpTabsFragment helpTabsFragment = HelpTabsFragment.this;
            // Page order is 0 action, 1 help, 2 tutorial; any other index gives null.
            if (i == 0) {
                return helpTabsFragment.actionFragment;
            }
            if (i != 1) {
                if (i != 2) {
                    return null;
                }
                return helpTabsFragment.tutorialFragment;
            }
            return helpTabsFragment.helpFragment;
        }
    }

    public final void setupDialog() {
        // dialogBuilder must already be assigned, since this method dereferences it directly.
        ToolbarController.ToolbarBuilder toolbarBuilder = this.dialogBuilder;
        toolbarBuilder.setView(getLayoutView());
        toolbarBuilder.title = P0(R.string.HelpAndSupport);
        // Listener 0 handles back navigation for every tab.
        toolbarBuilder.backNavigator = new HelpTabsToolbarListener(this, 0);
        // On tab 0 the toolbar gets two icons, with listeners 1 and 2; on any other starting tab
        // it gets only one icon, with listener 3, and the second icon's text and description are
        // cleared.
        if (this.currentTab == 0) {
            String string = O0().getString(R.string.bs_update);
            String string2 = O0().getString(R.string.refresh);
            ToolbarController.ToolbarBuilder toolbarBuilder2 = this.dialogBuilder;
            toolbarBuilder2.firstIconText = string;
            toolbarBuilder2.firstIconDescription = string2;
            ToolbarController.ToolbarBuilder toolbarBuilder3 = this.dialogBuilder;
            toolbarBuilder3.firstIconListener = new HelpTabsToolbarListener(this, 1);
            String string3 = O0().getString(R.string.bs_telegram);
            String string4 = O0().getString(R.string.telegramConnect);
            toolbarBuilder3.secondIconText = string3;
            toolbarBuilder3.secondIconDescription = string4;
            this.dialogBuilder.secondIconListener = new HelpTabsToolbarListener(this, 2);
        } else {
            String string5 = O0().getString(R.string.bs_telegram);
            String string6 = O0().getString(R.string.telegramConnect);
            ToolbarController.ToolbarBuilder toolbarBuilder4 = this.dialogBuilder;
            toolbarBuilder4.firstIconText = string5;
            toolbarBuilder4.firstIconDescription = string6;
            ToolbarController.ToolbarBuilder toolbarBuilder5 = this.dialogBuilder;
            toolbarBuilder5.firstIconListener = new HelpTabsToolbarListener(this, 3);
            toolbarBuilder5.secondIconText = null;
            toolbarBuilder5.secondIconDescription = null;
        }
        // build() runs last, after every field of the builder is set.
        this.dialogBuilder.build();
    }
}
