package app.database3;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import unnamed.TimelineDaoImpl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the holder's shared update statement inside a transaction, binding the day_timeline row's checked state and _id.
 */
public final class RoomUpdateCallable implements Callable {
   public final TimelineDaoImpl holder;
   public final boolean isChecked;
   public final long id;

   public RoomUpdateCallable(TimelineDaoImpl holder, boolean isChecked, long id) {
      this.holder = holder;
      this.isChecked = isChecked;
      this.id = id;
   }

   @Override
   public final Object call() {
      TimelineDaoImpl holder = this.holder;
      SharedSQLiteStatement statement = holder.updateStatement;
      RoomDatabase database = holder.database;
      SupportSQLiteStatement compiled = statement.acquire();
      // SQLite has no boolean type, so isChecked is bound as 1 or 0 to the first parameter. id is
      // bound to the second.
      compiled.bindLong(1, (long)(this.isChecked ? 1 : 0));
      compiled.bindLong(2, this.id);
      try {
         database.beginTransaction();
         try {
            compiled.executeUpdateDelete();
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
      } finally {
         // Releasing here, in the outer finally, returns the statement to the holder even when the
         // update throws.
         statement.release(compiled);
      }

      return Unit.INSTANCE;
   }
}
