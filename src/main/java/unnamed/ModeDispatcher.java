/*
 * Maps an integer index to a calendar label from the owning view's CalendarDateProvider. Mode 0
 * selects formatPrimary and any other mode selects formatSecondary.
 */
package unnamed;

public final class ModeDispatcher implements Mapper {
    public final TodayCalendarView owner;
    public final int mode;

    public ModeDispatcher(TodayCalendarView todayCalendarView, int i) {
        this.mode = i;
        this.owner = todayCalendarView;
    }


    @Override
    public final Object invoke(Object index) {

        int i = this.mode;

        TodayCalendarView this_ = this.owner;

        // The argument must be an Integer: another type throws ClassCastException and null throws
        // NullPointerException on unboxing.
        int index2 = (Integer) index;


        switch (i) {
            case 0:
                TodayCalendarView todayCalendarView = this_;
                int i2 = index2;
                int i3 = TodayCalendarView.DEFAULT_MODE;

                return ((CalendarDateProvider) todayCalendarView.calendarLabels.getValue()).formatPrimary(i2);
            // Every mode other than 0, negative values included, ends up here.
            default:
                TodayCalendarView todayCalendarView2 = this_;
                int i5 = index2;
                int i6 = TodayCalendarView.DEFAULT_MODE;

                return ((CalendarDateProvider) todayCalendarView2.calendarLabels.getValue()).formatSecondary(i5);
        }
    }
}
