package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class SaveProfileCoroutine extends t39 implements te3 {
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
    public final Object a0(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SaveProfileCoroutine) k((Continuation) continuation, coroutineScope)).u(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        return new SaveProfileCoroutine(this.this$0, this.profileId, this.text, this.request, continuation);
    }

    @Override
    public final Object u(Object obj) {
        Callback request = this.request;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        uz4 pageState = this.this$0.pageState;
        ReminderEditViewModel.PageInitiateState pageInitiateState = (ReminderEditViewModel.PageInitiateState) pageState.d();
        pageState.i(pageInitiateState != null ? ReminderEditViewModel.PageInitiateState.copy$default(pageInitiateState, null, false, new PaymentResult2(this.profileId, this.text, request), false, 7) : null);
        return Unit.INSTANCE;
    }
}
