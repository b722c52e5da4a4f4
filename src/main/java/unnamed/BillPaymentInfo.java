/*
 * Gson model of a bill payment record. Gson fills each private field by reflection from the JSON
 * key named in its SerializedName annotation, and a key missing from the JSON leaves its field
 * null. Callers can read only the payment id and the URL, through final getters; the other fields
 * have no accessor in this class.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BillPaymentInfo {
    @SerializedName(value="date")
    private String date;
    @SerializedName(value="amount")
    private String amount;
    @SerializedName(value="companyName")
    private String companyName;
    @SerializedName(value="address")
    private String address;
    @SerializedName(value="billId")
    private String billId;
    @SerializedName(value="billParameter")
    private String billParameter;
    @SerializedName(value="phase")
    private String phase;
    @SerializedName(value="serialNumber")
    private String serialNumber;
    @SerializedName(value="url")
    private String url;
    @SerializedName(value="tariffType")
    private String tariffType;
    @SerializedName(value="customerType")
    private String customerType;
    @SerializedName(value="customerName")
    private String customerName;
    @SerializedName(value="amper")
    private String amper;
    @SerializedName(value="paymentId")
    private String paymentId;

    public final String getPaymentId() {
        return this.paymentId;
    }

    public final String getUrl() {
        return this.url;
    }
}
