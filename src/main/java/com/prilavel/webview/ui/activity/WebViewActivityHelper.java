/*
 * Declares an empty final class with no fields or methods.
 */
package com.prilavel.webview.ui.activity;

public final class WebViewActivityHelper {
}
