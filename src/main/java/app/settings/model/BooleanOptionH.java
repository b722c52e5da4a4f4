package app.settings.model;

/**
 * A distinct type only; it carries the enabled flag of BooleanOption unchanged.
 */
public final class BooleanOptionH extends BooleanOption {
   public BooleanOptionH(boolean enabled) {
      super(enabled);
   }
}
