/*
 * Stand-in for AmountException of the Sadad payment module (ir.draritra.paymentmodule), an outside gateway SDK
 * that no registry serves: the checked exception that SadadPay's setup methods declare.
 */
package ir.draritra.paymentmodule.Exceptions;

public class AmountException extends Exception {
    public AmountException(String message) {
        super(message);
    }
}
