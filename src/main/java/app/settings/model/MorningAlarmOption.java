package app.settings.model;

/**
 * The morning alarm's switch (alarm status index 0). A distinct type only; it carries the enabled
 * flag of BooleanOption unchanged.
 */
public final class MorningAlarmOption extends BooleanOption {
   public MorningAlarmOption(boolean enabled) {
      super(enabled);
   }
}
