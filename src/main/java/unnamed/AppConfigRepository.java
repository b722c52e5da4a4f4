/*
 * Updates single columns of the AppConfigs rows whose ProfileId matches. Each method first forces
 * the lazily created AppConfigTable to exist. It then builds a one-value ContentValues and passes
 * it, with a ProfileId = ? filter and the profile id as the argument, to the update of the
 * database returned by AppConfigTable.getDatabase.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;

import android.content.ContentValues;

import androidx.annotation.NonNull;

public final class AppConfigRepository implements AppConfigStore {
    /**
     * The table instance is fetched from AppConfigTable.getInstance on first access only.
     */
    public final Lazy database = LazyKt.lazy(() -> AppConfigTable.Companion.getInstance());

    public final AppConfigTable getDatabase() {
        return (AppConfigTable) database.getValue();
    }

    public void updateCardOrder(@NonNull String profileId, @NonNull String cardOrder) {
        // Called to trigger the lazy initialisation before its getDatabase is used.
        getDatabase();
        ContentValues values = new ContentValues();
        values.put("CardOrder", cardOrder);
        getDatabase().getDatabase().update("AppConfigs", values, "ProfileId = ?", new String[]{profileId});
    }

    public void updateCardVersion(int cardVersion, @NonNull String profileId) {
        getDatabase();
        ContentValues values = new ContentValues();
        // The version is stored as an integer column value.
        values.put("CardVersion", Integer.valueOf(cardVersion));
        getDatabase().getDatabase().update("AppConfigs", values, "ProfileId = ?", new String[]{profileId});
    }

    public void updateShouldByPassThemeDownloadDialog(@NonNull String profileId, boolean shouldByPass) {
        getDatabase();
        ContentValues values = new ContentValues();
        // The boolean is stored as the integer 1 or 0.
        values.put("ShouldByPassThemeDownloadDialog", Integer.valueOf(shouldByPass ? 1 : 0));
        getDatabase().getDatabase().update("AppConfigs", values, "ProfileId = ?", new String[]{profileId});
    }

    public Unit updateProfileVersion(int newVersionCode, @NonNull String profileId) {
        getDatabase();
        ContentValues values = new ContentValues();
        values.put("ProfileVersion", Integer.valueOf(newVersionCode));
        getDatabase().getDatabase().update("AppConfigs", values, "ProfileId = ?", new String[]{profileId});
        // Always returns Unit.INSTANCE, whatever the update affected.
        return Unit.INSTANCE;
    }
}
