/*
 * Shows events month by month: a horizontal RecyclerView of months above a ViewPager2 of month
 * pages, both fed by adapters built on first use, while UI state is collected from a
 * CalendarViewModel3 flow. The view model is resolved lazily through the provider lambdas in this
 * package, which all share one lazy owner, here the fragment itself. setupViews needs the binding
 * created by inflateBinding and an assigned toolbarBuilder. onDestroyView detaches the pager
 * callback and drops the binding, so binding is non-null only between those calls. Instances come
 * from Companion.newInstance, which stores the request under the eventArgs argument key.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import com.prilavel.badesaba.databinding.FragmentEventListBinding;

import kotlin.Lazy;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prilavel.badesaba.R;

public final class EventListMonthlyFragment extends BaseListFragment {

    public static final EventListMonthlyFragment.Companion FACTORY = new EventListMonthlyFragment.Companion(null);
    public FragmentEventListBinding binding;

    public final ViewModelLazy viewModel;

    public final String searchFlagKey = "searchFeatureFlag";
    /**
     * When non-null, onDestroyView removes this from the pager's external page-change callbacks
     * before the binding is cleared.
     */
    public SectionPagerAdapter scrollListener;
    public final SynchronizedLazy monthAdapter;

    public final SynchronizedLazy headerAdapter;
    public final SynchronizedLazy pagerAdapter;

    public EventCallback eventCallback;

    public ToolbarHelper.ToolbarBuilder toolbarBuilder;

    public final int layoutRes = R.layout.fragment_event_list_monthly;



    /**
     * The owner lazy uses LazyMode.NONE, so it has no locking. It is shared by the store, factory
     * and extras providers so that all three resolve the same ViewModelStoreOwner. The three
     * adapters are built only when first read.
     */
    public EventListMonthlyFragment() {
        Producer producer = new FragmentOwnerProvider(this);
        final Lazy owner;

        owner = LazyFactory.createLazy(LazyMode.NONE, new StoreOwnerProvider(producer));

        // Passing null as the extras producer makes CreationExtrasProvider fall back to the
        // owner's default creation extras.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CalendarViewModel3.class), new StoreProvider(owner), new FactoryProvider(this, owner), new CreationExtrasProvider(null, owner));
        monthAdapter = LazyFactory.createSynchronizedLazy(new DeferredFactory(this, 0));
        this.headerAdapter = LazyFactory.createSynchronizedLazy(new DeferredFactory(this, 1));
        this.pagerAdapter = LazyFactory.createSynchronizedLazy(new DeferredFactory(this, 2));
    }

    @Override
    public final ViewBinding inflateBinding() {
        this.binding = FragmentEventListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final int getLayoutId() {
        return layoutRes;
    }

    @Override
    public final void setupViews() {
        // Starts with the search icon left out of the toolbar.
        setToolbar(false, false);

        FragmentEventListBinding binding = this.binding;
        // getClass() acts only as a null check: it throws NullPointerException if the binding was
        // never inflated or was already cleared.
        binding.getClass();
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(getMonthAdapter());
        // Orientation 0 is horizontal and reverseLayout is true, so the first month is laid out at
        // the end edge and later ones run back toward the start.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, true));
        // With no item animator, adapter updates redraw without change animations.
        recyclerView.setItemAnimator(null);

        FragmentEventListBinding pagerBinding = this.binding;
        pagerBinding.getClass();
        ViewPager2 pager = pagerBinding.pager;

        pager.setAdapter((EventMonthPagerAdapter) pagerAdapter.getValue());
        // Keeps one page on each side of the current page built.
        pager.setOffscreenPageLimit(1);
        // The pager's position is not written to saved instance state, so it is not restored by
        // the view system after recreation.
        pager.setSaveEnabled(false);


        binding = this.binding;
        binding.getClass();
        binding.addButton.setOnClickListener(new ClickDispatcher2(this, 23));

        // Collects stateFlow with this fragment as the scope; each emitted state goes to
        // UiStateContinuation.
        CoroutineLauncher.launch(this, ((CalendarViewModel3) viewModel.getValue()).stateFlow, new UiStateContinuation(this, null));

    }

    public final PrayerAdapter getMonthAdapter() {
        return (PrayerAdapter) monthAdapter.getValue();
    }

    /**
     * toolbarBuilder is re-read and re-checked before each use; if it is unset,
     * UninitializedPropertyAccessException is thrown. The search icon is added only when
     * showSearch is true, and searchActive is handed to its click listener. build() applies
     * everything set before it.
     */
    public final void setToolbar(boolean showSearch, boolean searchActive) {
        ToolbarHelper.ToolbarBuilder builder = toolbarBuilder;
        if (builder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("builder");
            throw null;
        }

        builder.setView(getRootView());
        builder.title = getString(R.string.event_management);
        builder.backNavigator = new DispatchAdapter(this, 19);
        if (showSearch) {
            builder = toolbarBuilder;
            if (builder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("builder");
                throw null;
            }

            String searchTitle = getString(R.string.bs_search);
            String searchDescription = getString(R.string.search_txt);
            builder.firstIconText = searchTitle;
            builder.firstIconDescription = searchDescription;
            builder.firstIconListener = new ActionCallback2(searchActive, this, 4);
        }

        builder = toolbarBuilder;
        if (builder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("builder");
            throw null;
        }

        builder.build();
    }

    @Override
    public final void onDestroyView() {
        // Sets the framework's called flag directly instead of calling super.onDestroyView.
        mCalled = true;
        SectionPagerAdapter pagerListener = scrollListener;
        if (pagerListener != null) {
            FragmentEventListBinding eventListBinding = binding;
            eventListBinding.getClass();
            // The binding must still exist here, which is why this removal runs before the binding
            // is cleared.
            eventListBinding.pager.mExternalPageChangeCallbacks.mCallbacks.remove(pagerListener);
        }

        FragmentEventListBinding destroyedBinding = binding;
        if (destroyedBinding != null) {
            destroyedBinding.recyclerView.setAdapter(null);
            destroyedBinding.pager.setAdapter(null);
        }

        // Releases the view hierarchy; later reads of binding fail their null checks until
        // inflateBinding runs again.
        binding = null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The request is stored as a Serializable argument, so it is still available after the
         * fragment is recreated.
         */
        public static EventListMonthlyFragment newInstance(EventRequest.EventList eventArgs) {
            EventListMonthlyFragment fragment = new EventListMonthlyFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable("eventArgs", eventArgs);
            fragment.setArguments(arguments);
            return fragment;
        }

        private Companion() {
        }
    }
}
