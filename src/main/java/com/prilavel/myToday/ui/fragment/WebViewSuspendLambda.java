package com.prilavel.myToday.ui.fragment;

import app.prayer.state.MyTodayWebViewUiState;

/**
 * Receives MyTodayWebViewUiState values and loads only the URL field.
 */
public final class WebViewSuspendLambda extends sy.i_2 implements zy.p_2 {
    public Object state;
    public final MyTodayFragment fragment;

    public WebViewSuspendLambda(MyTodayFragment fragment, qy.f_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final qy.f_2 create(Object value, qy.f_2 continuation) {
        WebViewSuspendLambda lambda = new WebViewSuspendLambda(fragment, continuation);
        // The emitted value is kept on the new instance.
        lambda.state = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        WebViewSuspendLambda lambda = (WebViewSuspendLambda) create(value, (qy.f_2) continuation);
        my.o unit = my.o.a;
        // Returns unit without suspending.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ry.a_2 suspended = ry.a_2.COROUTINE_SUSPENDED;
        u5.b_2.E(result);
        // Only webViewUrl is read, so any other field of the state has no effect here.
        String url = ((MyTodayWebViewUiState) state).webViewUrl;
        fragment.setupWebView(url);
        return my.o.a;
    }
}
