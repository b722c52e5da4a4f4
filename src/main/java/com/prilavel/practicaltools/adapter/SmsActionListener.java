/*
 * Callbacks for copying or sharing a message's text, and for clicking a message row by its
 * position.
 */
package com.prilavel.practicaltools.adapter;

public interface SmsActionListener {
    void onCopyItem(String sms);

    void onShare(String sms);

    void onSmsClick(int position);
}
