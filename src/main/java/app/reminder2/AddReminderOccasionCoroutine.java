/*
 * Coroutine body that reapplies the view model's stored occasion index. It does nothing when that
 * index is -1. It never suspends, so it finishes in one step and returns Unit.
 */
package app.reminder2;

import kotlin.ResultKt;

import com.prilavel.reminderNote.ui.addReminder.AddReminderViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that reapplies the selected occasion when an occasion index is set.
 */
public final class AddReminderOccasionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AddReminderViewModel viewModel;

    public AddReminderOccasionCoroutine(AddReminderViewModel addReminderViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = addReminderViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance sharing the same view model, so runs never share
        // coroutine state.
        return new AddReminderOccasionCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException; the
        // body then runs with Unit as its input.
        return ((AddReminderOccasionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        // The index is read twice, once for the check and once for the call. For example, index 2
        // calls updateSelectedOccasion(2), and -1 skips the call.
        if (viewModel.eventOccasionIndex != -1) {
            viewModel.updateSelectedOccasion(viewModel.eventOccasionIndex);
        }
        return Unit.INSTANCE;
    }
}
