/*
 * Pushes each AddEventMemberUiState into the add/update-member bottom sheet. It fills the name and
 * phone fields and whether the phone may be edited, runs the sheet's mission-success check, then
 * sets the title and the phone error. create stores the received value in state on a fresh
 * instance, and invokeSuspend reads it from there, so each emission must go through invoke or
 * create first.
 */
package app.bottomsheet;

import kotlin.ResultKt;

import com.prilavel.events.presentation.ui.addMember.bottomsheet.AddUpdateEventMemberBottomSheet;

import app.event.member.AddEventMemberUiState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MemberSheetStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public final AddUpdateEventMemberBottomSheet this$0;

    public MemberSheetStateCollector(AddUpdateEventMemberBottomSheet sheet, Continuation cont) {
        super(2, cont);
        this.this$0 = sheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        MemberSheetStateCollector collector = new MemberSheetStateCollector(this.this$0, cont);
        collector.state = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object cont) {
        return ((MemberSheetStateCollector) create(obj, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        AddEventMemberUiState uiState = (AddEventMemberUiState) this.state;
        this.this$0.setDefaultValue(uiState.eventContactName, uiState.eventContactPhoneNumber, uiState.isPhoneNumberEditable);
        // Gets the whole state, not one field, so the sheet decides from all of it whether the add
        // or update succeeded.
        this.this$0.checkBottomSheetMissionSuccess(uiState);
        this.this$0.setBottomSheetTitle(uiState.title);
        this.this$0.setPhoneNumberError(uiState.phoneNumberError);
        return Unit.INSTANCE;
    }
}
