/*
 * Creates a MonthlyEventListFragment that carries the given EventList as a serializable argument
 * under the key "eventArgs".
 */
package com.prilavel.events.presentation.ui.list;

import android.os.Bundle;

import app.event2.EventList;

public final class MonthlyEventListFragmentFactory {
    public static MonthlyEventListFragment newInstance(EventList listEvent){
        MonthlyEventListFragment monthlyEventListFragment = new MonthlyEventListFragment();
        Bundle arguments = new Bundle();
        // Whatever reads this argument back must use the same key string.
        arguments.putSerializable("eventArgs", listEvent);
        monthlyEventListFragment.setArguments(arguments);
        return monthlyEventListFragment;
    }
}
