package app.settings.model;

/**
 * The midnight alarm's switch (alarm status index 7). A distinct type only; it carries the enabled
 * flag of BooleanOption unchanged.
 */
public final class MidnightAlarmOption extends BooleanOption {
   public MidnightAlarmOption(boolean enabled) {
      super(enabled);
   }
}
