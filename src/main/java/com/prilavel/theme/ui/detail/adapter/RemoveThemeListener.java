/*
 * Marker interface with no methods; the remove-list adapter casts implementations to BottomDialog.
 */
package com.prilavel.theme.ui.detail.adapter;

public interface RemoveThemeListener {
}
