package app.countdown;

/**
 * Whole days, hours and minutes between two times, as TimeSpans.durationBetween counts them; the
 * counter screens show them and set them to zero once the counter's date has passed.
 */
public class TimeLeft {
    public int days;
    public int hours;
    public int minutes;
}
