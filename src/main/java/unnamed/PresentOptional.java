/*
 * Optional that always holds a value. isPresent is always true, and get and getValue return the
 * same reference.
 */
package unnamed;

public final class PresentOptional extends Choice {
  public final Object value;

  public PresentOptional(Object reference) {
    this.value = reference;
  }

  @Override
  public final boolean isPresent() {
    return true;
  }

  @Override
  public final Object get() {
    return value;
  }

  @Override
  public final Object getValue() {
    return value;
  }

  @Override
  public final boolean equals(Object object) {
    if (object instanceof PresentOptional) {
      PresentOptional other = (PresentOptional) object;
      // Two instances are equal when their values are equal. Both this and hashCode call into the
      // value, so they need it to be non-null.
      return value.equals(other.value);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The fixed offset keeps this hash apart from the hash of the bare value.
    return 1502476572 + value.hashCode();
  }

  @Override
  public final String toString() {
    return "Optional.of(" + value + ")";
  }
}
