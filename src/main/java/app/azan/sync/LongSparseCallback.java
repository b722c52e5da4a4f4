package app.azan.sync;

import androidx.collection.LongSparseArray;

import app.function.OneArgFunction;

import unnamed.EventDaoImpl;

import kotlin.Unit;

/** Passes a `LongSparseArray` to the event DAO's remind loader (0) or its participant loader (other). */
public final class LongSparseCallback implements OneArgFunction {
  public final EventDaoImpl listener;

  public final int switchingField;

  public LongSparseCallback(EventDaoImpl listener, int switchingField) {
    this.switchingField = switchingField;
    this.listener = listener;
  }

  @Override
  public final Object invoke(Object value) {
    int switchingField = this.switchingField;
    // A value that is not a LongSparseArray fails the cast before the listener is called.
    LongSparseArray array = (LongSparseArray) value;

    // Only 0 selects the remind loader; any other value, negative included, selects the participant loader.
    switch (switchingField) {
      case 0:
          this.listener.__fetchRelationshipremindAsRemindEntity(array);
        return Unit.INSTANCE;
      default:
          this.listener.__fetchRelationshipparticipantAsParticipantWithContact(array);
        return Unit.INSTANCE;
    }
  }
}
