/*
 * Loads the data for the reminder edit screen as a coroutine body bound to one
 * ReminderEditViewModel. When the view model holds a non-empty title, it either starts a network
 * fetch for that event or, when offline, marks the page state. It then fills the view model's
 * formData: first from the local repository when startDateMillis is set, then from preFilledModel,
 * which overrides the title and possibly the start time. The view model's form and UI state are
 * refreshed only after all of these writes. The network result arrives later on the main scheduler
 * through ReminderLoadCallback, after this method has returned.
 */
package unnamed;

import header.HeaderKeyCache;

import app.date.TimeOfDay;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.prilavel.reminderNote.data.model.reminder.RemindPreFilledModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ReminderLoadSuspendLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super VoidResult>, Object> {
    public final ReminderEditViewModel owner;

    /**
     * The 2 passed to SuspendLambda is the lambda's arity, matching the two parameters of
     * Function2 (scope and continuation).
     */
    public ReminderLoadSuspendLambda(ReminderEditViewModel reminderEditViewModel, Continuation<? super ReminderLoadSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.owner = reminderEditViewModel;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super VoidResult> continuation) {
        // Each call builds a fresh instance through create and runs it straight away with
        // VoidResult as the resume value, so no state carries over between calls.
        return ((ReminderLoadSuspendLambda) create(continuation, coroutineScope)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Continuation<?> create(Continuation<?> continuation, Object obj) {
        // The scope argument is not kept; only the owner is carried into the new instance.
        return new ReminderLoadSuspendLambda(this.owner, (Continuation<? super ReminderLoadSuspendLambda>) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ReminderEditViewModel.PageInitiateState pageInitiateState;
        IntrinsicsJVM coroutineSuspended = IntrinsicsJVM.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure, before any view model
        // state is touched.
        ResultKt.throwOnFailure(result);
        String eventTitle = this.owner.title;
        EventReminderRepository repository = this.owner.repository;
        // The remote fetch and the offline marking both happen only for a non-null, non-empty
        // title; otherwise the method goes straight to the local and prefilled steps.
        if (eventTitle != null && eventTitle.length() != 0) {
            if (this.owner.isInternetConnected()) {
                MutableStateFlow4 mutableStateFlow4 = this.owner.pageState;
                MutableStateFlow4 mutableStateFlow42 = mutableStateFlow4;
                ReminderEditViewModel.PageInitiateState value = (ReminderEditViewModel.PageInitiateState) mutableStateFlow4.getValue();
                // copy$default is called with the boolean argument true, and a null page state
                // stays null. The request below is built only after this write.
                mutableStateFlow42.setValue(value != null ? ReminderEditViewModel.PageInitiateState.copy$default(value, null, true, null, false, 23) : null);
                repository.getClass();

                Object obj = HeaderKeyCache.getInstance(((UrlRegistry.UrlKey) null).GENERAL_URL_KEY.key).createService(EventApi2.class);
                // Requests the path "event/get/" followed by the raw title. The work runs on the
                // IO dispatcher and results are observed on the main scheduler, so the callback
                // never runs inside this coroutine.
                AbstractPreference abstractPreference = ((EventApi2) obj).fetchEvent("event/get/" + eventTitle).subscribeOn(DispatcherHolders.ioDispatcher).observeOn(MainThreadSchedulers.getMainScheduler());
                SettingsCallback settingCallback = new SettingsCallback(this.owner);
                abstractPreference.subscribe(new ReminderLoadCallback(this.owner, settingCallback));
            } else {
                MutableStateFlow4 mutableStateFlow43 = this.owner.pageState;
                MutableStateFlow4 mutableStateFlow44 = mutableStateFlow43;
                ReminderEditViewModel.PageInitiateState value = (ReminderEditViewModel.PageInitiateState) mutableStateFlow43.getValue();
                if (value != null) {
                    // Offline branch: the copy sets the last boolean argument to true and leaves
                    // the other boolean false. The network-branch copy does the reverse.
                    pageInitiateState = ReminderEditViewModel.PageInitiateState.copy$default(value, null, false, null, true, 23);
                } else
                    pageInitiateState = null;
                mutableStateFlow44.setValue(pageInitiateState);
            }
        }
        // startDateMillis is passed as the lookup key for getEventById and getRemindersForEvent,
        // and its presence switches the page into EDIT_REMIND mode. The read is synchronous,
        // inside this coroutine.
        if (this.owner.startDateMillis != null) {
            this.owner.pageOpenState = ReminderEditViewModel.PageOpenState.EDIT_REMIND;
            ReminderEvent dbResult = repository.getEventById(this.owner.startDateMillis.longValue());
            // formData is replaced with a fresh state before the event's fields are copied in, so
            // values left from an earlier edit cannot leak into this one.
            this.owner.formData = new ReminderDaysState(
                    0L, null, null, null, null, null, null, null,
                    0L, 0L, null, null, false, false, false, 0L,
                    0L, 0, 0, null, null, 2097151, null);

            ReminderDaysState reminderDaysState = this.owner.formData;
            reminderDaysState.id = dbResult.id;
            reminderDaysState.title = dbResult.title;
            reminderDaysState.subtitle = dbResult.subtitle;
            reminderDaysState.description = dbResult.description;
            reminderDaysState.location = dbResult.location;
            reminderDaysState.category = dbResult.category;
            reminderDaysState.repeat = dbResult.every;
            reminderDaysState.startTime = dbResult.startDateMillis;
            reminderDaysState.allDay = dbResult.allDay;
            reminderDaysState.colorId = dbResult.colorId;

            // Reminders are fetched separately by the same key and stored on the new formData.
            this.owner.formData.reminders = EventReminderRepository.getRemindersForEvent(this.owner.startDateMillis.longValue());
        }
        RemindPreFilledModel preFilledModel = this.owner.preFilledModel;
        if (preFilledModel != null) {
            ReminderDaysState reminderDaysState = this.owner.formData;
            String title = preFilledModel.title;
            String trimmedTitle;
            // A null title, or a null trim result, becomes the empty string. For example, "
            // Meeting " becomes "Meeting". This overwrites any title loaded from the database just
            // above.
            if (title == null || (trimmedTitle = StringUtils2.trim(title).toString()) == null) {
                trimmedTitle = "";
            }
            reminderDaysState.title = trimmedTitle;

            AbstractDate christDate = preFilledModel.christDate;
            if (christDate != null) {
                ReminderDaysState reminderDaysState2 = this.owner.formData;
                ClockConverter clockConverter = (ClockConverter) this.owner.clockConverter.getValue();

                // The start time is converted from christDate using the clock converter and
                // TimeOfDay's default.
                reminderDaysState2.startTime = clockConverter.toMillis(christDate, TimeOfDay.now());
            }
        }
        // Both refreshes run last, so they see the final formData after the database and prefilled
        // steps.
        this.owner.updateFormState();
        this.owner.updateUiState();
        return VoidResult.INSTANCE;
    }
}
