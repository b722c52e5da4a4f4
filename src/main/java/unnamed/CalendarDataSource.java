/*
 * Builds a list source from a record's calendar JSON: it parses the items only when the text is
 * non-empty, then starts with the whole list as the filtered view.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public final class CalendarDataSource extends ServiceRequest {

    public CalendarDataSource(@NonNull Context context, @NonNull DataRecord dataRecord) {
        // mask 2 selects the default value of the second parameter
        super(context, null, 2, null);
        String jsonCalendar = dataRecord.calendarJson;
        if (jsonCalendar.length() > 0) {
            new CalendarItemsParser();
            itemsList = CalendarItemsParser.parse(jsonCalendar);
        }
        filtered = itemsList;
    }
}
