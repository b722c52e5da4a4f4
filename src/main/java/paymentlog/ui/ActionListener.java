package paymentlog.ui;

/**
 * Marker type. PaymentLogFragmentBase casts its generated component to it, then to FragmentComponent.
 */
public interface ActionListener {
}
