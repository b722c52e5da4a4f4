package model;

/**
 * The remaining time to the next prayer as RemainingTimeFormatter builds it: the whole sentence,
 * the hours and minutes left (in the widget's digits) and the name of that prayer.
 */
public final class RemainingTimeText {
    public final String text;
    public final String hours;
    public final String minutes;
    public final String prayerName;

    public RemainingTimeText(String text, String hours, String minutes, String prayerName) {
        this.text = text;
        this.hours = hours;
        this.minutes = minutes;
        this.prayerName = prayerName;
    }
}
