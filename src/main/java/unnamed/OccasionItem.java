package unnamed;

/**
 * One row of occasion_table as OccasionTable.fromCursor reads it: the row id, the item id, the
 * title, the repeat frequency, the alarm lead and the colour index.
 */
public final class OccasionItem {
    public final long id;
    public final int itemId;
    public final String title;
    public final String freq;
    public final String alarm;
    public final int color;

    public OccasionItem(long id, int itemId, String title, String freq, String alarm, int color) {
        this.id = id;
        this.itemId = itemId;
        this.title = title;
        this.freq = freq;
        this.alarm = alarm;
        this.color = color;
    }
}
