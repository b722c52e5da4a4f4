package unauthorizedprofile;

/**
 * Marker type. Hilt_UnauthorizedProfileActivity casts its generated component to it, then to
 * ActivityComponent.
 */
public interface UnauthorizedProfileActivity_GeneratedInjector {
}
