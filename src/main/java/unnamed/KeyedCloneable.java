/*
 * Base for cloneable objects whose equality and hash depend only on key. Every instance sets key
 * to the same EmptyCallbacks.CALLBACK, so subclass fields play no part unless a subclass overrides
 * these methods.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class KeyedCloneable implements Cloneable {
  public final EmptyCallbacks.EmptyCallback key = EmptyCallbacks.CALLBACK;

  @Override
  public final KeyedCloneable clone() {
    KeyedCloneable newInstance;
    try {
      // Shallow field copy through Object.clone; if that throws, the error is logged and null is
      // returned.
      newInstance = (KeyedCloneable) super.clone();
    } catch (CloneNotSupportedException cloneNotSupportedException) {
      Logger7.logError(cloneNotSupportedException);
      newInstance = null;
    }
    return newInstance;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof KeyedCloneable) {
      return Intrinsics.areEqual(this.key, ((KeyedCloneable) obj).key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    EmptyCallbacks.EmptyCallback callback = this.key;
    if (callback != null) {
      return callback.hashCode();
    }
    return 0;
  }
}
