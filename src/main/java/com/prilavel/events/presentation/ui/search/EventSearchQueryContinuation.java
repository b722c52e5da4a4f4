/*
 * Runs a search for one query as a coroutine body. invoke builds a fresh copy bound to the given
 * continuation through create, runs that copy's invokeSuspend once, and returns Unit whatever
 * invokeSuspend yields.
 */
package com.prilavel.events.presentation.ui.search;

import app.search2.EmptySearch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EventSearchQueryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventSearchFragment fragment;
    public final CharSequence query;

    public EventSearchQueryContinuation(EventSearchFragment eventSearchFragment, CharSequence charSequence, Continuation continuation) {
        super(2, continuation);
        this.fragment = eventSearchFragment;
        this.query = charSequence;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        EventSearchQueryContinuation queryContinuation = (EventSearchQueryContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        queryContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EventSearchQueryContinuation(this.fragment, this.query, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in result before a search is started.
        kotlin.ResultKt.throwOnFailure(result);
        // String.valueOf turns a null query into the text "null" and any other CharSequence into
        // its string form.
        this.fragment.getViewModel().search(new EmptySearch(String.valueOf(this.query)));
        return Unit.INSTANCE;
    }
}
