/*
 * Data holder for one calendar event. Each field carries an lf8 annotation whose value is the
 * field's own name. Fields are set only by the constructor, and this class has no setters.
 * duration and endTime are stored but have no getter here.
 */
package unnamed;

public class CalendarEvent {
    @lf8("baseId")
    private String baseId;
    @lf8("color")
    private int color;
    @lf8("description")
    private String description;
    @lf8("duration")
    private String duration;
    @lf8("endTime")
    private long endTime;
    @lf8("hasRemind")
    private boolean hasRemind;
    @lf8("link")
    private String link;
    @lf8("location")
    private String location;
    @lf8("occasion")
    private int occasion;
    /**
     * The array passed to the constructor is stored as is, and getRemind returns that same array,
     * so a caller's changes to it show up here.
     */
    @lf8("remind")
    private boolean[] remind;
    @lf8("rrule")
    private String rrule;
    @lf8("startTime")
    private long startTime;
    @lf8("title")
    private String title;

    /**
     * Takes all thirteen values in this order with no null checks, so any reference field may hold
     * null.
     */
    public CalendarEvent(String baseId, String title, boolean hasRemind, boolean[] remind, String rrule, int occasion, int color, long startTime, long endTime, String duration, String description, String link, String location) {
        this.baseId = baseId;
        this.title = title;
        this.hasRemind = hasRemind;
        this.remind = remind;
        this.rrule = rrule;
        this.occasion = occasion;
        this.color = color;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.description = description;
        this.link = link;
        this.location = location;
    }

    public final String getBaseId() {
        return this.baseId;
    }

    public final int getColor() {
        return this.color;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getLocation() {
        return this.location;
    }

    public final int getOccasion() {
        return this.occasion;
    }

    public final boolean[] getRemind() {
        return this.remind;
    }

    public final String getRrule() {
        return this.rrule;
    }

    /**
     * The time unit of startTime and endTime is not fixed by this class; they are plain longs.
     */
    public final long getStartTime() {
        return this.startTime;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean getHasRemind() {
        return this.hasRemind;
    }
}
