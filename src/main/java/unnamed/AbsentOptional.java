/*
 * Shared empty optional. Only INSTANCE exists, because the constructor is private.
 */
package unnamed;

public final class AbsentOptional extends OptionalBase {
  public static final AbsentOptional INSTANCE = new AbsentOptional();

  private AbsentOptional() {}
}
