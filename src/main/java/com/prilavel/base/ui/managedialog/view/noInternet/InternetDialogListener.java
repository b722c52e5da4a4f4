/*
 * Callbacks a no-internet dialog sends on a successful retry and on close.
 */
package com.prilavel.base.ui.managedialog.view.noInternet;

public interface InternetDialogListener {
    void onRetryClickInDialogSelectInternet();

    void onCloseDialog();
}
