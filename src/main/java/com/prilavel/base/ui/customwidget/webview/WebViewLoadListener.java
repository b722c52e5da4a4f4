/*
 * Callbacks for the start, finish and failure of a web view page load.
 */
package com.prilavel.base.ui.customwidget.webview;

public interface WebViewLoadListener {
    void onLoadFinished();
    void onLoadStarted();
    void onLoadError(WebViewLoadError errorEnum);
}
