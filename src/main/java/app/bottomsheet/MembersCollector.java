/*
 * Forwards each emitted member list to the bottom sheet's view model through setEventMembers.
 * create keeps the emission in members on a new instance, and invokeSuspend reads it from there.
 * The body never suspends and has no other effect.
 */
package app.bottomsheet;

import kotlin.ResultKt;

import com.prilavel.events.presentation.ui.addMember.bottomsheet.AddUpdateEventMemberBottomSheet;


import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MembersCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object members;

    public final AddUpdateEventMemberBottomSheet this$0;

    public MembersCollector(AddUpdateEventMemberBottomSheet sheet, Continuation cont) {
        super(2, cont);
        this.this$0 = sheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        MembersCollector collector = new MembersCollector(this.this$0, cont);
        collector.members = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object list, Object cont) {
        return ((MembersCollector) create(list, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Raw cast: an emission that is not a List throws ClassCastException here.
        List members = (List) this.members;
        this.this$0.getViewModel().setEventMembers(members);
        return Unit.INSTANCE;
    }
}
