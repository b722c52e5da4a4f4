package com.prilavel.base.ui.util.webBridge

import android.webkit.JavascriptInterface
import com.prilavel.base.ui.structure.BaseActivity

/**
 * JavaScript bridge exposed to WebView.
 *
 * Allows JS to call Android UI functions directly.
 */
class UiAppBridge(
    private val activity: BaseActivity,
) {
    /**
     * Called from JavaScript to change the status bar color.
     */
    @JavascriptInterface
    fun setStatusBarColor(color: String) {
        activity.setStatusBarColor(color)
    }
}
