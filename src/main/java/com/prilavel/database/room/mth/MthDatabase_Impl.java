/*
 * Concrete database whose DAO accessors each create their DAO once, on first use, and then always
 * return that same object. createOpenDelegate supplies the schema callback at version 1.
 * createInvalidationTracker lists the eleven tables whose changes are tracked. The other overrides
 * report no auto-migrations and an empty converter list for each DAO type. Every DAO is built with
 * this database instance as its constructor argument.
 */
package com.prilavel.database.room.mth;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DelegateHolder;
import unnamed.MoazenDao;
import unnamed.MthSchemaCallback;
import unnamed.ServiceDao;
import unnamed.SessionHolder2;
import unnamed.SourceHolder2;
import unnamed.ValueHolder7;

public final class MthDatabase_Impl extends MthDatabase {
  /**
   * Each DAO field starts null and is volatile. Its accessor sets it once, while holding this
   * object's lock.
   */
  public volatile DelegateHolder taskDao;

  public volatile SourceHolder2 reminderDao;

  public volatile ServiceDao serviceDao;

  public volatile SessionHolder2 cityDao;

  public volatile ValueHolder7 calendarEventDao;

  public volatile MoazenDao moazenDao;

  /** The schema version the open delegate is built with. */
  public static final int VERSION = 1;

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    // A new callback is built on every call, and the version and the two identity hashes are
    // passed through unchanged.
    final RoomOpenDelegate _openDelegate = new MthSchemaCallback(this, VERSION, "3492f7e60e785f76c1ffecb7dad094b0", "717d91ce6d2ee8e10f39553727165bc3");
    return _openDelegate;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty, so the only tables the tracker receives are the eleven names passed
    // here, with no shadow-table or view mapping.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TaskEydTBL","SubTaskTbl","TABLE_NAME_COUNTRY","TABLE_NAME_FCITY","TABLE_NAME_STATE","TABLE_NAME_CITY","TABLE_NAME_MINOR","Services","moazen_tbl","remind_tbl","calEventTBL");
  }

  /** Deletes every row of the eleven tables; none has a foreign key. */
  @Override
  public final void clearAllTables() {
    performClear(false, "TaskEydTBL","SubTaskTbl","TABLE_NAME_COUNTRY","TABLE_NAME_FCITY","TABLE_NAME_STATE","TABLE_NAME_CITY","TABLE_NAME_MINOR","Services","moazen_tbl","remind_tbl","calEventTBL");
  }

  /** Called by the open delegate's onOpen: Room's invalidation tracker starts watching the connection. */
  public final void initInvalidationTracker(SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final ArrayList<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO class maps to the same shared empty list, so none of them declares a required type
    // converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    final List<Class<?>> _emptyList = Collections.emptyList();
    _typeConvertersMap.put(DelegateHolder.class, _emptyList);
    _typeConvertersMap.put(SourceHolder2.class, _emptyList);
    _typeConvertersMap.put(ServiceDao.class, _emptyList);
    _typeConvertersMap.put(SessionHolder2.class, _emptyList);
    _typeConvertersMap.put(ValueHolder7.class, _emptyList);
    _typeConvertersMap.put(MoazenDao.class, _emptyList);
    return _typeConvertersMap;
  }

  @Override
  public final SourceHolder2 reminderDao() {
    // Uses double-checked locking. The fast path skips the lock once the field is set, and the
    // second check inside the lock stops two DAOs from being built. Example: threads A and B both
    // see null; A takes the lock first and creates the DAO; B then finds the field set and returns
    // A's object.
    if (reminderDao != null) {
      return reminderDao;
    } else {
      synchronized(this) {
        if(reminderDao == null) {
          reminderDao = new SourceHolder2(this);
        }
        return reminderDao;
      }
    }
  }

  @Override
  public final DelegateHolder taskDao() {
    if (taskDao != null) {
      return taskDao;
    } else {
      synchronized(this) {
        if(taskDao == null) {
          taskDao = new DelegateHolder(this);
        }
        return taskDao;
      }
    }
  }

  @Override
  public final MoazenDao moazenDao() {
    if (moazenDao != null) {
      return moazenDao;
    } else {
      synchronized(this) {
        if(moazenDao == null) {
          moazenDao = new MoazenDao(this);
        }
        return moazenDao;
      }
    }
  }

  @Override
  public final SessionHolder2 cityDao() {
    if (cityDao != null) {
      return cityDao;
    } else {
      synchronized(this) {
        if(cityDao == null) {
          cityDao = new SessionHolder2(this);
        }
        return cityDao;
      }
    }
  }

  @Override
  public final ValueHolder7 calendarEventDao() {
    if (calendarEventDao != null) {
      return calendarEventDao;
    } else {
      synchronized(this) {
        if(calendarEventDao == null) {
          calendarEventDao = new ValueHolder7(this);
        }
        return calendarEventDao;
      }
    }
  }

  @Override
  public final ServiceDao serviceDao() {
    if (serviceDao != null) {
      return serviceDao;
    } else {
      synchronized(this) {
        if(serviceDao == null) {
          serviceDao = new ServiceDao(this);
        }
        return serviceDao;
      }
    }
  }
}
