/*
 * The two load failures that WebViewLoadListener.onLoadError can report.
 */
package com.prilavel.base.ui.customwidget.webview;

public enum WebViewLoadError {
    NOT_ACCESS_TO_THE_INTERNET, UNKNOWN_ERROR
}
