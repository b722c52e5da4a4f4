package injection;

/**
 * Marker type. Hilt_BrideNoActivity casts its generated component to it, then to ActivityComponent.
 */
public interface ComponentProvider {
}
