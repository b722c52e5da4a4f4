package app.settings.model;

/**
 * The maghreb azan's switch (azan status index 4). A distinct
 * type only; it carries the enabled flag of FlagOption unchanged.
 */
public final class MaghrebFlagOption extends FlagOption {
   public MaghrebFlagOption(boolean enabled) {
      super(enabled);
   }
}
