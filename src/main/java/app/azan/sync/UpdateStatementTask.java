/*
 * Executes one pooled update statement with three bound parameters inside a transaction and
 * returns Unit. The constructor used fixes the mode. The AzanManager constructor gives 1, with the
 * statement taken from the owner's config and the database from its context. The
 * RecurrenceExpander constructor gives 0, using the owner's queryStatement and rule. The statement
 * is released back to its holder on every path.
 */
package app.azan.sync;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.azan.AzanManager;
import app.database3.QueryStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/** Binds and runs a shared update statement inside a transaction. */
public final class UpdateStatementTask implements Callable {
  public final int switchingField;

  public final Object owner;

  public final String pattern;

  /**
   * A Long in mode 0 and a String in mode 1; the casts in call depend on which constructor set it.
   */
  public final Object boundValue;

  public final long period;

  public UpdateStatementTask(AzanManager owner2, String pattern, long period, String boundValue) {
    this.switchingField = 1;
    this.owner = owner2;
    this.pattern = pattern;
    this.period = period;
    this.boundValue = boundValue;
  }

  public UpdateStatementTask(RecurrenceExpander owner3, String pattern, Long pos, long period) {
    this.switchingField = 0;
    this.owner = owner3;
    this.pattern = pattern;
    this.boundValue = pos;
    this.period = period;
  }

  @Override
  public final Object call() {
    switch (this.switchingField) {
      case 0:
        RecurrenceExpander owner3 = (RecurrenceExpander) this.owner;
        // Acquired before binding; parameter slots are 1-based.
        SupportSQLiteStatement statement = ((QueryStatement) owner3.queryStatement).acquire();
        String pattern = this.pattern;
        // A null pattern binds SQL NULL instead of failing.
        if (pattern == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, pattern);
        }
        Long value = (Long) this.boundValue;
        if (value == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value);
        }
        // Period is primitive, so slot 3 is never null in this mode.
        statement.bindLong(3, this.period);
        // The inner finally ends the transaction before the outer one releases the statement, so
        // the statement is held until the transaction is closed.
        try {
          RoomDatabase database = (RoomDatabase) owner3.rule;
          database.beginTransaction();
          try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
          } finally {
            database.endTransaction();
          }
        } finally {
            ((QueryStatement) owner3.queryStatement).release(statement);
        }
        return Unit.INSTANCE;
      default:
        AzanManager owner2 = (AzanManager) this.owner;
        SupportSQLiteStatement statement2 = ((QueryStatement) owner2.config).acquire();
        String pattern2 = this.pattern;
        if (pattern2 == null) {
          statement2.bindNull(1);
        } else {
          statement2.bindString(1, pattern2);
        }
        // Here period takes slot 2 and the String takes slot 3, the reverse of mode 0's order.
        statement2.bindLong(2, this.period);
        String boundValue = (String) this.boundValue;
        if (boundValue == null) {
          statement2.bindNull(3);
        } else {
          statement2.bindString(3, boundValue);
        }
        try {
          RoomDatabase database = (RoomDatabase) owner2.context;
          database.beginTransaction();
          try {
            statement2.executeUpdateDelete();
            database.setTransactionSuccessful();
          } finally {
            database.endTransaction();
          }
        } finally {
            ((QueryStatement) owner2.config).release(statement2);
        }
        return Unit.INSTANCE;
    }
  }
}
