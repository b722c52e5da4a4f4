/*
 * Runs one of two jobs chosen by kind: kind 0 copies calendar event rows into calEventTBL and
 * checks that table's row count afterwards against expectedRows; any other kind forwards payload
 * and expectedRows as event 26 to the collector reached through target. What target and payload
 * must be depends on kind.
 */
package unnamed;

import androidx.room.util.DBUtil;

public final class CalendarCopyTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    /**
     * Kind 0 treats this as the row count calEventTBL must hold after the copy.
     */
    public final long expectedRows;

    public CalendarCopyTask(Object arg, Object payload2, long rows, int kind) {
        this.kind = kind;
        this.target = arg;
        this.payload = payload2;
        this.expectedRows = rows;
    }

    @Override
    public final void run() {

        int i = this.kind;
        long expected = this.expectedRows;
        Object payload = this.payload;
        Object target = this.target;
        switch (i) {
            case 0:
                CountQueryHelper calDB = (CountQueryHelper) target;
                h39 hDB = (h39) payload;
                DBUtil.performBlocking(calDB.database.getHolder().db, false, true, new QueryDispatcher(7));
                // The source is qualified with the schema name hDB, so rows are read from that
                // attached database's calEventTBL.
                hDB.v("INSERT INTO calEventTBL (event,holiday,calendarType,month,day,weekIndex,foreignIpStatus,eventIcon,start_year) SELECT event,holiday,calendarType,month,day,weekIndex,foreignIpStatus,eventIcon,start_year FROM hDB.calEventTBL");
                long copyCount = CountQueryHelper.queryCount(hDB, "SELECT COUNT(*) FROM calEventTBL");
                // For example, expecting 120 rows but counting 118 throws an IllegalStateException
                // whose message carries both numbers.
                if (copyCount != expected) {
                    throw new IllegalStateException(ViewUtils2.joinWithNumber("Official calendar copy was incomplete: expected ",
                            " rows but copied ", expected)
                            .append(copyCount)
                            .toString());
                }
                return;
            default:
                d4a listener = ((c4a) target).b;
                int level = z0a.a_4;
                hn2 player = ((hn2.b) listener).this$0;
                ResultListener2 collector = (ResultListener2) player.q;
                StatsKey eventTime = collector.createEventTime();
                collector.sendEvent(eventTime, 26, new g61(eventTime, payload, expected));
                if (player.O == payload) {
                    player.l.f(26, new pu1(17));
                }
        }
    }
}
