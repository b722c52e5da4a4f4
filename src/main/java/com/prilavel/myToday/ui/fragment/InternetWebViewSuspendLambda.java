/*
 * Suspend block that, when the view model reports a connection, builds a web view URL and
 * publishes it as a new MyTodayWebViewUiState in the view model's _webViewUiState. When there is
 * no connection it changes nothing. create ignores its value argument, so every copy works on the
 * same view model, and invoke runs a copy with Unit.
 */
package com.prilavel.myToday.ui.fragment;

import app.config.urls.UrlKey;
import app.keys.JwtSignedUrlBuilder;
import app.location3.AppSettings;
import app.prayer.state.MyTodayWebViewUiState;

import nz.h1_2;
import nz.n0_2;

public final class InternetWebViewSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MyTodayFragmentViewModel viewModel;

    public InternetWebViewSuspendLambda(MyTodayFragmentViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new InternetWebViewSuspendLambda(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        InternetWebViewSuspendLambda lambda = (InternetWebViewSuspendLambda) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MyTodayFragmentViewModel viewModel = this.viewModel;
        if (viewModel.isInternetConnected()) {
            n0_2 webViewState = viewModel._webViewUiState;
            h1_2 stateFlow;
            Object current;
            String url;
            // Retries until the state flow accepts the new web view URL.
            do {
                // Each pass re-reads the current value and rebuilds the URL, so a pass where i
                // returns false starts over from the newer value.
                stateFlow = (h1_2) webViewState;
                current = stateFlow.getValue();
                JwtSignedUrlBuilder urlBuilder =
                        (JwtSignedUrlBuilder) ((com.google.firebase.messaging.p_2) viewModel.repository).c;
                // The base URL is looked up under WEATHER_WEB_KEY's key in the AppSettings held by
                // sessionLazy.
                String baseUrl = ((AppSettings) urlBuilder.sessionLazy.getValue()).getBaseUrl(UrlKey.WEATHER_WEB_KEY.key);
                // build receives the text that w produces from the base URL and "/", with
                // appSource appended to it.
                url = urlBuilder.build(a3.a0_2.w(baseUrl, "/").append(urlBuilder.appSource).toString());
            } while (!stateFlow.i(current, new MyTodayWebViewUiState(url)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
