/*
 * Suspend lambda that takes each MyTodayWebViewUiState and passes its webViewUrl to the fragment's
 * setupWebView. invoke builds a new instance via create with the value in state, runs its
 * invokeSuspend with Unit and returns Unit. Nothing in the body suspends.
 */
package com.prilavel.myToday.ui.fragment;

import app.prayer.state.MyTodayWebViewUiState;

public final class WebViewSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object state;
    public final MyTodayFragment fragment;

    public WebViewSuspendLambda(MyTodayFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        WebViewSuspendLambda lambda = new WebViewSuspendLambda(fragment, continuation);
        lambda.state = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        WebViewSuspendLambda lambda = (WebViewSuspendLambda) create(value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // There is no null check here, so whatever webViewUrl holds, null included, reaches
        // setupWebView. A state of any other type fails the cast.
        String url = ((MyTodayWebViewUiState) state).webViewUrl;
        fragment.setupWebView(url);
        return kotlin.Unit.INSTANCE;
    }
}
