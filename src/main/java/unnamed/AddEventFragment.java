/*
 * Screen for creating or editing an event. It reads optional event arguments and hands them to its
 * own AddEventViewModel. It observes that view model's state, effects and side effects plus the
 * items of a shared EventListViewModel, and wires every input and button on the inflated binding.
 * createViewBinding must run before onViewCreated, which reads binding, and e1 drops the binding
 * and clears the shared list. The injected adapter and keyboard manager must be set before use, or
 * the code throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import app.theme.apply.ThemeResourceManager;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.ViewModelLazy;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;

import java.io.Serializable;
import java.util.ArrayList;

public final class AddEventFragment extends BaseFragment7 {
    /**
     * Static factory used to build the fragment with its arguments already in place.
     */
    public static final AddEventFactory Companion = new AddEventFactory(null);
    public RemindsAdapter remindsAdapter;
    public InjectedHelper helper;
    public InjectedManager manager;
    public ForegroundNotifier keyBoardManager;
    /**
     * Set by createViewBinding and reset to null by e1, so it is only valid between the two.
     */
    public AddEventBinding binding;
    public AddEventUiState uiState;
    public final ArrayList reminds = new ArrayList<>();
    /**
     * Scoped to this fragment's own store, because the owner producer returns the fragment itself.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Scoped to the store that r1() exposes through A(), so the same EventListViewModel is
     * returned to anything else resolving it from that store.
     */
    public final ViewModelLazy sharedViewModelDelegate;
    public final int layoutId;
    public final Lazy lazyHelper;
    public final CallbackDispatcher listener;

    public AddEventFragment() {
        FragmentSupplier ownerProducer = new FragmentSupplier(this);
        // The owner is created lazily without locking; the store, extras and factory producers
        // below all read it, so resolving the view model first resolves the fragment as owner.
        Lazy owner = LazyFactory.createViewModelLazy(LazyMode.NONE, new StoreOwnerSupplier(ownerProducer));
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(AddEventViewModel.class);
        StoreSupplier storeProducer = new StoreSupplier(owner);
        CreationExtrasSupplier extrasProducer = new CreationExtrasSupplier(null, owner);
        ViewModelFactorySupplier factoryProducer = new ViewModelFactorySupplier(this, owner);
        this.viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        ClassReference sharedViewModelClass = Reflection.getOrCreateKotlinClass(EventListViewModel.class);
        OwnerStoreSupplier sharedStoreProducer = new OwnerStoreSupplier(this);
        // No explicit extras producer is given, so the shared view model's extras always come from
        // r1().v().
        ActivityExtrasProvider sharedExtrasProducer = new ActivityExtrasProvider(null, this);
        DefaultViewModelFactorySupplier sharedFactoryProducer = new DefaultViewModelFactorySupplier(this);
        this.sharedViewModelDelegate = new ViewModelLazy(sharedViewModelClass, sharedStoreProducer, sharedFactoryProducer, sharedExtrasProducer);
        this.layoutId = R.layout.fragment_add_event;
        // Created once on first access, under the lazy's lock.
        this.lazyHelper = LazyFactory.createSynchronizedLazy(new DayOfWeekInitializer(this, 2));
        this.listener = new CallbackDispatcher(this, 1);
    }

    public final AddEventViewModel getViewModel() {
        return (AddEventViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * The manager field is only checked for null, and the static hide call receives r1(). If the
     * field is unset, throwUninitialized is called, and the throw null after it ensures the method
     * never returns normally.
     */
    public final void hideKeyboard() {
        ForegroundNotifier foregroundNotifier = this.keyBoardManager;
        if (foregroundNotifier != null) {
            ForegroundNotifier.hide(r1());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("keyBoardManager");
            throw null;
        }
    }

    /**
     * Focused fields get the theme's primary color as box stroke and typeface style 1; unfocused
     * ones get the light text color and style 0, each keeping the current typeface family.
     */
    public final void setFocusStyle(TextInputLayout textInputLayout, EditText editText, boolean focused) {
        int themeColor = ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimary);
        int color = t1().getColor(R.color.textColorLight);
        if (focused) {
            textInputLayout.setBoxStrokeColor(themeColor);
            editText.setTypeface(Typeface.create(editText.getTypeface(), 1));
        } else {
            textInputLayout.setBoxStrokeColor(color);
            editText.setTypeface(Typeface.create(editText.getTypeface(), 0));
        }
    }

    @Override
    public final ViewBinding createViewBinding() {
        AddEventBinding inflate = AddEventBinding.inflate(L0());
        this.binding = inflate;
        return inflate;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void onViewCreated() {
        // Arguments come from the bundle held in B. On API 33 and above EventArgsReader reads
        // them. Below that, getSerializable under "eventArgs" is used, and anything that is not an
        // AddEvent counts as absent.
        Bundle bundle = B;
        EventRequest.AddEvent eventArgs;
        if (Build.VERSION.SDK_INT >= 33) {
            if (bundle != null) {
                eventArgs = (EventRequest.AddEvent) EventArgsReader.read(bundle);
            } else {
                eventArgs = null;
            }
        } else {
            Serializable serializable;
            if (bundle != null) {
                serializable = bundle.getSerializable("eventArgs");
            } else {
                serializable = null;
            }
            if (serializable instanceof EventRequest.AddEvent) {
                eventArgs = (EventRequest.AddEvent) serializable;
            } else {
                eventArgs = null;
            }
        }
        // Edit changes are applied only when arguments exist, in a coroutine on the view model's
        // scope rather than the view's.
        if (eventArgs != null) {
            AddEventViewModel viewModel = getViewModel();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ApplyEditChanges(viewModel, eventArgs, null), 3);
        }
        // Each of these observers is registered with this fragment on every view creation.
        CoroutineLauncher.observe(this, getViewModel().effects, new EventEffectHandler(this, null));
        CoroutineLauncher.observe(this, getViewModel().state, new StateObserver(this));
        CoroutineLauncher.observe(this, ((EventListViewModel) this.sharedViewModelDelegate.getValue()).items, new UpdateStateContinuation(this, null));
        CoroutineLauncher.observe(this, getViewModel().sideEffects, new MessageContinuation(this, null));
        // The reminder list uses a FlexboxLayoutManager configured through g1, h1 and f1 before it
        // is attached.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(E1());
        flexboxLayoutManager.g1(1);
        flexboxLayoutManager.h1(1);
        flexboxLayoutManager.f1(2);
        binding.rvRemind.setLayoutManager(flexboxLayoutManager);
        RecyclerView recyclerView = binding.rvRemind;
        RemindsAdapter remindsAdapter = this.remindsAdapter;
        // The adapter must have been injected by now; otherwise setup stops with an exception
        // here, before any listener below is attached.
        if (remindsAdapter != null) {
            recyclerView.setAdapter(remindsAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("remindsAdapter");
            throw null;
        }
        // Each clickable view gets its own AddEventClickListener, told apart by the integer passed
        // with this; the codes 0 to 9 are each used once.
        binding.closeView.setOnClickListener(new AddEventClickListener(this, 3));
        binding.startDateView.setOnClickListener(new AddEventClickListener(this, 5));
        binding.endDateView.setOnClickListener(new AddEventClickListener(this, 6));
        binding.allDaySwitch.setOnCheckedChangeListener(new AddEventCheckedListener(this, 0));
        binding.repeatView.setOnClickListener(new AddEventClickListener(this, 7));
        binding.startTimeView.setOnClickListener(new AddEventClickListener(this, 8));
        binding.endTimeView.setOnClickListener(new AddEventClickListener(this, 9));
        binding.addRemindView.setOnClickListener(new AddEventClickListener(this, 0));
        binding.colorView.setOnClickListener(new AddEventClickListener(this, 1));
        binding.deleteView.setOnClickListener(new AddEventClickListener(this, 2));
        binding.saveView.setOnClickListener(new AddEventClickListener(this, 4));
        IranSansRegularEditText titleInput = binding.titleInput;
        // The four text inputs likewise get AddEventInputListener codes 0 to 3.
        EditTextExtensions.addInputListener(titleInput, new AddEventInputListener(this, 0));
        IranSansRegularEditText descriptionInput = binding.descriptionInput;
        EditTextExtensions.addInputListener(descriptionInput, new AddEventInputListener(this, 1));
        IranSansRegularEditText locationInput = binding.locationInput;
        EditTextExtensions.addInputListener(locationInput, new AddEventInputListener(this, 2));
        IranSansRegularEditText linkInput = binding.linkInput;
        EditTextExtensions.addInputListener(linkInput, new AddEventInputListener(this, 3));
    }

    @Override
    public final void e1() {
        a0 = true;
        ((EventListViewModel) this.sharedViewModelDelegate.getValue()).clearAll();
        this.binding = null;
    }

    public static final class AddEventFactory {
        public AddEventFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the arguments under "eventArgs", the key the pre-33 path of onViewCreated reads,
         * and passes the bundle to x1.
         */
        public static AddEventFragment newInstance(EventRequest.AddEvent addEventParcelable) {
            AddEventFragment addEventFragment = new AddEventFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("eventArgs", addEventParcelable);
            addEventFragment.x1(bundle);
            return addEventFragment;
        }

        private AddEventFactory() {
        }
    }
}
