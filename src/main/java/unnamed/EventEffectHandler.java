/*
 * Carries out each EventEffect of the add-event screen as a one-shot UI action. invoke hands the
 * effect to create, which builds a fresh handler holding it in pendingAction, and invokeSuspend
 * then picks a branch with an instanceof chain. Picker effects build their sheets from the
 * fragment's lazily held StateHolder, which supplies the context, fragment manager, click
 * dispatcher and shared tap timestamp. Save, permission, reminder-list and error effects work on
 * the fragment itself or its shared view model. The code never suspends and returns VoidResult,
 * and any effect type it does not match goes to ThrowHelper.throwUnsupported.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import dialog.DialogBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.prilavel.badesaba.R;
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class EventEffectHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create and read once at the top of invokeSuspend, so each handler instance
     * serves exactly one effect.
     */
    public Object pendingAction;
    public final AddEventFragment this$0;

    public EventEffectHandler(AddEventFragment addEventFragment, Continuation<? super EventEffectHandler> continuation) {
        // The arity of 2 matches invoke's two arguments: the effect and the continuation.
        super(2, (Continuation) continuation);
        this.this$0 = addEventFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the effect and the second the continuation; create swaps them into
        // its own order and returns a new instance, so successive effects never share one
        // pendingAction.
        EventEffectHandler eventEffectHandler = (EventEffectHandler) create((Continuation) obj2, (EventEffect) obj);
        VoidResult voidResult = VoidResult.INSTANCE;
        return eventEffectHandler.invokeSuspend(voidResult);
    }

    @Override
    public final Continuation create(Continuation continuation, Object pendingAction) {
        EventEffectHandler eventEffectHandler = new EventEffectHandler(this.this$0, continuation);
        eventEffectHandler.pendingAction = pendingAction;
        return eventEffectHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventEffect obj2 = (EventEffect) this.pendingAction;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; from invoke it is always VoidResult, since
        // nothing here suspends.
        ResultKt.throwOnFailure(obj);
        if (obj2 instanceof EventEffect.ShowDurationPicker) {
            AddEventFragment addEventFragment = this.this$0;
            StateHolder stateHolder = (StateHolder) addEventFragment.stateHolder.getValue();
            EventEffect.ShowDurationPicker showDurationPicker = (EventEffect.ShowDurationPicker) obj2;
            stateHolder.getClass();
            EventMenuBottomSheet.Factory factory = EventMenuBottomSheet.FACTORY;
            Context context = stateHolder.context;
            DurationOption.Companion.getClass();
            Iterable durationOptions = DurationOption.Companion.values();
            // Presizes from the collection's size, or 10 if the size cannot be read.
            int capacity = CollectionHelper.collectionSizeOrDefault(durationOptions, 10);
            ArrayList durations = new ArrayList<>(capacity);
            // Pairs each option's minutes with its title resolved against the holder's context,
            // keeping the order of DurationOption values.
            for (DurationOption durationOption : (Iterable<DurationOption>) durationOptions) {
                int minutes = durationOption.minutes;
                String title = durationOption.title.asString(context);
                durations.add(new DurationItem(minutes, title));
            }
            String string = context.getString(R.string.event_duration);
            string.getClass();
            DurationOption.Companion.getClass();
            // The position of the current duration in the same value list, so the sheet can mark
            // it; List.indexOf gives -1 if it is not one of the options.
            int indexOf = DurationOption.Companion.values().indexOf(showDurationPicker.duration);
            ClickDispatcher clickDispatcher = stateHolder.clickDispatcher;
            // Sends the chosen item back through the holder's click dispatcher.
            DurationSelectionAction action = new DurationSelectionAction(clickDispatcher);
            factory.getClass();
            EventMenuBottomSheet eventMenuBottomSheet = EventMenuBottomSheet.Factory.create(string, durations, indexOf, action);
            eventMenuBottomSheet.showSafely(stateHolder.fragmentManager, "durationBottomSheet");
        } else if (obj2 instanceof EventEffect.ShowColorPicker) {
            AddEventFragment addEventFragment2 = this.this$0;
            StateHolder stateHolder2 = (StateHolder) addEventFragment2.stateHolder.getValue();
            EventEffect.ShowColorPicker showColorPicker = (EventEffect.ShowColorPicker) obj2;
            stateHolder2.getClass();
            EventMenuBottomSheet.Factory factory2 = EventMenuBottomSheet.FACTORY;
            EventColor.Companion.getClass();
            // The colors are handed over as they are, without being mapped to items, and the
            // selected index is again found with indexOf on a second values() call.
            List colors = EventColor.Companion.values();
            int indexOf2 = EventColor.Companion.values().indexOf(showColorPicker.color);
            ClickDispatcher clickDispatcher2 = stateHolder2.clickDispatcher;
            ColorSelectionAction action2 = new ColorSelectionAction(clickDispatcher2);
            factory2.getClass();
            colors.getClass();
            ColorListItemInflater colorListItemInflater = ColorListItemInflater.INSTANCE;
            ListItemBinder2 binder = new ListItemBinder2(1);
            BottomSheetListAdapter bottomSheetListAdapter = new BottomSheetListAdapter(colors, colorListItemInflater, "bottom_sheet_list_item_adapter", binder, action2, indexOf2);
            // Built directly from the adapter with a null first argument, not through the factory
            // used for durations.
            EventMenuBottomSheet eventMenuBottomSheet2 = new EventMenuBottomSheet(null, bottomSheetListAdapter);
            eventMenuBottomSheet2.showSafely(stateHolder2.fragmentManager, "eventColorBottomSheet");
        } else if (obj2 instanceof EventEffect.ShowReminderPicker) {
            StateHolder stateHolder3 = (StateHolder) this.this$0.stateHolder.getValue();
            EventEffect.ShowReminderPicker showReminderPicker = (EventEffect.ShowReminderPicker) obj2;
            stateHolder3.getClass();
            ReminderSheetDialog reminderSheetDialog = new ReminderSheetDialog();
            // The callbacks get both the holder and the effect, so they can tell which reminders
            // were already chosen.
            ReminderDialogCallbacks reminderDialogCallbacks = new ReminderDialogCallbacks(stateHolder3, showReminderPicker);
            Context context2 = stateHolder3.context;
            ReminderOffset.Companion.getClass();
            Iterable reminderOffsets = ReminderOffset.Companion.values();
            int capacity = CollectionHelper.collectionSizeOrDefault(reminderOffsets, 10);
            ArrayList arrayList = new ArrayList<>(capacity);
            for (ReminderOffset reminderOffset : (Iterable<ReminderOffset>) reminderOffsets) {
                arrayList.add(reminderOffset.label.asString(context2));
            }
            // Labels in ReminderOffset order; the boolean array below walks the same values(), so
            // the two arrays line up by index.
            String[] strArr = (String[]) arrayList.toArray(new String[0]);
            ReminderOffset.Companion.getClass();
            Iterable reminderOffsets2 = ReminderOffset.Companion.values();
            int capacity2 = CollectionHelper.collectionSizeOrDefault(reminderOffsets2, 10);
            ArrayList arrayList2 = new ArrayList<>(capacity2);
            for (ReminderOffset reminderOffset2 : (Iterable<ReminderOffset>) reminderOffsets2) {
                // For example, if only the second offset is in selectedReminders, the flags are
                // false, true, false and so on.
                Boolean valueOf = Boolean.valueOf(showReminderPicker.selectedReminders.contains(reminderOffset2));
                arrayList2.add(valueOf);
            }
            reminderSheetDialog.configure(reminderDialogCallbacks, strArr, CollectionsKt.toBooleanArray(arrayList2), true);
            reminderSheetDialog.showSafely(stateHolder3.fragmentManager, "reminderBottomSheet");
        } else if (obj2 instanceof EventEffect.ShowDatePicker) {
            AddEventFragment addEventFragment3 = this.this$0;
            StateHolder stateHolder4 = (StateHolder) addEventFragment3.stateHolder.getValue();
            EventEffect.ShowDatePicker showDatePicker = (EventEffect.ShowDatePicker) obj2;
            stateHolder4.getClass();
            // With lastClickTime at 1000 ms, a tap at 1300 ms (300 apart) is dropped and one at
            // 1600 ms (600 apart) opens the picker.
            long currentTimeMillis = System.currentTimeMillis();
            AtomicLong atomicLong = stateHolder4.lastClickTime;
            // Ignore repeated taps within 500 ms.
            if (currentTimeMillis - atomicLong.get() >= 500) {
                // The stamp is taken before the picker opens, so a second tap during the same 500
                // ms window is dropped; the timestamp is shared through the holder.
                atomicLong.set(System.currentTimeMillis());
                Context context3 = stateHolder4.context;
                FragmentManager fragmentManager = stateHolder4.fragmentManager;
                StateChangeListener dateSelectListener = new StateChangeListener(stateHolder4);
                // A separate listener instance is made for the close callback, though both wrap
                // the same holder.
                StateChangeListener closeListener = new StateChangeListener(stateHolder4);
                String string2 = context3.getString(R.string.start_event_date);
                CalendarPagerAdapter2 calendarPagerAdapter2 = new CalendarPagerAdapter2(context3, fragmentManager, dateSelectListener, closeListener, string2, true);
                CalendarDates.DateInfo date = showDatePicker.date;
                EventTime time = showDatePicker.time;
                // Preselects the effect's date and time before the picker is shown.
                calendarPagerAdapter2.setSelectedDate(date, time, true);
                calendarPagerAdapter2.show();
            }
        } else if (obj2 instanceof EventEffect.ShowRecurrencePicker) {
            AddEventFragment addEventFragment4 = this.this$0;
            StateHolder stateHolder5 = (StateHolder) addEventFragment4.stateHolder.getValue();
            EventEffect.ShowRecurrencePicker showRecurrencePicker = (EventEffect.ShowRecurrencePicker) obj2;
            stateHolder5.getClass();
            RecurrenceRule currentRule = showRecurrencePicker.recurrence;
            RecurrenceSheetFragment.Companion companion = RecurrenceSheetFragment.INSTANCE;
            StateObserver onSelected = new StateObserver(stateHolder5);
            Epoch startEpoch = showRecurrencePicker.start;
            String string3 = stateHolder5.context.getResources().getString(R.string.eventRecurrence);
            companion.getClass();
            currentRule.getClass();
            // The sheet gets the result of withEnd called with the rule's own end, not currentRule
            // itself.
            RecurrenceRule initialRule = currentRule.withEnd(currentRule.end);
            // With no start supplied, the sheet starts from the current moment.
            if (startEpoch == null) {
                Epoch.Companion.getClass();
                startEpoch = Epoch.Companion.now();
            }
            RecurrenceSheetFragment recurrenceSheetFragment = new RecurrenceSheetFragment(onSelected, initialRule, startEpoch, string3);
            recurrenceSheetFragment.showSafely(stateHolder5.fragmentManager, "recurrenceBottomSheet");
        } else if (obj2 instanceof EventEffect.CheckAlarmPermissions) {
            AlarmPermissionsState permissionsState = ((EventEffect.CheckAlarmPermissions) obj2).state;
            AddEventFragment.AddEventFactory addEventFactory = AddEventFragment.FACTORY;
            AddEventFragment addEventFragment5 = this.this$0;
            addEventFragment5.getClass();
            // The permission activity opens if the notification permission is missing, or if some
            // permission is missing and the state asks for that activity. Example: notification
            // granted, not all granted and shouldShow true opens the activity; everything granted
            // except the channel falls through to the alert below.
            if (!permissionsState.notificationPermissionGranted || (!permissionsState.allPermissionsGranted && permissionsState.shouldShowAzanAndAlarmsPermissionActivity)) {
                // The flag is set on the view model before the activity starts, so it is already
                // true when the fragment resumes.
                addEventFragment5.getViewModel().permissionRequested = true;
                Context context4 = addEventFragment5.getContext();
                Intent startIntent = new Intent(context4, AzanAndAlarmsPermissionsActivity.class);
                addEventFragment5.startActivity(startIntent);
            } else if (!permissionsState.notificationChannelPermissionGranted) {
                FragmentActivity requireActivity = addEventFragment5.requireActivity();
                String string4 = addEventFragment5.getString(R.string.permission_alert_event_alarm);
                string4.getClass();
                DialogHelper.showAlert(requireActivity, string4);
            }
        } else if (obj2 instanceof EventEffect.SaveEvent) {
            EventEffect.SaveEvent saveEvent = (EventEffect.SaveEvent) obj2;
            AddEventFragment.AddEventFactory addEventFactory2 = AddEventFragment.FACTORY;
            AddEventFragment addEventFragment6 = this.this$0;
            addEventFragment6.getClass();
            AddEventUiState state = saveEvent.state;
            CalendarDates.DateInfo date2 = saveEvent.date;
            EventTime time2 = saveEvent.time;
            ArrayList reminders = saveEvent.reminders;
            boolean sendSms = state.sendSms;
            DurationOption selectedDuration = state.selectedDuration;
            EventModel eventModel = state.initialUpdateModel;
            // An SMS is considered only when sending is turned on and there is at least one
            // reminder; otherwise the save goes straight to onSaveCompleted.
            if (sendSms && !reminders.isEmpty()) {
                AddEventUiState.EventSaveMode saveMode = state.saveMode();
                String buildMessage;
                // ADD always builds a message. UPDATE builds one only for real changes. Any other
                // save mode throws and skips onSaveCompleted.
                switch (saveMode) {
                    case ADD: {
                        EventAction eventAction3 = addEventFragment6.eventSmsHandler;
                        if (eventAction3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("eventSmsHandler");
                            throw null;
                        }
                        String title = state.title;
                        // The start instant is the chosen date at the chosen time, in
                        // milliseconds.
                        long startMillis = date2.toMillisAt(time2);
                        Epoch epoch = new Epoch(startMillis);
                        String addEvent = EventAction.Companion.ADD_EVENT;
                        buildMessage = eventAction3.buildMessage(title, date2, epoch, state.selectedDuration, addEvent, saveEvent.phoneNumber);
                        break;
                    }
                    case UPDATE: {
                        EventAction eventAction = addEventFragment6.eventSmsHandler;
                        if (eventAction == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("eventSmsHandler");
                            throw null;
                        }
                        // Time counts as changed when recurrence or duration differ from the stored event.
                        boolean hasChanges;
                        // With no stored event, the stored recurrence counts as NoRecurrence and
                        // the stored duration as null. So a non-null selected duration always
                        // marks the time as changed.
                        if (!state.hasChanges()) {
                            RecurrenceRule recurrenceRule;
                            if (eventModel == null || (recurrenceRule = eventModel.recurrence) == null) {
                                recurrenceRule = RecurrenceRule.NoRecurrence.INSTANCE;
                            }
                            if (Intrinsics.areEqual(recurrenceRule, state.recurrence) && Intrinsics.areEqual(eventModel != null ? eventModel.duration : null, selectedDuration)) {
                                hasChanges = false;
                            } else {
                                hasChanges = true;
                            }
                        } else {
                            hasChanges = true;
                        }
                        boolean detailsChanged;
                        // Title is compared null-safely as it is. Description, location and link
                        // treat a stored null as "", so a stored null against an empty field is no
                        // change. Color is compared last.
                        if (Intrinsics.areEqual(eventModel != null ? eventModel.title : null, state.title)) {
                            String str2;
                            if (eventModel == null || (str2 = eventModel.description) == null) {
                                str2 = "";
                            }
                            if (str2.equals(state.description)) {
                                String str4;
                                if (eventModel == null || (str4 = eventModel.location) == null) {
                                    str4 = "";
                                }
                                if (str4.equals(state.location)) {
                                    String str6;
                                    if (eventModel == null || (str6 = eventModel.link) == null) {
                                        str6 = "";
                                    }
                                    if (str6.equals(state.link) && Intrinsics.areEqual(eventModel != null ? eventModel.color : null, state.selectedColor)) {
                                        detailsChanged = false;
                                    } else {
                                        detailsChanged = true;
                                    }
                                } else {
                                    detailsChanged = true;
                                }
                            } else {
                                detailsChanged = true;
                            }
                        } else {
                            detailsChanged = true;
                        }
                        // The message names the event by its stored title, or "" if there is none,
                        // not by the newly entered title.
                        String string5 = "";
                        if (eventModel != null) {
                            String str8 = eventModel.title;
                            if (str8 != null) {
                                string5 = str8;
                            }
                        }
                        String str9 = string5;
                        String phoneNumber = saveEvent.phoneNumber;
                        date2.getClass();
                        time2.getClass();
                        // Each getClass call dereferences its value, so a null date, time,
                        // duration or phone number fails here with a NullPointerException.
                        selectedDuration.getClass();
                        phoneNumber.getClass();
                        Context context5 = eventAction.context;
                        // A date and time string, with the time formatted using the selected
                        // duration's length.
                        String buildTimeString = StringHelper.concat(DateInfoFormatter.format(date2, context5), " ", EventTimeFormatter.format(time2, context5, selectedDuration.length));
                        // Precedence: both kinds of change, then time only, then details only. The
                        // details-only message leaves out the time string.
                        if (hasChanges && detailsChanged) {
                            buildMessage = context5.getString(R.string.event_time_and_details_changed_sms, str9, buildTimeString, phoneNumber);
                            break;
                        }
                        if (hasChanges) {
                            buildMessage = context5.getString(R.string.event_time_changed_sms, str9, buildTimeString, phoneNumber);
                            break;
                        }
                        if (detailsChanged) {
                            buildMessage = context5.getString(R.string.event_details_changed_sms, str9, phoneNumber);
                            break;
                        }
                        // With no changes, no message is built, so no SMS is sent.
                        buildMessage = null;
                        break;
                    }
                    default:
                        ThrowHelper.throwUnsupported();
                        return null;
                }
                if (buildMessage != null) {
                    if (addEventFragment6.eventSmsHandler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventSmsHandler");
                        throw null;
                    }
                    // sendSms is static and gets the app context, the message and the reminder
                    // list; the check above only requires the handler to be initialized.
                    EventAction.sendSms(addEventFragment6.requireContext(), buildMessage, reminders);
                }
            }
            // Always runs after a save effect, whether or not an SMS went out.
            addEventFragment6.onSaveCompleted();
        } else if (obj2 instanceof EventEffect.UpdateReminders) {
            AddEventFragment.AddEventFactory addEventFactory3 = AddEventFragment.FACTORY;
            ListViewModel listViewModel = (ListViewModel) this.this$0.sharedViewModel.getValue();
            List items = ((EventEffect.UpdateReminders) obj2).items;
            items.getClass();
            // The cast requires the effect's list to be an ArrayList; any other List type throws
            // ClassCastException.
            listViewModel.updateItems((ArrayList) items);
        } else if (!(obj2 instanceof EventEffect.ShowError)) {
            ThrowHelper.throwUnsupported();
            return null;
        } else {
            UiText uiText = ((EventEffect.ShowError) obj2).message;
            // An error effect with no message shows nothing.
            String resolved = uiText != null ? uiText.asString(this.this$0.requireContext()) : null;
            if (resolved != null) {
                ErrorStateView errorStateView = this.this$0.errorDialog;
                if (errorStateView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("errorDialog");
                    throw null;
                }
                // The error dialog must have been initialized. Title, message and confirm text are
                // written into its builder before build.
                DialogBuilder builder = errorStateView.builder;
                builder.title = this.this$0.getResources().getString(R.string.error);
                builder.message = resolved;
                builder.positiveText = this.this$0.getString(R.string.confirm);
                builder.show();
            } else {
                AddEventFragment.AddEventFactory addEventFactory4 = AddEventFragment.FACTORY;
                this.this$0.getClass();
            }
        }
        // Each handled effect ends the same way, with the unit-like result and no suspension.
        VoidResult voidResult = VoidResult.INSTANCE;
        return voidResult;
    }
}
