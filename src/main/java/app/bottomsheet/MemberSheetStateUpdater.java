/*
 * Writes a given name and phone number into the view model's _uiState. It uses a compare-and-set
 * retry loop: read the current state, build a copy with the new name and phone, and swap it in
 * only if no other writer changed the value meanwhile. The coroutine never suspends and returns
 * Unit once the swap succeeds.
 */
package app.bottomsheet;

import kotlin.ResultKt;

import com.prilavel.events.presentation.ui.addMember.bottomsheet.AddUpdateEventMemberBottomSheetViewModel;

import app.event.member.AddEventMemberUiState;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowImpl;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MemberSheetStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $name;
    public final String $phoneNumber;
    public final AddUpdateEventMemberBottomSheetViewModel this$0;

    public MemberSheetStateUpdater(AddUpdateEventMemberBottomSheetViewModel viewModel, String name, String phoneNumber, Continuation cont) {
        super(2, cont);
        this.this$0 = viewModel;
        this.$name = name;
        this.$phoneNumber = phoneNumber;
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        // The scope argument is dropped because the body only needs the captured view model, name
        // and phone number.
        return new MemberSheetStateUpdater(this.this$0, this.$name, this.$phoneNumber, cont);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object cont) {
        return ((MemberSheetStateUpdater) create(coroutineScope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableStateFlow $this$update$iv = this.this$0._uiState;
        // Exits only when compareAndSet succeeds; if another update lands between getValue and
        // compareAndSet, the next pass rebuilds the copy from the newer state, so that write is
        // not lost.
        while (true) {
            StateFlowImpl stateFlow = (StateFlowImpl) $this$update$iv;
            Object oldValue$iv = stateFlow.getValue();
            AddEventMemberUiState state = (AddEventMemberUiState) oldValue$iv;
            // isNewAdded is read from getUiState() on each pass, not from the snapshot in state,
            // and is carried into the copy.
            boolean isNewAdded = ((AddEventMemberUiState) this.this$0.getUiState().getValue()).isNewAdded;
            // mask 169 keeps the current values of the fields not passed here
            if (stateFlow.compareAndSet(oldValue$iv, AddEventMemberUiState.copy$default(state, null, this.$name, isNewAdded, false, this.$phoneNumber, false, true, null, null, 169)))
                return Unit.INSTANCE;
        }
    }
}
