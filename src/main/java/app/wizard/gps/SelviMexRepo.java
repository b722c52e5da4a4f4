package app.wizard.gps;

/**
 * Marker type. HiltFragment casts its generated component to it, then to FragmentComponent.
 */
public interface SelviMexRepo {
}
