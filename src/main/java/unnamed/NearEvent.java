package unnamed;

/**
 * One coming occasion on the near-event card: the day it falls on, that day in the lunar calendar,
 * the occasion's text and the days left until it.
 */
public final class NearEvent {
    public final AbstractDate date;
    public final AbstractDate.LunarDate lunarDate;
    public final String message;
    public final int remainingDays;

    public NearEvent(AbstractDate date, AbstractDate.LunarDate lunarDate, String message, int remainingDays) {
        this.date = date;
        this.lunarDate = lunarDate;
        this.message = message;
        this.remainingDays = remainingDays;
    }
}
