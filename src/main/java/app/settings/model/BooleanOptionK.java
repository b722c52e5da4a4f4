package app.settings.model;

/**
 * A distinct type only; it carries the enabled flag of BooleanOption unchanged.
 */
public final class BooleanOptionK extends BooleanOption {
   public BooleanOptionK(boolean enabled) {
      super(enabled);
   }
}
