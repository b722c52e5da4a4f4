package lorsano;

/**
 * Marker type. Hilt_LorsaNoActivity casts its generated component to it, then to ActivityComponent.
 */
public interface LorsaNoActivityInjector {
}
