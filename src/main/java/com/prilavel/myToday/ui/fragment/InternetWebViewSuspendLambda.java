package com.prilavel.myToday.ui.fragment;

import app.config.urls.UrlKey;
import app.keys.JwtSignedUrlBuilder;
import app.location3.AppSettings;
import app.prayer.state.MyTodayWebViewUiState;

import nz.h1_2;
import nz.n0_2;

/**
 * Publishes a freshly built weather web view URL. When offline, the state is left exactly as it
 * was.
 */
public final class InternetWebViewSuspendLambda extends sy.i_2 implements zy.p_2 {
    public final MyTodayFragmentViewModel viewModel;

    public InternetWebViewSuspendLambda(MyTodayFragmentViewModel viewModel, qy.f_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final qy.f_2 create(Object value, qy.f_2 continuation) {
        // The incoming value is ignored. This lambda holds no per-call state.
        return new InternetWebViewSuspendLambda(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        InternetWebViewSuspendLambda lambda = (InternetWebViewSuspendLambda) create(scope, (qy.f_2) continuation);
        my.o unit = my.o.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ry.a_2 suspended = ry.a_2.COROUTINE_SUSPENDED;
        u5.b_2.E(result);
        MyTodayFragmentViewModel viewModel = this.viewModel;
        // Offline means nothing is built and nothing is published.
        if (viewModel.isInternetConnected()) {
            n0_2 webViewState = viewModel._webViewUiState;
            h1_2 stateFlow;
            Object current;
            String url;
            // Retries until the state flow accepts the new web view URL.
            do {
                // The value, settings and URL are re-read on every pass, so a retry never
                // publishes a URL built from an older snapshot.
                stateFlow = (h1_2) webViewState;
                current = stateFlow.getValue();
                JwtSignedUrlBuilder urlBuilder =
                        (JwtSignedUrlBuilder) ((com.google.firebase.messaging.p_2) viewModel.repository).c;
                // The base URL is looked up under the weather web key on each pass.
                String baseUrl = ((AppSettings) urlBuilder.sessionLazy.getValue()).getBaseUrl(UrlKey.WEATHER_WEB_KEY.key);
                // The base, a "/" and appSource are joined before build. For example, base B and
                // source S give "B/S".
                url = urlBuilder.build(a3.a0_2.w(baseUrl, "/").append(urlBuilder.appSource).toString());
            } while (!stateFlow.i(current, new MyTodayWebViewUiState(url)));
        }
        return my.o.a;
    }
}
