/*
 * Empty marker type through which AdapterFilter receives its hosting popup.
 */
package com.prilavel.base.ui.managedialog.adapter;

public interface AdapterFilterHandler {
}
