package app.card.link;

/**
 * Marker type. HiltPaymentServiceFragment casts its generated component to it, then to FragmentComponent.
 */
public interface GeneratedComponent {
}
