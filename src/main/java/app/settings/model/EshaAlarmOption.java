package app.settings.model;

/**
 * The esha alarm's switch (alarm status index 6). A distinct type only; it carries the enabled
 * flag of BooleanOption unchanged.
 */
public final class EshaAlarmOption extends BooleanOption {
   public EshaAlarmOption(boolean enabled) {
      super(enabled);
   }
}
