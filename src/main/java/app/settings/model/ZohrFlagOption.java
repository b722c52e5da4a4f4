package app.settings.model;

/**
 * The zohr azan's switch (azan status index 1). A distinct
 * type only; it carries the enabled flag of FlagOption unchanged.
 */
public final class ZohrFlagOption extends FlagOption {
   public ZohrFlagOption(boolean enabled) {
      super(enabled);
   }
}
