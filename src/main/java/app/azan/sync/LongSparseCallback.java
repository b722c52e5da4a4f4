package app.azan.sync;

import androidx.collection.LongSparseArray;

import app.function.OneArgFunction;

import com.google.firebase.messaging.u_2;

import kotlin.Unit;

/** Passes a `LongSparseArray` to `u_2.b` (0) or `u_2.a` (other). */
public final class LongSparseCallback implements OneArgFunction {
  public final u_2 listener;

  public final int switchingField;

  public LongSparseCallback(u_2 listener, int switchingField) {
    this.switchingField = switchingField;
    this.listener = listener;
  }

  @Override
  public final Object invoke(Object value) {
    int switchingField = this.switchingField;
    // A value that is not a LongSparseArray fails the cast before the listener is called.
    LongSparseArray array = (LongSparseArray) value;

    // Only 0 selects b; any other value, negative included, selects a.
    switch (switchingField) {
      case 0:
          this.listener.b(array);
        return Unit.INSTANCE;
      default:
          this.listener.a(array);
        return Unit.INSTANCE;
    }
  }
}
