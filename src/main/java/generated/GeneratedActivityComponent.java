package generated;

/**
 * Marker type. Hilt_TestActivity casts its generated component to it, then to ActivityComponent.
 */
public interface GeneratedActivityComponent {
}
