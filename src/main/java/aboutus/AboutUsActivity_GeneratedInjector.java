package aboutus;

/**
 * Marker type. Hilt_AboutUsActivity casts its generated component to it, then to ActivityComponent.
 */
public interface AboutUsActivity_GeneratedInjector {
}
