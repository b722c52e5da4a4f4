/*
 * Callback the task adapter uses to report the input hint text for its current level.
 */
package com.prilavel.practicaltools.adapter;

public interface EditHintListener {
    void setEditHint(String hint);
}
