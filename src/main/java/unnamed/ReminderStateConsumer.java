/*
 * Turns reminder-page events into updates on the owning AddReminderFragment. The kind chosen at
 * construction picks one of three jobs. Kind 0 renders a page state: the loading dialog, the error
 * dialog, the form fields, the extra fields and the colour choice. Kind 1 passes an occasion
 * selection to the view model. Any other kind handles the result of a save: error display, the
 * alarm-permission check, widget refresh and navigation. All three read and write the fragment's
 * shared fields (binding, reminderModel, progressDialog, firstLaunch) and return
 * VoidResult.INSTANCE.
 */
package unnamed;


import com.prilavel.permission.notification.util.NotificationPermissionUtil;
import dialog.DialogBuilder;

import androidx.fragment.app.FragmentActivity;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Intent;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;
import com.prilavel.widget.widgetremind.WidgetRemindProvider;

import java.util.List;

public final class ReminderStateConsumer implements Mapper {
    /**
     * Selects the branch in invoke: 0 for page states, 1 for occasion selections, and any other
     * value for save results.
     */
    public final int kind;
    /**
     * Fragment whose views, dialogs and fields every branch reads and changes.
     */
    public final AddReminderFragment owner;

    public ReminderStateConsumer(AddReminderFragment addReminderFragment, int i) {
        this.kind = i;
        this.owner = addReminderFragment;
    }

    /**
     * The value is cast to the type the current kind expects, so a value of any other type throws
     * ClassCastException.
     */
    @Override // unnamed.Mapper
    public final Object invoke(Object value) {
        int kind = this.kind;
        int index = 0;
        AddReminderFragment addReminderFragment = this.owner;
        switch (kind) {
            case 0:
                // Holds a list that is later read as radio buttons, indexed in step with
                // ColorPalette2.colors.
                Lazy lazy = addReminderFragment.lazyInitializer;
                ReminderEditViewModel.PageInitiateState pageInitiateState = (ReminderEditViewModel.PageInitiateState) value;
                // A null state changes nothing; only VoidResult is returned.
                if (pageInitiateState != null) {
                    boolean loading = pageInitiateState.isLoading;
                    BindingHolder2 bindingHolder2 = addReminderFragment.binding;
                    bindingHolder2.getClass();
                    // The save button is disabled for as long as the state reports loading.
                    bindingHolder2.saveButton.setEnabled(true ^ loading);
                    if (loading) {
                        // Any dialog already held is hidden before a new one replaces it in
                        // progressDialog, so a second loading state cannot leave an earlier dialog
                        // showing without a reference.
                        addReminderFragment.hideProgressDialog();
                        LoadingDialog loadingDialog = new LoadingDialog(addReminderFragment.E1(), R.drawable.anim_loading_progress);
                        loadingDialog.show();
                        // index is still 0 here; the same variable is reused later as the colour
                        // search cursor.
                        CancelListener cancelListener = new CancelListener(addReminderFragment, index);
                        Dialog dialog = loadingDialog.dialog;
                        // The cancel listener is attached only when the LoadingDialog actually
                        // created a Dialog.
                        if (dialog != null) {
                            dialog.setOnCancelListener(cancelListener);
                        }
                        addReminderFragment.progressDialog = loadingDialog;
                    } else {
                        addReminderFragment.hideProgressDialog();
                    }
                    PaymentResult2 paymentResult2 = pageInitiateState.error;
                    // An error needs a non-null title and message, since getClass throws
                    // NullPointerException on null. Its action must be a Callback, whose
                    // shouldClose flag goes to the confirm-button listener.
                    if (paymentResult2 != null) {
                        String title = paymentResult2.title;
                        title.getClass();
                        String message = paymentResult2.message;
                        message.getClass();
                        boolean shouldClose = ((Callback) paymentResult2.action).shouldClose;
                        addReminderFragment.hideProgressDialog();
                        ErrorStateView errorStateView = addReminderFragment.errorDialog;
                        // errorDialog must be set before the first state with an error arrives;
                        // otherwise this throws.
                        if (errorStateView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("errorDialog");
                            throw null;
                        }
                        DialogBuilder builder = errorStateView.builder;
                        builder.title = title;
                        builder.message = message;
                        builder.positiveText = addReminderFragment.getString(R.string.confirm);
                        builder.positiveListener = new ActionCallback2(shouldClose, addReminderFragment, 0);
                        builder.show();
                        // After the dialog is built, a copy of the current page state made through
                        // copy$default is fed back into pageState; a null current value stays
                        // null.
                        ValueHolder4 valueHolder4 = addReminderFragment.getViewModel().pageState;
                        ReminderEditViewModel.PageInitiateState currentState = (ReminderEditViewModel.PageInitiateState) valueHolder4.getValue();
                        valueHolder4.setValue(currentState != null ? ReminderEditViewModel.PageInitiateState.copy$default(currentState, null, false, null, false, 7) : null);
                    }
                    // Every field update below reads reminderModel, so it has to be stored before
                    // them.
                    addReminderFragment.reminderModel = pageInitiateState.reminder;
                    addReminderFragment.pendingItems = pageInitiateState.items;
                    // The first-load hook runs before the flag is cleared, so it runs for only one
                    // state per fragment instance.
                    if (addReminderFragment.firstLaunch) {
                        addReminderFragment.onFirstStateLoaded();
                        addReminderFragment.firstLaunch = false;
                    }
                    BindingHolder2 bindingHolder22 = addReminderFragment.binding;
                    bindingHolder22.getClass();
                    TextInputLayout titleInputLayout = bindingHolder22.titleInputLayout;
                    IranSansRegularEditText dateEditText = bindingHolder22.dateEditText;
                    IranSansRegularEditText endTimeEditText = bindingHolder22.endTimeEditText;
                    IranSansRegularEditText startTimeEditText = bindingHolder22.startTimeEditText;
                    IranSansRegularEditText descriptionEditText = bindingHolder22.descriptionEditText;
                    IranSansRegularEditText titleEditText = bindingHolder22.titleEditText;
                    // Each field is written only when its text differs from the model. Emitting
                    // the same state again therefore makes no setText calls, which would move the
                    // cursor and notify any text listeners.
                    if (!String.valueOf(titleEditText.getText()).equals(addReminderFragment.reminderModel.title)) {
                        titleEditText.setText(addReminderFragment.reminderModel.title);
                    }
                    // A null description is compared as an empty string, so an empty field and a
                    // null description count as equal.
                    if (!String.valueOf(descriptionEditText.getText()).equals(addReminderFragment.reminderModel.description != null ? addReminderFragment.reminderModel.description : "")) {
                        descriptionEditText.setText(addReminderFragment.reminderModel.description);
                    }
                    if (!String.valueOf(startTimeEditText.getText()).equals(addReminderFragment.reminderModel.startTime)) {
                        startTimeEditText.setText(addReminderFragment.reminderModel.startTime);
                    }
                    if (!String.valueOf(endTimeEditText.getText()).equals(addReminderFragment.reminderModel.endTime)) {
                        endTimeEditText.setText(addReminderFragment.reminderModel.endTime);
                    }
                    // The date is shown in the format given by t1(), and the field is compared
                    // with the formatted text.
                    String dateText = addReminderFragment.reminderModel.date.format(addReminderFragment.t1());
                    if (!String.valueOf(dateEditText.getText()).equals(dateText)) {
                        dateEditText.setText(dateText);
                    }
                    String titleHint = addReminderFragment.reminderModel.titleHint;
                    // A null hint leaves the current hint in place.
                    if (titleHint != null && !Intrinsics.areEqual(titleInputLayout.getHint(), titleHint)) {
                        titleInputLayout.setHint(titleHint);
                    }
                    BindingHolder2 bindingHolder23 = addReminderFragment.binding;
                    bindingHolder23.getClass();
                    // Reset on every state, before the setupField calls below.
                    addReminderFragment.filledFieldCount = 0;
                    String firstExtra = addReminderFragment.reminderModel.firstExtraValue;
                    // An extra field is set up only when its value is non-null and non-empty;
                    // otherwise its group is left as it already is.
                    if (firstExtra != null && firstExtra.length() != 0) {
                        Group firstExtraGroup = bindingHolder23.firstExtraGroup;
                        firstExtraGroup.getClass();
                        IranSansRegularTextView firstExtraLabel = bindingHolder23.firstExtraLabel;
                        firstExtraLabel.getClass();
                        IranSansRegularEditText firstExtraEditText = bindingHolder23.firstExtraEditText;
                        firstExtraEditText.getClass();
                        addReminderFragment.setupField(firstExtraGroup, firstExtraLabel, firstExtraEditText, addReminderFragment.reminderModel.firstExtraValue, true);
                    }
                    String secondExtra = addReminderFragment.reminderModel.secondExtraValue;
                    if (secondExtra != null && secondExtra.length() != 0) {
                        Group secondExtraGroup = bindingHolder23.secondExtraGroup;
                        secondExtraGroup.getClass();
                        IranSansRegularTextView secondExtraLabel = bindingHolder23.secondExtraLabel;
                        secondExtraLabel.getClass();
                        IranSansRegularEditText secondExtraEditText = bindingHolder23.secondExtraEditText;
                        secondExtraEditText.getClass();
                        addReminderFragment.setupField(secondExtraGroup, secondExtraLabel, secondExtraEditText, addReminderFragment.reminderModel.secondExtraValue, true);
                    }
                    String thirdExtra = addReminderFragment.reminderModel.thirdExtraValue;
                    if (thirdExtra != null && thirdExtra.length() != 0) {
                        Group thirdExtraGroup = bindingHolder23.thirdExtraGroup;
                        thirdExtraGroup.getClass();
                        IranSansRegularTextView thirdExtraLabel = bindingHolder23.thirdExtraLabel;
                        thirdExtraLabel.getClass();
                        IranSansRegularEditText thirdExtraEditText = bindingHolder23.thirdExtraEditText;
                        thirdExtraEditText.getClass();
                        addReminderFragment.setupField(thirdExtraGroup, thirdExtraLabel, thirdExtraEditText, addReminderFragment.reminderModel.thirdExtraValue, true);
                    }
                    // Searches the first four palette entries for the model colour. For example, a
                    // colour equal to colors[2] gives index 2 and checks the third radio button. A
                    // colour not among the four gives -1, and no button changes.
                    int color = addReminderFragment.reminderModel.color;
                    int[] colors = ColorPalette2.colors;
                    while (true) {
                        if (index >= 4) {
                            index = -1;
                            break;
                        }
                        if (colors[index] == color) {
                            break;
                        }
                        index++;
                    }
                    // A button that is already checked is not set again, which avoids a second
                    // round of checked-change callbacks.
                    if (index != -1 && !((IranSansRegularRadioButton) ((List) lazy.getValue()).get(index)).isChecked()) {
                        ((IranSansRegularRadioButton) ((List) lazy.getValue()).get(index)).setChecked(true);
                    }
                } else {
                    // A null state only reads the factory field here.
                    AddReminderFragment.Factory factory = AddReminderFragment.factory;
                }
                return VoidResult.INSTANCE;
            case 1:
                // The selection must be non-null; its first and second values go to
                // selectOccasion.
                OccasionSelection selection = (OccasionSelection) value;
                AddReminderFragment.Factory factory2 = AddReminderFragment.factory;
                selection.getClass();
                addReminderFragment.getViewModel().selectOccasion(selection.first, selection.second);
                return VoidResult.INSTANCE;
            default:
                // Any kind other than 0 and 1 treats the value as a SaveDataState.
                ReminderEditViewModel.SaveDataState saveDataState = (ReminderEditViewModel.SaveDataState) value;
                AddReminderFragment.Factory factory3 = AddReminderFragment.factory;
                boolean hasError = saveDataState.hasError;
                String errorMessage = saveDataState.errorMessage;
                // An error without a message shows the general save-error group, and an error with
                // a message shows it on errorInputLayout. A save without an error only clears that
                // layout's error; the group's visibility is not reset here.
                if (hasError) {
                    if (errorMessage == null) {
                        BindingHolder2 bindingHolder24 = addReminderFragment.binding;
                        bindingHolder24.getClass();
                        Group saveErrorGroup = bindingHolder24.saveErrorGroup;
                        saveErrorGroup.getClass();
                        saveErrorGroup.setVisibility(0);
                    }
                    if (errorMessage != null) {
                        BindingHolder2 bindingHolder25 = addReminderFragment.binding;
                        bindingHolder25.getClass();
                        bindingHolder25.errorInputLayout.setError(errorMessage);
                    }
                } else {
                    BindingHolder2 bindingHolder26 = addReminderFragment.binding;
                    bindingHolder26.getClass();
                    bindingHolder26.errorInputLayout.setError(null);
                }
                ReminderEditViewModel.AlarmPermissionsState alarmPermissionsState = saveDataState.permissionsState;
                // The alarm step counts as ready only when the alarm permission is granted and the
                // extra permission is either granted or not required. For example, alarm granted
                // with the extra permission required but missing opens the permissions activity.
                // When ready, the message is shown only if alertShown is false.
                if (alarmPermissionsState.alarmPermissionGranted && (alarmPermissionsState.extraPermissionGranted || !alarmPermissionsState.extraPermissionRequired)) {
                    if (!alarmPermissionsState.alertShown) {
                        FragmentActivity activity = addReminderFragment.r1();
                        String message = addReminderFragment.getString(R.string.permission_alert_event_alarm);
                        message.getClass();
                        NotificationPermissionUtil.showPermissionNeededDialog(activity, message);
                    }
                } else {
                    // hasChanges is set before the permissions page opens.
                    addReminderFragment.getViewModel().hasChanges = true;
                    addReminderFragment.startActivity(new Intent(addReminderFragment.E1(), AzanAndAlarmsPermissionsActivity.class));
                }
                boolean saved = saveDataState.isSaved;
                boolean openList = saveDataState.openList;
                String reminderId = saveDataState.reminderId;
                // After a save: hide the progress dialog, make the three EventBus calls, broadcast
                // the widget UPDATE action, refresh the widgets, and then leave the page.
                if (saved) {
                    addReminderFragment.hideProgressDialog();
                    EventBus.getInstance().removeListener(new ExtraInfo("updateCalendarInfo", "update"));
                    EventBus.getInstance().removeListener(new ExtraInfo("ShowRemind", "update"));
                    EventBus.getInstance().removeListener(new ExtraInfo("remindUpdated", "update"));
                    Intent intent = new Intent(addReminderFragment.E1(), WidgetRemindProvider.class);
                    intent.setAction("com.prilavel.widget.widgetremind.UPDATE");
                    addReminderFragment.E1().sendBroadcast(intent);
                    new WidgetAlarmUtils();
                    WidgetAlarmUtils.refreshWidgets(addReminderFragment.E1());
                    // openList replaces this page with a reminder list built for reminderId;
                    // otherwise the page is closed.
                    if (openList) {
                        ReminderListFragment.factory.getClass();
                        addReminderFragment.replaceFragment(ReminderListFragment.Factory.newInstance(reminderId), false);
                    } else {
                        addReminderFragment.closePage();
                    }
                }
                return VoidResult.INSTANCE;
        }
    }
}
