package injection;

/**
 * Marker type. Hilt_LastModifyActivity casts its generated component to it, then to ActivityComponent.
 */
public interface LastModifyActivityInjector {
}
