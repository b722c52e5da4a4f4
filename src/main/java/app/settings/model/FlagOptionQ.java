package app.settings.model;

/**
 * A distinct type only; it carries the enabled flag of FlagOption unchanged.
 */
public final class FlagOptionQ extends FlagOption {
   public FlagOptionQ(boolean enabled) {
      super(enabled);
   }
}
