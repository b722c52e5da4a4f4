package app.settings.model;

/**
 * A distinct type only; it carries the enabled flag of FlagOption unchanged.
 */
public final class FlagOptionO extends FlagOption {
   public FlagOptionO(boolean enabled) {
      super(enabled);
   }
}
