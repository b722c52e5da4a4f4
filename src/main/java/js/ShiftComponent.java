package js;

/**
 * Marker type. Hilt_ShiftActivity casts its generated component to it, then to ActivityComponent.
 */
public interface ShiftComponent {
}
