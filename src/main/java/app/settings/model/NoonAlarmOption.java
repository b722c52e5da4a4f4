package app.settings.model;

/**
 * The noon alarm's switch (alarm status index 2). A distinct type only; it carries the enabled
 * flag of BooleanOption unchanged.
 */
public final class NoonAlarmOption extends BooleanOption {
   public NoonAlarmOption(boolean enabled) {
      super(enabled);
   }
}
