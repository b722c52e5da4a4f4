package unnamed;

/**
 * One row of the overdue-installments list: the plan's kind and recipient, the installment number,
 * its amount, how many days from today it was due (0 today, negative when late) and the ids of the
 * installment and its plan, which a tap opens PayObledexActivity with.
 */
public class MoavaghatItem {
    public final String title;
    public final String subtitle;
    public final int installmentNumber;
    public final int amount;
    public final int dayOffset;
    public final int subObledexId;
    public final int obledexId;

    public MoavaghatItem(String title, String subtitle, int installmentNumber, int amount, int dayOffset,
                         int subObledexId, int obledexId) {
        this.title = title;
        this.subtitle = subtitle;
        this.installmentNumber = installmentNumber;
        this.amount = amount;
        this.dayOffset = dayOffset;
        this.subObledexId = subObledexId;
        this.obledexId = obledexId;
    }
}
