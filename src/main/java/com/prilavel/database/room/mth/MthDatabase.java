/*
 * Provides one shared database instance that is seeded from a bundled asset file and exposes six
 * DAO accessors, which a generated subclass implements. Before the first build, getInstance
 * deletes the on-device file if the installed version code is higher than the stored one, so the
 * builder copies the asset again. Later calls return the cached instance.
 */
package com.prilavel.database.room.mth;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.Objects;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import app.location3.AppSettings;
import app.calendar2.DeviceUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DelegateHolder;
import android.util.Log;
import unnamed.MoazenDao;
import unnamed.ServiceDao;
import unnamed.SessionHolder2;
import unnamed.SourceHolder2;
import app.text.StringUtils;
import unnamed.ValueHolder7;

public abstract class MthDatabase extends RoomDatabase {

    public abstract DelegateHolder taskDao();

    public abstract SourceHolder2 reminderDao();

    public abstract MoazenDao moazenDao();

    public abstract SessionHolder2 cityDao();

    public abstract ValueHolder7 calendarEventDao();

    public abstract ServiceDao serviceDao();

    private static final String DATABASE_NAME = "mth.dl";

    /**
     * Volatile, so the unsynchronized first check in getInstance sees an instance that was fully
     * written inside the lock.
     */
    public static volatile MthDatabase instance;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Deletes the local database file when the app has been updated, so it is copied again.
         */
        public static void deleteDatabaseOnUpgrade(Context context) {
            // Falls back to 4 when no version code is stored, so any build with a higher code
            // deletes the file.
            int lastCode = AppSettings.getInstance(context).prefs.getInt("versionCode", 4);
            new DeviceUtils();
            int versionCode = DeviceUtils.getPackageVersionCode(context, context.getPackageName());
            if (versionCode > lastCode) {
                File oldDb = new File(Objects.requireNonNull(
                        context.getApplicationContext().getDatabasePath(DATABASE_NAME).getAbsolutePath()));
                // A missing file needs no deletion. A failed deletion is only logged, and the
                // build then goes on with the existing file.
                if (oldDb.exists() && !SQLiteDatabase.deleteDatabase(oldDb)) {
                    Log.e("MthDatabase", StringUtils.format("Could not replace mth.dl for app version ", versionCode));
                }
            }
        }

        public final MthDatabase getInstance(Context context) {
            if (instance == null) {
                synchronized (this) {
                    if (instance == null) {
                        // The application context is used so the cached instance does not keep a
                        // caller's activity alive.
                        context=context.getApplicationContext();
                        deleteDatabaseOnUpgrade(context);
                        RoomDatabase.Builder<MthDatabase> builder= Room.databaseBuilder(context,MthDatabase.class,DATABASE_NAME);
                        // Seeds the database from the asset of the same name when no file exists,
                        // which is why the upgrade deletion has to run before the build.
                        builder.createFromAsset(DATABASE_NAME);
                        builder.allowMainThreadQueries();
                        MthDatabase database_instance = builder.build();
                        instance = database_instance;
                    }
                }
            }
            return instance;
        }
    }
}
