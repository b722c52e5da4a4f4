package app.donation;

/**
 * Marker type. Hilt_DonateActivity casts its generated component to it, then to ActivityComponent.
 */
public interface DonationActivityComponent {
}
