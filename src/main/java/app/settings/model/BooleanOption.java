/*
 * Abstract base whose subclasses carry one immutable enabled flag, set at construction.
 */
package app.settings.model;

public abstract class BooleanOption {
   public final boolean enabled;

   public BooleanOption(boolean enabled) {
      this.enabled = enabled;
   }
}
