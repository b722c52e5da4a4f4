package support.ui.tabs;

/**
 * Marker type. ComponentFragment casts its generated component to it, then to FragmentComponent.
 */
public interface MainSupportFragmentInjector {
}
