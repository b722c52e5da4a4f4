/*
 * A screen that lists day counters, with a filter row of all, future and past chips. Setup reads
 * an optional selected id from the arguments, loads the counters for the current filter, builds
 * the toolbar and wires the list, the chips, the observers, the flow collection and two event-bus
 * subscriptions. e1() later disposes those subscriptions. The view model comes from the provider
 * chain built in the constructor, with this fragment as its store owner.
 */
package unnamed;

import analytics.ScreenTracker;
import com.prilavel.base.ui.customwidget.chipsfilter.adapter.FilterAdapter;

import com.prilavel.countdowntimer.ui.main.CountDownTimerExtraKey;
import com.prilavel.base.ui.customwidget.tabfilter.model.FilterItem;

import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import androidx.viewbinding.ViewBinding;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.ViewModelLazy;
import android.content.Intent;
import android.os.BaseBundle;
import android.text.Html;
import android.util.Pair;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.RtlGridLayoutManager;
import com.prilavel.setting.ui.activity.SettingActivity;

import java.util.ArrayList;
import java.util.List;
import android.os.Bundle;

public final class DayCounterFragment extends HiltActivityFragment implements FilterSelectListener, BackPressHandler, Refreshable4, CounterItemListener, CounterActionListener {
    public final static Companion companion;
    public final int layoutId;
    /**
     * Must be assigned before setupViews runs, because setupViews sets the adapter's listener and
     * attaches it to the list.
     */
    public CounterAdapter counterAdapter;
    /**
     * Kept so that e1() can dispose the subscription, and stays null until setupViews subscribes.
     */
    public Disposable countdownHandle;
    /**
     * Assigned by createViewBinding, and setupViews and showEmptyMessage both read it, so they
     * must run after the binding exists.
     */
    public FragmentMainCountDownTimerBinding binding;
    public DialogHost pendingRequest;
    public Disposable secondCountdownHandle;
    public final ViewModelLazy viewModelLazy;

    static {
        companion = new Companion(null);
    }

    public DayCounterFragment() {
        super();
        Producer factoryProducer = null;
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One lazy store owner is shared by the store, factory and extras providers, so all three
        // resolve the same owner, which is this fragment.
        final Lazy lazy = LazyFactory.createLazy(LazyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        // factoryProducer is null, so the extras provider always falls through to the owner's
        // default extras.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CounterViewModel.class), new StoreProvider(lazy), new FactoryProvider(this, lazy), new ExtrasProvider(factoryProducer, lazy));
        this.layoutId = R.layout.fragment_main_count_down_timer;
    }

    @Override
    public final ViewBinding createViewBinding() {
        FragmentMainCountDownTimerBinding inflated = FragmentMainCountDownTimerBinding.inflate(this.L0());
        this.binding = inflated;
        return inflated;
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutId;
    }

    public final CounterViewModel getViewModel() {
        return (CounterViewModel)this.viewModelLazy.getValue();
    }

    @Override
    public final void setupViews() {
        final CounterViewModel viewModel = this.getViewModel();
        final BaseBundle bundle = this.B;
        if (bundle != null) {
            // The argument defaults to -1 when absent, and without any arguments selectedId keeps
            // its previous value.
            viewModel.selectedId = bundle.getInt(CountDownTimerExtraKey.ID.getKey(), -1);
        }
        List list;
        // Filters are compared by code, and any code other than past or future loads all counters.
        if (CounterViewModel.CounterFilter.PAST_COUNTER.code == viewModel.filter.code) {
            list = viewModel.getPastCounters();
        } else if (CounterViewModel.CounterFilter.FUTURE_COUNTER.code == viewModel.filter.code) {
            list = viewModel.getFutureCounters();
        } else {
            list = viewModel.loadCounters();
        }
        // open the counter whose id was passed in the arguments
        if (viewModel.selectedId != -1) {
            // The loop does not stop at the first hit, so every matching record posts a (record,
            // index) pair: a match at index 2 posts (record, 2).
            for (int size = list.size(), i = 0; i < size; ++i) {
                if (((RecordEntity)list.get(i)).rowId == viewModel.selectedId) {
                    viewModel.statusLiveData.i(new Pair<Object, Integer>(list.get(i), i));
                }
            }
        }

        final ToolbarController.ToolbarBuilder toolbarBuilder;
        (toolbarBuilder = new ToolbarController.ToolbarBuilder()).setView(this.D1().findViewById(R.id.cl_toolbar_parent));
        toolbarBuilder.title = this.P0(R.string.day_counter);
        toolbarBuilder.backNavigator = this;
        String firstIcon = this.P0(R.string.bs_backup);
        String firstIconDescription = this.P0(R.string.backup);
        toolbarBuilder.firstIcon = firstIcon;
        toolbarBuilder.firstIconDescription = firstIconDescription;
        toolbarBuilder.firstIconListener = this;
        toolbarBuilder.build();

        this.binding.actionButton.setOnClickListener(view -> {
            DayCounterFragment dcCounter = this;
            // Logs the add click under Counter and Page with click=add, then opens the editor.
            Bundle obj1 = new Bundle();
            obj1.putString("click", "add");
            AnalyticsLogger.logClickEvent("Counter", "Page", obj1);
            dcCounter.replaceFragment(new SingleCountDownEditFragment(), true);
        });
        this.counterAdapter.listener = this;
        RecyclerView recyclerView = this.binding.counterList;
        recyclerView.setAdapter(this.counterAdapter);
        this.binding.filterList.setVisibility(0);
        // The filter chips are laid out by a grid layout manager with a single span.
        RtlGridLayoutManager rtlGridLayoutManager = new RtlGridLayoutManager(this.E1(), 1, 0, false);
        this.binding.filterList.setLayoutManager(rtlGridLayoutManager);
        final FilterAdapter filterAdapter = new FilterAdapter(this.t1(), this);
        final BaseAndroidViewModel baseViewModel = this.getViewModel();
        ArrayList items = new ArrayList<>();
        // The chips are added in the order all, future, past, which fixes their positions at 0, 1
        // and 2, and only the first starts selected.
        items.add(new FilterItem(baseViewModel.getStringById(R.string.all), "all", true));
        items.add(new FilterItem(baseViewModel.getStringById(R.string.future_events), "future", false));
        items.add(new FilterItem(baseViewModel.getStringById(R.string.past_events), "past", false));
        filterAdapter.setFilterList(items);
        this.binding.filterList.setAdapter(filterAdapter);

        // Each observer is wrapped in FunctionWrapper, which passes every emitted value to its
        // DayCounterObserver.
        this.getViewModel().listLiveData.e(this, new FunctionWrapper(new DayCounterObserver(this, 0)));
        this.getViewModel().counterLiveData.e(this, new FunctionWrapper(new DayCounterObserver(this, 1)));
        // Both subscriptions stay active until e1() disposes them.
        this.countdownHandle = EventBus.getInstance()
                .subscribe(new DayCounterEventHandler(this, 0));
        this.secondCountdownHandle = EventBus.getInstance()
                .subscribe(new DayCounterEventHandler(this, 1));
        this.getViewModel().statusLiveData.e(this, new FunctionWrapper(new DayCounterObserver(this, 2)));
        // Collects itemsFlow with this fragment as the collecting scope.
        CoroutineLauncher.launchCollect(this, this.getViewModel().itemsFlow, new SetSlidesContinuation(this, null));
        ScreenTracker.trackScreen(19);
    }

    @Override
    public final void refresh() {
        // Starts SettingActivity with keyFragment set to 8.
        Intent intent = new Intent(E1(), SettingActivity.class);
        intent.putExtra("keyFragment", 8);
        A1(intent);
    }

    public final void showEmptyMessage() {
        // 0 is View.VISIBLE and 8 is View.GONE, so the empty-state container with its HTML message
        // replaces the counter list.
        this.binding.emptyLayout.container.setVisibility(0);
        this.binding.emptyLayout.message.setText(Html.fromHtml(this.P0(R.string.counter_empty_message)));
        this.binding.counterList.setVisibility(8);
    }

    @Override
    public final void S(int position) {
        // The tapped chip's position goes straight to setFilter: 0 for all, 1 for future and 2 for
        // past, in the order added in setupViews.
        this.getViewModel().setFilter(position);
    }

    @Override
    public final void e1() {
        super.a0 = true;
        Disposable disposable;
        // Each handle is disposed only if set, so if setupViews never ran, both nulls are skipped.
        if ((disposable = this.countdownHandle) != null) {
            DisposableHelper.a(disposable);
        }
        if ((disposable = this.secondCountdownHandle) != null) {
            DisposableHelper.a(disposable);
        }
    }

    /**
     * Holds no state and serves only as the static companion instance.
     */
    public static final class Companion {
        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {}
    }
}
