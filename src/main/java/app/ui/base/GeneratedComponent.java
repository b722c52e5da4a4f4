package app.ui.base;

/**
 * Marker type. HiltBaseFragment casts its generated component to it, then to FragmentComponent.
 */
public interface GeneratedComponent {
}
