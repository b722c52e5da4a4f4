/*
 * Hands a WebView file-input request to the host's activity-result flow. The request's callback is
 * parked in webView.uploadMessage, and the picker intent built from fileChooserParams is started
 * with REQUEST_SELECT_FILE.
 */
package com.prilavel.base.ui.structure.mvvm

import android.content.ActivityNotFoundException
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast

class FileChooserChromeClient(@JvmField val webView: BaseMVVMWebView) : WebChromeClient() {

    override fun onShowFileChooser(
        view: WebView,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // A callback that is still pending is answered with null first, so the earlier file input
        // is cancelled rather than left waiting.
        if (webView.uploadMessage != null) {
            webView.uploadMessage?.onReceiveValue(null)
            webView.uploadMessage = null
        }
        webView.uploadMessage = filePathCallback

        return try {
            webView.startActivityForResult(
                fileChooserParams.createIntent(),
                webView.REQUEST_SELECT_FILE
            )
            true
        } catch (e: ActivityNotFoundException) {
            // On failure the parked callback is dropped, and false tells WebView that no chooser
            // was shown.
            webView.uploadMessage = null
            Toast.makeText(
                webView.requireContext(),
                com.prilavel.badesaba.R.string.cannot_open_file_chooser,
                Toast.LENGTH_LONG
            ).show()
            false
        }
    }

}
