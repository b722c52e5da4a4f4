/*
 * Gathers adhan log entries marked NOT_PLAY into a list, either by reusing an entry the caller
 * passes in or by creating one from a notice.
 */
package unnamed;

import java.util.ArrayList;
import java.util.TimeZone;

public class PrayerEntryCollector {
    /**
     * Not assigned in this class, so it must be set before addEntry is called or the add throws.
     */
    public ArrayList entries;

    public final void addEntry(AzanNotice azanNotice, SelviMexEntry selviMexEntry) {
        if (selviMexEntry != null) {
            // An existing entry keeps its type and timestamp and only has its status overwritten.
            selviMexEntry.setStatus(AlarmState.NOT_PLAY.state);
        } else {
            SelviMexEntry selviMexEntry2 = new SelviMexEntry();
            selviMexEntry2.setStatus(AlarmState.NOT_PLAY.state);
            selviMexEntry2.setPrayerType(azanNotice.azanInfo.type);
            selviMexEntry2.initialize();
            AbstractDate.GregorianDate dateBuilder = azanNotice.listener;
            TimeZone timeZone = TimeZone.getDefault();
            // Time fields are zeroed and the result is converted in the default time zone, so the
            // new entry is stamped at that day's midnight.
            selviMexEntry2.setTimestamp(AbstractDate.copy(dateBuilder, 0, 0, 0, timeZone, null, 23).toMidnightMillis());
            selviMexEntry = selviMexEntry2;
        }
        this.entries.add(selviMexEntry);
    }
}
