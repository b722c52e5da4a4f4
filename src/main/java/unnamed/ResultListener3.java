package unnamed;

/**
 * A callback that receives one payment transaction result.
 */
public interface ResultListener3 {
    void onResult(PaymentTransaction paymentTransaction);
}
