package app.settings.model;

/**
 * A distinct type only; it carries the enabled flag of FlagOption unchanged.
 */
public final class FlagOptionR extends FlagOption {
   public FlagOptionR(boolean enabled) {
      super(enabled);
   }
}
