package com.prilavel.webview.ui.webview;

/**
 * The type that Hilt_GeneralWebViewFragment's inject casts the fragment's generated component to.
 */
public interface GeneralWebViewFragment_GeneratedInjector {
    void injectGeneralWebViewFragment(GeneralWebViewFragment fragment);
}
