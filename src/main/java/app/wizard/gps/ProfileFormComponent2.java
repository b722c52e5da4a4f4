package app.wizard.gps;

/**
 * Marker type. HiltBottomSheet casts its generated component to it; nothing is injected through it.
 */
public interface ProfileFormComponent2 {
}
