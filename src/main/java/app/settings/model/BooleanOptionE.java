package app.settings.model;

/**
 * A distinct type only; it carries the enabled flag of BooleanOption unchanged.
 */
public final class BooleanOptionE extends BooleanOption {
   public BooleanOptionE(boolean enabled) {
      super(enabled);
   }
}
