package app.settings.model;

/**
 * A distinct type only; it carries the enabled flag of FlagOption unchanged.
 */
public final class FlagOptionP extends FlagOption {
   public FlagOptionP(boolean enabled) {
      super(enabled);
   }
}
