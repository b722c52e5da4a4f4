package app.settings.model;

/**
 * A distinct type only; it carries the enabled flag of BooleanOption unchanged.
 */
public final class BooleanOptionJ extends BooleanOption {
   public BooleanOptionJ(boolean enabled) {
      super(enabled);
   }
}
