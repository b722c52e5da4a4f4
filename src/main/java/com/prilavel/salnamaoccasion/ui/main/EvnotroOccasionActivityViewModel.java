/*
 * Turns the launching intent into navigation state. getBundle fills the tab and calendar fields
 * from either the intent's data URI or its extras, then navigateToFragment builds the matching
 * fragment and sets it on the navigator LiveData exposed by getNavigator. Fields begin at defaults
 * from the constructor and the field initializers, so any input that is absent leaves its field at
 * the default.
 */
package com.prilavel.salnamaoccasion.ui.main;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.base.util.manageuri.UriQueryParser;
import com.prilavel.salnamaoccasion.ui.occasion.OccasionListFragment;
import com.prilavel.salnamaoccasion.ui.evnotro.EvnotroListFragment;

/**
 * Reads the launching intent and emits the first fragment to show, with the evnotro list as the
 * default tab.
 */
public final class EvnotroOccasionActivityViewModel extends BaseViewModel {

    public static final int OCCASIONS_LIST = 1;
    public static final int EVNOTRO_LIST = 2;
    int tab;
    private final MutableLiveData<Fragment> navigator = new MutableLiveData<>();
    /**
     * Default for both calendarId and calendarType when no value is supplied.
     */
    private static final int OFFICIAL_CALENDAR = -1;

    int calendarType = OFFICIAL_CALENDAR;
    String calendarName;
    int calendarId;


    public EvnotroOccasionActivityViewModel(@NonNull Application application) {
        super(application);
        // The calendar name starts as a string resource; only the URI path can replace it.
        this.calendarName = getApplication().getResources().getString(2131952590);
        this.calendarId = OFFICIAL_CALENDAR;
    }

    /**
     * A data URI wins over extras, so extras are ignored whenever getData is non-null.
     * navigateToFragment runs even for a null intent; tab then stays 0, and that yields the
     * evnotro list.
     */
    public void getBundle(Intent intent) {
        if (intent != null) {
            if (intent.getData() != null) {
                extractUriDate(intent.getData());
            } else if (intent.getExtras() != null) {
                Bundle extras = intent.getExtras();
                extractBundle(extras);
            }
        }
        navigateToFragment();
    }

    private void extractBundle(Bundle bundle) {
        // The extras path reads only tab and calendar id, so calendarType stays OFFICIAL_CALENDAR
        // and calendarName keeps the resource default.
        tab = bundle.getInt(ExtraKey.TAB.getKey(), EVNOTRO_LIST);
        calendarId = bundle.getInt(ExtraKey.CALENDAR_ID.getKey(), OFFICIAL_CALENDAR);
    }

    private void extractUriDate(Uri uri) {
        UriQueryParser queries = new UriQueryParser(uri);
        // Query values are strings; a non-numeric or empty tab, type or id falls back to its
        // default.
        tab = parseIntOrDefault(queries.lookup(ExtraKey.TAB.getKey(), String.valueOf(EVNOTRO_LIST)), EVNOTRO_LIST);
        calendarType = parseIntOrDefault(queries.lookup(ExtraKey.CALENDAR_TYPE.getKey(), String.valueOf(OFFICIAL_CALENDAR)), OFFICIAL_CALENDAR);
        calendarId = parseIntOrDefault(queries.lookup(ExtraKey.CALENDAR_ID.getKey(), String.valueOf(OFFICIAL_CALENDAR)), OFFICIAL_CALENDAR);
        // The name arrives percent-encoded in the query, so it is decoded after lookup; for
        // example "a%20b" becomes "a b".
        calendarName = queries.lookup(ExtraKey.CALENDAR_NAME.getKey(), getApplication().getResources().getString(2131952590));
        calendarName = Uri.decode(calendarName);
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, empty or non-numeric text, so each
     * of these returns the default. For example "3" gives 3 and "x" gives defaultValue.
     */
    static int parseIntOrDefault(String value, int defaultValue) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private void navigateToFragment() {
        Fragment fragment;
        // Any other tab value, including 0 or an unknown number, falls through to the evnotro
        // list.
        if (tab == OCCASIONS_LIST) {
            // The id is passed on as a String, and the openFromUri flag is true on both the URI
            // path and the extras path.
            fragment = OccasionListFragment.newInstance(String.valueOf(calendarId), calendarType, calendarName, true);
        } else {
            fragment = EvnotroListFragment.newInstance();
        }
        // setValue is the main-thread setter of MutableLiveData, so getBundle has to be called on
        // the main thread.
        navigator.setValue(fragment);
    }

    public MutableLiveData<Fragment> getNavigator() {
        return navigator;
    }

}
