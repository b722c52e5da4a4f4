package app.soundselect;

/**
 * Marker type. Hilt_SelectSoundFragment casts its generated component to it, then to FragmentComponent.
 */
public interface SelectSoundComponent {
}
