/*
 * Immutable pair of date builders with a ratio and a label; it only stores them and does no
 * checking or computation.
 */
package unnamed;

public class Interval {
    public final CalendarDay.DateBuilder first;
    public final CalendarDay.DateBuilder second;
    public final double ratio;
    public final String label;

    public Interval(CalendarDay.DateBuilder first, CalendarDay.DateBuilder second, double ratio, String label) {
        this.first = first;
        this.second = second;
        this.ratio = ratio;
        this.label = label;
    }
}
