package app.settings.model;

/**
 * The afternoon alarm's switch (alarm status index 3). A distinct type only; it carries the enabled
 * flag of BooleanOption unchanged.
 */
public final class AfternoonAlarmOption extends BooleanOption {
   public AfternoonAlarmOption(boolean enabled) {
      super(enabled);
   }
}
