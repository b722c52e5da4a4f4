package chargemodel;

/**
 * What the charge screen's payment summary shows: the pay button's text, the tax row (amount,
 * percent, visibility) and the round-charity row (amount, visibility).
 */
public final class PaymentData {
    public final String taxAmount;
    public final int taxVisibility;
    public final int taxPercent;
    public final CharSequence buttonText;
    public final String charityAmount;
    public final int charityVisibility;

    public PaymentData(String taxAmount, int taxVisibility, int taxPercent, CharSequence buttonText,
                       String charityAmount, int charityVisibility) {
        this.taxAmount = taxAmount;
        this.taxVisibility = taxVisibility;
        this.taxPercent = taxPercent;
        this.buttonText = buttonText;
        this.charityAmount = charityAmount;
        this.charityVisibility = charityVisibility;
    }
}
