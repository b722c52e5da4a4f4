package app.settings.model;

/**
 * The base of the five azan flag types (asr N, esha O, maghreb P, sobh Q, zohr R: the azan status
 * indexes 2, 5, 4, 0 and 1 that AzanStatusUpdater writes). enabled is fixed at construction and never changes.
 */
public abstract sealed class FlagOption permits FlagOptionN, FlagOptionO, FlagOptionP, FlagOptionQ, FlagOptionR {
   public final boolean enabled;

   public FlagOption(boolean enabled) {
      this.enabled = enabled;
   }
}
