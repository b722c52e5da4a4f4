package app.privacy.callback;

/**
 * Marker type. Hilt_ManagePrivacyFragment casts its generated component to it, then to FragmentComponent.
 */
public interface ManagePrivacyComponent {
}
