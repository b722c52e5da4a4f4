/*
 * Runs one prepared SQL statement against a Room database, binding a single id to it, and returns
 * Unit.INSTANCE. The kind passed in decides how the owner object is cast and which two of its
 * fields supply the shared statement and the database. The compiled statement is borrowed with
 * acquire, run inside a transaction, and handed back with release, whether the run succeeds or
 * throws.
 */
package app.database3;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.firebase.messaging.AnalyticsEvent;
import unnamed.TimelineDaoImpl;

import java.util.concurrent.Callable;

import app.azan.AzanManager;
import app.azan.sync.RecurrenceExpander;
import app.core2.MediaDispatcher;
import app.data.search.SearchSessionStatement;
import app.migration.DataMigrator;
import kotlin.Unit;

public final class RoomDeleteCallable implements Callable {
   /**
    * Values 0 to 4 pick a specific owner type, and every other value, negatives included, falls
    * through to the DataMigrator branch.
    */
   public final int kind;
   public final Object owner;
   public final long id;

   /**
    * The parameter order (owner, id, kind) differs from the field order, so callers must pass id
    * second.
    */
   public RoomDeleteCallable(Object owner, long id, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.id = id;
   }

   @Override
   public final Object call() {
      Object owner = this.owner;
      SharedSQLiteStatement statement;
      RoomDatabase database;
      // The kind selects which owner's statement and database are used.
      switch(this.kind) {
      case 0:
         statement = (QueryStatement)((TimelineDaoImpl)owner).deleteStatement;
         database = (RoomDatabase)((TimelineDaoImpl)owner).database;
         break;
      case 1:
         statement = (QueryStatement)((RecurrenceExpander)owner).rangeStart;
         database = (RoomDatabase)((RecurrenceExpander)owner).rule;
         break;
      case 2:
         statement = (QueryStatement)((AnalyticsEvent)owner).deleteStatement;
         database = (RoomDatabase)((AnalyticsEvent)owner).database;
         break;
      case 3:
         statement = (QueryStatement)((MediaDispatcher)owner).secondary;
         database = (RoomDatabase)((MediaDispatcher)owner).holder;
         break;
      case 4:
         statement = (QueryStatement)((AzanManager)owner).store;
         database = (RoomDatabase)((AzanManager)owner).context;
         break;
      // Because this branch catches every unmatched kind, an owner that is not a DataMigrator
      // fails here with a ClassCastException.
      default:
         statement = (SearchSessionStatement)((DataMigrator)owner).holder;
         database = (RoomDatabase)((DataMigrator)owner).owner;
         break;
      }

      // Each acquire is paired with the release in the outer finally, so the shared statement is
      // always returned even when the transaction throws.
      SupportSQLiteStatement compiled = statement.acquire();
      // The id fills the statement's first placeholder and is bound before the transaction opens.
      compiled.bindLong(1, this.id);
      try {
         database.beginTransaction();
         try {
            // If this throws, setTransactionSuccessful is skipped, and endTransaction then rolls
            // the change back.
            compiled.executeUpdateDelete();
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
      } finally {
         statement.release(compiled);
      }

      // The row count from executeUpdateDelete is dropped, and the caller only gets Unit.INSTANCE.
      return Unit.INSTANCE;
   }
}
