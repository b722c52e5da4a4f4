/*
 * Runs one of four fixed SQL statements on a SQLiteConnection, chosen by selector. typeId and subId
 * are always bound as the two parameters: limit and offset for the log query, type and sub-id for
 * the others. Each branch prepares its statement, binds, reads or executes, and closes the
 * statement in a finally block, so it is released even when reading throws.
 */
package unnamed;

import app.log2.LogEntity;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.List;

public final class QueryTask implements ConnectionFunction {
  public final int selector;
  public final int typeId;
  public final int subId;

  /**
   * The argument order (typeId, subId, selector) differs from the field declaration order, so
   * callers must pass the two ids first.
   */
  public QueryTask(int typeId, int subId, int selector) {
    this.selector = selector;
    this.typeId = typeId;
    this.subId = subId;
  }

  @Override
  public final Object execute(Object db) {
    // Selector 0 pages the app log, 1 lists sub-task rows, 2 reads their highest sid, and any
    // other value runs the delete.
    switch (selector) {
      case 0: {
          SQLiteConnection conn1 = (SQLiteConnection) db;
          // Here typeId becomes LIMIT and subId becomes OFFSET. For example, typeId 50 and subId
          // 100 return rows 101 to 150 in ascending created_at order.
          SQLiteStatement sqlStatement = conn1.prepare("SELECT * FROM app_log ORDER BY created_at ASC LIMIT ? OFFSET ?");
          try {
              sqlStatement.bindLong(1, typeId);
              sqlStatement.bindLong(2, subId);
              // Column positions are looked up by name once, before the loop, instead of per row.
              int columnIndex1 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "event_type");
              int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "event_id");
              int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "session_id");
              int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "subject_type");
              int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "context");
              int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "created_at");
              int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "tag");
              int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "log_size");
              int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "origin");
              int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "_id");
              List arrayList = new ArrayList();
              while (sqlStatement.step()) {
                  String text1;
                  // Text columns are null-checked so that SQL NULL becomes a Java null.
                  if (sqlStatement.isNull(columnIndex1)) {
                      text1 = null;
                  } else {
                      text1 = sqlStatement.getText(columnIndex1);
                  }
                  String string1;
                  if (sqlStatement.isNull(columnIndex2)) {
                      string1 = null;
                  } else {
                      string1 = sqlStatement.getText(columnIndex2);
                  }
                  String string2;
                  if (sqlStatement.isNull(columnIndex3)) {
                      string2 = null;
                  } else {
                      string2 = sqlStatement.getText(columnIndex3);
                  }
                  String string3;
                  if (sqlStatement.isNull(columnIndex4)) {
                      string3 = null;
                  } else {
                      string3 = sqlStatement.getText(columnIndex4);
                  }
                  String string4;
                  if (sqlStatement.isNull(columnIndex5)) {
                      string4 = null;
                  } else {
                      string4 = sqlStatement.getText(columnIndex5);
                  }
                  // created_at and log_size are read with getLong without a null check.
                  long long1 = sqlStatement.getLong(columnIndex6);
                  String string5;
                  if (sqlStatement.isNull(columnIndex7)) {
                      string5 = null;
                  } else {
                      string5 = sqlStatement.getText(columnIndex7);
                  }
                  long long2 = sqlStatement.getLong(columnIndex8);
                  String string6;
                  if (sqlStatement.isNull(columnIndex9)) {
                      string6 = null;
                  } else {
                      string6 = sqlStatement.getText(columnIndex9);
                  }
                  LogEntity appLogEntity1 = new LogEntity(text1, string1, string2, string3, string4, long1, string5, long2, string6);
                  // The row id is not a constructor argument, so it is assigned after the row is
                  // built.
                  appLogEntity1.setSentAt(sqlStatement.getLong(columnIndex10));
                  arrayList.add(appLogEntity1);
              }
              // An empty page yields an empty list, not null.
              return arrayList;
          } finally {
              sqlStatement.close();
          }
      }
      case 1: {
          final SQLiteConnection rawConnection = (SQLiteConnection) db;
          final SQLiteStatement _stmt = rawConnection.prepare("SELECT * FROM SubTaskTbl WHERE type = ? AND idsub = ?");
          try {
              _stmt.bindLong(1, typeId);
              _stmt.bindLong(2, subId);
              final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
              final int _cursorIndexOfSubject = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subject");
              final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
              final int _cursorIndexOfIdSub = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idsub");
              final int _cursorIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
              final int _cursorIndexOfIsDone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isdone");
              final List _result = new ArrayList();
              while (_stmt.step()) {
                final int _tmpId;
                // Integer columns are stored as long and narrowed to int, so values beyond the int
                // range wrap.
                _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                final String _tmpSubject;
                if (_stmt.isNull(_cursorIndexOfSubject)) {
                  _tmpSubject = null;
                } else {
                  _tmpSubject = _stmt.getText(_cursorIndexOfSubject);
                }
                final int _tmpType;
                _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
                final int _tmpIdSub;
                _tmpIdSub = (int) (_stmt.getLong(_cursorIndexOfIdSub));
                final int _tmpSid;
                _tmpSid = (int) (_stmt.getLong(_cursorIndexOfSid));
                final int _tmpIsDone;
                _tmpIsDone = (int) (_stmt.getLong(_cursorIndexOfIsDone));
                final TopicRecord _item = new TopicRecord(_tmpId,_tmpSubject,_tmpType,_tmpIdSub,_tmpSid,_tmpIsDone);
                _result.add(_item);
              }
              // If no row matches the type and idsub, the list is empty.
              return _result;
          } finally {
              _stmt.close();
          }
      }
      case 2: {
          final SQLiteConnection rawConnection = (SQLiteConnection) db;
          // COALESCE turns the MAX of an empty set into 0, so a query with no matching rows still
          // produces 0.
          final SQLiteStatement _stmt = rawConnection.prepare("SELECT COALESCE(MAX(sid), 0) FROM SubTaskTbl WHERE type = ? AND idsub = ?");
          try {
              _stmt.bindLong(1, typeId);
              _stmt.bindLong(2, subId);
              final Integer _result;
              if (_stmt.step()) {
                final int _tmp;
                _tmp = (int) (_stmt.getLong(0));
                // The int is boxed to Integer because execute returns Object.
                _result = _tmp;
              } else {
                // This branch is a second fallback to 0 in case the statement yields no row at
                // all.
                _result = 0;
              }
              return _result;
          } finally {
              _stmt.close();
          }
      }
      default: {
          final SQLiteConnection rawConnection = (SQLiteConnection) db;
          // This branch deletes from a different table, whose sub-id column is spelled idSub.
          final SQLiteStatement _stmt = rawConnection.prepare("DELETE FROM TaskEydTBL WHERE type = ? AND idSub = ?");
          try {
              _stmt.bindLong(1, typeId);
              _stmt.bindLong(2, subId);
              // Stepping the statement once executes the DELETE, since it returns no rows.
              _stmt.step();
              // The result is whatever CharTransform.changedRowCount reports for this connection
              // after the delete.
              return CharTransform.changedRowCount(rawConnection);
          } finally {
              _stmt.close();
          }
        }
    }
  }
}
