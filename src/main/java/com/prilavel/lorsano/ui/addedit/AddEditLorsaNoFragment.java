/*
 * Runs a form for adding or editing an entry with donator and receiver names and phones, a count
 * and a destination, and keeps the form in step with AddEditLorsaNoViewModel. setupView attaches
 * the input listeners, passes the fragment arguments to the ViewModel's preparePage, then observes
 * LiveData streams that fill the form, mark field errors, open the destination sheet or the
 * counter screen, and raise the location and GPS dialogs. Saving first passes alarm-permission and
 * notification-channel checks, then hands the raw field text to the ViewModel. Location results
 * return either through the settings launcher or through an event-channel subscription held in
 * disposable, and both end in checkGeoFenceValidation.
 */
package com.prilavel.lorsano.ui.addedit;

import com.prilavel.permission.notification.util.NotificationPermissionUtil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Layout;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentAddLorsaNoBinding;
import com.prilavel.lorsano.ui.addedit.adapter.LorsaNoShareAdapter;
import com.prilavel.lorsano.ui.addedit.destinationbottomsheet.DestinationBottomSheetFragment;
import com.prilavel.lorsano.ui.counter.LorsaNoCounterFragment;
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;

import app.alarm.permission.AlarmPermissionManager;
import app.multi.EventChannel;
import dialog.DialogBuilder;
import dialog.ErrorDialog;
import dialog.InfoDialog;
import dialog.WarningDialog;
import app.model3.StateHolder;
import app.ui.text.KeyboardManager;
import app.model.ContentBundle;
import app.model.EditMode;
import app.model.LorsaNoFormModel;
import app.model.OptionSettings;
import app.model.UserDetails;
import app.progress.LorsaNoImageRenderer;
import app.permission2.PermissionIntentBuilder;
import io.reactivex.disposables.Disposable;
import app.support.AppUtils;
import app.ui.widget.TextDrawable;
import app.ui.widget.ToolbarBuilder;

import java.util.List;
import java.util.Objects;

/**
 * The dialogs, keyboard manager, toolbar builder, permission checker and notification renderer are
 * public fields that this class never assigns, so they must be set before setupView or any dialog
 * method runs, or those calls throw NullPointerException.
 */
public class AddEditLorsaNoFragment extends InjectableAddEditFragment {

    //region The region for declaration of variables

    private FragmentAddLorsaNoBinding mBinding;

    /**
     * Created in onCreate through ViewModelProvider(this), so it is scoped to this fragment's
     * ViewModelStore and the same instance comes back after a configuration change.
     */
    AddEditLorsaNoViewModel mViewModel;

    /**
     * Each dialog is reused: a show method writes fields on the dialog's builder and shows it, and
     * any builder field a show method does not set keeps the value the builder already held.
     */
    public ErrorDialog geoFenceErrorDialog;
    public ErrorDialog gpsErrorDialog;
    public InfoDialog gpsInfoDialog;
    public WarningDialog gpsDisabledWarningDialog;
    public KeyboardManager keyBoardManager;

    public ToolbarBuilder builder;
    /**
     * Remembered so that openDestinationSheet can tell whether a sheet it created is still on
     * screen.
     */
    private DestinationBottomSheetFragment destinationBottomSheetFragment;

    /**
     * Registered at field initialization because AndroidX requires registerForActivityResult to be
     * called before the fragment is created; every result is routed to handleActivityResult.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::handleActivityResult);

    /**
     * Holds the subscription to EventChannel.getSecondary(); it is replaced in
     * observePermissionGranted and disposed in onDestroy.
     */
    private Disposable disposable;
    /**
     * A plain field, so it starts false again whenever a new instance of the fragment is created.
     */
    private boolean isAzanAndAlarmsPermissionActivityShownOnce = false;

    public AlarmPermissionManager alarmPermissionChecker;
    /**
     * Used here only to reach its notification manager in cancelNotification.
     */
    public LorsaNoImageRenderer completeLorsaNoNotification;
    //endregion

    //region The region for Lifecycle region

    @Override
    public ViewBinding getBindView() {
        // Inflated without a parent from the fragment's own inflater; the binding's root is the
        // view this method returns.
        mBinding = FragmentAddLorsaNoBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_gift_step;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment, not the activity, is the ViewModel owner, so another fragment in the same
        // activity does not share this instance.
        mViewModel = new ViewModelProvider(this).get(AddEditLorsaNoViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposed in onDestroy rather than onDestroyView, so the permission-event subscription
        // lives as long as the fragment instance.
        disposeObserver();
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView while the fragment is still attached; requireActivity
        // throws IllegalStateException once it is detached.
        keyBoardManager.hideKeyboard(requireActivity());
        super.onDestroyView();
    }

    @Override
    public void setupView() {
        cancelNotification();

        // Text watchers are attached before preparePage, so text written into the fields by
        // bindLorsaNoInfo passes through the same watchers as typed text.
        setListeners();

        // Prepare Page
        mViewModel.preparePage(getArguments());

        //Observers
        observeInitiateLorsaNoInfo();
        // LiveData hands the latest value to an observer once its owner is at least STARTED, so
        // registering after preparePage does not lose values the ViewModel has already set.
        observeDestinationInfo();
        observeValidationErrors();
        observeOpenDestinationBottomSheet();
        observeOpenStepCounterFragment();
        observeBackToStepCounterFragment();
        observeShowPermissionDialog();
        observeShowTurnOnGpsDialog();
        observeShowGetLocationError();

    }
    //endregion

    private void cancelNotification() {
        // NotificationManager.cancel(int) removes only a notification that was posted with this id
        // and no tag; if none exists the call does nothing.
        completeLorsaNoNotification.getNotificationManager().cancel(1015);
    }

    //region The region for Handle Ui changes from LiveData

    private void bindLorsaNoInfo(LorsaNoFormModel lorsaNo) {
        // The model carries string resource ids, not text, for the toolbar title and the confirm
        // button.
        setToolbar(lorsaNo.titleResId);

        int buttonText = lorsaNo.buttonResId;

        mBinding.btnAddLorsaNoConfirm.setText(getString(buttonText));

        //TODO check event handling for TextInputLayout
        mBinding.edtLorsaNoDonator.setText(lorsaNo.donatorName);
        mBinding.edtLorsaNoDonatorPhone.setText(lorsaNo.donatorPhone);

        mBinding.edtLorsaNoReceiver.setText(lorsaNo.receiverName);
        mBinding.edtLorsaNoReceiverPhone.setText(lorsaNo.receiverPhone);
        // The count is written as text, so a totalCount of 0 shows as "0" in the field.
        mBinding.edtLorsaNoCount.setText(String.valueOf(lorsaNo.totalCount));

        // Locking runs after the texts are set, so the disabled fields still show the model's
        // values.
        disableUneditableFieldsInEditMode(lorsaNo.editable);
    }

    private void handleDestinationInfo(ContentBundle contentBundle) {
        mBinding.tvLorsaNoSelectionText.setVisibility(View.VISIBLE);
        // A destination has been chosen, so any earlier "choose destination" error on this layout
        // is cleared.
        mBinding.edtLayoutLorsaNoChooseShrine.setError(null);
        mBinding.edtLorsaNoChooseShrine.setText(contentBundle.title);
        initShareTextRecyclerview(contentBundle.items, contentBundle.position);
    }

    private void initShareTextRecyclerview(List<UserDetails> shareTextItems, int defaultPosition) {
        // A new adapter is built on every destination update; each selection the adapter reports
        // goes through updateShareMessage to the ViewModel as an index.
        LorsaNoShareAdapter lorsaNoShareAdapter = new LorsaNoShareAdapter(requireActivity(), this::updateShareMessage);
        lorsaNoShareAdapter.setAdapterData(shareTextItems);

        mBinding.rcLorsaNoTextSelection.setAdapter(lorsaNoShareAdapter);
        // Brings the item at ContentBundle.position into view so the default choice is visible
        // without scrolling.
        mBinding.rcLorsaNoTextSelection.scrollToPosition(defaultPosition);

        // With nested scrolling off the list moves with the outer scroll view, and not being
        // focusable keeps it from taking focus from the text fields.
        mBinding.rcLorsaNoTextSelection.setNestedScrollingEnabled(false);
        mBinding.rcLorsaNoTextSelection.setFocusable(false);
        // Posted so the scroll runs after the layout pass that measures the new list content;
        // scrolling by the full vertical range moves the view toward the end of its content.
        mBinding.nsvMain.post(() -> mBinding.nsvMain.scrollTo(0, mBinding.nsvMain.computeVerticalScrollRange()));
    }

    private void updateShareMessage(int selectedIndex) {
        mViewModel.updateShareMessage(selectedIndex);
    }

    /**
     * Fields are checked in reverse order and each requestFocus replaces the previous one, so the
     * last failing field checked keeps focus: with option5 (count) and option1 (donator) both set,
     * count asks first and donator ends up focused.
     */
    private void handleValidationErrors(OptionSettings options) {
        if (options.option5Enabled) {
            mBinding.edtLayoutLorsaNoCount.setError(options.option5Label);
            mBinding.edtLorsaNoCount.requestFocus();
        }
        if (options.option4Enabled) {
            mBinding.edtLayoutLorsaNoReceiverPhone.setError(options.option4Label);
            mBinding.edtLorsaNoReceiverPhone.requestFocus();
        }
        if (options.option3Enabled) {
            mBinding.edtLayoutLorsaNoReceiver.setError(options.option3Label);
            mBinding.edtLorsaNoReceiver.requestFocus();
        }
        if (options.option2Enabled) {
            mBinding.edtLayoutLorsaNoDonatorPhone.setError(options.option2Label);
            mBinding.edtLorsaNoDonatorPhone.requestFocus();
        }
        if (options.option1Enabled) {
            mBinding.edtLayoutLorsaNoDonator.setError(options.option1Label);
            mBinding.edtLorsaNoDonator.requestFocus();
        }
        // The destination error only sets text and moves no focus.
        if (options.option7Enabled) {
            mBinding.edtLayoutLorsaNoChooseShrine.setError(options.option7Label);
        }
        // Checked after option7, so when both are set with a non-null option6Label, the inline
        // destination error is removed again and the geofence dialog is shown instead; a null
        // label leaves everything unchanged.
        if (options.option6Enabled) {
            if (options.option6Label != null) {
                showGeoFenceErrorDialog(options.option6Label);
                mBinding.edtLayoutLorsaNoChooseShrine.setError(null);
            }
        }

    }

    /**
     * Acts only when editable is false, and no branch enables the fields again, so once locked
     * they stay locked for this view.
     */
    private void disableUneditableFieldsInEditMode(boolean editable) {
        if (!editable) {
            // The text color is set explicitly so the values keep the primaryText color while
            // their layouts are disabled.
            mBinding.edtLorsaNoDonator.setTextColor(getResources().getColor(R.color.primaryText));
            mBinding.edtLorsaNoDonatorPhone.setTextColor(getResources().getColor(R.color.primaryText));
            mBinding.edtLorsaNoChooseShrine.setTextColor(getResources().getColor(R.color.primaryText));

            mBinding.edtLayoutLorsaNoDonator.setEnabled(false);
            mBinding.edtLayoutLorsaNoDonator.setStartIconVisible(false);

            mBinding.edtLayoutLorsaNoDonatorPhone.setEnabled(false);
            mBinding.edtLayoutLorsaNoDonatorPhone.setStartIconVisible(false);

            // Removing the listener means a tap on the destination field no longer reaches
            // clickOnDestination.
            mBinding.edtLorsaNoChooseShrine.setOnClickListener(null);

            mBinding.edtLayoutLorsaNoChooseShrine.setEnabled(false);
        }
    }
    //endregion

    //region The region for Get event from BottomSheetFragmentCallback

    private void updateDestinationFromSheet(int selectedIndex) {
        // Called by the bottom sheet with the chosen index; the ViewModel's answer comes back
        // through getSelectedDestinationInfo into handleDestinationInfo.
        mViewModel.updateDestination(selectedIndex);
    }
    //endregion

    //region The region for Handle actions from ViewModel

    private void checkPermissionsAndSaveChanges() {
        // The permission screen opens whenever NotificationPermissionUtil.isEnabled() is false or it has not yet been shown from
        // this fragment. Otherwise a missing permission does not block saving, and the same
        // GOH_channel_id check as the all-permissions branch decides between saveChanges and the
        // message.
        if (!alarmPermissionChecker.hasAllPermissions()) {
            if (!NotificationPermissionUtil.isEnabled() || !isAzanAndAlarmsPermissionActivityShownOnce) {
                // Trace: the first tap with alarm permissions missing opens the activity and sets
                // the flag; a later tap with NotificationPermissionUtil.isEnabled() true reaches
                // the channel check instead.
                navigateToAzanAndAlarmsPermissionActivity();
            } else {
                if (NotificationPermissionUtil.isChannelEnabled(mContext.getString(R.string.GOH_channel_id))) {
                    saveChanges();
                } else {

                    NotificationPermissionUtil.showPermissionNeededDialog(requireActivity(), getString(R.string.messageTurnoffGiftOfHappiness));
                }
            }
        } else if (!NotificationPermissionUtil.isChannelEnabled(mContext.getString(R.string.GOH_channel_id))) {
            NotificationPermissionUtil.showPermissionNeededDialog(requireActivity(), getString(R.string.messageTurnoffGiftOfHappiness));
        } else {
            saveChanges();
        }
    }

    private void saveChanges() {
        // Objects.requireNonNull throws NullPointerException if a field returns null text; the
        // values go on unparsed and untrimmed, count included, as plain strings.
        String donator = Objects.requireNonNull(mBinding.edtLorsaNoDonator.getText()).toString();
        String receiver = Objects.requireNonNull(mBinding.edtLorsaNoReceiver.getText()).toString();
        String receiverPhone = Objects.requireNonNull(mBinding.edtLorsaNoReceiverPhone.getText()).toString();
        String donatorPhone = Objects.requireNonNull(mBinding.edtLorsaNoDonatorPhone.getText()).toString();
        String count = Objects.requireNonNull(mBinding.edtLorsaNoCount.getText()).toString();

        // The order is donator, receiver, receiverPhone, donatorPhone, count, with receiverPhone
        // before donatorPhone, and must match the parameters of saveLorsaNo.
        mViewModel.saveLorsaNo(donator, receiver, receiverPhone, donatorPhone, count);
    }

    private void handleActivityResult(ActivityResult result) {
        // Any other result code leaves the state unchanged and runs no new check.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // back from Permission To Location services
            mViewModel.checkGeoFenceValidation();
        }
    }
    //endregion

    //region The region for  Navigation

    private void openDestinationSheet(Integer selectedIndex) {
        // A new sheet is created only when none exists or the last one is no longer visible, so
        // repeated open events do not stack sheets.
        if (destinationBottomSheetFragment == null || !destinationBottomSheetFragment.isVisible()) {
            destinationBottomSheetFragment = DestinationBottomSheetFragment.newInstance(selectedIndex, this::updateDestinationFromSheet);
            destinationBottomSheetFragment.show(requireActivity().getSupportFragmentManager(), null);
        }
    }

    private void openStepCounter(Boolean param) {
        // The Boolean payload is ignored; any emission opens a new counter fragment.
        changeFragment(LorsaNoCounterFragment.newInstance(), false, "");
    }

    private void backToStepCounter(Boolean param) {
        // The payload is ignored here too; any emission leads to back().
        back();
    }

    private void navigateToAzanAndAlarmsPermissionActivity() {
        // The flag is set before the activity starts, so even if the user leaves that screen at
        // once, the next save tap with notifications enabled skips it.
        isAzanAndAlarmsPermissionActivityShownOnce = true;
        Intent intent = new Intent(mContext, AzanAndAlarmsPermissionsActivity.class);
        startActivity(intent);
    }
    //endregion

    //region The region for Error Dialogs
    private void showGeoFenceErrorDialog(String message) {
        DialogBuilder dialogBuilder = geoFenceErrorDialog.builder;

        dialogBuilder.title = requireActivity().getString(R.string.geofence_error_title);
        dialogBuilder.message = message;
        dialogBuilder.positiveText = requireActivity().getString(R.string.geofence_error_ok);
        // Cancelable, and with no positive listener set here, so closing the dialog triggers no
        // follow-up check.
        dialogBuilder.cancelable = true;
        dialogBuilder.show();
    }

    private void showErrorForGetLocationDialog(Boolean param) {
        DialogBuilder dialogBuilder = gpsErrorDialog.builder;

        dialogBuilder.title = requireActivity().getString(R.string.dialog_title_get_location_error);
        dialogBuilder.message = requireActivity().getString(R.string.sentence_get_location_error);
        dialogBuilder.positiveText = requireActivity().getString(R.string.dialog_button_retry);
        // Retry runs the geofence check again, and its result comes back through the same
        // ViewModel observers.
        dialogBuilder.positiveListener = this::retryGeoFenceCheck;
        dialogBuilder.negativeText = requireActivity().getString(R.string.cancel);
        dialogBuilder.show();
    }

    private void retryGeoFenceCheck() {
        mViewModel.checkGeoFenceValidation();
    }

    private void showGpsDialog(Boolean param) {
        DialogBuilder dialogBuilder = gpsInfoDialog.builder;

        dialogBuilder.title = requireActivity().getString(R.string.enable_gps_location);
        dialogBuilder.message = requireActivity().getString(R.string.MapMessageEnable);
        dialogBuilder.positiveText = requireActivity().getString(R.string.alarmHelpEnable);
        // The positive button opens location settings; the negative button and the close listener
        // both lead to the GPS-unavailable warning dialog.
        dialogBuilder.positiveListener = this::manageTurnOnGPS;
        dialogBuilder.negativeText = requireActivity().getString(R.string.dialog_button_cancel);
        dialogBuilder.negativeListener = this::showMessageForDisableGpsDialog;
        dialogBuilder.cancelable = true;
        dialogBuilder.closeListener = this::handleGpsSettingChanged;
        dialogBuilder.show();
    }

    private void manageTurnOnGPS() {
        try {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // Launched through someActivityResultLauncher rather than startActivity, so returning
            // from settings lands in handleActivityResult.
            someActivityResultLauncher.launch(intent);
        } catch (Exception e) {
            // location settings screen could not be opened
        }
    }

    private void showMessageForDisableGpsDialog() {
        DialogBuilder dialogBuilder = gpsDisabledWarningDialog.builder;

        dialogBuilder.title = getString(R.string.GPS_unavailable);
        dialogBuilder.message = requireActivity().getString(R.string.pleazeTurnOnGPO);
        dialogBuilder.positiveText = getString(2131952504);
        dialogBuilder.cancelable = true;
        dialogBuilder.show();
    }

    private void showPermissionDialog(Boolean param) {
        // Subscribes before the request is shown so a grant event cannot arrive before anyone
        // listens; observePermissionGranted disposes the previous subscription first.
        observePermissionGranted();
        PermissionIntentBuilder permissionBuilder = new PermissionIntentBuilder();
        permissionBuilder.context = requireActivity();
        permissionBuilder.permissions = AppUtils.getLocationPermissions(true);
        permissionBuilder.explanation = getString(R.string.lorsaNoLocAllowed);
        permissionBuilder.requestCode = 500;
        permissionBuilder.permissionMessage = getString(R.string.messageRequestPermission);
        permissionBuilder.neverAskAgain = getString(R.string.ExplainPermissionNormal);
        permissionBuilder.setDenyDialog(requireActivity().getString(2131952504), requireActivity().getString(R.string.enable));
        permissionBuilder.setNeverAskDialog(requireActivity().getString(2131952504), requireActivity().getString(2131953981));
        // The explanation dialog's button and cancel text, stored as setDenyDialog stores its pair.
        permissionBuilder.expButton = requireActivity().getString(R.string.later);
        permissionBuilder.expCancelAction = requireActivity().getString(R.string.dialog_button_cancel);
        permissionBuilder.show();

    }

    //endregion

    //region The region for Observers

    private void disposeObserver() {
        // The guard skips a null or already disposed subscription, so this can be called any
        // number of times.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void observeShowPermissionDialog() {
        mViewModel.getShowLocationPermission().observe(this, this::showPermissionDialog);
    }

    private void observeShowGetLocationError() {
        mViewModel.getShowGetLocationError().observe(this, this::showErrorForGetLocationDialog);
    }

    private void observeShowTurnOnGpsDialog() {
        mViewModel.getShowTurnOnGps().observe(this, this::showGpsDialog);
    }

    private void observeInitiateLorsaNoInfo() {
        mViewModel.getGiftModel().observe(this, this::bindLorsaNoInfo);
    }

    private void observeDestinationInfo() {
        mViewModel.getSelectedDestinationInfo().observe(this, this::handleDestinationInfo);
    }

    private void observeValidationErrors() {
        mViewModel.getLorsaNoError().observe(this, this::handleValidationErrors);
    }

    private void observeOpenDestinationBottomSheet() {
        mViewModel.getOpenDestinationBottomSheet().observe(this, this::openDestinationSheet);
    }

    private void observePermissionGranted() {
        disposeObserver();
        // Each call replaces the field, so only the newest subscription stays reachable for later
        // disposal.
        disposable = EventChannel.getSecondary().subscribe(this::handlePermissionGranted);
    }

    private void observeOpenStepCounterFragment() {
        mViewModel.getOpenStepCounterFragment().observe(this, this::openStepCounter);
    }

    private void observeBackToStepCounterFragment() {
        mViewModel.getBackToStepCounterFragment().observe(this, this::backToStepCounter);
    }

    /**
     * Declared throws Exception so the method reference fits RxJava's Consumer.accept, which may
     * throw.
     */
    private void handlePermissionGranted(StateHolder stateHolder) throws Exception {
        // 500 has to match setRequestCode(500) in showPermissionDialog. Events on the shared
        // channel for other request codes, or with enabled false, are ignored.
        if (500 == stateHolder.count
                && stateHolder.enabled)
            mViewModel.checkGeoFenceValidation();
    }

    //endregion

    //region The region for Validations

    @NonNull
    private TextWatcher getNameTextWatcher(TextInputLayout textInputLayout, EditText editText) {
        // The watcher receives the fragment and reaches the private helpers through the static
        // entry points below.
        return new AddEditTextWatcher(this, editText, textInputLayout);
    }

    @NonNull
    private TextWatcher getPhoneTextWatcher(TextInputLayout textInputLayout) {
        // Phone fields and the count field share FieldTextWatcher and are told apart only by the
        // last argument: 1 for both phone fields, 0 for the count.
        return new FieldTextWatcher(this, textInputLayout, 1);
    }

    @NonNull
    private TextWatcher getTotalCountTextWatcher(TextInputLayout textInputLayout) {
        return new FieldTextWatcher(this, textInputLayout, 0);
    }

    /**
     * Builds the clear glyph: the close_icon string drawn in the icon typeface at 20sp, centered,
     * in primaryText color; a new drawable is made on every call.
     */
    private TextDrawable getDrawable() {
        FragmentActivity activity = requireActivity();
        String text = requireActivity().getString(R.string.close_icon);
        int color = ContextCompat.getColor(requireActivity(), R.color.primaryText);
        Typeface typeface = AppUtils.getIconTypeface();
        TextDrawable drawable = new TextDrawable(activity);
        drawable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        drawable.setAlignment(Layout.Alignment.ALIGN_CENTER);
        drawable.setTypeface(typeface);
        drawable.setText(text);
        drawable.setTextColor(color);
        return drawable;
    }

    private void removeZeroNumberFromFirstOfTotalCount(Editable editable) {
        String zeroReplaced;
        String text = editable.toString();
        if (text.startsWith("0")) {
            // The regex strips every leading zero: "007" becomes "7" and "000" becomes "". setText
            // fires the watchers again, but the new text no longer starts with "0", so the rewrite
            // stops after one pass.
            zeroReplaced = text.replaceFirst("^0*", "");
            mBinding.edtLorsaNoCount.setText(zeroReplaced);
        }
    }

    private void removeSpaceFromFirstOfNames(Editable editable, EditText editText) {
        String text = editable.toString();
        String strippedText = "";
        // Triggered only when the first character is a space, but the regex then strips all
        // leading whitespace: "  Ali" becomes "Ali". The rewritten text no longer starts with a
        // space, so the watcher's second pass changes nothing.
        if (text.startsWith(" ")) {
            strippedText = text.replaceFirst("^\\s*", "");
            editText.setText(strippedText);
        }
    }
    //endregion

    //region The region for UI
    private void setToolbar(int title) {
        // The toolbar back arrow goes to backFromToolbar, which calls back() just like the cancel
        // button.
        builder.setView(mBinding.getRoot())
                .setTitle(getString(title))
                .setVisible(true)
                .setBackListener(this::backFromToolbar)
                .build();
    }

    private void backFromToolbar() {
        back();
    }
    //endregion

    //region The region for Setting Listeners
    private void setListeners() {
        // Listeners are set up in one place, before any model data reaches the fields.
        setEditTextClearIconsListener();
        setOnClickListeners();
        setEditTextOnChangedListeners();
    }

    private void setEditTextOnChangedListeners() {
        mBinding.edtLorsaNoDonator.addTextChangedListener(getNameTextWatcher(mBinding.edtLayoutLorsaNoDonator, mBinding.edtLorsaNoDonator));
        mBinding.edtLorsaNoDonatorPhone.addTextChangedListener(getPhoneTextWatcher(mBinding.edtLayoutLorsaNoDonatorPhone));

        mBinding.edtLorsaNoReceiver.addTextChangedListener(getNameTextWatcher(mBinding.edtLayoutLorsaNoReceiver, mBinding.edtLorsaNoReceiver));
        mBinding.edtLorsaNoReceiverPhone.addTextChangedListener(getPhoneTextWatcher(mBinding.edtLayoutLorsaNoReceiverPhone));

        mBinding.edtLorsaNoCount.addTextChangedListener(getTotalCountTextWatcher(mBinding.edtLayoutLorsaNoCount));
    }

    private void setOnClickListeners() {
        mBinding.edtLorsaNoChooseShrine.setOnClickListener(this::onDestinationClicked);
        mBinding.btnAddLorsaNoCancel.setOnClickListener(this::onBackClicked);
        mBinding.btnAddLorsaNoConfirm.setOnClickListener(this::onSaveClicked);
    }

    private void setEditTextClearIconsListener() {
        mBinding.edtLayoutLorsaNoCount.setStartIconOnClickListener(this::clearCountText);
        mBinding.edtLayoutLorsaNoDonator.setStartIconOnClickListener(this::clearDonatorText);
        mBinding.edtLayoutLorsaNoDonatorPhone.setStartIconOnClickListener(this::clearDonatorPhoneText);
        mBinding.edtLayoutLorsaNoReceiver.setStartIconOnClickListener(this::clearReceiverText);
        mBinding.edtLayoutLorsaNoReceiverPhone.setStartIconOnClickListener(this::clearReceiverPhoneText);
    }
    //endregion

    //region The region for Listeners

    private void manageInputsUiValidation(Editable editable, TextInputLayout textInputLayout) {
        // The clear icon shows only for non-empty text; a null Editable also hides it.
        final boolean isVisibleIcon = (editable != null && !TextUtils.isEmpty(editable.toString()));
        // A fresh drawable from getDrawable is set on every text change before its visibility is
        // decided.
        textInputLayout.setStartIconDrawable(getDrawable());
        textInputLayout.setStartIconVisible(isVisibleIcon);
        // Disabling the error removes any message set by handleValidationErrors as soon as the
        // field's text changes.
        textInputLayout.setErrorEnabled(false);
    }

    // Entry points of the text watchers (AddEditTextWatcher, FieldTextWatcher), which live in
    // classes of their own.
    static void applyNameTrim(AddEditLorsaNoFragment fragment, Editable editable, EditText editText) {
        fragment.removeSpaceFromFirstOfNames(editable, editText);
    }

    /**
     * Package-private and static so the watcher classes in this package can reach these private
     * methods through the fragment instance they hold.
     */
    static void applyInputValidation(AddEditLorsaNoFragment fragment, Editable editable, TextInputLayout textInputLayout) {
        fragment.manageInputsUiValidation(editable, textInputLayout);
    }

    /**
     * Whatever Editable is passed in, any rewrite is written into edtLorsaNoCount.
     */
    static void onPrimaryInputChanged(AddEditLorsaNoFragment fragment, Editable editable) {
        fragment.removeZeroNumberFromFirstOfTotalCount(editable);
    }

    /**
     * Each start icon acts as a clear button for its own field.
     */
    private void clearCountText(View view) {
        mBinding.edtLorsaNoCount.setText("");
    }

    private void clearDonatorPhoneText(View view) {
        mBinding.edtLorsaNoDonatorPhone.setText("");
    }

    private void clearDonatorText(View view) {
        mBinding.edtLorsaNoDonator.setText("");
    }

    private void clearReceiverPhoneText(View view) {
        mBinding.edtLorsaNoReceiverPhone.setText("");
    }

    private void clearReceiverText(View view) {
        mBinding.edtLorsaNoReceiver.setText("");
    }

    private void onDestinationClicked(View view) {
        // The tap only goes to the ViewModel; the sheet itself opens when
        // getOpenDestinationBottomSheet emits an index.
        mViewModel.clickOnDestination();
    }

    private void onBackClicked(View view) {
        back();
    }

    private void onSaveClicked(View view) {
        checkPermissionsAndSaveChanges();
    }

    private void handleGpsSettingChanged(boolean isOn) {
        // The isOn value is not read; closing the GPS dialog always shows the warning dialog.
        showMessageForDisableGpsDialog();
    }

    //endregion

    //region The region for Factory method of AddEditLorsaNoFragment

    public static AddEditLorsaNoFragment newInstance(EditMode editMode) {
        Bundle args = new Bundle();
        // The bundle reaches the ViewModel through preparePage in setupView, so the key must match
        // the one it reads there.
        args.putString("addEditFragmentMode", editMode.mode);
        AddEditLorsaNoFragment fragment = new AddEditLorsaNoFragment();
        fragment.setArguments(args);
        return fragment;
    }
    //endregion

}
