package adhanbase;

/**
 * Marker type. Hilt_CompleteSettingPrayTimeFragment casts its generated component to it, then to FragmentComponent.
 */
public interface ComponentProvider {
}
