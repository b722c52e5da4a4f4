/*
 * Receives the tapped pack's index in the pack list, with the button row excluded.
 */
package com.prilavel.payment.internetpacks.ui.packlist.adapter;

public interface PackClickListener {
    void onPackClicked(int position);
}
