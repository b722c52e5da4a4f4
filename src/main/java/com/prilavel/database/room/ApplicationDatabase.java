/*
 * Declares the app's database type, with one abstract accessor per DAO, and holds a process-wide
 * singleton. Provider.getInstance builds the database named mthDb on first use, registers two
 * migrations, and stores the result in the volatile instance field, so later calls return the same
 * object. Callback is an empty post-migration hook that Migration5To6 passes to onPostMigrate.
 */
package com.prilavel.database.room;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;

import unnamed.AppDatabase;
import unnamed.AzanDao;
import unnamed.AppLogDao;
import unnamed.ContactDao;
import unnamed.CreateCustomSoundsTableMigration;
import unnamed.DatabaseBuilders;
import unnamed.Disposer;
import unnamed.EventDao;
import unnamed.FcmLogDao;
import unnamed.FcmLogEntryDao;
import unnamed.Migration2To3;
import unnamed.ParticipantDao;
import unnamed.ParticipantRelationDao;
import unnamed.SearchActionDao;
import unnamed.SearchDao;
import unnamed.SmsDao;
import unnamed.SoundDao;
import unnamed.SupportDatabase;
import unnamed.TimelineDao;

public abstract class ApplicationDatabase extends AppDatabase {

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

    public static final class Callback implements Disposer {

        @Override
        public final void onCreate(SupportDatabase db) {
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
                        AppDatabase.Builder builder = DatabaseBuilders.databaseBuilder(
                                context,
                                ApplicationDatabase.class,
                                "mthDb"
                        );
                        // Only these two migrations are added in the builder; the 3→4, 4→5 and 5→6
                        // steps come from getAutoMigrations in ApplicationDatabase_Impl.
                        builder.addMigrations(new Migration2To3(), new CreateCustomSoundsTableMigration());
                        database = (ApplicationDatabase) builder.build();
                        ApplicationDatabase.instance = database;
                    }
                }
            }
            return database;
        }
    }
}
