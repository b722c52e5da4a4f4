package com.prilavel.webview.ui.webview;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMWebView;

/**
 * Hilt's base of GeneralWebViewFragment: on the first attach (the context wrapper and the onAttach calls are
 * the base's), it has the fragment's generated component inject GeneralWebViewFragment's fields.
 */
public abstract class Hilt_GeneralWebViewFragment extends BaseMVVMWebView {

    private boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((GeneralWebViewFragment_GeneratedInjector) generatedComponent()).injectGeneralWebViewFragment((GeneralWebViewFragment) this);
        }
    }
}
