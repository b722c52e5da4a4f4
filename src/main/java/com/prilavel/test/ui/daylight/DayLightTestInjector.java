/*
 * Sets the fragment's getPreference field; DayLightTestFragmentBase.inject calls it with the
 * provided AppSettings.
 */
package com.prilavel.test.ui.daylight;

import app.location3.AppSettings;

public abstract class DayLightTestInjector {

    public static void injectMembers(DayLightTestFragment fragment, AppSettings getPreference) {
        fragment.getPreference = getPreference;
    }
}
