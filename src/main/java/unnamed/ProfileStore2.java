/*
 * Keeps account profiles as rows of a SQLite table named Profiles, in the database that
 * MthDatabase supplies. The constructor creates the table if it is missing, and
 * SingletonHolder.getInstance builds one shared store with a new Gson. toContentValues turns a
 * ProfileModel into column values, and readProfile turns a cursor row back into a model.
 * getProfiles and getProfileById run the queries and close their cursors. Database failures are
 * printed rather than thrown, so callers get an empty list or null instead.
 */
package unnamed;

import app.database2.MthDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.prilavel.account.data.model.profile.FeatureFlags;
import com.prilavel.account.data.model.profile.ProfileModel;

import java.util.ArrayList;
import java.util.Objects;

public final class ProfileStore2 {

    public static ProfileStore2 instance;
    /**
     * Accessor object for the shared store; call getInstance on it instead of the constructor so
     * that only one store is used.
     */
    public static final SingletonHolder Companion = new SingletonHolder(null);
    public final Gson gson;

    public ProfileStore2(Gson gson) {
        this.gson = gson;
        // The seven column definitions are joined with ", " into the body of the CREATE TABLE
        // statement; ProfileId is the primary key, so each id has at most one row.
        String columns = ArrayUtils.joinToString(new String[]{"ProfileId TEXT PRIMARY KEY NOT NULL", "AccountId TEXT NOT NULL",
                "ProfileKey TEXT NOT NULL DEFAULT ('')", "Name TEXT NOT NULL", "ExpirationDate TEXT NOT NULL",
                "DefaultTheme TEXT NOT NULL DEFAULT ('default_theme')", "FeatureFlags TEXT NOT NULL DEFAULT ('')"},
                ", ", null, 62);
        // If table creation fails, this is only printed; later queries then fail too, and their
        // own catch blocks turn that into an empty list or null.
        try {
            String sql = "CREATE TABLE IF NOT EXISTS Profiles (" + columns + ");";
            database().execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteProfile(String profileId) {
        // The profile with id "0" is never deleted by this method; every other id is deleted by
        // exact match, and a failure is printed.
        if (!profileId.equals("0")) {
            try {
                database().delete("Profiles", "ProfileId = ?", new String[]{profileId});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static SQLiteDatabase database() {
        return MthDatabase.getInstance().openDatabase();
    }

    public final ContentValues toContentValues(ProfileModel model) {
        ContentValues values = new ContentValues();
        values.put("ProfileId", model.getProfileId());
        values.put("AccountId", model.getAccountId());
        // An empty key is left out, so an insert falls back to the column default '' and an update
        // keeps the stored key.
        if (model.getProfileKey().length() > 0) {
            values.put("ProfileKey", model.getProfileKey());
        }
        values.put("Name", model.getName());
        values.put("ExpirationDate", model.getExpireDate());
        String theme = model.getTheme();
        // A null theme is stored as "default_theme", the same value as the column default, so the
        // row never holds null here.
        values.put("DefaultTheme", theme == null ? "default_theme" : theme);
        FeatureFlags featureFlags = model.getFeatureFlags();
        // The flags object is stored as a JSON string; readProfile parses it back and falls back
        // to default flags if parsing fails.
        values.put("FeatureFlags", gson.toJson(featureFlags));
        return values;
    }

    public final ArrayList getProfiles() {
        ArrayList list = new ArrayList<>();
        Cursor cursor;
        try {
            cursor = database().rawQuery("SELECT * FROM Profiles", null);
        } catch (Exception e) {
            e.printStackTrace();
            return list;
        }
        try {
            // Rows are read in cursor order by stepping exactly getCount times, so every row
            // becomes one model in the list.
            cursor.moveToFirst();
            int count = cursor.getCount();
            for (int i = 0; i < count; i++) {
                list.add(readProfile(cursor));
                cursor.moveToNext();
            }
        } catch (Throwable e) {
            try {
                CoroutineLauncher.closeFinally(cursor, e);
                throw e;
            } catch (Exception e1) {
                e1.printStackTrace();
                return list;
            }
        }
        // This close runs only when every row was read without error; the failure path above goes
        // through closeFinally instead.
        try {
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public final ProfileModel readProfile(Cursor cursor) {
        String profileId = cursor.getString(cursor.getColumnIndexOrThrow("ProfileId"));
        // AccountId and ExpirationDate are TEXT columns but are read with getLong, which relies on
        // SQLite converting the stored numeric text to a number.
        long accountId = cursor.getLong(cursor.getColumnIndexOrThrow("AccountId"));
        String profileKey = cursor.getString(cursor.getColumnIndexOrThrow("ProfileKey"));
        String name = cursor.getString(cursor.getColumnIndexOrThrow("Name"));
        long expirationDate = cursor.getLong(cursor.getColumnIndexOrThrow("ExpirationDate"));
        String theme = cursor.getString(cursor.getColumnIndexOrThrow("DefaultTheme"));
        String featureFlagsString = cursor.getString(cursor.getColumnIndexOrThrow("FeatureFlags"));
        FeatureFlags featureFlags;
        try {
            // an empty or invalid column falls back to the default flags
            featureFlags = (FeatureFlags) Objects.requireNonNull(gson.a(FeatureFlags.class, featureFlagsString));
        } catch (Exception e) {
            featureFlags = new FeatureFlags(false, null, 3, null);
        }
        return new ProfileModel(profileId, accountId, profileKey, name, expirationDate, theme, featureFlags);
    }

    public final ProfileModel getProfileById(String profileId) {
        ProfileModel model = null;
        Cursor cursor;
        try {
            cursor = database().rawQuery("SELECT * FROM Profiles WHERE ProfileId = ?", new String[]{profileId});
        } catch (Exception e) {
            e.printStackTrace();
            return model;
        }
        try {
            // Only the first row is read; because ProfileId is the primary key, at most one row
            // can match, and no match leaves the result null.
            if (cursor.moveToFirst()) {
                model = readProfile(cursor);
            }
        } catch (Throwable e) {
            try {
                CoroutineLauncher.closeFinally(cursor, e);
                throw e;
            } catch (Exception e1) {
                e1.printStackTrace();
                return model;
            }
        }
        try {
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }

    public static final class SingletonHolder {
        public SingletonHolder(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The whole check runs under this holder's monitor, so at most one store is ever created;
         * the inner synchronized block re-enters the same monitor and repeats the check.
         */
        public final ProfileStore2 getInstance() {
            ProfileStore2 result;
            synchronized (this) {
                result = ProfileStore2.instance;
                if (result == null) {
                    synchronized (this) {
                        result = ProfileStore2.instance;
                        if (result == null) {
                            result = new ProfileStore2(new Gson());
                            ProfileStore2.instance = result;
                        }
                    }
                }
            }
            return result;
        }

        private SingletonHolder() {
        }
    }
}
