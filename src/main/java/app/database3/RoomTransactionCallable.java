/*
 * Writes a list of entities to the holder's database inside one transaction and returns
 * Unit.INSTANCE. With kind 0 the list goes to deleteOrUpdateAdapter.handleMultiple, and with any
 * other kind it goes to insertAdapter.insert.
 */
package app.database3;

import androidx.room.RoomDatabase;

import unnamed.TimelineDaoImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class RoomTransactionCallable implements Callable {
   public final int kind;
   public final TimelineDaoImpl holder;
   public final List entities;

   public RoomTransactionCallable(TimelineDaoImpl holder, ArrayList entities, int kind) {
      this.kind = kind;
      this.holder = holder;
      this.entities = entities;
   }

   @Override
   public final Object call() {
      TimelineDaoImpl holder = this.holder;
      List entities = this.entities;
      switch(this.kind) {
      case 0: {
         RoomDatabase database = holder.database;
         // Each list is written in a single transaction, so a failure partway rolls back the whole
         // batch, because setTransactionSuccessful is then skipped.
         database.beginTransaction();
         try {
            holder.deleteOrUpdateAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
         return Unit.INSTANCE;
      }
      default: {
         RoomDatabase database = holder.database;
         database.beginTransaction();
         try {
            holder.insertAdapter.insert(entities);
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
         return Unit.INSTANCE;
      }
      }
   }
}
