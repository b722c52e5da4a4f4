/*
 * Lets a fe3 be used where an sb6 is expected, handing every value given to d straight to the
 * wrapped function.
 */
package unnamed;

/**
 * Forwards observed values to a function and compares equal by that function.
 */
public final class ObserverAdapter implements sb6, df3 {

  public final fe3 function;

  public ObserverAdapter(fe3 function2) {
    // Throws NullPointerException for a null function.
    function2.getClass();
    function = function2;
  }

  @Override
  public final fe3 a() {
    return function;
  }

  @Override
  public final void d(Object obj) {
    function.d(obj);
  }

  @Override
  public final boolean equals(Object obj) {
    // Any object that is both sb6 and df3 is equal when its a() returns an equal function, so two
    // adapters around one function match; hashCode agrees with this.
    if (!(obj instanceof sb6)||!(obj instanceof df3)) {
      return false;
    }
    return function.equals(((df3)obj).a());
  }

  @Override
  public final int hashCode() {
    return function.hashCode();
  }
}
