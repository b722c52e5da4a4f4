package app.database3;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.firebase.messaging.DatabaseHolder;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the holder's shared update statement inside a transaction, binding isPlaying and pos.
 */
public final class RoomUpdateCallable implements Callable {
   public final DatabaseHolder holder;
   public final boolean isPlaying;
   public final long pos;

   public RoomUpdateCallable(DatabaseHolder holder, boolean isPlaying, long pos) {
      this.holder = holder;
      this.isPlaying = isPlaying;
      this.pos = pos;
   }

   @Override
   public final Object call() {
      DatabaseHolder holder = this.holder;
      SharedSQLiteStatement statement = (QueryStatement)holder.updateStatement;
      RoomDatabase database = (RoomDatabase)holder.database;
      SupportSQLiteStatement compiled = statement.acquire();
      // SQLite has no boolean type, so isPlaying is bound as 1 or 0 to the first parameter. pos is
      // bound to the second.
      compiled.bindLong(1, (long)(this.isPlaying ? 1 : 0));
      compiled.bindLong(2, this.pos);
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
