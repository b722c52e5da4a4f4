package app.settings.model;

/**
 * The asr azan's switch (azan status index 2). A distinct
 * type only; it carries the enabled flag of FlagOption unchanged.
 */
public final class AsrFlagOption extends FlagOption {
   public AsrFlagOption(boolean enabled) {
      super(enabled);
   }
}
