package app.settings.model;

/**
 * A distinct type only; it carries the enabled flag of BooleanOption unchanged.
 */
public final class BooleanOptionF extends BooleanOption {
   public BooleanOptionF(boolean enabled) {
      super(enabled);
   }
}
