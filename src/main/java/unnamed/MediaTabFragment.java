/*
 * Hosts a two-page media screen: a ViewPager2 of web-view fragments, with a SlidingTabLayout2
 * whose tabs this class builds by hand. c1 reads the "keyFragment" argument, which onCreateView
 * then uses to choose the starting page, so c1 must run first. onCreateView wires the toolbar, the
 * adapter and the tab strip, and the tab loop reads titles from the lazy tabTitles through the
 * title provider's fragment field. dispatchBackPressed lets the fragment on the visible page
 * consume a back press. f1 drops the binding, so both need a live view.
 */
package unnamed;

import kotlin.Lazy;
import analytics.ScreenTracker;
import app.theme.apply.ThemeResourceManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;


import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.slidingtabs.SlidingTabLayout2;
import com.prilavel.media.activity.MediaActivity;

import java.util.List;
import java.util.Objects;

public final class MediaTabFragment extends BaseBindingFragment {
    public static final Companion companion = new Companion(null);
    /**
     * Lazy array of tab titles, built on the first getValue. The tab loop indexes it by page, so
     * it must hold at least as many entries as the adapter's page count.
     */
    public final Lazy tabTitles = LazyFactory.createSynchronizedLazy(new TaskDispatcher(this, 16));
    /**
     * Set in onCreateView and cleared in f1. Every reader null-checks it with getClass(), which
     * throws NullPointerException once the view is gone.
     */
    public TabLayoutBaseBinding binding;
    /**
     * When null, onCreateView skips toolbar setup entirely.
     */
    public ToolbarController.ToolbarBuilder toolbarConfig;
    /**
     * Page selector read in onCreateView: radio picks page 0, anything else picks page 1.
     */
    public String fragmentKey;

    public final class TabsPagerAdapter extends nb3 {
        /**
         * Both arguments are null-checked through getClass() only after the superclass constructor
         * has already received them.
         */
        public TabsPagerAdapter(FragmentManager fm, LifecycleOwnerBase lifecycle) {
            super(fm, lifecycle);
            fm.getClass();
            lifecycle.getClass();
        }

        @Override
        public Fragment x(int position) {
            // Creates a new fragment on every call: a WebViewFragment when the MEDIA_TABS entry at
            // position equals "tv" (a null-safe comparison), otherwise a WebViewFragment3. A
            // position beyond MEDIA_TABS throws ArrayIndexOutOfBoundsException.
            if (Intrinsics.areEqual(MediaActivity.MEDIA_TABS[position], "tv"))
                return new WebViewFragment();
            else
                return new WebViewFragment3();
        }

        @Override
        public int c() {
            // MEDIA_TABS is loaded here but does not affect the count, and onCreateView's tab loop
            // runs once per counted page.
            String[] tabs = MediaActivity.MEDIA_TABS;
            // The pager always shows two pages
            return 2;
        }
    }

    public final boolean dispatchBackPressed() {
        TabLayoutBaseBinding binding = this.binding;
        binding.getClass();
        int currentPage = binding.viewPager.getCurrentItem();
        boolean handled = false;

        // On page 1 only WebViewFragment instances are asked, and on page 0 only WebViewFragment3.
        // Any other page or type is skipped, which leaves handled false.
        for (Fragment fragment : (List<Fragment>) J0().c.f()) {
            try {
                if (currentPage == 1 && fragment instanceof WebViewFragment) {
                    handled = ((WebViewFragment) fragment).handleBackPressed();
                    // Stops at the first fragment that consumes the press; a false result lets
                    // another instance of the same type try.
                    if (handled) break;
                } else if (currentPage == 0 && fragment instanceof WebViewFragment3) {
                    handled = ((WebViewFragment3) fragment).handleBackPressed();
                    if (handled) break;
                }
            } catch (Exception e) {
                // A failing handler is logged and skipped rather than aborting the scan; handled
                // keeps its previous value, which is false.
                e.printStackTrace();
            }
        }
        return handled;
    }

    /**
     * A missing args Bundle or key leaves fragmentKey as the default rather than null, so later
     * comparisons need no null check.
     */
    @Override
    public void c1(Bundle savedInstanceState) {
        super.c1(savedInstanceState);
        Bundle args = B;
        if (args != null) {
            String key = args.getString("keyFragment");
            if (key != null) {
                fragmentKey = key;
                return;
            }
        }
        fragmentKey = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        TabLayoutBaseBinding binding = TabLayoutBaseBinding.inflate(inflater, container);
        this.binding = binding;
        setBinding(binding, R.layout.tablayout_base2);
        ScreenTracker.trackScreen(30);
        ToolbarController.ToolbarBuilder toolbarConfig = this.toolbarConfig;
        // Toolbar setup runs only when a builder was supplied. It gets the binding root as its
        // view, the sound_and_vision string as its title and a ShutdownCallback bound to this
        // fragment as its back action.
        if (toolbarConfig != null) {
            TabLayoutBaseBinding binding2 = this.binding;
            binding2.getClass();
            LinearLayout root = binding2.rootView;
            toolbarConfig.setView(root);
            String title = P0(R.string.sound_and_vision);
            toolbarConfig.title = title;
            toolbarConfig.backNavigator = new ShutdownCallback(this);
            toolbarConfig.build();
        }
        // requireNonNull throws at once if J0() or l0 is null, before any page is created.
        TabsPagerAdapter pagerAdapter = new TabsPagerAdapter(Objects.requireNonNull(J0()), Objects.requireNonNull(l0));
        TabLayoutBaseBinding binding3 = this.binding;
        binding3.getClass();
        ViewPager2 viewPager = binding3.viewPager;
        // Swiping is disabled, so pages change only through tab clicks or code.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(pagerAdapter);
        // Passes page 0 when fragmentKey matches "radio" and page 1 otherwise. This must come
        // before the tab loop, which marks the tab of the current item as selected.
        if (StringMatcher.equals(fragmentKey, "radio", true))
            viewPager.d(0, false);
        else
            viewPager.d(1, false);
        TabLayoutBaseBinding binding4 = this.binding;
        binding4.getClass();
        SlidingTabLayout2 slidingTabLayout = binding4.slidingTabs;
        // A non-zero layout id makes the loop inflate custom_tab for each tab instead of building
        // the default TextView.
        slidingTabLayout.tabViewLayoutId = R.layout.custom_tab;
        int primaryDark = ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimaryDark);
        slidingTabLayout.setSelectedIndicatorColors(primaryDark);
        // With even distribution each tab gets width 0 and weight 1, so two tabs split the strip
        // in half.
        slidingTabLayout.setDistributeEvenly(true);
        TabLayoutBaseBinding binding5 = this.binding;
        binding5.getClass();
        ViewPager2 viewPager2 = binding5.viewPager;
        ShutdownCallback callback = new ShutdownCallback(this);
        ViewGroup tabStripView = slidingTabLayout.tabStrip;
        // Clearing the strip first keeps a repeated onCreateView from appending a duplicate set of
        // tabs.
        tabStripView.removeAllViews();
        slidingTabLayout.viewPager = viewPager2;
        // The provider's fragment field points back here and is how the loop reaches tabTitles;
        // with a null provider, tab texts stay unset.
        slidingTabLayout.titleProvider = callback;
        if (viewPager2 != null) {
            viewPager2.b(slidingTabLayout.new PageChangeListener(0));
            RecyclerView.Adapter adapter = slidingTabLayout.viewPager.getAdapter();
            SlidingTabLayout2.TabClickListener tabClickListener = slidingTabLayout.new TabClickListener(0);
            // Build one tab view per page
            for (int i = 0; i < adapter.c(); i++) {
                TextView textView = null;
                View tabView;
                if (slidingTabLayout.tabViewLayoutId != 0) {
                    LayoutInflater inflater2 = LayoutInflater.from(slidingTabLayout.getContext());
                    tabView = inflater2.inflate(slidingTabLayout.tabViewLayoutId, tabStripView, false);
                    textView = tabView.findViewById(0);
                } else
                    tabView = null;
                // Fallback used only when no layout was inflated: a bold TextView with the theme's
                // selectable background, later replaced by the themed tab selector.
                if (tabView == null) {
                    Context context;
                    TextView defaultText = new TextView(slidingTabLayout.getContext());
                    defaultText.setGravity(17);
                    defaultText.setTextSize(2, 12.0f);
                    defaultText.setTypeface(Typeface.DEFAULT_BOLD);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                    defaultText.setLayoutParams(params);
                    TypedValue tv = new TypedValue();
                    context = slidingTabLayout.getContext();
                    context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, tv, true);
                    defaultText.setBackgroundResource(tv.resourceId);
                    // Converts 16 dp to pixels; at density 2.0 this gives 32 px of padding on
                    // every side.
                    int padding = (int) (16.0f * slidingTabLayout.getResources().getDisplayMetrics().density);
                    defaultText.setPadding(padding, padding, padding, padding);
                    defaultText.setBackground(ThemeResourceManager.getInstance().getThemeDrawable(R.drawable.tab_bg_selector));
                    defaultText.setTextColor(ThemeResourceManager.getInstance().getThemeColorStateList(R.color.tab_text_selector));
                    tabView = defaultText;
                }
                if (textView == null && TextView.class.isInstance(tabView))
                    textView = (TextView) tabView;
                if (slidingTabLayout.distributeEvenly) {
                    LinearLayout.LayoutParams tabParams = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    tabParams.width = 0;
                    tabParams.weight = 1.0f;
                }
                ShutdownCallback offset = slidingTabLayout.titleProvider;
                if (offset != null) {
                    // The title for tab i is index i of tabTitles, so for i = 1 the array needs at
                    // least two entries.
                    String[] titles = (String[]) offset.fragment.tabTitles.getValue();
                    int position = i;
                    textView.setText(titles[position]);
                }
                Typeface typeface = FontProvider.getTypeface();
                textView.setTypeface(typeface);
                tabView.setBackground(ThemeResourceManager.getInstance().getThemeDrawable(R.drawable.tab_bg_selector));
                textView.setTextColor(ThemeResourceManager.getInstance().getThemeColorStateList(R.color.tab_text_selector));
                tabView.setOnClickListener(tabClickListener);
                String description = (String) slidingTabLayout.contentDescriptions.get(i, null);
                if (description != null)
                    tabView.setContentDescription(description);
                tabStripView.addView(tabView);
                // Only the tab matching the pager's current item starts selected, for example page
                // 1 when the key was not radio.
                if (i == slidingTabLayout.viewPager.getCurrentItem())
                    tabView.setSelected(true);
                // Theme overrides are looked up by the layout's entry name, here the name of
                // custom_tab.
                if (slidingTabLayout.tabViewLayoutId != 0) {
                    int layoutId = slidingTabLayout.tabViewLayoutId;
                    String resourceName = slidingTabLayout.getResources().getResourceEntryName(layoutId);
                    ThemeResourceManager.getInstance().applyThemeByName(tabView, resourceName);
                }
            }
        }
        r1().setRequestedOrientation(2);
        TabLayoutBaseBinding binding6 = this.binding;
        binding6.getClass();
        LinearLayout root = binding6.rootView;
        root.getClass();
        return root;
    }

    /**
     * Holder with no members; the DefaultConstructorMarker argument of the second constructor is ignored.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker p0) {
            this();
        }
    }

    @Override
    public void f1() {
        super.f1();
        // From here on, dispatchBackPressed and any other reader of binding throws at its
        // getClass() check until onCreateView runs again.
        binding = null;
    }
}
