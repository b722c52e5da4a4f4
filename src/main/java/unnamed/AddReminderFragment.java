/*
 * Form screen for adding a reminder. The constructor wires a ReminderEditViewModel that is created
 * on demand through viewModelLazy. c1 copies the bundle arguments into that view model, loads
 * occasions and launches InitializeParallelTask. setupViews builds the toolbar, attaches watchers
 * and click listeners to every field, and observes pageState and saveState. updateFieldVisibility
 * and setupField share filledFieldCount to decide whether the title, description and time groups
 * and the two dividers are shown. All of these read this.binding, which createViewBinding sets.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.prilavel.badesaba.R;
import com.prilavel.reminderNote.data.model.reminder.RemindPreFilledModel;

import java.util.List;

public final class AddReminderFragment extends BaseFormFragment {

    public static final Factory factory = new Factory();

    /**
     * Counts the optional fields that currently hold text, and reaching 3 hides both dividers.
     * updateFieldVisibility resets and recounts it, and setupField adds one per call.
     */
    public int filledFieldCount;

    public final Lazy lazyInitializer = LazyKt.lazy(new DayOfWeekInitializer(this, 6));

    public BindingHolder2 binding;

    public boolean firstLaunch = true;
    public LoadingDialog progressDialog;

    public ErrorStateView pickerHelper;

    public final ViewModelLazy viewModelLazy;

    public List pendingItems;

    public ReminderModel adapter;

    public KeyboardHelper dialogController;

    public final int layoutResId;

    /**
     * The store owner comes from this fragment through a single valueHolder. The store, extras and
     * factory providers all share that holder, so they all see the same owner.
     */
    public AddReminderFragment() {
        FragmentProvider provider = new FragmentProvider(this);
        Lazy valueHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(provider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ReminderEditViewModel.class);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(valueHolder);
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(null, valueHolder);
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this, valueHolder);
        // viewModelLazy is read only through getViewModel.
        this.viewModelLazy = new ViewModelLazy(viewModelClass, viewModelStoreProvider, factoryProvider, extrasProvider);
        this.layoutResId = R.layout.fragment_add_reminder_event;
    }

    @Override
    public final ViewBinding createViewBinding() {
        // Binds against the view from L0 and keeps the result, because every other method reads
        // this.binding.
        return this.binding = BindingHolder2.bind(L0());
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutResId;
    }

    @Override
    public final void setupViews() {

        // The toolbar gets the add-reminder title and a visible back button handled by
        // BackNavigator.
        String name = P0(R.string.add_reminder);
        name.getClass();
        ToolbarController.ToolbarBuilder toolbarBuilder = new ToolbarController.ToolbarBuilder();
        toolbarBuilder.setView(D1());
        toolbarBuilder.title = name;
        toolbarBuilder.backVisible = true;

        BackNavigator listener1 = new BackNavigator(this);
        toolbarBuilder.backNavigator = listener1;
        toolbarBuilder.build();

        BindingHolder2 binding;
        DialogClickListener listener;

        binding = this.binding;
        binding.getClass();
        Group optionGroup = binding.optionsGroup;
        optionGroup.getClass();

        // The optional-field group starts hidden, and updateFieldVisibility later makes it
        // visible.
        optionGroup.setVisibility(View.GONE);

        // Radio button
        binding = this.binding;
        binding.getClass();

        binding.blueRadio.setButtonDrawable(R.drawable.selector_radio_button_blue);
        binding.redRadio.setButtonDrawable(R.drawable.selector_radio_button_red);
        binding.greenRadio.setButtonDrawable(R.drawable.selector_radio_button_green);
        binding.yellowRadio.setButtonDrawable(R.drawable.selector_radio_button_yellow);

        binding = this.binding;
        binding.getClass();
        // Each text field gets its own watcher class bound to this fragment.
        binding.searchEdit.addTextChangedListener(new SearchTextWatcher8(this));

        binding = this.binding;
        binding.getClass();
        binding.descEdit.addTextChangedListener(new SearchTextWatcher3(this));

        binding = this.binding;
        binding.getClass();
        binding.timeEdit.addTextChangedListener(new SearchTextWatcher7(this));

        binding = this.binding;
        binding.getClass();
        binding.titleEdit.addTextChangedListener(new SearchTextWatcher4(this));

        binding = this.binding;
        binding.getClass();
        binding.startDateField.addTextChangedListener(new SearchTextWatcher5(this));

        binding = this.binding;
        binding.getClass();

        // DialogClickListener selects its action by the int it is given. The values 0 to 7 are
        // spread over save, the description start icon, the header button, the four picker fields
        // and cancel. Reusing a number would give two controls the same action.
        listener = new DialogClickListener(this, 3);
        binding.startDateField.setOnClickListener(listener);

        listener = new DialogClickListener(this, 4);
        binding.timeField.setOnClickListener(listener);

        listener = new DialogClickListener(this, 5);
        binding.repeatField.setOnClickListener(listener);

        listener = new DialogClickListener(this, 6);
        binding.endField.setOnClickListener(listener);

        binding = this.binding;
        binding.getClass();

        // FilterClickListener is built with two argument orders. The hint taps use (this, binding,
        // n), while the end icon and the toggle button below use (binding, this, n).
        FilterClickListener listener2 = new FilterClickListener(this, binding, 1);
        binding.descHint.setOnClickListener(listener2);

        FilterClickListener listener3 = new FilterClickListener(this, binding, 2);
        binding.timeHint.setOnClickListener(listener3);

        FilterClickListener listener4 = new FilterClickListener(this, binding, 3);
        binding.titleHint.setOnClickListener(listener4);

        binding = this.binding;
        binding.getClass();

        listener = new DialogClickListener(this, 7);
        binding.cancelButton.setOnClickListener(listener);

        listener = new DialogClickListener(this, 0);
        binding.saveButton.setOnClickListener(listener);

        binding = this.binding;
        binding.getClass();

        // ClearTextClickListener receives only the binding. The indexes 0, 1 and 2 go to the
        // title, time and location start icons.
        ClearTextClickListener listener6 = new ClearTextClickListener(binding, 0);
        binding.titleInputLayout.setStartIconOnClickListener(listener6);

        listener = new DialogClickListener(this, 1);
        binding.descInputLayout.setStartIconOnClickListener(listener);

        listener6 = new ClearTextClickListener(binding, 1);
        binding.timeInputLayout.setStartIconOnClickListener(listener6);

        listener6 = new ClearTextClickListener(binding, 2);
        binding.locationInputLayout.setStartIconOnClickListener(listener6);

        FilterClickListener listener5 = new FilterClickListener(binding, this, 0);
        binding.endInputLayout.setStartIconOnClickListener(listener5);

        binding = this.binding;
        binding.getClass();
        binding.repeatSwitch.setOnCheckedChangeListener(new RadioSelectionListener(this));

        binding = this.binding;
        binding.getClass();

        listener = new DialogClickListener(this, 2);
        binding.headerBinding.headerButton.setOnClickListener(listener);

        binding = this.binding;
        binding.getClass();

        listener5 = new FilterClickListener(binding, this, 4);
        binding.toggleButton.setOnClickListener(listener5);

        // Both observers use this fragment as lifecycle owner. ReminderStateConsumer selector 0
        // handles pageState and selector 2 handles saveState.
        uz4 pageState = getViewModel().pageState;

        ReminderStateConsumer consumer2 = new ReminderStateConsumer(this, 0);
        ObserverWrapper observer = new ObserverWrapper(consumer2);
        pageState.e(this, observer);
        uz4 saveState = getViewModel().saveState;

        ReminderStateConsumer consumer = new ReminderStateConsumer(this, 2);
        ObserverWrapper observer2 = new ObserverWrapper(consumer);
        saveState.e(this, observer2);
    }

    /**
     * Does nothing if no progress dialog has been assigned.
     */
    public final void hideProgressDialog() {
        LoadingDialog dialog = this.progressDialog;
        if (dialog != null) {
            if (dialog != null) {
                dialog.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("progressMyDialog");
                throw null;
            }
        }
    }

    /**
     * Expands the optional section: it shows the group, sets the arrow to the up string and
     * recounts the filled fields from scratch. Title, description and time each show their group
     * when they have text; otherwise the group is hidden and its hint shown. setupField compares
     * the arrow text with the same string, so the arrow text also serves as the expanded flag.
     */
    public final void updateFieldVisibility() {
        BindingHolder2 binding = this.binding;
        binding.getClass();

        View optionGroup = (View) binding.optionsGroup;
        optionGroup.getClass();
        optionGroup.setVisibility(View.VISIBLE);

        binding.arrowText.setText(P0(R.string.bs_arrow_up));
        // Resetting before counting keeps the count equal to the number of filled fields. For
        // example, with title and time filled the count is 2 and the dividers stay visible.
        this.filledFieldCount = 0;

        binding = this.binding;
        binding.getClass();

        View topDivider = (View) binding.topDivider;
        topDivider.getClass();
        topDivider.setVisibility(View.VISIBLE);

        View bottomDivider = binding.bottomDivider;
        bottomDivider.getClass();
        bottomDivider.setVisibility(View.VISIBLE);

        binding = this.binding;
        binding.getClass();

        Group titleGroup = (Group) binding.titleGroup;
        CharSequence title = binding.titleEdit.getText();

        boolean isFilled = (title != null && title.length() != 0);
        if (isFilled) {
            this.filledFieldCount++;
            titleGroup.getClass();
            titleGroup.setVisibility(View.VISIBLE);
        } else {
            titleGroup.getClass();
            titleGroup.setVisibility(View.GONE);
            View titleHint = (View) binding.titleHint;
            titleHint.getClass();
            titleHint.setVisibility(View.VISIBLE);
        }

        binding = this.binding;
        binding.getClass();

        Group descGroup = (Group) binding.descGroup;
        CharSequence desc = binding.descEdit.getText();
        isFilled = (desc != null && desc.length() != 0);

        if (isFilled) {
            this.filledFieldCount++;
            descGroup.getClass();
            descGroup.setVisibility(View.VISIBLE);
        } else {
            descGroup.getClass();
            descGroup.setVisibility(View.GONE);

            View descHint = (View) binding.descHint;
            descHint.getClass();
            descHint.setVisibility(View.VISIBLE);
        }

        binding = this.binding;
        binding.getClass();
        Group timeGroup = (Group) binding.timeGroup;
        CharSequence time = binding.timeEdit.getText();

        isFilled = (time != null && time.length() != 0);
        if (isFilled) {
            this.filledFieldCount++;
            timeGroup.getClass();
            timeGroup.setVisibility(View.VISIBLE);
        } else {
            timeGroup.getClass();
            timeGroup.setVisibility(View.GONE);

            View timeHint = (View) binding.timeHint;
            timeHint.getClass();
            timeHint.setVisibility(View.VISIBLE);
        }

        // The dividers were made visible above, so fewer than three filled fields leaves them
        // shown.
        if (this.filledFieldCount == 3) {
            topDivider.setVisibility(View.GONE);
            bottomDivider.setVisibility(View.GONE);
        }
    }

    public final ReminderEditViewModel getViewModel() {
        return (ReminderEditViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Shows a field's group only while the section is expanded, meaning the arrow text equals the
     * up string. It always hides the field's hint and counts the field as filled.
     */
    public final void setupField(View fieldGroup, TextView hintView, EditText editText, String value, boolean preserveInput) {
        BindingHolder2 binding = this.binding;
        binding.getClass();

        boolean isArrowUp = Intrinsics.areEqual(binding.arrowText.getText(), P0(R.string.bs_arrow_up));
        int visibility = isArrowUp ? View.VISIBLE : View.GONE;
        fieldGroup.setVisibility(visibility);
        hintView.setVisibility(View.GONE);

        // setText is skipped only when preserveInput is true and the field already matches value,
        // with a null value matching an empty field. This keeps the field's text watcher from
        // firing for text that did not change.
        if (!preserveInput || !Intrinsics.areEqual(editText.getText().toString(), value == null ? "" : value)) {
            editText.setText((CharSequence) value);
        }

        // Every call adds one, even for a null value. At 3 or more both dividers are hidden, and
        // the count is reset only in updateFieldVisibility.
        this.filledFieldCount++;
        int filledCount = this.filledFieldCount;
        if (filledCount >= 3) {
            BindingHolder2 binding2 = this.binding;
            binding2.getClass();

            View topDivider = (View) binding2.topDivider;
            topDivider.getClass();
            topDivider.setVisibility(View.GONE);

            binding2 = this.binding;
            binding2.getClass();

            View bottomDivider = binding2.bottomDivider;
            bottomDivider.getClass();
            bottomDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public final void c1(Bundle savedInstanceState) {
        super.c1(savedInstanceState);

        // B holds the fragment arguments. With none, only the view-model defaults apply before
        // occasions are loaded.
        BaseBundle arguments = B;
        if (arguments != null) {
            arguments.getBoolean("come_from_event_list", false);
        }

        ReminderEditViewModel viewModel = getViewModel();

        Bundle args = B;
        if (args != null) {

            // Two argument layouts are handled. With event_occasion_index present, the occasion
            // index and the pre-filled data are read. Otherwise the shared_remind_id, type and
            // remind_id keys fill title, description and startDateMillis, each only if present,
            // and the pre-filled data is read the same way.
            if (args.containsKey("event_occasion_index")) {
                viewModel.selectedOccasionIndex = args.getInt("event_occasion_index");

                if (args.containsKey("event_id")) {
                    String instanceKey = "event_id";
                    args.getString(instanceKey);
                }

                int sdkVersion = Build.VERSION.SDK_INT;
                String preFilledKey = "remind_pre_filled_data";
                // From API 33 the pre-filled model is read through
                // IntentExtras.getRemindPreFilledData. Older releases use the untyped
                // getParcelable with the same key and a cast.
                if (sdkVersion >= 33) {

                    RemindPreFilledModel preFilledModel = (RemindPreFilledModel) IntentExtras.getRemindPreFilledData(args);
                    viewModel.preFilledModel = preFilledModel;
                } else {
                    Parcelable parcelable = args.getParcelable(preFilledKey);
                    viewModel.preFilledModel = (RemindPreFilledModel) parcelable;

                }

            } else {
                String sharedTitle;
                String sharedDesc;

                if (args.containsKey("shared_remind_id")) {
                    sharedTitle = "shared_remind_id";
                    sharedTitle = args.getString(sharedTitle);
                    viewModel.title = sharedTitle;
                }
                if (args.containsKey("type")) {
                    sharedDesc = "type";
                    sharedDesc = args.getString(sharedDesc);
                    viewModel.description = sharedDesc;
                }
                if (args.containsKey("remind_id")) {
                    String id = "remind_id";
                    // The long stored under remind_id becomes the start date in milliseconds.
                    long reminderId = args.getLong(id);
                    viewModel.startDateMillis = reminderId;
                }

                int sdkVersion = Build.VERSION.SDK_INT;
                String key2 = "remind_pre_filled_data";
                if (sdkVersion >= 33) {

                    RemindPreFilledModel data2 = (RemindPreFilledModel) IntentExtras.getRemindPreFilledData(args);
                    viewModel.preFilledModel = data2;
                } else {
                    Parcelable parcelable = args.getParcelable(key2);
                    viewModel.preFilledModel = (RemindPreFilledModel) parcelable;
                }
            }
        }

        // Occasions are loaded only after the arguments are copied, so the selected index and the
        // pre-filled data are already set on the view model.
        viewModel.loadOccasions();

        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        InitializeParallelTask task = new InitializeParallelTask(viewModel, null);
        // InitializeParallelTask is given the view model and launched in the scope returned by
        // ViewModelKt.getViewModelScope for that view model.
        CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, task, 2);
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * Builds a fragment whose only argument is the pre-filled model under
         * remind_pre_filled_data. With no event_occasion_index present, c1 takes its second
         * branch. There the shared_remind_id, type and remind_id keys are absent, and only the
         * pre-filled model is read.
         */
        public static AddReminderFragment newInstance(RemindPreFilledModel data) {

            AddReminderFragment fragment = new AddReminderFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("remind_pre_filled_data", data);
            fragment.x1(arguments);
            return fragment;
        }
    }

    @Override
    public final void e1() {
        this.a0 = true;
    }
}
