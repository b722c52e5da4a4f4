package app.settings.model;

/**
 * The esha azan's switch (azan status index 5). A distinct
 * type only; it carries the enabled flag of FlagOption unchanged.
 */
public final class EshaFlagOption extends FlagOption {
   public EshaFlagOption(boolean enabled) {
      super(enabled);
   }
}
