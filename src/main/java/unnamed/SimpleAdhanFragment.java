/*
 * Fragment with two tabbed pages in a ViewPager2, a toolbar toggle, and a lazily scoped view
 * model. setupViews saves the stream-3 volume, builds the toolbar, fills the pager, links it to
 * the tab layout, dims the unselected tab and may open a download screen based on the "action"
 * argument. onDestroyView restores the saved volume and drops the binding, so setupViews must run
 * after createBinding and before onDestroyView.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import app.theme.apply.ThemeResourceManager;

import app.ui.widget.ToolbarBuilder;

import kotlin.Lazy;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.media.AudioManager;
import android.os.BaseBundle;
import android.widget.ToggleButton;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class SimpleAdhanFragment extends BaseBindingFragment {

    public final static SimpleAdhanFragment.Companion Companion = new SimpleAdhanFragment.Companion(null);
    public ViewPagerAdapterFactory viewPagerAdapterFactory;
    public SimpleAdhanBinding binding;
    public final Lazy audioManager$delegate;
    public final int layoutId;
    public int savedVolume;

    public SimpleAdhanFragment() {
        super();
        // View model scoped to this fragment, created lazily
        Producer aVMFactoryProducer = new FragmentOwnerProvider(this);
        // FragmentOwnerProvider yields this fragment and StoreOwnerProvider casts it to
        // ViewModelStoreOwner, so the owner resolved by this lazy holder is the fragment itself.
        final Lazy viewModelLazy = ValueHolder5.LazyValueHolder(LazyMode.NONE, new StoreOwnerProvider(aVMFactoryProducer));
        // The store, extras and factory providers all read viewModelLazy, so all three come from
        // the same owner.
        CoroutineUtils.createViewModelLazy(this, Refmoazen.createRef(SimpleAdhanViewModel.class), new ViewModelStoreProvider(viewModelLazy), new CreationExtrasProvider(null, viewModelLazy), new DefaultFactoryProvider(this, viewModelLazy));
        this.audioManager$delegate = ValueHolder5.LazyNoneValueHolder(new ProviderFactory7(this, 10));
        this.layoutId = com.prilavel.badesaba.R.layout.fragment_main_simple_adhan;
    }

    @Override
    public final ViewBinding createBinding() {
        SimpleAdhanBinding simpleadhanbinding = SimpleAdhanBinding.inflate(getLayoutInflater());
        binding = simpleadhanbinding;
        return simpleadhanbinding;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void setupViews() {
        // Saved before anything else so that onDestroyView can put this volume back, undoing
        // changes made while the screen is shown.
        savedVolume = ((AudioManager) audioManager$delegate.getValue()).getStreamVolume(3);

        ToolbarBuilder builder = new ToolbarBuilder();
        builder.setView(requireView());

        builder.title = getString(com.prilavel.badesaba.R.string.simpleSettingPrayTimes);
        builder.listener = new TabSelectedListener(this);

        builder.build();

        SimpleAdhanBinding adhanBinding = binding;

        ToggleButton switchReminder = adhanBinding.toolbarBinding.toggleButton;
        // Starts unchecked each time the view is set up; ClickDispatcher2 handles taps.
        switchReminder.setChecked(false);
        switchReminder.setBackground(ThemeResourceManager.getInstance().getThemeDrawable(com.prilavel.badesaba.R.drawable.toggle_simple_advance_selector));
        switchReminder.setOnClickListener(new ClickDispatcher2(this, 20));

        PagerFragmentAdapter adapter = new PagerFragmentAdapter(this);
        ViewPager2 viewPager2 = binding.viewPager;

        // A limit of 2 keeps both pages created while either one is shown.
        viewPager2.setOffscreenPageLimit(2);
        List mList = CollectionsKt.listOf(new BaseNavigationFragment[]{new PrayerAlarmQuickSettingsFragment(), new AzanSettingsFragment()});
        adapter.fragments = mList;
        viewPager2.setAdapter(adapter);
        // Opens on page 1, AzanSettingsFragment, without a scroll animation.
        viewPager2.setCurrentItem(1, false);
        viewPager2.setSaveEnabled(false);
        TabLayout tabLayout = binding.tabLayout;
        ViewPager2 pager = binding.viewPager;
        TabSelectedListener strategy = new TabSelectedListener(this);
        (new com.google.android.material.tabs.TabLayoutMediator(tabLayout, pager, strategy)).attach();

        TabLayout tabLayout1 = binding.tabLayout;
        // Tabs exist only after the mediator attaches, hence the null checks. Page 1 starts fully
        // opaque and page 0 at half opacity, matching the current item.
        TabLayout.Tab tab = tabLayout1.getTabAt(1);
        if (tab != null) {
            tab.view.setAlpha(1.0F);
        }

        tab = tabLayout1.getTabAt(0);
        if (tab != null) {
            tab.view.setAlpha(0.5F);
        }

        binding.tabLayout.addOnTabSelectedListener(new PageChangeListener4(this));

        BaseBundle extras = this.mArguments;

        if (extras != null) {
            String action = extras.getString("action");
            if (action != null) {
                // Example: action "moazenselection" opens DownloadAzanFragment.newInstance(1, 0,
                // false), and "remindadhan" opens it with (2, 1, false). Any other value, or a
                // missing bundle, leaves the tabs as they are.
                if (action.equals("moazenselection")) {
                    openFragment(DownloadAzanFragment.Factory.newInstance(1, 0, false), true);
                    return;
                }
                if (action.equals("remindadhan")) {
                    openFragment(DownloadAzanFragment.Factory.newInstance(2, 1, false), true);
                }
            }
        }

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ((AudioManager) audioManager$delegate.getValue()).setStreamVolume(3, savedVolume, 0);
        // Cleared after the volume reset so the view tree can be released; binding stays null
        // until the next createBinding.
        binding = null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
