package app.settings.model;

/**
 * A distinct type only; it carries the enabled flag of BooleanOption unchanged.
 */
public final class BooleanOptionD extends BooleanOption {
   public BooleanOptionD(boolean enabled) {
      super(enabled);
   }
}
