package app.settings.model;

/**
 * A distinct type only; it carries the enabled flag of BooleanOption unchanged.
 */
public final class BooleanOptionG extends BooleanOption {
   public BooleanOptionG(boolean enabled) {
      super(enabled);
   }
}
