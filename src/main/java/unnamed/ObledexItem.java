package unnamed;

/**
 * One row of the Obledex table: an installment plan (its kind, recipient, account, prices, count,
 * repeat kind and start date). remindId is the id of the reminder linked to the plan, -1 while none
 * is linked (AghsatAdapter links one by title).
 */
public class ObledexItem {
    public int id;
    public String kind;
    public String recipient;
    public int alarm;
    public String accountNumber;
    public int latePrice;
    public int price;
    public int countObledex;
    public int kindRepeat;
    public int startYear;
    public int startMonth;
    public int startDay;
    public long remindId = -1;

    public ObledexItem(int id, String kind, String recipient, int alarm, String accountNumber, int latePrice,
                       int price, int countObledex, int kindRepeat, int startYear, int startMonth, int startDay) {
        this.id = id;
        this.kind = kind;
        this.recipient = recipient;
        this.alarm = alarm;
        this.accountNumber = accountNumber;
        this.latePrice = latePrice;
        this.price = price;
        this.countObledex = countObledex;
        this.kindRepeat = kindRepeat;
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
    }
}
