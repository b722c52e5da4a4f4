package injector;

/**
 * Marker type. Hilt_AuthActivity casts its generated component to it, then to ActivityComponentImpl.
 */
public interface AuthActivityInjector {
}
