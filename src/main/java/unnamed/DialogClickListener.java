/*
 * One click listener class serves several AddReminderFragment buttons, and type decides what a
 * click does. Types 0 to 6 close the page, reset the description, hide the warning banner, or open
 * the category, date-time, recurrence or remind-time sheets. Any other type hides the keyboard,
 * validates the form and may start a save. Fragment fields that must already be set are checked
 * first. A null one goes to Intrinsics.throwUninitializedPropertyAccessException with the field name, and the throw null
 * after it rules out running on.
 */
package unnamed;

import com.prilavel.permission.notification.util.NotificationPermissionUtil;



import app.date.TimeOfDay;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.prilavel.badesaba.R;

import java.util.Arrays;
import java.util.List;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's life; 0 to 6 pick one action, and every other value, negative ones
     * included, runs the save flow.
     */
    public final int type;
    public final AddReminderFragment host;

    public DialogClickListener(AddReminderFragment addReminderFragment, int i) {
        this.type = i;
        this.host = addReminderFragment;
    }

    @Override
    public final void onClick(View view) {
        AddReminderFragment addReminderFragment = host;
        switch (type) {
            case 0:
                addReminderFragment.closePage();
                return;

            case 1:
                // Posting DelayedAction to the input's own queue makes it run on a later UI loop
                // pass, after the setText above has been applied.
                addReminderFragment.binding.descriptionInput.setText(" ");
                addReminderFragment.binding.descriptionInput.post(new DelayedAction(addReminderFragment.binding.descriptionInput, 1));
                return;

            case 2:
                addReminderFragment.binding.warningBanner.container.setVisibility(View.GONE);
                return;

            case 3:
                // Builds the category sheet: the hint string as title, occasionTitle as options,
                // the model's current category preselected, and a ReminderStateConsumer in mode 1
                // for the result. The getClass calls only throw on null.
                EventMenuBottomSheet.Companion sheetCompanion = EventMenuBottomSheet.factory;
                List<OccasionProvider> pendingItems = addReminderFragment.occasionTitle;
                if (pendingItems == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("occasionTitle");
                    throw null;
                } else {
                    String str = addReminderFragment.getString(R.string.add_reminder_category_hint);
                    str.getClass();
                    ReminderModel reminderModel = addReminderFragment.reminderModel;
                    if (reminderModel != null) {
                        int selectedCategory = reminderModel.category;
                        ReminderStateConsumer pendingCallback = new ReminderStateConsumer(addReminderFragment, 1);

                        sheetCompanion.getClass();
                        EventMenuBottomSheet sheet = EventMenuBottomSheet.Companion.newInstance(str, pendingItems, selectedCategory, pendingCallback);
                        sheet.show(addReminderFragment.getChildFragmentManager(), null);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("reminderModel");
                        throw null;
                    }
                }

            case 4:
                ReminderModel reminderModel = addReminderFragment.reminderModel;
                if (reminderModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reminderModel");
                    throw null;
                }
                // Both the start date and the start time must be present before the picker is
                // built, since it is preloaded with them.
                AbstractDate.SolarDate mStartTimeDate = reminderModel.startTimeStructDate;
                if (mStartTimeDate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("startTimeStructDate");
                    throw null;
                }
                if (reminderModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reminderModel");
                    throw null;
                }
                TimeOfDay mStartTimeTime = reminderModel.startTimeStructTime;
                if (mStartTimeTime == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("startTimeStructTime");
                    throw null;
                }

                // Date and time results go to two separate OccasionDateTimeListener instances
                // bound to the same fragment; the picker is shown only after setDateTime.
                Context context = addReminderFragment.requireContext();
                FragmentManager manager = addReminderFragment.getChildFragmentManager();
                OccasionDateTimeListener dateListener = new OccasionDateTimeListener(addReminderFragment);
                OccasionDateTimeListener timeListener = new OccasionDateTimeListener(addReminderFragment);
                String title = addReminderFragment.requireContext().getString(R.string.add_note_add_reminder);
                title.getClass();

                DatePickerDialogBase datePickerDialogBase = new CalendarPagerAdapter2(
                        context,
                        manager,
                        dateListener,
                        timeListener,
                        title,
                        true);

                datePickerDialogBase.setDateTime(mStartTimeDate, mStartTimeTime, true);
                datePickerDialogBase.show();
                return;

            case 5:
                RecurrenceSheetFragment.Companion recurrenceCompanion = RecurrenceSheetFragment.factory;
                ResultCallback2 changeReminderCallback = new ResultCallback2(addReminderFragment);
                ReminderModel reminderModel2 = addReminderFragment.reminderModel;
                if (reminderModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reminderModel");
                    throw null;
                }
                RecurrenceRule recurrenceRule = reminderModel2.recurrence;
                ReminderModel reminderModel3 = addReminderFragment.reminderModel;
                if (reminderModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reminderModel");
                    throw null;
                }
                AbstractDate mStartTimeDate2 = reminderModel3.startTimeStructDate;
                if (mStartTimeDate2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("startTimeStructDate");
                    throw null;
                }
                // The sheet gets the start date as midnight milliseconds wrapped in an Epoch.
                long startDateMillis = mStartTimeDate2.toMidnightMillis();
                Epoch epoch = new Epoch(startDateMillis);
                recurrenceCompanion.getClass();
                recurrenceRule.getClass();
                // recurrenceRule.getClass() throws NullPointerException when the model has no
                // recurrence, before copyWithEnd runs; the sheet gets the rule copyWithEnd returns
                // when called with the rule's own end.
                RecurrenceRule mutable = recurrenceRule.copyWithEnd(recurrenceRule.end);

                RecurrenceSheetFragment recurrenceSheetFragment = new RecurrenceSheetFragment(changeReminderCallback, mutable, epoch, null);
                recurrenceSheetFragment.show(addReminderFragment.getChildFragmentManager(), null);
                return;

            case 6:
                ReminderSheetDialog reminderSheetDialog = new ReminderSheetDialog();
                ReminderDaysListener reminderDaysListener = new ReminderDaysListener(addReminderFragment);
                String[] reminderItems = addReminderFragment.getResources().getStringArray(R.array.remind_dialog_items);
                reminderItems.getClass();
                ReminderModel reminderModel4 = addReminderFragment.reminderModel;
                if (reminderModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reminderModel");
                    throw null;
                }
                boolean[] checkedItems = reminderModel4.selectedRemindItems;
                // Arrays.copyOf gives the dialog its own array, so toggling inside it cannot
                // change selectedRemindItems through that array; a null selectedRemindItems throws
                // at .length.
                reminderSheetDialog.configure(reminderDaysListener, reminderItems, Arrays.copyOf(checkedItems, checkedItems.length), false);
                reminderSheetDialog.show(addReminderFragment.getChildFragmentManager(), null);
                return;

            default:
                // All four inputs lose the keyboard before validation, and keyBoardManager is
                // checked again before each call.
                ForegroundNotifier foregroundNotifier = addReminderFragment.keyBoardManager;
                if (foregroundNotifier == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("keyBoardManager");
                    throw null;
                }
                foregroundNotifier.hideKeyboard(addReminderFragment.binding.titleInput);
                ForegroundNotifier foregroundNotifier2 = addReminderFragment.keyBoardManager;
                if (foregroundNotifier2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("keyBoardManager");
                    throw null;
                }
                foregroundNotifier2.hideKeyboard(addReminderFragment.binding.descriptionInput);
                ForegroundNotifier foregroundNotifier3 = addReminderFragment.keyBoardManager;
                if (foregroundNotifier3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("keyBoardManager");
                    throw null;
                }
                foregroundNotifier3.hideKeyboard(addReminderFragment.binding.noteInput);
                ForegroundNotifier foregroundNotifier4 = addReminderFragment.keyBoardManager;
                if (foregroundNotifier4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("keyBoardManager");
                    throw null;
                }
                foregroundNotifier4.hideKeyboard(addReminderFragment.binding.extraInput);
                ReminderEditViewModel viewModel = addReminderFragment.getViewModel();
                Context appContext = viewModel.appContext;
                AlarmPermissionHelper permissionChecker = viewModel.permissionChecker;
                StateHolder saveStateHolder = viewModel.saveState;

                // The loop body runs once: every path ends in break, so it works as a block that a
                // failed check leaves early. The analytics event after it is logged whatever the
                // outcome.
                do {
                    // Titles under three characters after trimming stop here: "  ab " trims to
                    // "ab", length 2, so the short-title error is published in a SaveDataState and
                    // nothing is saved.
                    if (StringUtils2.trim(viewModel.formData.title).toString().length() < 3) {
                        String errorText = viewModel.getStringById(R.string.short_title_error);
                        saveStateHolder.set(new ReminderEditViewModel.SaveDataState(true, errorText, null, null, false, false, null, 120, null));
                        break;
                    }

                    // The alarm checks apply only when remindTimes has values; a reminder with no
                    // remind times goes straight to the save step.
                    if (ArrayUtils.hasValues(viewModel.formData.remindTimes)) {
                        // notifyChannelId
                        String alarmNifyChId = appContext.getString(R.string.alarm_notify_channel_id);
                        alarmNifyChId.getClass();

                        // ask for permissions when the alarm channel is off, or the alarm permission
                        // is missing and has not been handled yet
                        if (!NotificationPermissionUtil.isChannelEnabled(alarmNifyChId)
                                || (!permissionChecker.hasAlarmPermission() && !viewModel.hasChanges)) {
                            // Captures fresh values for all four alarm facts in an
                            // AlarmPermissionsState and publishes it in a SaveDataState. This
                            // click then ends without saving.
                            boolean hasAlarmPermission = permissionChecker.hasAlarmPermission();
                            boolean isAlarmedEnabled = NotificationPermissionUtil.isEnabled();

                            String alarmNifyChId2 = appContext.getString(R.string.alarm_notify_channel_id);
                            alarmNifyChId2.getClass();

                            boolean isAlarmChEnabled = NotificationPermissionUtil.isChannelEnabled(alarmNifyChId2);
                            boolean noChanges = !viewModel.hasChanges;
                            ReminderEditViewModel.AlarmPermissionsState permissionsState = new ReminderEditViewModel.AlarmPermissionsState(hasAlarmPermission, isAlarmedEnabled, isAlarmChEnabled, noChanges);
                            ReminderEditViewModel.SaveDataState saveDataState = new ReminderEditViewModel.SaveDataState(false, null, null, permissionsState, false, false, null, 118, null);
                            saveStateHolder.set(saveDataState);
                            break;
                        }
                    }


                    // compareAndSet lets a save start only while isSaving is false, so repeated
                    // clicks during a save do nothing. The page state is copied with its second
                    // argument true, or set to null if none exists, and SaveReminderJob is then
                    // launched in the view model's scope.
                    if (viewModel.isSaving.compareAndSet(false, true)) {
                        StateHolder pageStateHolder = viewModel.pageState;
                        ReminderEditViewModel.PageInitiateState pageInitiateState = (ReminderEditViewModel.PageInitiateState) pageStateHolder.get();
                        pageStateHolder.set(pageInitiateState != null ? ReminderEditViewModel.PageInitiateState.copy(pageInitiateState, null, true, null, false, 39) : null);

                        CoroutineLauncher.launch(
                                ViewModelKt.getViewModelScope(viewModel),
                                null,
                                null,
                                new SaveReminderJob(viewModel, null),
                                3
                        );
                    }

                    break;

                } while (true);

                // Reached on every path of the save flow, including validation and permission
                // failures.
                ReminderEditViewModel viewModel2 = addReminderFragment.getViewModel();
                String eventName = SessionEvent.SUBMIT_SESSION.key;
                eventName.getClass();
                AnalyticsLogger.logClickEvent(viewModel2.sessionName, eventName, null);
        }
    }
}
