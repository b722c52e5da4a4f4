package app.countdown;

/**
 * One counter as TimeRangeMapper hands it to the counter list, the day-counter card and the
 * counter notification: its id (the card opens the counter screen on it), its title, the days,
 * hours and two-digit minutes left as text, how much of its range has passed in percent, and
 * whether its date has passed.
 */
public class CounterDisplayModel {
    public int id;
    public String title;
    public String days;
    public String hours;
    public String minutes;
    public int progress;
    public boolean isExpired;
}
