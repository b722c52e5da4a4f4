package app.settings.model;

/**
 * The sunrise alarm's switch (alarm status index 1). A distinct type only; it carries the enabled
 * flag of BooleanOption unchanged.
 */
public final class SunriseAlarmOption extends BooleanOption {
   public SunriseAlarmOption(boolean enabled) {
      super(enabled);
   }
}
