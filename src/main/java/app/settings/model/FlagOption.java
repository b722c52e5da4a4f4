/*
 * Sealed base that only the five listed subclasses may extend, each inheriting one immutable
 * enabled flag.
 */
package app.settings.model;

public abstract sealed class FlagOption permits SobhFlagOption, ZohrFlagOption, AsrFlagOption, MaghrebFlagOption, EshaFlagOption {
   public final boolean enabled;

   public FlagOption(boolean enabled) {
      this.enabled = enabled;
   }
}
