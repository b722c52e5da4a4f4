/*
 * Runs a Room query on the holder's database and turns each cursor row into a CalbeRelEntity,
 * returning them as a list from call. The query object is not released after call; finalize
 * releases it when the callable is collected, so call may run more than once on the same query.
 * The kind chooses between two branches that contain the same code.
 */
package app.database3;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import unnamed.TimelineDaoImpl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.calbeRel.CalbeRelEntity;

/**
 * Maps the query's rows to a list of CalbeRelEntity objects. Both kinds run the same mapping.
 */
public final class RoomQueryCallable implements Callable {
   public final int kind;
   public final TimelineDaoImpl holder;
   public final RoomSQLiteQuery query;

   public RoomQueryCallable(TimelineDaoImpl holder, RoomSQLiteQuery query, int kind) {
      this.kind = kind;
      this.holder = holder;
      this.query = query;
   }

   /**
    * Both kinds give the RoomSQLiteQuery back to Room here, not in call.
    */
   @Override
   public final void finalize() {
      switch(this.kind) {
      case 0:
         this.query.release();
         return;
      default:
         this.query.release();
         return;
      }
   }

   @Override
   public final Object call() {
      switch(this.kind) {
      case 0: {
         // The false argument asks DBUtil not to copy the cursor, and no cancellation signal is
         // passed.
         Cursor cursor = DBUtil.query(this.holder.database, this.query, false, null);
         ArrayList list;
         try {
            // Each column index is looked up once, before the loop, and a missing column throws
            // instead of yielding -1.
            int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_id");
            int eventTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_type");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int dueDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "due_date");
            int isCheckedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_checked");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            // The list is sized to the cursor's row count, so an empty result returns an empty
            // list rather than null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
               long eventId = cursor.getLong(eventIdIndex);
               // Only event_type and title are checked for NULL. The other columns are read as
               // primitives, so a NULL there reads as 0.
               String eventType = cursor.isNull(eventTypeIndex) ? null : cursor.getString(eventTypeIndex);
               String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
               long dueDate = cursor.getLong(dueDateIndex);
               // Any nonzero stored value counts as checked, so 1 gives true and 0 gives false.
               boolean isChecked = cursor.getInt(isCheckedIndex) != 0;
               int color = cursor.getInt(colorIndex);
               CalbeRelEntity entity = new CalbeRelEntity(eventId, eventType, title, dueDate, isChecked, color);
               // The _id column is not a constructor argument. It is set afterwards through
               // setSyncTime.
               entity.setSyncTime(cursor.getLong(idIndex));
               list.add(entity);
            }
         } finally {
            // The cursor is closed in finally, so it is closed even if a column lookup or a row
            // read throws.
            cursor.close();
         }
         return list;
      }
      // This branch repeats kind 0 step for step, and any edit to the mapping has to be made in
      // both.
      default: {
         Cursor cursor = DBUtil.query(this.holder.database, this.query, false, null);
         ArrayList list;
         try {
            int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_id");
            int eventTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_type");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int dueDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "due_date");
            int isCheckedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_checked");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
               long eventId = cursor.getLong(eventIdIndex);
               String eventType = cursor.isNull(eventTypeIndex) ? null : cursor.getString(eventTypeIndex);
               String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
               long dueDate = cursor.getLong(dueDateIndex);
               boolean isChecked = cursor.getInt(isCheckedIndex) != 0;
               int color = cursor.getInt(colorIndex);
               CalbeRelEntity entity = new CalbeRelEntity(eventId, eventType, title, dueDate, isChecked, color);
               entity.setSyncTime(cursor.getLong(idIndex));
               list.add(entity);
            }
         } finally {
            cursor.close();
         }
         return list;
      }
      }
   }
}
