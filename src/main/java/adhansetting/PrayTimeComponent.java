package adhansetting;

/**
 * Marker type. Hilt_PrayTimeQuickSettingsFragment casts its generated component to it, then to FragmentComponent.
 */
public interface PrayTimeComponent {
}
