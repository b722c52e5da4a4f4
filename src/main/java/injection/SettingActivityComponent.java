package injection;

/**
 * Marker type. Hilt_SettingActivity casts its generated component to it, then to ActivityComponent.
 */
public interface SettingActivityComponent {
}
