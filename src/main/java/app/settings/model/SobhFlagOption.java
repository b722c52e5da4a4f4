package app.settings.model;

/**
 * The sobh azan's switch (azan status index 0). A distinct
 * type only; it carries the enabled flag of FlagOption unchanged.
 */
public final class SobhFlagOption extends FlagOption {
   public SobhFlagOption(boolean enabled) {
      super(enabled);
   }
}
