package unnamed;

public class BillPaymentInfo {
    @lf8(value="date")
    private String date;
    @lf8(value="amount")
    private String amount;
    @lf8(value="companyName")
    private String companyName;
    @lf8(value="address")
    private String address;
    @lf8(value="billId")
    private String billId;
    @lf8(value="billParameter")
    private String billParameter;
    @lf8(value="phase")
    private String phase;
    @lf8(value="serialNumber")
    private String serialNumber;
    @lf8(value="url")
    private String url;
    @lf8(value="tariffType")
    private String tariffType;
    @lf8(value="customerType")
    private String customerType;
    @lf8(value="customerName")
    private String customerName;
    @lf8(value="amper")
    private String amper;
    @lf8(value="paymentId")
    private String paymentId;

    public final String getPaymentId() {
        return this.paymentId;
    }

    public final String getUrl() {
        return this.url;
    }
}
