/*
 * Empty marker type for the dialog this adapter reports clicks to.
 */
package com.prilavel.base.ui.managedialog.adapter;

public interface DialogListCustomListener {
}
