/*
 * Holds the ServiceLocator given to the constructor and a public entries HashMap that starts empty
 * for callers to fill.
 */
package app.store;

import locator.ServiceLocator;

import android.content.Context;

import java.util.HashMap;

public final class SettingsStore {
    public final HashMap entries = new HashMap<>();
    public final ServiceLocator serviceLocator;

    public SettingsStore(Context context, ServiceLocator dependency) {
        serviceLocator = dependency;
    }
}
