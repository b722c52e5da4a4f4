package app.coroutine;

/** Holds a value that is only present for a success result. */
public abstract class ResultHolder {
  /**
   * Null for every non-success result, and for a success holding null.
   */
  public final Object value() {
    return this instanceof SuccessResult ? ((SuccessResult) this).getData() : null;
  }
}
