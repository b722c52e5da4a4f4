/*
 * Callback that carries the adapter position of a clicked item.
 */
package com.prilavel.practicaltools.adapter;

public interface ItemClickListener {
    void onClicked(int position);
}
