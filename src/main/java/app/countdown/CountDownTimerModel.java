package app.countdown;

/**
 * One countdown counter as the counter table stores it (CounterDatabase's columns): its title,
 * target date, registration and start dates, the notify, widget and remind switches, whether the
 * user made it, its server id and the profile it belongs to.
 */
public class CountDownTimerModel {
    public int id;
    public String title;
    public long date;
    public long registerDate;
    public long startDate;
    public boolean hasNotify;
    public boolean hasWidget;
    public boolean isUserCounter = true;
    public String serverId;
    public String profileId = "-1";
    public boolean hasRemind;
    /**
     * How the counter list shows the row: a highlighted background, and no counter icon. No
     * caller of the first commit sets them, so a row is plain and shows its icon.
     */
    public boolean highlighted;
    public boolean hideIcon;
    /** Whether the target date has passed; the counter list sets it when it orders its rows. */
    public boolean past;

    public CountDownTimerModel() {
    }

    public CountDownTimerModel(int id, String title, long date, long registerDate, long startDate,
                               boolean hasNotify, boolean hasWidget, String serverId,
                               String profileId, boolean hasRemind) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.registerDate = registerDate;
        this.startDate = startDate;
        this.hasNotify = hasNotify;
        this.hasWidget = hasWidget;
        this.serverId = serverId;
        this.profileId = profileId;
        this.hasRemind = hasRemind;
    }
}
