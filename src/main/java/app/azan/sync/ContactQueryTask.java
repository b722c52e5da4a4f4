/*
 * Runs a Room query against the database held in the owner's rule field and turns each cursor row
 * into an EventContactEntity, reading six columns by name. The mode fixed at construction decides
 * whether every row is collected or only the first one is read. The mode also decides whether the
 * query is released inside call or later from finalize. The cursor is closed in a finally block on
 * every path, including when mapping throws.
 */
package app.azan.sync;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.entity.EventContactEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a contact query: 0 returns a list (query released on finalize), 1 the first row or null,
 * other a list with the query released right away.
 */
public final class ContactQueryTask implements Callable {
  /**
   * Read by both call and finalize, so the two must agree: a task built with 0 relies on finalize
   * alone to release its query.
   */
  public final int switchingField;

  /**
   * Supplies the database through its rule field, which is cast to RoomDatabase on every call.
   */
  public final RecurrenceExpander owner;

  /**
   * In every mode but 0, call releases this in its finally block, so such a task gets one run
   * against its bound arguments.
   */
  public final RoomSQLiteQuery query;

  public ContactQueryTask(RecurrenceExpander owner, RoomSQLiteQuery query, int switchingField) {
    this.switchingField = switchingField;
    this.owner = owner;
    this.query = query;
  }

  @Override
  public final Object call() {
    switch (this.switchingField) {
      case 0:
        // The false and null arguments ask for no cursor copy and pass no cancellation signal.
        Cursor cursor = DBUtil.query((RoomDatabase) this.owner.rule, this.query, false, null);
        try {
          // Indices are looked up once before iterating; getColumnIndexOrThrow throws if the
          // result lacks any of the six columns, so every query run here must select all of them.
          int idIndex =
              CursorUtil.getColumnIndexOrThrow(cursor, "id");
          int nameIndex =
              CursorUtil.getColumnIndexOrThrow(cursor, "name");
          int phoneIndex =
              CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
          int colorIndex =
              CursorUtil.getColumnIndexOrThrow(cursor, "color");
          int serverIdIndex =
              CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
          int syncStatusIndex =
              CursorUtil.getColumnIndexOrThrow(cursor, "syncStatus");
          // Pre-sized from the row count; an empty result yields an empty list, never null.
          ArrayList<EventContactEntity> rows = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            // Only id is read without a null check; the other five columns become null on SQL
            // NULL, and serverId is boxed from getLong.
            EventContactEntity entity = new EventContactEntity(cursor.getLong(idIndex),
                cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex),
                cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex),
                cursor.isNull(serverIdIndex) ? null : cursor.getLong(serverIdIndex),
                cursor.isNull(syncStatusIndex) ? null : cursor.getString(syncStatusIndex));
            rows.add(entity);
          }
          // The list is fully built before the finally block closes the cursor, so no row reads
          // happen after close.
          return rows;
        } finally {
          // Mode 0 does not release the query here.
          cursor.close();
        }
      case 1:
        Cursor singleCursor = DBUtil.query((RoomDatabase) this.owner.rule, this.query, false, null);
        try {
          int idIndex1 =
              CursorUtil.getColumnIndexOrThrow(singleCursor, "id");
          int nameIndex1 =
              CursorUtil.getColumnIndexOrThrow(singleCursor, "name");
          int phoneIndex1 =
              CursorUtil.getColumnIndexOrThrow(singleCursor, "phoneNumber");
          int colorIndex1 =
              CursorUtil.getColumnIndexOrThrow(singleCursor, "color");
          int serverIdIndex1 =
              CursorUtil.getColumnIndexOrThrow(singleCursor, "serverId");
          int syncStatusIndex1 =
              CursorUtil.getColumnIndexOrThrow(singleCursor, "syncStatus");
          EventContactEntity entity2 = null;
          // moveToFirst is false on an empty result, so null is returned; rows after the first are
          // ignored.
          if (singleCursor.moveToFirst()) {
            entity2 = new EventContactEntity(singleCursor.getLong(idIndex1),
                singleCursor.isNull(nameIndex1) ? null : singleCursor.getString(nameIndex1),
                singleCursor.isNull(phoneIndex1) ? null : singleCursor.getString(phoneIndex1),
                singleCursor.isNull(colorIndex1) ? null : singleCursor.getString(colorIndex1),
                singleCursor.isNull(serverIdIndex1) ? null : singleCursor.getLong(serverIdIndex1),
                singleCursor.isNull(syncStatusIndex1) ? null : singleCursor.getString(syncStatusIndex1));
          }
          return entity2;
        } finally {
          singleCursor.close();
          // Runs after close even when mapping throws, so the query is returned in this mode
          // whatever the outcome.
          this.query.release();
        }
      // Covers every value but 0 and 1, negatives included; the mapping matches case 0 but the
      // query is released here.
      default:
        Cursor listCursor = DBUtil.query((RoomDatabase) this.owner.rule, this.query, false, null);
        try {
          int idIndex2 =
              CursorUtil.getColumnIndexOrThrow(listCursor, "id");
          int nameIndex2 =
              CursorUtil.getColumnIndexOrThrow(listCursor, "name");
          int phoneIndex2 =
              CursorUtil.getColumnIndexOrThrow(listCursor, "phoneNumber");
          int colorIndex2 =
              CursorUtil.getColumnIndexOrThrow(listCursor, "color");
          int serverIdIndex2 =
              CursorUtil.getColumnIndexOrThrow(listCursor, "serverId");
          int syncStatusIndex2 =
              CursorUtil.getColumnIndexOrThrow(listCursor, "syncStatus");
          ArrayList<EventContactEntity> rows1 = new ArrayList<>(listCursor.getCount());
          while (listCursor.moveToNext()) {
            EventContactEntity entity3 = new EventContactEntity(listCursor.getLong(idIndex2),
                listCursor.isNull(nameIndex2) ? null : listCursor.getString(nameIndex2),
                listCursor.isNull(phoneIndex2) ? null : listCursor.getString(phoneIndex2),
                listCursor.isNull(colorIndex2) ? null : listCursor.getString(colorIndex2),
                listCursor.isNull(serverIdIndex2) ? null : listCursor.getLong(serverIdIndex2),
                listCursor.isNull(syncStatusIndex2) ? null : listCursor.getString(syncStatusIndex2));
            rows1.add(entity3);
          }
          return rows1;
        } finally {
          listCursor.close();
            this.query.release();
        }
    }
  }

  @Override
  public void finalize() throws Throwable {
    // In mode 0 the query is released and super.finalize is skipped; every other mode only defers
    // to super.
    switch (this.switchingField) {
      case 0:
        this.query.release();
        return;
      default:
        super.finalize();
        return;
    }
  }
}
