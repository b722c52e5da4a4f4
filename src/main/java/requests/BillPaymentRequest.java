package requests;

/**
 * A bill payment request: the bill id, its payment id and the payer's cellphone, as the bill
 * screen's view model sends them to the payment web service (billId, paymentId, cellphone).
 */
public final class BillPaymentRequest {
    public final String billId;
    public final String paymentId;
    public final String cellphone;

    public BillPaymentRequest(String billId, String paymentId, String cellphone) {
        this.billId = billId;
        this.paymentId = paymentId;
        this.cellphone = cellphone;
    }
}
