/*
 * Writes one contact inside a transaction on the database in the owner's rule field. Mode 0 passes
 * it to the insert adapter in eventStartTime and returns the new id. Any other mode passes it to
 * the adapter in eventEndTime and returns Unit.
 */
package app.azan.sync;

import androidx.room.RoomDatabase;

import app.database3.MultiEntityDeleteOrUpdateAdapter;
import app.database3.MultiEntityInsertAdapter;
import app.entity.EventContactEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

/** Inserts (0) or deletes/updates (other) a contact inside a transaction. */
public final class DaoTransactionTask implements Callable {
  public final EventContactEntity contact;

  public final int switchingField;

  public final RecurrenceExpander owner;

  public DaoTransactionTask(RecurrenceExpander owner, EventContactEntity contact,
      int switchingField) {
    this.switchingField = switchingField;
    this.owner = owner;
    this.contact = contact;
  }

  @Override
  public final Object call() {
    switch (this.switchingField) {
      case 0:
        RoomDatabase database = (RoomDatabase) this.owner.rule;
        database.beginTransaction();
        try {
          Long id = ((MultiEntityInsertAdapter) this.owner.eventStartTime).insertAndReturnId(contact);
          // Reached only if the insert did not throw; otherwise endTransaction in the finally
          // block ends the transaction without it being marked successful.
          database.setTransactionSuccessful();
          return id;
        } finally {
          database.endTransaction();
        }
      default:
        RoomDatabase deleteDb = (RoomDatabase) this.owner.rule;
        deleteDb.beginTransaction();
        try {
          ((MultiEntityDeleteOrUpdateAdapter) this.owner.eventEndTime).handle(contact);
          deleteDb.setTransactionSuccessful();
        } finally {
          deleteDb.endTransaction();
        }
        // Returned only after endTransaction has run, so the change is committed before the caller
        // sees Unit.
        return Unit.INSTANCE;
    }
  }
}
