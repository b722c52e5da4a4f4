package request;

/**
 * A phone charge purchase as the charge screen's view model sends it to the payment web service:
 * the cellphone to charge, the amount, the operator, the top-up type, and the round-up charity
 * choice (whether it is on, the charity's id and the amount rounded to).
 */
public final class ChargeRequest {
    public String cellphone;
    public int amount;
    public String operator;
    public String chargeType;
    public boolean roundedCharity;
    public String charityId;
    public int charityRoundTo;
}
