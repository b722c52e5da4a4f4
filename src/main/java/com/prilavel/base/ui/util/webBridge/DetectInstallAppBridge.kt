/*
 * Lets the page ask whether a package is installed, and reports false when the installed-app check
 * throws any exception.
 */
package com.prilavel.base.ui.util.webBridge

import android.content.Context
import android.webkit.JavascriptInterface
import app.calendar2.PackageInstallChecker

class DetectInstallAppBridge(
    private val context: Context,
) {
    @JavascriptInterface
    fun checkInstallApp(packageName: String): Boolean =
        runCatching {
            PackageInstallChecker.getInstance().isAppInstalled(context, packageName)
        }.getOrDefault(false)
}
