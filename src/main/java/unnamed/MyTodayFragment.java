/*
 * Hosts the My Today screen. setupViews wires click listeners, the toolbar, a calendar view, a
 * countdown pager and swipe refresh onto the inflated binding, then starts one collector per
 * ScreenViewModel state flow so the views update as the model emits. The binding exists only
 * between createViewBinding and e1, so setupViews, j1 and updateNavArrows must run inside that
 * span. A back press first closes the floating menu created in setupViews and otherwise finishes
 * the activity. builder, countDownTimerAdapter, firebaseLogger and
 * notificationPermissionsAlertHandler are never assigned here and must be set before they are
 * read; each read stops with the field name when it is null.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.webview.InPageWebView;

import java.util.Objects;

public final class MyTodayFragment extends BaseNavigationFragment {

    public static final Companion COMPANION = new Companion(null);

    /**
     * Assigned in createViewBinding and set to null in e1, so it is null outside that span.
     */
    public FragmentMyTodayBinding binding;

    /**
     * Null until setupViews runs, so a back press before then stops at the guard in
     * dispatchBackPress.
     */
    public FabMenuHost floatingButtonManager;

    /**
     * Resolves the ScreenViewModel on the first getViewModel call, with this fragment as the store
     * owner.
     */
    public final ViewModelLazy viewModelLazy;

    public boolean webViewReady;

    public boolean webViewLoaded;

    public InPageWebView webView;

    public NotificationPermissionsAlertHandler notificationPermissionsAlertHandler;

    public DialogHelper dialogHelper;

    public CountdownAdapter countDownTimerAdapter;

    public TodayLogger firebaseLogger;

    public AmaleRoozPresenter amaleRoozPresenter;

    public ToolbarController.ToolbarBuilder builder;

    public final Lazy lazyValue;
    public final int layoutResId;

    public MyTodayFragment() {
        // The view model is scoped to this fragment as its own store owner.
        Producer fragmentProducer = () -> this;
        Lazy ownerLazy = LazyFactory.createLazy(LazyMode.NONE, () -> (ViewModelStoreOwner) fragmentProducer.invoke());
        // Built from three producers, each run on demand: the owner's ViewModelStore, a factory and
        // the creation extras.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ScreenViewModel.class), () -> ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore(),
            () -> {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory defaultsOwner;
                // The owner's own default factory is preferred when the owner is a HasDefaultViewModelProviderFactory and
                // returns one; otherwise the fragment's own default factory is used.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    defaultsOwner = null;
                }
                if (defaultsOwner != null) {
                    ViewModelProvider.Factory factory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return MyTodayFragment.this.getDefaultViewModelProviderFactory();
            },
            () -> {
                // No extras producer is given, so the extras come from the owner's default creation extras when it is
                // a HasDefaultViewModelProviderFactory, and from CreationExtras.Empty.INSTANCE otherwise.
                Producer extrasProducer = null;
                if (extrasProducer != null) {
                    CreationExtras extras = (CreationExtras) extrasProducer.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory defaultsOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    defaultsOwner = null;
                }
                if (defaultsOwner != null) {
                    return defaultsOwner.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            });
        this.lazyValue = LazyFactory.createSynchronizedLazy(new ProviderFactory7(this, 16));
        this.layoutResId = R.layout.fragment_my_today;
    }

    @Override
    public final void dispatchBackPress() {
        FabMenuHost fabMenuHost = this.floatingButtonManager;
        if (fabMenuHost == null) {
            // Reached only when setupViews has not run. zi4.f receives the field name, and throw
            // null stops the method with a NullPointerException if f returns.
            Intrinsics.throwUninitializedPropertyAccessException("floatingButtonManager");
            throw null;
        }
        View fabMenuOverlay = fabMenuHost.binding.fabMenuOverlay;
        // 0 is View.VISIBLE. An open menu absorbs the back press, so the screen is not left while
        // its overlay shows.
        if (fabMenuOverlay.getVisibility() == 0) {
            FabMenuHost manager = this.floatingButtonManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("floatingButtonManager");
                throw null;
            }
            manager.closeMenu();
            return;
        }
        // With no menu open, back leaves the screen by finishing the host activity when one is
        // attached.
        Activity activity = I0();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public final ViewBinding createViewBinding() {
        // The inflated binding is stored before it is returned, so setupViews can read
        // this.binding.
        return this.binding = FragmentMyTodayBinding.inflate(L0());
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutResId;
    }

    public final TodayLogger getFirebaseLogger() {
        TodayLogger logger = this.firebaseLogger;
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseLogger");
            throw null;
        }
        return logger;
    }

    public final ScreenViewModel getViewModel() {
        return (ScreenViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void setupViews() {
        BaseAndroidViewModel viewModel = getViewModel();
        tw4 registry = this.l0;
        // The view model gets this fragment's registry as its lifecycle and is added to it.
        viewModel.lifecycle = registry;
        registry.a(viewModel);
        FragmentMyTodayBinding binding = this.binding;
        binding.shortcutLayout.shortcutButton.setOnClickListener(new ClickHandler(this, 5));
        binding.bannerLayout.root.setOnClickListener(new ClickHandler(this, 6));
        TodayHeaderBinding header = binding.header;
        header.titleLayout.setOnClickListener(new ClickActionListener(header, 14, this));
        header.iconButton.setOnClickListener(new ClickHandler(this, 0));
        // A new menu host is created on each setupViews call and added to the same registry as the
        // view model.
        FabMenuHost fabMenuHost = this.floatingButtonManager = new FabMenuHost(Objects.requireNonNull(this.binding), E1(), getFirebaseLogger());
        this.l0.a(fabMenuHost);
        ToolbarController.ToolbarBuilder toolbarBuilder = this.builder;
        if (toolbarBuilder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("builder");
            throw null;
        }
        // All toolbar fields are set before build(), which must be the last step.
        toolbarBuilder.attach(D1());
        toolbarBuilder.title = P0(R.string.myToday);
        toolbarBuilder.showNavigationIcon = true;
        toolbarBuilder.listener = new FragmentCallbacks(this);
        toolbarBuilder.build();
        // Built in MY_TODAY mode, then set up and shown right away; no reference to it is kept.
        TodayCalendarView calendarView = new TodayCalendarView(E1(), D1(), null, TodayCalendarView.Mode.MY_TODAY);
        calendarView.setup();
        calendarView.show();
        CountDownTimersBinding countDownTimers = this.binding.countDownTimers;
        ViewPager2 viewPager = countDownTimers.viewPager;
        CountdownAdapter adapter = this.countDownTimerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countDownTimerAdapter");
            throw null;
        }
        viewPager.setAdapter(adapter);
        viewPager.b(new CountDownPageListener(this));
        // Each arrow listener gets the pager binding and a direction index: 0 for the next arrow
        // and 1 for the previous one.
        countDownTimers.nextArrow.setOnClickListener(new NavArrowListener(countDownTimers, 0));
        countDownTimers.previousArrow.setOnClickListener(new NavArrowListener(countDownTimers, 1));
        ItemDayBinding itemDay = this.binding.itemDay;
        itemDay.contentLayout.setOnClickListener(new ClickHandler(this, 2));
        itemDay.startButton.setOnClickListener(new ClickHandler(this, 3));
        itemDay.endButton.setOnClickListener(new ClickHandler(this, 4));
        this.binding.swipeRefresh.setOnRefreshListener(new FragmentCallbacks(this));
        // One collector per state flow, tied to this fragment. Each coroutine object receives the
        // fragment so it can change views when its flow emits.
        CoroutineLauncher.launchCollect(this, getViewModel().webPageState, new WebPageLoader(this, null));
        CoroutineLauncher.launchCollect(this, getViewModel().timelineState, new TimelineUpdateCoroutine(this, null));
        CoroutineLauncher.launchCollect(this, getViewModel().profileState, new ProfileUpdateCoroutine(this, null));
        CoroutineLauncher.launchCollect(this, getViewModel().progressState, new ProgressUpdateCoroutine(this, null));
        CoroutineLauncher.launchCollect(this, getViewModel().filterState, new FilterUpdateCoroutine(this, null));
        CoroutineLauncher.launchCollect(this, getViewModel().listState, new ListUpdateCoroutine(this, null));
        CoroutineLauncher.launchCollect(this, getViewModel().arabicMentionState, new ArabicMentionCoroutine(this, null));
    }

    /**
     * Dims an arrow to 0.3 alpha at its end of the pager. With count 3, position 0 dims only
     * previous and position 2 dims only next; with count 1, both are dimmed.
     */
    public final void updateNavArrows(int position, int count) {
        CountDownTimersBinding countDownTimers = this.binding.countDownTimers;
        countDownTimers.nextArrow.setAlpha(position == count - 1 ? 0.3f : 1.0f);
        countDownTimers.previousArrow.setAlpha(position == 0 ? 0.3f : 1.0f);
    }

    @Override
    public final void e1() {
        this.a0 = true;
        // Once the binding is dropped, no view code may run until createViewBinding runs again.
        this.binding = null;
    }

    @Override
    public final void j1() {
        this.a0 = true;
        // The alert handler is bound to the permission card every time j1 runs, which needs a live
        // binding.
        CardView root = this.binding.notificationPermission.root;
        NotificationPermissionsAlertHandler handler = this.notificationPermissionsAlertHandler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationPermissionsAlertHandler");
            throw null;
        }
        handler.bind(root);
    }

    public static final class Companion {
        /**
         * The DefaultConstructorMarker argument is ignored. It only selects this constructor, which delegates to the
         * private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
