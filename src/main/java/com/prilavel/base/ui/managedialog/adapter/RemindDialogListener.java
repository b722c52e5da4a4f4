/*
 * Callback told whether at least one reminder row is checked.
 */
package com.prilavel.base.ui.managedialog.adapter;

public interface RemindDialogListener {
    void selectRadioButton(boolean enabled);
}
