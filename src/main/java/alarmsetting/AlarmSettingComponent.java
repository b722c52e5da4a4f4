package alarmsetting;

/**
 * Marker type. Hilt_PrayAlarmTimeQuickSettingsFragment casts its generated component to it, then to FragmentComponent.
 */
public interface AlarmSettingComponent {
}
