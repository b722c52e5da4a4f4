/*
 * Callback receiving the ContactHistoryItem tapped in ContactHistoryListFragment.
 */
package com.prilavel.payment.charge.ui;

import contact.ContactHistoryItem;

public interface ContactSelectedListener {

    void onContactSelected(ContactHistoryItem contactHistoryItem);

}
