/*
 * Holds one BillPaymentFragment reference, fixed at construction.
 */
package unnamed;

public class Delegate {

    public final BillPaymentFragment delegate;

    public Delegate(BillPaymentFragment billPaymentFragment) {
        this.delegate = billPaymentFragment;
    }
}
