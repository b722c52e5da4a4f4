/*
 * Screen showing event and note categories with counts, a search bar and a floating add menu.
 * setupViews wires click listeners, loads four animations, builds the toolbar and observes eight
 * count fields on the view model. j1 refills several of those counts from the repository with an
 * empty query, so the observers refresh the tiles. Back presses unwind one layer at a time, and
 * map opens a note editor or reminder details for a chosen occurrence.
 */
package unnamed;

import ui.filterpopup.FilterPopupListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelLazy;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.setting.ui.activity.SettingActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class EventNoteFragment extends HiltFragment9 implements FilterPopupListener, BackPressHandler, Mapper {
    public static final Companion Companion = new Companion(null);
    /**
     * Rebuilt by showEventList for each result set and null before the first search result.
     */
    public EventAdapter adapter;
    /**
     * getKeyboardManager throws while this is still null.
     */
    public ForegroundNotifier keyBoardManager;
    /**
     * These four animations are loaded in setupViews. toggleFabMenu with animate true throws if it
     * runs before then.
     */
    public Animation showButtonAnim;
    public Animation hideButtonAnim;
    public Animation fadeInAnim;
    public Animation hideLayoutAnim;
    /**
     * Set in createViewBinding. Most methods use it without a null check, so they need the view to
     * exist.
     */
    public FragmentEventNoteBinding binding;
    /**
     * Resolves EventNoteViewModel on first getViewModel call through the producer chain built in
     * the constructor.
     */
    public final ViewModelLazy viewModelLazy;
    public final int layoutRes;

    public EventNoteFragment() {
        // The owner is this fragment, held lazily. The store, extras and factory producers all
        // read that same lazy owner.
        FragmentOwnerLambda ownerProducer = new FragmentOwnerLambda(this);
        Lazy owner = LazyFactory.createLazy(LazyMode.NONE, new StoreOwnerLambda(ownerProducer));
        KotlinClass viewModelClass = Reflection.getOrCreateKotlinClass(EventNoteViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(owner);
        // No explicit extras producer is passed, so DefaultExtrasLambda falls back to the owner's
        // defaults.
        DefaultExtrasLambda extrasProducer = new DefaultExtrasLambda(null, owner);
        DefaultFactoryLambda factoryProducer = new DefaultFactoryLambda(this, owner);
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        layoutRes = R.layout.fragment_event_note;
    }

    @Override
    public void onCloseFilterPopup() {
    }

    @Override
    public ViewBinding createViewBinding() {
        // The binding is kept so the other methods can reach its views.
        this.binding = FragmentEventNoteBinding.inflate(L0());
        return this.binding;
    }

    @Override
    public int getLayoutResId() {
        return this.layoutRes;
    }

    @Override
    public void setupViews() {
        Context requireContext = this.r1();
        new AccountActionView(requireContext, Objects.requireNonNull(this.J0()));
        // Each edit of the query goes to SearchTextWatcher10.
        binding.includeSearch.searchInput.addTextChangedListener(new SearchTextWatcher10(this));

        // Handle IME Search button
        binding.includeSearch.searchInput.setOnEditorActionListener(new SearchEditorActionListener2(this));

        // Show FAB menu items animations
        Animation load1 = AnimationUtils.loadAnimation(r1(), R.anim.show_button);
        // getClass throws if loadAnimation returned null, so the field is never assigned null.
        load1.getClass();
        this.showButtonAnim = load1;

        // Hide FAB menu items animations
        Animation load2 = AnimationUtils.loadAnimation(r1(), R.anim.hide_button);
        load2.getClass();
        this.hideButtonAnim = load2;

        Animation animation = AnimationUtils.loadAnimation(r1(), R.anim.fade_in);
        animation.getClass();
        this.fadeInAnim = animation;

        // Hide FAB menu layout animation
        Animation load = AnimationUtils.loadAnimation(r1(), R.anim.hide_layout);
        load.getClass();
        hideLayoutAnim = load;

        FloatingButtonBinding fabLayout = binding.includeFloatingButton;
        // Each EventNoteClickListener gets an int that selects its action; the values 0 through 12
        // are each used exactly once.
        fabLayout.fabButton.setOnClickListener(new EventNoteClickListener(this, 7));
        binding.leftArrowIcon.setOnClickListener(new EventNoteClickListener(this, 11));
        binding.dailyLayout.setOnClickListener(new EventNoteClickListener(this, 12));
        binding.allEventLayout.setOnClickListener(new EventNoteClickListener(this, 0));
        binding.linearLayout.setOnClickListener(new EventNoteClickListener(this, 1));
        binding.monthlyLayout.setOnClickListener(new EventNoteClickListener(this, 2));
        fabLayout.addEventButton.setOnClickListener(new EventNoteClickListener(this, 3));
        fabLayout.addNoteButton.setOnClickListener(new EventNoteClickListener(this, 4));
        fabLayout.menuLayout.setOnClickListener(new EventNoteClickListener(this, 5));
        binding.shadowFrame.setOnClickListener(new EventNoteClickListener(this, 6));
        binding.includeSearch.clearButton.setOnClickListener(new EventNoteClickListener(this, 8));
        binding.includeSearch.backButton.setOnClickListener(new EventNoteClickListener(this, 9));
        binding.noteListLayout.setOnClickListener(new EventNoteClickListener(this, 10));

        // Toolbar configuration
        ToolbarController.ToolbarBuilder builder = new ToolbarController.ToolbarBuilder();
        builder.setView(binding.rootView);
        builder.title = P0(R.string.note_event);
        builder.firstIcon = P0(R.string.bs_more);
        builder.secondIcon = "";
        builder.firstIconClickListener = new ActionHandler(this, 10);
        builder.backNavigator = this;
        builder.build();

        // Each count field gets its own EventNoteObserver, selected by the int and wrapped in
        // FunctionObserver. Equal wrapped functions make equal observers.
        EventNoteObserver registerEventNoteFragment = new EventNoteObserver(this, 6);
        getViewModel().totalCount.observe(this, new FunctionObserver(registerEventNoteFragment));
        EventNoteObserver observeItemObservable = new EventNoteObserver(this, 5);
        getViewModel().dayCount.observe(this, new FunctionObserver(observeItemObservable));
        EventNoteObserver quoteSlider = new EventNoteObserver(this, 1);
        getViewModel().weekCount.observe(this, new FunctionObserver(quoteSlider));
        EventNoteObserver updateNotificationSettings = new EventNoteObserver(this, 7);
        getViewModel().todayCount.observe(this, new FunctionObserver(updateNotificationSettings));
        EventNoteObserver onBaseActivityToolbarTrackPoolUpdated = new EventNoteObserver(this, 3);
        getViewModel().noteCount.observe(this, new FunctionObserver(onBaseActivityToolbarTrackPoolUpdated));
        EventNoteObserver observeAvailableResourcesUpdate = new EventNoteObserver(this, 2);
        getViewModel().eventCount.observe(this, new FunctionObserver(observeAvailableResourcesUpdate));
        EventNoteObserver observeListEvent = new EventNoteObserver(this, 0);
        getViewModel().reminderCount.observe(this, new FunctionObserver(observeListEvent));
        EventNoteObserver observeListEvent2 = new EventNoteObserver(this, 4);
        getViewModel().monthCount.observe(this, new FunctionObserver(observeListEvent2));
    }

    /**
     * Returns to the category view: grid and scroll become VISIBLE (0); the back button, result
     * list and empty message become GONE (8); the query is cleared and the FAB menu collapses.
     */
    public FragmentEventNoteBinding resetSearchState() {
        binding.eventNoteGridLayout.setVisibility(0);
        binding.nestedScrollView.setVisibility(0);
        binding.includeSearch.backButton.setVisibility(8);
        binding.searchRecyclerView.setVisibility(8);
        binding.emptyMessageTextView.setVisibility(8);

        IranSansRegularEditText searchInput = binding.includeSearch.searchInput;
        // Clears the field only when it holds text, so an already empty field does not fire the
        // text watcher again.
        if (String.valueOf(searchInput.getText()).length() > 0) {
            searchInput.setText("");
        }
        binding.includeFloatingButton.fabButton.collapse(null, true);
        return binding;
    }

    /**
     * If the field was never set, throwUninitialized throws; the throw null after it is never
     * reached.
     */
    public ForegroundNotifier getKeyboardManager() {
        ForegroundNotifier manager = this.keyBoardManager;
        if (manager != null) {
            return manager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("keyBoardManager");
            throw null;
        }
    }

    public EventNoteViewModel getViewModel() {
        return (EventNoteViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Only ever closes the FAB menu. With animate, the menu and shadow play the hide animation,
     * the shadow stops taking clicks and the FAB plays the show animation; without it, both views
     * are just hidden.
     */
    public void toggleFabMenu(boolean animate) {
        FragmentEventNoteBinding binding = this.binding;
        if (animate) {
            FloatingButtonBinding fabLayout = binding.includeFloatingButton;
            View menuLayout = fabLayout.menuLayout;
            menuLayout.setVisibility(View.GONE);
            Animation hideLayout = this.hideLayoutAnim;
            if (hideLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hideLayout");
                throw null;
            }
            menuLayout.startAnimation(hideLayout);
            View shadowFrame = binding.shadowFrame;
            Animation hideShadow = this.hideLayoutAnim;
            if (hideShadow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hideLayout");
                throw null;
            }
            shadowFrame.startAnimation(hideShadow);
            shadowFrame.setClickable(false);
            shadowFrame.setVisibility(View.GONE);
            Animation showButton = this.showButtonAnim;
            if (showButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("showButton");
                throw null;
            }
            fabLayout.fabButton.startAnimation(showButton);
            return;
        }

        binding.includeFloatingButton.menuLayout.setVisibility(View.GONE);
        binding.shadowFrame.setVisibility(View.GONE);
    }

    /**
     * A new adapter is built each time and receives the current query text together with the
     * events and this fragment.
     */
    public void showEventList(ArrayList events) {
        Context context = this.E1();
        String searchText = String.valueOf(binding.includeSearch.searchInput.getText());
        adapter = new EventAdapter(context, events, searchText, this);
        binding.searchRecyclerView.setAdapter(adapter);
    }

    /** Returns false only when "NOTE" is present and the entry under {@code key} has items. */
    public static boolean isCategoryEmpty(String key, Map map) {
        // For example, a map holding NOTE and a non-empty list under key gives false. A map
        // without a NOTE value gives true whatever key holds.
        if (map.get("NOTE") != null) {
            Collection items = (Collection) map.get(key);
            if (items != null && !items.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public void handleDateSelected(BaseNavigationFragment fragment) {
        // Hides the search keyboard first, then adds the given fragment with the true flag.
        getKeyboardManager().hideKeyboard(this.binding.includeSearch.searchInput);
        this.addFragmentToActivity(fragment, true);
    }

    @Override
    public Object map(Object obj) {
        EventOccurrence event = (EventOccurrence) obj;
        int type = event.type;
        long id = event.id;
        // Type 2 opens the note editor for the id; every other type opens reminder details.
        if (type == 2) {
            handleDateSelected(NoteEditFragment.newInstanceForId(id));
        } else {
            handleDateSelected(ReminderDetailsFragment.newInstance(id));
        }
        return VoidResult.INSTANCE;
    }

    @Override
    public void e1() {
        // Sets a0, as j1 also does at its end.
        a0 = true;
    }

    @Override
    public void onBackPressed() {
        SearchBarBinding4 searchBar = binding.includeSearch;
        // A visible shadow means the FAB menu is open, so that is closed first. Next a visible
        // search bar is hidden and reset. Only when neither applies are the keyboard hidden and
        // navigation reset.
        if (binding.shadowFrame.getVisibility() == View.VISIBLE) {
            toggleFabMenu(true);
            return;
        }
        if (binding.includeSearch.root.getVisibility() == View.VISIBLE) {
            getKeyboardManager().hideKeyboard(searchBar.searchInput);
            searchBar.root.setVisibility(View.GONE);
            resetSearchState();
            return;
        }
        getKeyboardManager().hideKeyboard(searchBar.searchInput);
        resetNavigation();
    }

    @Override
    public void j1() {
        // Closes the FAB menu without animation, then recomputes the counts on the calling thread
        // with an empty query.
        toggleFabMenu(false);
        EventNoteViewModel viewModel = getViewModel();
        EventReminderRepository repository = (EventReminderRepository) viewModel.repository;
        HashMap results = repository.searchEvents("");
        // searchEvents must return both FUTURE and PAST lists, because getClass throws on a
        // missing entry. The total is past plus future: 3 past and 4 future give 7.
        Object future = results.get("FUTURE");
        future.getClass();
        int futureSize = ((List) future).size();
        Object past = results.get("PAST");
        past.getClass();
        viewModel.totalCount.setValue(((List) past).size() + futureSize);
        ArrayList weekEvents = repository.getWeekEvents("");
        viewModel.noteFilter.getClass();
        viewModel.weekCount.setValue(EventProcessor.countEvents(weekEvents));
        ArrayList dayEvents = repository.getDayEvents("");
        viewModel.dayCount.setValue(EventProcessor.countEvents(dayEvents));
        // Today is taken as the current date in the default time zone.
        ArrayList todayEvents = repository.getEventsOnDate(AbstractDate.GregorianDate.GregorianFactory.nowInDefaultZone(AbstractDate.GregorianDate.factory), "");
        viewModel.todayCount.setValue(EventProcessor.countEvents(todayEvents));
        repository.getNoteDao().getClass();
        // The note count is the number of all notes that pass the empty-query filter.
        ArrayList notes = NoteDao.filterNotes(NoteDao.allNotes(), "");
        viewModel.noteCount.setValue(notes.size());
        a0 = true;
    }

    @Override
    public void onItemFilterPopupClick(int option) {
        Intent intent;
        // Option 0 opens the search bar, 1 opens settings with keyFragment 11 and 2 with
        // keyFragment 8; any other value does nothing.
        if (option != 0) {
            if (option != 1) {
                if (option != 2) {
                    return;
                }

                intent = new Intent(r1(), SettingActivity.class);
                intent.putExtra("keyFragment", 8);
                this.A1(intent);
            } else {
                intent = new Intent(r1(), SettingActivity.class);
                intent.putExtra("keyFragment", 11);
                this.A1(intent);
            }
        } else {
            SearchBarBinding4 searchBar = this.binding.includeSearch;
            EventNoteViewModel viewModel = getViewModel();
            // Logs a click for the search session before the keyboard and the search bar are
            // shown.
            String sessionName = SessionEvent.SEARCH_EVENT_NOTE_SESSION.value;
            sessionName.getClass();
            AnalyticsLogger.logClickEvent(viewModel.analyticsName, sessionName, (String)null);
            this.getKeyboardManager().showKeyboard(searchBar.searchInput);
            View searchRoot = searchBar.root;
            searchRoot.getClass();
            searchRoot.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Has no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() { }
    }
}
