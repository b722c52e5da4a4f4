/*
 * Fragment form for adding or editing a gift step record: a donator, a receiver, their phones, a
 * step count and a chosen shrine. newInstance stores the mode in the arguments, onCreate obtains
 * the GeoFenceViewModel, createBinding stores the binding, and setupView wires listeners, builds
 * the initial form state from the database or the selected entry, then registers observers.
 * submitForm validates the fields into a LorsaNoValidation on the view model and either publishes
 * it for display or writes the record to the lorsaNo table. The view model's actionType,
 * selectedShrineIndex and pendingAction carry state from setup to submit.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import dialog.DialogBuilder;

import kotlin.jvm.internal.Reflection;
import lorsano.ui.LorsaNoClickListener;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;

import java.util.Objects;

public class LorsaNoFragment2 extends BaseBindingFragment {

    /**
     * Assigned in createBinding; setupView and submitForm read every input and layout through it,
     * so both need createBinding to have run first.
     */
    public FragmentAddLorsaNoBinding binding;

    /**
     * Obtained in onCreate and shared by setupView and submitForm.
     */
    public GeoFenceViewModel viewModel;
    /**
     * Disposed in onDestroy only when set and not already disposed.
     */
    public PendingTask pendingRequest;
    public boolean isLoaded = false;
    public InfoDialog2.ToolbarBuilder toolbarBuilder;
    public DialogBuilder dialogManager;

    public AlarmPermissionHelper alarmPermissionHelper;
    public NotificationHelper notificationHelper;
    public InfoDialog infoDialog;

    public AmountWatcher permissionHelper;

    public InfoDialog secondaryHelper;

    public GiftStepsBottomSheet dialogHelper;
    public KeyboardHelper tracker;
    public final SettingsLauncher contactLauncher;

    public LorsaNoFragment2() {
        // Registering in the constructor means the launcher exists before any lifecycle callback
        // runs and is kept in a final field.
        PreferenceGroup activityResultContracts = new PreferenceGroup();
        SettingsCallbacks callback = new SettingsCallbacks(this, 0);
        contactLauncher = (SettingsLauncher) registerForResult(callback, activityResultContracts);
    }

    /**
     * Rebuilds the start icon on every call from the close glyph in the light text color at size
     * 20, shows it only when the text is non-empty (null counts as empty), and clears the layout's
     * error, so typing into a field after a failed submit hides that field's error.
     */
    public static void setupClearIcon(LorsaNoFragment2 fragment, Editable editable, TextInputLayout textInputLayout) {
        boolean isVisible = editable != null && !TextUtils.isEmpty(editable.toString());
        new ColorAlphaUtils();
        textInputLayout.setStartIconDrawable(ColorAlphaUtils.buildIconDrawable(fragment.requireBaseActivity(), fragment.requireBaseActivity().getString(R.string.bs_circle_close_filled), fragment.requireBaseActivity().getColor(R.color.textColorLight), 20));
        textInputLayout.setStartIconVisible(isVisible);
        textInputLayout.setErrorEnabled(false);
    }

    /**
     * The mode's action string goes under addEditFragmentMode, the key setupView reads back; a
     * fragment with no arguments skips the model setup there.
     */
    public static LorsaNoFragment2 newInstance(EditMode action) {
        Bundle args = new Bundle();
        args.putString("addEditFragmentMode", action.action);
        LorsaNoFragment2 fragment = new LorsaNoFragment2();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public final LayoutBinding createBinding() {
        // Kept in the field as well as returned, because the other methods read the binding field
        // directly.
        binding = FragmentAddLorsaNoBinding.inflate(getInflater());
        return binding;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_add_gift_step;
    }

    @Override
    public final void setupView() {
        NotificationHelper helper = notificationHelper;
        try {
            // Cancels the notification with id 1015; any exception is printed and swallowed so the
            // rest of setup still runs.
            helper.notificationManager.cancel(1015);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // All click listeners are one class with different integer tags: 3 to 7 for the start
        // icons of the five fields, 0 for the shrine chooser, 1 and 2 for cancel and confirm.
        binding.layoutCount.setStartIconOnClickListener(new LorsaNoClickListener(this, 3));
        binding.layoutDonator.setStartIconOnClickListener(new LorsaNoClickListener(this, 4));
        binding.layoutDonatorPhone.setStartIconOnClickListener(new LorsaNoClickListener(this, 5));
        binding.layoutReceiver.setStartIconOnClickListener(new LorsaNoClickListener(this, 6));
        binding.layoutReceiverPhone.setStartIconOnClickListener(new LorsaNoClickListener(this, 7));
        binding.edtChooseShrine.setOnClickListener(new LorsaNoClickListener(this, 0));
        binding.btnCancel.setOnClickListener(new LorsaNoClickListener(this, 1));
        binding.btnConfirm.setOnClickListener(new LorsaNoClickListener(this, 2));

        // Name fields get LeadingSpaceTrimmer, phone fields MobileNumberFormatter and the count
        // field LeadingZeroTextWatcher, each given its TextInputLayout.
        binding.edtDonator.addTextChangedListener(new LeadingSpaceTrimmer(this, binding.edtDonator, binding.layoutDonator));

        MobileNumberFormatter mobileNumberTransperantWatcher = new MobileNumberFormatter(this, binding.layoutDonatorPhone);
        binding.edtDonatorPhone.addTextChangedListener(mobileNumberTransperantWatcher);

        binding.edtReceiver.addTextChangedListener(new LeadingSpaceTrimmer(this, binding.edtReceiver, binding.layoutReceiver));

        MobileNumberFormatter mobileNumberTransperantWatcher2 = new MobileNumberFormatter(this, binding.layoutReceiverPhone);
        binding.edtReceiverPhone.addTextChangedListener(mobileNumberTransperantWatcher2);

        LeadingZeroTextWatcher countTextChangeListener = new LeadingZeroTextWatcher(this, binding.layoutCount);
        binding.edtCount.addTextChangedListener(countTextChangeListener);
        GeoFenceViewModel geoFenceViewModel = viewModel;
        // When the fragment has no arguments the whole block below is skipped: the view model
        // state is not touched and only the observers are registered.
        BaseBundle bundle = arguments;

        geoFenceViewModel.getClass();
        if (bundle != null) {
            // Any value other than ADD's action string, including the empty default for a missing
            // key, takes the edit branch below.
            geoFenceViewModel.actionType = bundle.getString("addEditFragmentMode", "");
            geoFenceViewModel.mapHelper = new TokenSource().read();
            geoFenceViewModel.items = geoFenceViewModel.locationRepository.getPlaces();


            if (geoFenceViewModel.actionType.equals(EditMode.ADD.action)) {
                // Reads the newest row by descending id so the last donator can prefill the form;
                // lastItem may be null, which both prefills below allow for.
                Cursor cursor = LorsaNoDatabase.getDatabase().rawQuery("SELECT * FROM lorsaNo ORDER BY id DESC LIMIT 1", null);
                cursor.moveToFirst();
                StepCounterEntry lastItem = LorsaNoDatabase.readEntry(cursor);
                cursor.close();
                LorsaNoFormState addLorsaNoModel = new LorsaNoFormState();
                geoFenceViewModel.placeRepository = addLorsaNoModel;
                addLorsaNoModel.titleRes = R.string.gift_step_add;
                addLorsaNoModel.buttonTextRes = R.string.record;
                // The donator name comes from the last record when it has one; otherwise from
                // mapHelper's name, but only if that name contains none of the listed symbols or
                // digits; else it is empty, so for example a name containing a digit is dropped.
                addLorsaNoModel.donatorName = lastItem != null && !TextUtils.isEmpty(lastItem.getDonatorName()) ? lastItem.getDonatorName() :
                        !TextUtils.isEmpty(geoFenceViewModel.mapHelper.getName()) && !(geoFenceViewModel.mapHelper.getName().matches(".*[-!@#$%^&×÷=_€£¥₩()\":;.`~|<>\\[\\]▪︎○●□■♤》◇♧☆⊙°•¤《》¡¿*/+'{}?؟,\\\\0-9\\u06F0-\\u06F9]+.*")) ?
                                geoFenceViewModel.mapHelper.getName() : "";

                String phoneNumber = geoFenceViewModel.mapHelper.getPhone();
                // The test is on the last record's donator name, not its phone: when that name is
                // set the stored phone is used as it is, and only otherwise does the form fall
                // back to mapHelper's phone or an empty string.
                String donatorPhone = lastItem != null && !TextUtils.isEmpty(lastItem.getDonatorName()) ? lastItem.getDonatorPhone() :
                        !TextUtils.isEmpty(phoneNumber) ? phoneNumber : "";
                addLorsaNoModel.donatorPhone = donatorPhone;
                // Add mode publishes only dataState; selectedShrineIndex and pendingAction are not
                // touched here.
                geoFenceViewModel.dataState.setValue(addLorsaNoModel);
            } else {
                // Edit mode copies every field from the entry the repository marks as selected;
                // its getters are called directly, so such an entry must exist.
                geoFenceViewModel.addressRepository = geoFenceViewModel.geoFenceRepository.getSelectedEntry();

                LorsaNoFormState addLorsaNoModel = new LorsaNoFormState();
                geoFenceViewModel.placeRepository = addLorsaNoModel;
                addLorsaNoModel.titleRes = R.string.gift_step_edit;
                addLorsaNoModel.donatorName = geoFenceViewModel.addressRepository.getDonatorName();
                geoFenceViewModel.placeRepository.donatorPhone = geoFenceViewModel.addressRepository.getDonatorPhone();
                geoFenceViewModel.placeRepository.receiverName = geoFenceViewModel.addressRepository.getReceiverName();
                geoFenceViewModel.placeRepository.receiverPhone = geoFenceViewModel.addressRepository.getReceiverPhone();
                geoFenceViewModel.placeRepository.totalCount = geoFenceViewModel.addressRepository.getTotalCount();
                geoFenceViewModel.placeRepository.isAddMode = false;
                geoFenceViewModel.placeRepository.buttonTextRes = (R.string.apply_changes);

                geoFenceViewModel.dataState.setValue(addLorsaNoModel);

                // The stored destination and share message id become the shrine index and message
                // index; both must be in range of items and of that shrine's messages.
                geoFenceViewModel.selectedShrineIndex = geoFenceViewModel.addressRepository.getDestination();
                geoFenceViewModel.pendingAction = geoFenceViewModel.addressRepository.shareMessageId;

                // The shrine gets selectedIndex set, its message at pendingAction is marked
                // selected, and the shrine is published on successState.
                ShrinePlace shrinePlace = (ShrinePlace) geoFenceViewModel.items.get(geoFenceViewModel.selectedShrineIndex);
                shrinePlace.selectedIndex = geoFenceViewModel.pendingAction;

                ((ShareMessageItem) shrinePlace.messages.get(geoFenceViewModel.pendingAction)).selected = true;

                geoFenceViewModel.successState.setValue(shrinePlace);
            }


        }

        // Observers are registered after the initial values are set; each uses the same observer
        // class with its own tag, one tag per state stream.
        viewModel.dataState.observe(this, new LorsaNoObserver(this, 6));
        viewModel.successState.observe(this, new LorsaNoObserver(this, 7));
        viewModel.loadingState.observe(this, new LorsaNoObserver(this, 2));
        viewModel.placeState.observe(this, new LorsaNoObserver(this, 5));
        viewModel.errorState.observe(this, new LorsaNoObserver(this, 4));
        viewModel.selectedState.observe(this, new LorsaNoObserver(this, 1));
        viewModel.permissionDeniedEvent.observe(this, new LorsaNoObserver(this, 8));
        viewModel.gpsOffEvent.observe(this, new LorsaNoObserver(this, 3));
        viewModel.locationErrorEvent.observe(this, new LorsaNoObserver(this, 0));
    }

    public final void submitForm() {
        Editable donator = binding.edtDonator.getText();
        // Each Editable must be non-null; requireNonNull throws otherwise, before anything is
        // validated.
        Objects.requireNonNull(donator);
        String name = donator.toString();
        Editable receiver = binding.edtReceiver.getText();
        Objects.requireNonNull(receiver);
        String receiver1 = receiver.toString();
        Editable receiverPhone = binding.edtReceiverPhone.getText();
        Objects.requireNonNull(receiverPhone);
        String phone1 = receiverPhone.toString();
        Editable donatorPhone = binding.edtDonatorPhone.getText();
        Objects.requireNonNull(donatorPhone);
        String phone2 = donatorPhone.toString();
        Editable count = binding.edtCount.getText();
        Objects.requireNonNull(count);
        String stepCount = count.toString();

        GeoFenceViewModel viewModel = this.viewModel;
        MutableLiveData liveValidateForm = viewModel.loadingState;
        // Grouping commas are removed before parsing, so "12,000" is checked as 12000.
        String countCheck = stepCount.replace(",", "");
        Context context = viewModel.application;
        // A fresh LorsaNoValidation replaces the previous one on the view model for every submit.
        viewModel.result = new LorsaNoValidation();

        // Each Valid flag is set when its validator returns non-empty text, and any raised flag
        // later sends the result to loadingState instead of saving.
        viewModel.result.donatorName = viewModel.validateName(name);
        viewModel.result.donatorNameValid = !TextUtils.isEmpty(viewModel.result.donatorName);

        viewModel.result.receiverName = viewModel.validateName(receiver1);
        viewModel.result.receiverNameValid = !TextUtils.isEmpty(viewModel.result.receiverName);

        viewModel.result.receiverPhone = viewModel.locationClient.validatePhone(phone1);
        // The receiver's flag also needs the raw input to be non-empty, so an empty receiver phone
        // never raises it, while the donator's flag depends only on the validator's output.
        viewModel.result.receiverPhoneValid = !phone1.isEmpty() && !viewModel.result.receiverPhone.isEmpty();

        viewModel.result.donatorPhone = viewModel.locationClient.validatePhone(phone2);
        viewModel.result.donatorPhoneValid = !viewModel.result.donatorPhone.isEmpty();

        boolean phoneNumberValid = viewModel.result.donatorPhoneValid || viewModel.result.receiverPhoneValid;

        // When both phone inputs are identical and neither phone flag is raised, the receiver
        // phone gets the equal-phones message and its flag is raised, which holds the form back;
        // two empty inputs also meet this test.
        if (phone1.equals(phone2) && !phoneNumberValid) {
            viewModel.result.receiverPhone = context.getString(R.string.receiverPhoneEqualDonatorPhoneError);
            viewModel.result.receiverPhoneValid = true;
        }

        // formValid starts raised and is cleared only when the count passes every check; branches
        // are tried in order, so count 50 in edit mode with 60 steps already passed gets the
        // passed-count message, not the minimum one.
        viewModel.result.formValid = true;

        if (TextUtils.isEmpty(countCheck)) {
            viewModel.result.countError = context.getString(R.string.error_field_step_empty);
        } else if (viewModel.actionType.equals(EditMode.EDIT.action) && Integer.parseInt(countCheck) <= viewModel.addressRepository.getPassedCount()) {
            viewModel.result.countError = context.getString(R.string.step_count_error);
        } else if (Integer.parseInt(countCheck) < 70) {
            viewModel.result.countError = context.getString(R.string.stepCounterLowestValidation, PriceFormatter.formatPersianPrice(70));
        } else if (Integer.parseInt(countCheck) > 700000) {
            viewModel.result.countError = context.getString(R.string.stepCounterHighestValidation, PriceFormatter.formatPersianPrice(700000));
        } else {
            viewModel.result.formValid = false;
            viewModel.result.countError = "";
        }

        // An index of -1 means no shrine is chosen, which raises shrineError with its message.
        if (viewModel.selectedShrineIndex != -1) {
            viewModel.result.shrineError = false;
        } else {
            viewModel.result.shrineError = true;
            viewModel.result.shrineErrorMessage = context.getString(R.string.pleaseSelectShrine);
        }

        // Any raised flag publishes the validation on loadingState, whose observer has tag 2, and
        // nothing is written.
        if (viewModel.result.formValid || viewModel.result.receiverNameValid || viewModel.result.receiverPhoneValid ||
                viewModel.result.donatorPhoneValid || viewModel.result.donatorNameValid || viewModel.result.shrineError) {

            liveValidateForm.setValue(viewModel.result);
        } else {
            // Reaching here means countCheck passed the range checks, so this parse succeeds.
            int totalCount = Integer.parseInt(countCheck);

            if (viewModel.actionType.equals(EditMode.ADD.action)) {
                // In add mode a false checkGeoFence also publishes the validation without saving.
                if (!viewModel.checkGeoFence()) {
                    liveValidateForm.setValue(viewModel.result);
                } else {
                    // Builds the record from the inputs, the current time in milliseconds, the
                    // selected shrine and message indexes, and a flag that is true only when the
                    // donator phone equals mapHelper's phone.
                    StepCounterEntry geoFenceModel = new StepCounterEntry(name, phone2, receiver1, phone1, 0, totalCount,
                            Epoch.SYSTEM.now().millis, viewModel.selectedShrineIndex, viewModel.pendingAction, phone2.equals(viewModel.mapHelper.getPhone()), false);

                    ContentValues values = new ContentValues();
                    values.put("DonatorName", geoFenceModel.getDonatorName());
                    values.put("DonatorPhone", geoFenceModel.getDonatorPhone());
                    values.put("ReceiverName", geoFenceModel.getReceiverName());
                    values.put("ReceiverPhone", geoFenceModel.getReceiverPhone());
                    values.put("PassedCount", Integer.valueOf(geoFenceModel.getPassedCount()));
                    values.put("TotalCount", Integer.valueOf(geoFenceModel.getTotalCount()));
                    values.put("CreatedDate", Long.valueOf(geoFenceModel.getCreatedDate()));
                    values.put("DestinationId", Integer.valueOf(geoFenceModel.getDestination()));
                    values.put("ShareMessageId", Integer.valueOf(geoFenceModel.shareMessageId));
                    // Booleans are stored as 1 or 0.
                    values.put("IsUserLogin", Integer.valueOf(geoFenceModel.isUserLogin() ? 1 : 0));
                    values.put("IsSend", Integer.valueOf(geoFenceModel.isSend ? 1 : 0));
                    LorsaNoDatabase.getDatabase().insert("lorsaNo", null, values);
                    // After the insert, TRUE on errorState reaches the observer with tag 4.
                    viewModel.errorState.setValue(Boolean.TRUE);
                }
            } else {
                int id = viewModel.addressRepository.getId();

                StepCounterEntry geoFenceModel = new StepCounterEntry(id, name, phone2, receiver1, phone1, totalCount, viewModel.pendingAction, phone2.equals(viewModel.mapHelper.getPhone()));
                // The where clause is built from the integer id; the update leaves PassedCount,
                // CreatedDate, DestinationId and IsSend as stored, so editing changes neither the
                // shrine nor the progress.
                String where = "id = " + geoFenceModel.getId();
                ContentValues values = new ContentValues();
                values.put("DonatorName", geoFenceModel.getDonatorName());
                values.put("DonatorPhone", geoFenceModel.getDonatorPhone());
                values.put("ReceiverName", geoFenceModel.getReceiverName());
                values.put("ReceiverPhone", geoFenceModel.getReceiverPhone());
                values.put("TotalCount", Integer.valueOf(geoFenceModel.getTotalCount()));
                values.put("ShareMessageId", Integer.valueOf(geoFenceModel.shareMessageId));
                values.put("IsUserLogin", Integer.valueOf(geoFenceModel.isUserLogin() ? 1 : 0));
                LorsaNoDatabase.getDatabase().update("lorsaNo", values, where, null);

                // After the update, TRUE on selectedState reaches the observer with tag 1.
                viewModel.selectedState.setValue(Boolean.TRUE);
            }
        }
    }

    /**
     * Shows a warning dialog explaining that GPS access was denied.
     */
    public final void showGpsDeniedDialog() {
        // This is the dialog manager's shared warning builder, so each field set here overwrites
        // whatever an earlier use left on it before show is called.
        DialogBuilder alertDialogBuilder = dialogManager.warningBuilder;
        alertDialogBuilder.title = resolveString(R.string.warrning_str);
        alertDialogBuilder.message = requireBaseActivity().getString(R.string.lorsaNoDenyGpsMessage);
        alertDialogBuilder.positiveText = resolveString(R.string.confirm);
        alertDialogBuilder.cancelable = true;
        alertDialogBuilder.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created here, before setupView and submitForm read the field.
        viewModel = (GeoFenceViewModel) new ModelProvider(this).get(Reflection.getOrCreateKotlinClass(GeoFenceViewModel.class));
    }

    @Override
    public final void onDestroy() {
        calledSuper = true;

        // A null or already disposed task is left alone.
        PendingTask pendingTask = pendingRequest;
        if (pendingTask != null && !pendingTask.isDisposed()) {
            pendingTask.getClass();
            TaskDisposer.dispose(pendingTask);
        }
    }

    @Override
    public final void onDestroyView() {
        KeyboardHelper loadingTracker = tracker;
        BaseActivity activity = requireBaseActivity();

        loadingTracker.getClass();
        // Hides the soft keyboard for the host activity before the base class tears the view down.
        KeyboardHelper.hideKeyboard(activity);

        super.onDestroyView();
    }

}
