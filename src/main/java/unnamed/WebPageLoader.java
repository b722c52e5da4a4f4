/*
 * Coroutine step run for each WebViewUiState. When the state carries a URL, it makes sure the
 * fragment's web view exists, wires it to the fragment and loads the page; a null URL leaves the
 * view untouched. invoke makes a fresh copy through create, which stores the state in value before
 * invokeSuspend reads it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.widget.LinearLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.webview.InPageWebView;

public final class WebPageLoader extends SuspendLambda implements TwoArgFunction {
    public final MyTodayFragment fragment;
    public Object value;

    public WebPageLoader(MyTodayFragment myTodayFragment, SubscriberSink<? super WebPageLoader> subscriberSink) {
        super(2, subscriberSink);
        this.fragment = myTodayFragment;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        WebViewUiState webViewUiState = (WebViewUiState) state;
        return ((WebPageLoader) create((SubscriberSink) completion, webViewUiState)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final SubscriberSink create(SubscriberSink subscriberSink, Object state) {
        WebPageLoader webPageLoader = new WebPageLoader(this.fragment, subscriberSink);
        webPageLoader.value = state;
        return webPageLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        WebViewUiState webViewUiState = (WebViewUiState) this.value;
        MyTodayFragment myTodayFragment = this.fragment;
        String url = webViewUiState.webViewUrl;
        if (url != null) {
            FragmentMyTodayBinding fragmentMyTodayBinding = myTodayFragment.binding;
            // getClass() serves only as a null check on the binding.
            fragmentMyTodayBinding.getClass();
            LinearLayout linearLayout = fragmentMyTodayBinding.webViewContainer;
            // isLoaded makes sure the web view is inflated and added to the container once; later
            // states reuse myTodayFragment.webView.
            if (!myTodayFragment.isLoaded) {
                InPageWebView inPageWebView = (InPageWebView) myTodayFragment.getLayoutInflater().inflate(R.layout.wrap_content_webview, null, false).findViewById(R.id.webView);
                inPageWebView.getClass();
                myTodayFragment.webView = inPageWebView;
                linearLayout.addView(inPageWebView);
                myTodayFragment.isLoaded = true;
            }
            // 4 is View.INVISIBLE, so the container keeps its space but stays hidden while the
            // page loads.
            linearLayout.setVisibility(4);
            InPageWebView webView = myTodayFragment.webView;
            // Guards the lateinit webView, so reaching this point without a view throws instead of
            // calling into null.
            if (webView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            // Listeners and lifecycle are attached again on every state, before loadPage.
            webView.setListeners(new WebViewListener(myTodayFragment));
            FragmentLifecycleRegistry lifecycle = myTodayFragment.lifecycleRegistry;
            lifecycle.getClass();
            webView.setLifecycle(lifecycle);
            webView.loadPage(url);
        } else {
            MyTodayFragment.Companion companion = MyTodayFragment.Companion;
            myTodayFragment.getClass();
        }
        return VoidResult.INSTANCE;
    }
}
