/*
 * Small notice value that pairs a NoticeType with a date listener. Only the INFO constructor sets
 * azanInfo; the DATE and explicit-type constructors leave it null.
 */
package unnamed;

public class AzanNotice {
    public final NoticeType type;
    public final CalendarHeader.GregorianDate listener;
    public AzanScheduleKey azanInfo;

    public AzanNotice(AzanScheduleKey azanInfo, CalendarHeader.GregorianDate listener) {
        this.azanInfo = azanInfo;
        this.type = NoticeType.INFO;
        this.listener = listener;
    }

    public AzanNotice(CalendarHeader.GregorianDate listener) {
        this.listener = listener;
        this.type = NoticeType.DATE;
    }

    public AzanNotice(NoticeType type, CalendarHeader.GregorianDate listener) {
        this.type = type;
        this.listener = listener;
    }

    public enum NoticeType {
        DATE(0),
        INFO(1),
        NO_ACTIVE_AZAN(2);

        /**
         * Fixed numeric index, 0 to 2 in declaration order.
         */
        public final int index;

        NoticeType(int index) {
            this.index = index;
        }

    }
}
