/*
 * Saves a profile's chosen theme into the AppConfigs table, with the theme name normalised by
 * ThemeNames.appendDefaultVersion. The profile store and the database holder are built lazily and
 * thread-safely on first use.
 */
package unnamed;

import app.config6.AppConfigDao;
import app.db.AppConfigTable;
import app.profile.ProfileStore;

import kotlin.Lazy;
import android.content.ContentValues;

public final class ProfileThemeStore {
    public final Lazy profileIdProvider = LazyFactory.createSynchronizedLazy(() -> new ProfileStore());
    public final Lazy databaseHolder = LazyFactory.createSynchronizedLazy(() -> new AppConfigDao());

    public final void updateSelectedTheme(String selectedTheme, String profileId) {
        selectedTheme.getClass();
        profileId.getClass();
        // An empty profile id means the current user's id from the profile store; a null id fails
        // earlier on getClass.
        if (profileId.length() == 0) {
            profileId = ((ProfileStore) profileIdProvider.getValue()).getProfileId2();
        }
        AppConfigDao database = (AppConfigDao) databaseHolder.getValue();
        String formattedTheme = ThemeNames.appendDefaultVersion(selectedTheme);
        formattedTheme.getClass();
        database.getClass();

        database.getDatabase().getClass();
        try {
            String whereClause = "ProfileId = ?";
            ContentValues values = new ContentValues();
            values.put("SelectedTheme", formattedTheme);
            // Updates every row whose ProfileId matches; when no row matches, nothing is written,
            // and any exception is printed and swallowed.
            AppConfigTable.Companion.getDatabase().update("AppConfigs", values, whereClause, new String[]{profileId});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
