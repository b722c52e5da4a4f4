package com.prilavel.myToday.ui.adapter;

import android.view.View;

import app.calendar.model2.EventType;

/**
 * The timeline adapter's item click listener: the event's type, its id and the clicked view.
 */
public interface CountDownTimerAdapterComponent {
    void onClick(EventType type, long eventId, View view);
}
