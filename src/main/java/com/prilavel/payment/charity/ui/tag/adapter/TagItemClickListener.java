/*
 * Receives the id of a tapped tag item and its adapter position.
 */
package com.prilavel.payment.charity.ui.tag.adapter;

public interface TagItemClickListener {
    void onTagItemClick(String tag, int position);
}
