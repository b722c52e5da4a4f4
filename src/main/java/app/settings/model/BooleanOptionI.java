package app.settings.model;

/**
 * A distinct type only; it carries the enabled flag of BooleanOption unchanged.
 */
public final class BooleanOptionI extends BooleanOption {
   public BooleanOptionI(boolean enabled) {
      super(enabled);
   }
}
