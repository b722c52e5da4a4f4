/*
 * Concrete database class that lazily creates each DAO, tells change tracking which tables and
 * views to watch, supplies the open delegate, and lists the migrations for later versions. Every
 * DAO getter follows one pattern. A volatile field is read without locking, then checked again
 * under this object's lock and filled with an implementation bound to this database. Each DAO is
 * therefore built at most once and shared by all callers. Field and accessor names do not always
 * match the implementation types they hold, so a change must follow the types in each getter's
 * body.
 */
package com.prilavel.database.room;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ParticipantRelationDaoImpl;
import unnamed.SoundDao;
import unnamed.AppLogDao;
import unnamed.AppLogDaoImpl;
import unnamed.FcmLogEntryDao;
import unnamed.SearchHistoryDao;
import unnamed.SoundDaoImpl;
import unnamed.AzanDao;
import unnamed.ParticipantDao;
import app.database.EventDatabaseMigration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import unnamed.ParticipantDao_Impl;
import unnamed.FcmLogDao;
import androidx.sqlite.SQLiteConnection;
import unnamed.AppDatabaseOpenDelegate;
import unnamed.EventDao;
import unnamed.CustomSoundDaoImpl;
import unnamed.SmsDao;
import unnamed.FcmLogDaoImpl;
import unnamed.EventDaoImpl;
import unnamed.SmsDaoImpl;
import unnamed.SearchActionDao;
import unnamed.ContactDao;
import unnamed.TimelineDao;
import unnamed.SearchDao;
import unnamed.SearchResultsDao;
import unnamed.SearchDaoImpl;
import unnamed.TimelineDaoImpl;
import unnamed.EventContactDaoImpl;
import androidx.room.RoomOpenDelegate;
import unnamed.ParticipantRelationDao;
import unnamed.RecentSearchesDao;
import unnamed.RecentSearchesDaoImpl;
import unnamed.SearchActionsDao;
import unnamed.SearchActionsDaoImpl;
import unnamed.SearchQueriesDao;
import unnamed.SearchQueriesDaoImpl;

public final class ApplicationDatabase_Impl extends ApplicationDatabase {
    /**
     * All DAO fields start null and are written only by their own getters; volatile lets the
     * unlocked first read see a fully built instance.
     */
    public volatile ParticipantDao_Impl countdownDao;
    public volatile TimelineDaoImpl timelineDao;
    public volatile SearchResultsDao searchActionDao;
    public volatile SearchDaoImpl searchDao;
    public volatile AppLogDaoImpl appLogDao;
    public volatile SearchHistoryDao fcmLogDao;
    public volatile EventDaoImpl eventDao;
    public volatile FcmLogDaoImpl remindDao;
    public volatile CustomSoundDaoImpl noteDao;
    public volatile SoundDaoImpl soundDao;
    public volatile EventContactDaoImpl contactDao;
    public volatile ParticipantRelationDaoImpl participantDao;
    public volatile SmsDaoImpl smsDao;
    public volatile RecentSearchesDaoImpl recentSearchesDao;
    public volatile SearchQueriesDaoImpl searchQueriesDao;
    public volatile SearchActionsDaoImpl searchActionsDao;

    /**
     * Schema version passed to the open delegate; it matches the target version of Migration5To6,
     * the last migration listed.
     */
    public static final int DEFAULT_VERSION = 6;

    @Override
    public final ParticipantDao getCountdownDao() {
        // Fast path with no lock once the DAO exists; the second check under the lock stops two
        // threads that both saw null from each building one.
        if (this.countdownDao != null) {
            return this.countdownDao;
        } else {
            synchronized (this) {
                if (this.countdownDao == null) {
                    this.countdownDao = new ParticipantDao_Impl(this);
                }

                return this.countdownDao;
            }
        }
    }

    @Override
    public final EventDao getEventDao() {
        if (this.eventDao != null) {
            return this.eventDao;
        } else {
            synchronized (this) {
                if (this.eventDao == null) {
                    this.eventDao = new EventDaoImpl(this);
                }

                return this.eventDao;
            }
        }
    }

    @Override
    public final ContactDao getContactDao() {
        if (this.contactDao != null) {
            return this.contactDao;
        } else {
            synchronized (this) {
                if (this.contactDao == null) {
                    this.contactDao = new EventContactDaoImpl(this);
                }

                return this.contactDao;
            }
        }
    }

    @Override
    public final SmsDao getSmsDao() {
        if (this.smsDao != null) {
            return this.smsDao;
        } else {
            synchronized (this) {
                if (this.smsDao == null) {
                    this.smsDao = new SmsDaoImpl(this);
                }

                return this.smsDao;
            }
        }
    }

    @Override
    public final ParticipantRelationDao getParticipantDao() {
        if (this.participantDao != null) {
            return this.participantDao;
        } else {
            synchronized (this) {
                if (this.participantDao == null) {
                    this.participantDao = new ParticipantRelationDaoImpl(this);
                }

                return this.participantDao;
            }
        }
    }

    @Override
    public final AppLogDao getAppLogDao() {
        if (this.appLogDao != null) {
            return this.appLogDao;
        } else {
            synchronized (this) {
                if (this.appLogDao == null) {
                    this.appLogDao = new AppLogDaoImpl(this);
                }

                return this.appLogDao;
            }
        }
    }

    @Override
    public final SearchActionDao getSearchActionDao() {
        if (this.searchActionDao != null) {
            return this.searchActionDao;
        } else {
            synchronized (this) {
                if (this.searchActionDao == null) {
                    this.searchActionDao = new SearchResultsDao(this);
                }

                return this.searchActionDao;
            }
        }
    }

    @Override
    public final SearchDao getSearchDao() {
        if (this.searchDao != null) {
            return this.searchDao;
        } else {
            synchronized (this) {
                if (this.searchDao == null) {
                    this.searchDao = new SearchDaoImpl(this);
                }

                return this.searchDao;
            }
        }
    }

    @Override
    public final FcmLogEntryDao getFcmLogDao() {
        if (this.fcmLogDao != null) {
            return this.fcmLogDao;
        } else {
            synchronized (this) {
                if (this.fcmLogDao == null) {
                    this.fcmLogDao = new SearchHistoryDao(this);
                }

                return this.fcmLogDao;
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables are mapped, so this map stays empty.
        java.util.HashMap<String, String> shadowTablesMap = new java.util.HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(1);
        // total_log_size_view reads only app_log, so a write to app_log also invalidates anything
        // watching the view.
        HashSet<String> view1Tables = new HashSet<>(1);
        view1Tables.add("app_log");
        viewTables.put("total_log_size_view", view1Tables);
        // These thirteen table names are the full set change tracking covers; a new table has to
        // be added here as well as to the schema.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "SearchResults", "RecentSearches", "SearchQueries", "SearchSessions", "SearchActions", "FcmLogs", "custom_sounds", "day_timeline", "event_contact", "events", "remind", "participant", "app_log");
    }

    @Override
    public final void clearAllTables() {
        // Deletes every row of the thirteen tables, with foreign keys deferred (SearchQueries
        // references SearchSessions).
        performClear(true, "SearchResults", "RecentSearches", "SearchQueries", "SearchSessions", "SearchActions", "FcmLogs", "custom_sounds", "day_timeline", "event_contact", "events", "remind", "participant", "app_log");
    }

    /**
     * Called by the open delegate's onOpen once foreign keys are on: Room's invalidation tracker
     * starts watching this connection.
     */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        // A new delegate is built on each call, with the fixed version 6 and two hash strings
        // passed through as they are.
        AppDatabaseOpenDelegate appDatabaseOpenDelegate = new AppDatabaseOpenDelegate(this, DEFAULT_VERSION, "3570729e82538b55643feb9dd956f238", "49a9b47ca07810d510a602a25b7ad2b7");
        return appDatabaseOpenDelegate;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Listed in version order 3→4, 4→5, 5→6, alongside the two migrations the builder adds.
        List<Migration> migrations = new ArrayList<>();
        // 3 -> 4 adds day_timeline, 4 -> 5 the event tables and the app log (EventDatabaseMigration's
        // two steps).
        migrations.add(new EventDatabaseMigration(3, 4, 0));
        migrations.add(new EventDatabaseMigration(4, 5, 1));
        migrations.add(new com.prilavel.database.room.Migration5To6());
        return migrations;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration spec classes are declared, so the set is empty.
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO interface maps to an empty list: none needs a type converter handed in.
        Map<Class<?>, List<Class<?>>> daoDependencies = new HashMap<>();
        daoDependencies.put(SearchActionDao.class, Collections.emptyList());
        daoDependencies.put(SearchDao.class, Collections.emptyList());
        daoDependencies.put(AppLogDao.class, Collections.emptyList());
        daoDependencies.put(FcmLogEntryDao.class, Collections.emptyList());
        daoDependencies.put(EventDao.class, Collections.emptyList());
        daoDependencies.put(FcmLogDao.class, Collections.emptyList());
        daoDependencies.put(AzanDao.class, Collections.emptyList());
        daoDependencies.put(SoundDao.class, Collections.emptyList());
        daoDependencies.put(ContactDao.class, Collections.emptyList());
        daoDependencies.put(ParticipantRelationDao.class, Collections.emptyList());
        daoDependencies.put(SmsDao.class, Collections.emptyList());
        daoDependencies.put(ParticipantDao.class, Collections.emptyList());
        daoDependencies.put(TimelineDao.class, Collections.emptyList());
        daoDependencies.put(RecentSearchesDao.class, Collections.emptyList());
        daoDependencies.put(SearchQueriesDao.class, Collections.emptyList());
        daoDependencies.put(SearchActionsDao.class, Collections.emptyList());
        return daoDependencies;
    }

    @Override
    public final AzanDao getNoteDao() {
        // Same build-once pattern as the getters above, written with an early return instead of
        // else.
        if (this.noteDao != null) {
            return this.noteDao;
        }
        synchronized (this) {
            if (this.noteDao == null) {
                this.noteDao = new CustomSoundDaoImpl(this);
            }
            return this.noteDao;
        }
    }

    @Override
    public final SoundDao getSoundDao() {
        if (this.soundDao != null) {
            return this.soundDao;
        }
        synchronized (this) {
            if (this.soundDao == null) {
                this.soundDao = new SoundDaoImpl(this);
            }
            return this.soundDao;
        }
    }

    @Override
    public final FcmLogDao getRemindDao() {
        if (this.remindDao != null) {
            return this.remindDao;
        }
        synchronized (this) {
            if (this.remindDao == null) {
                this.remindDao = new FcmLogDaoImpl(this);
            }
            return this.remindDao;
        }
    }

    @Override
    public final TimelineDao getTimelineDao() {
        if (this.timelineDao != null) {
            return this.timelineDao;
        }
        synchronized (this) {
            if (this.timelineDao == null) {
                this.timelineDao = new TimelineDaoImpl(this);
            }
            return this.timelineDao;
        }
    }

    @Override
    public final RecentSearchesDao recentSearchesDao() {
        if (this.recentSearchesDao != null) {
            return this.recentSearchesDao;
        }
        synchronized (this) {
            if (this.recentSearchesDao == null) {
                this.recentSearchesDao = new RecentSearchesDaoImpl(this);
            }
            return this.recentSearchesDao;
        }
    }

    @Override
    public final SearchQueriesDao searchQueriesDao() {
        if (this.searchQueriesDao != null) {
            return this.searchQueriesDao;
        }
        synchronized (this) {
            if (this.searchQueriesDao == null) {
                this.searchQueriesDao = new SearchQueriesDaoImpl(this);
            }
            return this.searchQueriesDao;
        }
    }

    @Override
    public final SearchActionsDao searchActionsDao() {
        if (this.searchActionsDao != null) {
            return this.searchActionsDao;
        }
        synchronized (this) {
            if (this.searchActionsDao == null) {
                this.searchActionsDao = new SearchActionsDaoImpl(this);
            }
            return this.searchActionsDao;
        }
    }
}
