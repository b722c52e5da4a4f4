package app.settings.model;

/**
 * The sunset alarm's switch (alarm status index 4). A distinct type only; it carries the enabled
 * flag of BooleanOption unchanged.
 */
public final class SunsetAlarmOption extends BooleanOption {
   public SunsetAlarmOption(boolean enabled) {
      super(enabled);
   }
}
