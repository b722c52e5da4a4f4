/*
 * Coroutine body that replaces the view model's page state with a copy holding a new TaskData
 * built from the stored details, title and message. The four values are captured at construction
 * and passed on unchanged to each new instance. The body never suspends and returns Unit.
 */
package app.reminder2;

import kotlin.ResultKt;

import androidx.lifecycle.MutableLiveData;

import com.prilavel.reminderNote.ui.addReminder.AddReminderViewModel;

import dialog.DialogOptions;
import app.task.TaskData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that puts new task data into the current page state of the view model.
 */
public final class PageDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DialogOptions details;
    public final AddReminderViewModel viewModel;
    public final String title;
    public final String message;

    public PageDataCoroutine(AddReminderViewModel addReminderViewModel, String str, String str2, DialogOptions dialogOptions, Continuation continuation) {
        super(2, continuation);
        this.viewModel = addReminderViewModel;
        this.title = str;
        this.message = str2;
        this.details = dialogOptions;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance per start with the same captured values, so each run has its own
        // coroutine state.
        return new PageDataCoroutine(this.viewModel, this.title, this.message, this.details, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException.
        return ((PageDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableLiveData<PageInitiateState> mutableLiveData = this.viewModel._pageData;
        PageInitiateState pageInitiateState = this.viewModel._pageData.getValue();
        // When the page state is null, null is written back, so no state is created here.
        // Otherwise the copy comes from PageInitiateState.copy$default with the new TaskData.
        // MutableLiveData.setValue must run on the main thread, so this coroutine must be started
        // there.
        mutableLiveData.setValue(pageInitiateState != null ? PageInitiateState.copy$default(pageInitiateState, null, false, new TaskData(this.details, this.title, this.message), false, 7) : null);
        return Unit.INSTANCE;
    }
}
