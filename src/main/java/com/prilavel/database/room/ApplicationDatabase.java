/*
 * Declares the app's database type, with one abstract accessor per DAO, and holds a process-wide
 * singleton. Provider.getInstance builds the database named mthDb on first use, registers two
 * migrations, and stores the result in the volatile instance field, so later calls return the same
 * object. Callback is an empty post-migration hook that Migration5To6 passes to onPostMigrate.
 */
package com.prilavel.database.room;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.prilavel.database.room.migrations.MigrationFrom1To2;
import com.prilavel.database.room.migrations.MigrationFrom2To3;
import unnamed.AzanDao;
import unnamed.AppLogDao;
import unnamed.ContactDao;
import unnamed.EventDao;
import unnamed.FcmLogDao;
import unnamed.FcmLogEntryDao;
import unnamed.ParticipantDao;
import unnamed.ParticipantRelationDao;
import unnamed.RecentSearchesDao;
import unnamed.SearchActionDao;
import unnamed.SearchActionsDao;
import unnamed.SearchDao;
import unnamed.SearchQueriesDao;
import unnamed.SmsDao;
import unnamed.SoundDao;
import unnamed.TimelineDao;

public abstract class ApplicationDatabase extends RoomDatabase {

    /**
     * Written only inside getInstance under the provider's lock; being volatile, the stored
     * reference is visible to every thread.
     */
    public static volatile ApplicationDatabase instance;

    public static final Provider Companion = new Provider(null);

    /**
     * Static entry for Kotlin and Java callers; the same database as Companion.getInstance.
     */
    public static ApplicationDatabase getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public abstract ParticipantDao getCountdownDao();

    public abstract EventDao getEventDao();

    public abstract SmsDao getSmsDao();

    public abstract AppLogDao getAppLogDao();

    public abstract SearchDao getSearchDao();

    public abstract SearchActionDao getSearchActionDao();

    public abstract FcmLogEntryDao getFcmLogDao();

    public abstract AzanDao getNoteDao();

    public abstract SoundDao getSoundDao();

    public abstract ContactDao getContactDao();

    public abstract ParticipantRelationDao getParticipantDao();

    public abstract FcmLogDao getRemindDao();

    public abstract TimelineDao getTimelineDao();

    public abstract RecentSearchesDao recentSearchesDao();

    public abstract SearchQueriesDao searchQueriesDao();

    public abstract SearchActionsDao searchActionsDao();

    public static final class Callback implements AutoMigrationSpec {

        @Override
        public final void onPostMigrate(SupportSQLiteDatabase db) {
        }
    }

    public static final class Provider {

        public Provider(DefaultConstructorMarker marker) {
            this();
        }

        private Provider() {
        }

        public final ApplicationDatabase getInstance(Context context) {
            ApplicationDatabase database;
            // Every call takes the provider's lock, so concurrent first calls cannot build two
            // databases; the nested block re-enters the same monitor and adds no further guard.
            synchronized (this) {
                database = ApplicationDatabase.instance;
                if (database == null) {
                    synchronized (this) {
                        RoomDatabase.Builder<ApplicationDatabase> builder = Room.databaseBuilder(
                                context,
                                ApplicationDatabase.class,
                                "mthDb"
                        );
                        // Only these two migrations (1→2, 2→3) are added in the builder; the 3→4, 4→5 and 5→6
                        // steps come from getAutoMigrations in ApplicationDatabase_Impl.
                        builder.addMigrations(new MigrationFrom1To2(), new MigrationFrom2To3());
                        database = builder.build();
                        ApplicationDatabase.instance = database;
                    }
                }
            }
            return database;
        }
    }
}
