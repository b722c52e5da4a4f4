package app.settings.model;

/**
 * A distinct type only; it carries the enabled flag of FlagOption unchanged.
 */
public final class FlagOptionN extends FlagOption {
   public FlagOptionN(boolean enabled) {
      super(enabled);
   }
}
