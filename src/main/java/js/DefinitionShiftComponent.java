package js;

/**
 * Marker type. Hilt_DefinitionShiftActivity casts its generated component to it, then to ActivityComponent.
 */
public interface DefinitionShiftComponent {
}
