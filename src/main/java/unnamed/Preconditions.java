/*
 * Static checks that fail through other classes' helpers. checkElementIndex accepts 0 to size-1,
 * so index 3 with size 3 throws IndexOutOfBoundsException; checkNotNull fails through StateChecks,
 * like checkState.
 */
package unnamed;

public final class Preconditions {
  private Preconditions() {
  }

  public static void checkElementIndex(int index, int size) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException();
    }
  }

  public static void checkArgument(boolean expression) {
    if (!expression) {
      ArgumentChecks.fail();
    }
  }

  public static void checkState(boolean expression) {
    if (!expression) {
      StateChecks.fail();
    }
  }

  public static void checkNotNull(Object reference) {
    if (reference == null) {
      StateChecks.fail();
    }
  }

  public static void checkMessage(String message, boolean expression) {
    if (!expression) {
      Checks.failWithMessage(message);
    }
  }
}
