/*
 * Immutable pair of date builders with a ratio and a label; it only stores them and does no
 * checking or computation.
 */
package unnamed;

public class Interval {
    public final AbstractDate.GregorianDate first;
    public final AbstractDate.GregorianDate second;
    public final double ratio;
    public final String label;

    public Interval(AbstractDate.GregorianDate first, AbstractDate.GregorianDate second, double ratio, String label) {
        this.first = first;
        this.second = second;
        this.ratio = ratio;
        this.label = label;
    }
}
