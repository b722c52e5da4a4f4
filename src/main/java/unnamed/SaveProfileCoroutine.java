/*
 * Suspend lambda that records a pending result on the ReminderEditViewModel's page state. invoke
 * always creates a fresh copy holding the same view model, profileId, text and callback, then runs
 * invokeSuspend on it at once. invokeSuspend never suspends: it rethrows a failed incoming result,
 * then replaces the current page state and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class SaveProfileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReminderEditViewModel this$0;
    public final String profileId;
    public final String text;
    public final Callback request;

    public SaveProfileCoroutine(ReminderEditViewModel reminderEditViewModel, String str, String text, Callback callback, Continuation<? super SaveProfileCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = reminderEditViewModel;
        this.profileId = str;
        this.text = text;
        this.request = callback;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SaveProfileCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveProfileCoroutine(this.this$0, this.profileId, this.text, this.request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Callback request = this.request;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure, so the state is only written after a
        // successful resume.
        ResultKt.throwOnFailure(obj);
        uz4 pageState = this.this$0.pageState;
        // Reads the current value through d() and writes through i(); when no state exists yet,
        // null is written back and nothing is recorded.
        ReminderEditViewModel.PageInitiateState pageInitiateState = (ReminderEditViewModel.PageInitiateState) pageState.d();
        // The replacement is a copy made by copy$default from these arguments, carrying a new
        // PaymentResult2 built from profileId, text and the callback.
        pageState.i(pageInitiateState != null ? ReminderEditViewModel.PageInitiateState.copy$default(pageInitiateState, null, false, new PaymentResult2(this.profileId, this.text, request), false, 7) : null);
        return Unit.INSTANCE;
    }
}
