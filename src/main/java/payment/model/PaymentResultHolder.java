/*
 * Mutable holder of a status, token, message and untyped payload, all starting as 0 or null.
 */
package payment.model;

public final class PaymentResultHolder {

    public int status;
    public String token;
    public String message;
    public Object payload;

}
