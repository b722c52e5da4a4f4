/*
 * Fragment listing reminder events for one list type (ALL, DAILY, WEEKLY, MONTHLY, YEARLY) read
 * from its argument bundle. c1 reads the arguments, setupViews builds the toolbar and wires views
 * and LiveData observers, and j1 reloads the events. Two view models are reached lazily through
 * ViewModelLazy and the supplier classes below: PeriodEventViewModel is scoped to this fragment and
 * SharedEventViewModel to the activity. Search input goes through onEditorAction to searchEvents, and
 * every result map is drawn by showEventGroups. c1 must run before setupViews, which relies on
 * listType and selectedDate.
 */
package unnamed;

import ui.filterpopup.FilterPopupListener;

import kotlin.Unit;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.calendar2.PackageInstallChecker;

import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.prilavel.reminderNote.data.model.reminder.RemindPreFilledModel;
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity;
import com.prilavel.setting.ui.activity.SettingActivity;

import java.util.List;
import java.util.Map;

public final class ReminderListFragment extends BaseBindingFragment implements FilterPopupListener, View.OnClickListener, TextView.OnEditorActionListener, BackPressHandler, fe3 {
    public static final Factory FACTORY = new Factory(null);
    public final ViewModelLazy listViewModelLazy;
    public final ViewModelLazy sharedViewModelLazy;
    public FragmentListBinding binding;
    public ToolbarController.ToolbarBuilder builder;
    public KeyboardHelper keyBoardManager;
    public EventAdapter adapter;
    /**
     * Starts true; c1 clears it when the arguments carry no date. onClick then opens a blank add
     * screen instead of one prefilled with selectedDate.
     */
    public boolean hasDateArgument = true;
    /**
     * Comes from argument "type" and falls back to "ALL" when that key is absent.
     */
    public String listType;

    /**
     * Read from argument "hasSpecialTitle" and consulted only for the DAILY title.
     */
    public boolean hasSpecialTitle;

    /**
     * From argument "isUserSelectedDate", otherwise set by c1 to today in the default zone.
     */
    public AbstractDate selectedDate;

    /**
     * Builds fragments with the argument bundle that c1 reads back. The DefaultConstructorMarker constructor only
     * delegates to the private one.
     */
    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * Puts only "type" in the bundle, so c1 falls back to today's date and hasSpecialTitle
         * reads as false.
         */
        public static ReminderListFragment forType(String str) {
            ReminderListFragment fragment = new ReminderListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", str);
            fragment.x1(bundle);
            return fragment;
        }

        /**
         * Always uses the "DAILY" type and carries the date under "isUserSelectedDate" and the
         * title flag under "hasSpecialTitle".
         */
        public static ReminderListFragment forDate(AbstractDate date, boolean z) {
            ReminderListFragment fragment = new ReminderListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "DAILY");
            bundle.putSerializable("isUserSelectedDate", date);
            fragment.x1(bundle);
            bundle.putBoolean("hasSpecialTitle", z);
            return fragment;
        }
    }

    /**
     * Casts whatever the wrapped supplier yields to ViewModelStoreOwner. The constructor wraps it in a lazy value,
     * so the owner is resolved only on first use.
     */
    public static final class StoreOwnerSupplier extends Lambda implements Function0 {
        public final Function0 supplier;

        public StoreOwnerSupplier(Function0 producer) {
            super(0);
            this.supplier = producer;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) supplier.invoke();
        }
    }

    /**
     * Returns the ViewModelStore of the lazily resolved owner and fills the same ViewModelLazy slot that
     * FragmentOwnerSupplier fills for the shared view model.
     */
    public static final class StoreLazySupplier extends Lambda implements Function0 {
        public final Lazy lazyOwner;

        public StoreLazySupplier(Lazy lazyValue) {
            super(0);
            this.lazyOwner = lazyValue;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
        }
    }

    /**
     * Tries three sources in order: the producer's CreationExtras if the producer and its result are
     * non-null, then the owner's default creation extras if it is a HasDefaultViewModelProviderFactory, then CreationExtras.Empty.INSTANCE. The constructor passes a null
     * producer, so here the first step never applies.
     */
    public static final class ExtrasSupplier extends Lambda implements Function0 {
        public final Function0 supplier;
        public final Lazy lazyOwner;

        public ExtrasSupplier(Function0 producer, Lazy lazyValue) {
            super(0);
            this.supplier = producer;
            this.lazyOwner = lazyValue;
        }

        @Override
        public final Object invoke() {
            Function0 producer = supplier;
            if (producer != null) {
                CreationExtras extras = (CreationExtras) producer.invoke();
                if (extras != null) {
                    return extras;
                }
            }
            ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            if (factoryOwner != null) {
                return factoryOwner.getDefaultViewModelCreationExtras();
            }
            return CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Prefers the owner's default factory when it is a HasDefaultViewModelProviderFactory and returns non-null, and otherwise falls back to
     * this fragment's own default factory.
     */
    public static final class FactorySupplier extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy lazyOwner;

        public FactorySupplier(Fragment fragment, Lazy lazyValue) {
            super(0);
            this.fragment = fragment;
            this.lazyOwner = lazyValue;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            if (factoryOwner != null) {
                ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                if (factory != null) {
                    return factory;
                }
            }
            return fragment.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Yields the fragment itself, which makes this fragment the owner resolved for the list view
     * model.
     */
    public static final class FragmentSupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    /**
     * Reads the ViewModelStore of the activity rather than from this fragment, so the shared view model belongs to
     * the activity.
     */
    public static final class FragmentOwnerSupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentOwnerSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment.requireActivity().getViewModelStore();
        }
    }

    /**
     * Same order as ExtrasSupplier: a non-null producer result first, otherwise the activity's default creation extras.
     */
    public static final class CreationExtrasSupplier extends Lambda implements Function0 {
        public final Function0 supplier;
        public final Fragment fragment;

        public CreationExtrasSupplier(Function0 producer, Fragment fragment) {
            super(0);
            this.supplier = producer;
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            Function0 producer = supplier;
            if (producer != null) {
                CreationExtras extras = (CreationExtras) producer.invoke();
                if (extras != null) {
                    return extras;
                }
            }
            return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Supplies the activity's default factory, matching the owner chosen by FragmentOwnerSupplier.
     */
    public static final class FragmentStoreSupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentStoreSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Nothing is resolved here. ownerLazy and both ViewModelLazy values run their suppliers only when first
     * read, which is in setupViews.
     */
    public ReminderListFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // Both the store supplier and the factory and extras suppliers share this one lazy owner,
        // so they see the same object.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(fragmentSupplier));
        this.listViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PeriodEventViewModel.class), new StoreLazySupplier(ownerLazy), new FactorySupplier(this, ownerLazy), new ExtrasSupplier(null, ownerLazy));
        this.sharedViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SharedEventViewModel.class), new FragmentOwnerSupplier(this), new FragmentStoreSupplier(this), new CreationExtrasSupplier(null, this));
    }

    @Override
    public final void onCloseFilterPopup() {
    }

    /**
     * The binding is kept in the field because every later view access in this class goes through
     * it.
     */
    @Override
    public final ViewBinding createViewBinding() {
        FragmentListBinding inflated = FragmentListBinding.inflate(L0());
        this.binding = inflated;
        return inflated;
    }

    @Override
    public final int getLayoutResId() {
        return com.prilavel.badesaba.R.layout.fragment_reminder_list;
    }

    @Override
    public final void setupViews() {
        // Sets the type's empty-list text up front, before any data arrives.
        updateEmptyText(false);
        this.builder.setView(D1());
        String str = this.listType;
        // A switch on a String throws NullPointerException when listType is null, so c1 must have
        // set it.
        switch (str) {
            case "ALL":
                this.builder.title = E1().getString(com.prilavel.badesaba.R.string.all_list_title);
                break;
            case "DAILY":
                if (this.hasSpecialTitle) {
                    // The title stays empty when selectedDate is null.
                    this.builder.title = "";
                    if (this.selectedDate != null) {
                        ClockConverter clockConverter = new ClockConverter();
                        AbstractDate today = AbstractDate.GregorianDate.GregorianFactory.nowInDefaultZone(AbstractDate.GregorianDate.factory);
                        // Compares day, month and year fields with today's Gregorian date. A match
                        // gets the plain daily title; any other day gets a spelled-out solar
                        // title.
                        if (this.selectedDate.day != today.day || this.selectedDate.month != today.month || this.selectedDate.year != today.year) {
                            // The date goes through ClockConverter.fromDate and then toSolarDate.
                            // The title is built from the solar day-of-week name, the day number
                            // and the solar month name.
                            AbstractDate solarDate = clockConverter.toSolarDate(clockConverter.fromDate(this.selectedDate));
                            PackageInstallChecker.getInstance();
                            int dayIndex = solarDate.getDayOfWeek();
                            String string = O0().getString(com.prilavel.badesaba.R.string.reminds);
                            String dayName = O0().getStringArray(com.prilavel.badesaba.R.array.DaysName)[dayIndex];
                            int day = solarDate.day;
                            // solarDate.month is 1-based while the name array is 0-based, so month
                            // 1 reads index 0.
                            this.builder.title = ViewUtils2.appendTwoToString(" ", O0().getStringArray(com.prilavel.badesaba.R.array.solarMonthName)[solarDate.month - 1], new StringBuilder().append(string).append(" ").append(dayName).append(" ").append(day));
                            break;
                        } else {
                            this.builder.title = E1().getString(com.prilavel.badesaba.R.string.daily_list_title);
                            break;
                        }
                    }
                } else {
                    this.builder.title = E1().getString(com.prilavel.badesaba.R.string.daily_list_title);
                    break;
                }
                // Only reached when hasSpecialTitle is true and selectedDate is null.
                break;
            case "MONTHLY":
                this.builder.title = E1().getString(com.prilavel.badesaba.R.string.monthly_list_title);
                break;
            case "WEEKLY":
                this.builder.title = E1().getString(com.prilavel.badesaba.R.string.weekly_list_title);
                break;
            case "YEARLY":
                this.builder.title = E1().getString(com.prilavel.badesaba.R.string.yearly_list_title);
                break;
            default:
                this.builder.title = E1().getString(com.prilavel.badesaba.R.string.all_list_title);
                break;
        }
        String moreText = P0(com.prilavel.badesaba.R.string.bs_more);
        String menuText = P0(com.prilavel.badesaba.R.string.leftMenu);
        this.builder.firstIconText = moreText;
        this.builder.firstIconDescription = menuText;
        this.builder.firstIconListener = new ToolbarIconListener(this, 9);
        // Registering this as back navigator routes toolbar back presses to onBackPressed, which
        // closes an open search first.
        this.builder.backNavigator = this;
        this.builder.build();
        ((SharedEventViewModel) this.sharedViewModelLazy.getValue()).refreshEvent.e(this, new SharedEventObserver(this));
        PeriodEventViewModel viewModel = getListViewModel();
        String type = this.listType;
        // First load for the current type and date; j1 repeats it later.
        viewModel.loadEvents(this.selectedDate, type);

        this.binding.fabNewEvent.setOnClickListener(this);
        this.binding.searchBar.etSearch.setOnClickListener(this);
        this.binding.searchBar.etSearch.addTextChangedListener(new SearchTextWatcher(this));
        this.binding.searchBar.tvCancelSearch.setOnClickListener(this);
        this.binding.searchBar.tvClearSearch.setOnClickListener(this);
        // Four result streams each get a ResultObserver told apart by the int code 1, 2, 3 or 0.
        // The search stream uses 0.
        getListViewModel().eventsLiveData.e(this, new ResultObserver(this, 1));
        getListViewModel().monthlyEventsLiveData.e(this, new ResultObserver(this, 2));
        getListViewModel().dailyEventsLiveData.e(this, new ResultObserver(this, 3));
        getListViewModel().searchResultsLiveData.e(this, new ResultObserver(this, 0));
    }

    /**
     * Called from both cancel paths: the cancel button and a back press while search is open.
     */
    public final void clearSearch() {
        this.binding.searchBar.tvClearSearch.setVisibility(View.GONE);
        if (String.valueOf(this.binding.searchBar.etSearch.getText()).length() != 0) {
            this.binding.searchBar.etSearch.setText("");
        }
        this.binding.fabNewEvent.l(null, true);
    }

    public final PeriodEventViewModel getListViewModel() {
        return (PeriodEventViewModel) listViewModelLazy.getValue();
    }

    /**
     * Expects a map with "FUTURE" and "PAST" lists. A missing key falls back to ja2.i, so both an
     * empty map and empty lists end in the empty branch. The adapter is replaced on every call
     * rather than updated.
     */
    public final void showEventGroups(Map map, boolean z) {
        List futureEvents = (List) map.get("FUTURE");
        if (futureEvents == null) {
            futureEvents = ja2.i;
        }
        List pastEvents = (List) map.get("PAST");
        if (pastEvents == null) {
            pastEvents = ja2.i;
        }
        if (futureEvents.isEmpty() && pastEvents.isEmpty()) {
            View view = this.binding.tvEmpty;
            view.setVisibility(View.VISIBLE);
            updateEmptyText(z);
            // In the empty case the adapter gets ja2.i and a QueryDispatcher(17) listener instead
            // of this fragment.
            this.adapter = new EventAdapter(t1(), ja2.i, null, new QueryDispatcher(17));
            this.binding.rvEvents.setAdapter(this.adapter);
            return;
        }
        View view2 = this.binding.tvEmpty;
        view2.setVisibility(View.GONE);
        // Title index 0 names the future group and index 1 the past group, and the future group is
        // listed first.
        String[] stringArray = O0().getStringArray(com.prilavel.badesaba.R.array.parent_event_list_title);
        EventGroup futureGroup = new EventGroup(stringArray[0], futureEvents);
        EventGroup pastGroup = new EventGroup(stringArray[1], pastEvents);
        List groups = q21.f(new EventGroup[]{futureGroup, pastGroup});
        Context context = t1();
        String searchText;
        // Search text reaches the adapter only when z is true. Otherwise it gets null.
        if (z) {
            searchText = String.valueOf(this.binding.searchBar.etSearch.getText());
        } else {
            searchText = null;
        }
        this.adapter = new EventAdapter(context, groups, searchText, this);
        this.binding.rvEvents.setAdapter(this.adapter);
    }

    /**
     * When z is true the search empty text is shown. Otherwise the text follows listType; YEARLY,
     * any unknown type or a null type leaves the current text unchanged.
     */
    public final void updateEmptyText(boolean z) {
        TextView textView = this.binding.tvEmpty;
        if (!z) {
            String str = this.listType;
            if (str != null) {
                switch (str) {
                    case "ALL":
                        textView.setText(P0(com.prilavel.badesaba.R.string.event_list_empty_all));
                        return;
                    case "DAILY":
                        textView.setText(P0(com.prilavel.badesaba.R.string.event_list_empty_today));
                        return;
                    case "MONTHLY":
                        textView.setText(P0(com.prilavel.badesaba.R.string.event_list_empty_month));
                        return;
                    case "WEEKLY":
                        textView.setText(P0(com.prilavel.badesaba.R.string.event_list_empty_week));
                        return;
                    default:
                        return;
                }
            }
            return;
        }
        textView.setText(P0(com.prilavel.badesaba.R.string.event_list_empty_search));
    }

    @Override
    public final void c1(Bundle bundle) {
        super.c1(bundle);
        // Arguments are read only when B is non-null. Otherwise listType stays null and
        // selectedDate unset.
        if (B != null) {
            this.listType = s1().getString("type", "ALL");
            this.selectedDate = (AbstractDate) s1().getSerializable("isUserSelectedDate");
            this.hasSpecialTitle = s1().getBoolean("hasSpecialTitle");
            // For example, forType("WEEKLY") gives listType "WEEKLY", no date so hasDateArgument
            // false and today's date, and hasSpecialTitle false from getBoolean's default.
            if (this.selectedDate == null) {
                this.hasDateArgument = false;
                this.selectedDate = AbstractDate.GregorianDate.GregorianFactory.nowInDefaultZone(AbstractDate.GregorianDate.factory);
                this.listType = s1().getString("type", "ALL");
            }
        }
    }

    /**
     * Item-click callback: the argument must be an EventOccurrence. A ReminderDetailsFragment for
     * its id is posted through monthlyEventsLiveData.i instead of being shown here.
     */
    @Override
    public final Object d(Object o) {
        EventOccurrence occurrence = (EventOccurrence) o;
        PeriodEventViewModel viewModel = getListViewModel();
        ReminderDetailsFragment detailsFragment = ReminderDetailsFragment.newInstance(occurrence.id);
        viewModel.monthlyEventsLiveData.i(detailsFragment);
        return Unit.INSTANCE;
    }

    /**
     * An open search bar takes the back press; only when it is hidden does I1 run.
     */
    @Override
    public final void onBackPressed() {
        View view = this.binding.searchBar.searchLayout;
        if (view.getVisibility() == View.VISIBLE) {
            this.binding.searchBar.searchLayout.setVisibility(View.GONE);
            clearSearch();
            return;
        }
        I1();
    }

    /**
     * Sets a0 and reloads with the same type and date as setupViews, so every j1 call refreshes
     * the list.
     */
    @Override
    public final void j1() {
        a0 = true;
        PeriodEventViewModel viewModel = getListViewModel();
        String type = this.listType;
        viewModel.loadEvents(this.selectedDate, type);
    }

    /**
     * Handles the add button, the cancel search button and the clear search button.
     */
    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == com.prilavel.badesaba.R.id.fab_new_event) {
            if (!this.hasDateArgument) {
                ((ReminderNoteActivity) requireActivity()).replaceFragment(new AddReminderFragment(), false, AddReminderFragment.class.getName(), false);
                return;
            }
            ReminderNoteActivity reminderNoteActivity = (ReminderNoteActivity) requireActivity();
            // Only the date slot of the prefilled model is filled, so the add screen opens on
            // selectedDate.
            RemindPreFilledModel remindPreFilledModel = new RemindPreFilledModel(null, this.selectedDate, null);
            reminderNoteActivity.replaceFragment(AddReminderFragment.Factory.newInstance(remindPreFilledModel), false, AddReminderFragment.class.getName(), false);
        } else if (id != com.prilavel.badesaba.R.id.tv_cancel_search) {
            if (id == com.prilavel.badesaba.R.id.tv_clear_search) {
                // Clear only empties the field and leaves the search bar open.
                this.binding.searchBar.etSearch.setText("");
            }
        } else {
            this.binding.searchBar.searchLayout.setVisibility(View.GONE);
            this.keyBoardManager.hideKeyboard(this.binding.searchBar.searchLayout);
            clearSearch();
        }
    }

    /**
     * Text shorter than three characters gets a toast and returns false for any action. From three
     * characters up, only action id 3 (EditorInfo.IME_ACTION_SEARCH) searches. For example "ab"
     * shows the toast, while "abc" with the search action calls searchEvents with "abc".
     */
    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (textView.getText().toString().length() >= 3) {
            if (i != 3) {
                return false;
            }
            PeriodEventViewModel viewModel = getListViewModel();
            String type = this.listType;
            viewModel.searchEvents(type, this.selectedDate, textView.getText().toString());
            return true;
        }
        Toast.makeText(E1(), P0(com.prilavel.badesaba.R.string.min_search_toast), Toast.LENGTH_LONG).show();
        return false;
    }

    /**
     * Option 0 opens search and hides the add button. Options 1 and 2 open SettingActivity with
     * keyFragment 11 or 8; option 1 starts it through A1 and option 2 through the context.
     */
    @Override
    public final void onItemFilterPopupClick(int i) {
        if (i == 0) {
            // Search opens only while the add button is shown, so a repeated option 0 with search
            // already open does nothing.
            if (this.binding.fabNewEvent.isShown()) {
                this.binding.searchBar.searchLayout.setVisibility(View.VISIBLE);
                this.keyBoardManager.showKeyboard(this.binding.searchBar.searchLayout);
                this.binding.fabNewEvent.h(null, true);
            }
        } else if (i == 1) {
            Intent intent = new Intent(E1(), SettingActivity.class);
            intent.putExtra("keyFragment", 11);
            A1(intent);
        } else if (i == 2) {
            new SettingsNavigator();
            Context context = E1();
            Intent intent = new Intent(context, SettingActivity.class);
            intent.putExtra("keyFragment", 8);
            context.startActivity(intent);
        }
    }
}
