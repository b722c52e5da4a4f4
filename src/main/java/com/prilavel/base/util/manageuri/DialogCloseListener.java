/*
 * Callback interface with one method, taking no arguments and returning nothing.
 */
package com.prilavel.base.util.manageuri;

public interface DialogCloseListener {
    void onDialogClosed();
}
