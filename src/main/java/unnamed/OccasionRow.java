package unnamed;

/**
 * One calEventTBL row as the occasion queries (CalendarEventDao, CalendarDbQuery) read it: the
 * event text stays the stored blob, which EvnotroOccasionProvider decodes; holidayFlag is the
 * holiday column and startYear the start_year column (null when unset).
 */
public final class OccasionRow {
    public final int id;
    public final Integer calType;
    public final Integer month;
    public final Integer day;
    public final byte[] text;
    public final int weekIndex;
    public final int holidayFlag;
    public final int foreignIpStatus;
    public final String eventIcon;
    public final Integer startYear;

    public OccasionRow(int id, Integer calType, Integer month, Integer day, byte[] text, int weekIndex, int holidayFlag, int foreignIpStatus, String eventIcon, Integer startYear) {
        this.id = id;
        this.calType = calType;
        this.month = month;
        this.day = day;
        this.text = text;
        this.weekIndex = weekIndex;
        this.holidayFlag = holidayFlag;
        this.foreignIpStatus = foreignIpStatus;
        this.eventIcon = eventIcon;
        this.startYear = startYear;
    }
}
