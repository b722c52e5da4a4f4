package app.settings.model;

/**
 * The maghreb alarm's switch (alarm status index 5). A distinct type only; it carries the enabled
 * flag of BooleanOption unchanged.
 */
public final class MaghrebAlarmOption extends BooleanOption {
   public MaghrebAlarmOption(boolean enabled) {
      super(enabled);
   }
}
