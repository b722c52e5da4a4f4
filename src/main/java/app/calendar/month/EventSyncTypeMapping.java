/*
 * Builds a table from EventSyncType ordinal to case number: ADDED 1, UPDATED 2, DELETED 3. Any
 * constant not assigned here keeps the array's default of 0, which matches no case.
 */
package app.calendar.month;

public abstract class EventSyncTypeMapping {
    public static final int[] $SwitchMap$app$calendar$event$EventSyncType;

    static {
        int[] values = new int[app.calendar.event.EventSyncType.values().length];
        // Each assignment has its own try, so a missing constant throws NoSuchFieldError and
        // leaves only its own slot at 0.
        try {
            values[app.calendar.event.EventSyncType.ADDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[app.calendar.event.EventSyncType.UPDATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[app.calendar.event.EventSyncType.DELETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$calendar$event$EventSyncType = values;
    }
}
