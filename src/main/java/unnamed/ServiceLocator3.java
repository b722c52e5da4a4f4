/*
 * Lazily creates one shared AppSettings under the class lock and returns it as SettingsProvider.
 */
package unnamed;

import app.location3.AppSettings;

public class ServiceLocator3 {
    public static AppSettings instance;

    public synchronized static SettingsProvider getInstance() {
        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }
}
