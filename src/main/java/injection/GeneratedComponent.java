package injection;

/**
 * Marker type. Hilt_CheckPermissionsActivity and Hilt_SearchActivity casts its generated component to it, then to ActivityComponent.
 */
public interface GeneratedComponent {
}
