/*
 * Seven mutable long fields with no behaviour; each starts at zero.
 */
package unnamed;

public final class Counters {
    public long firstValue;
    public long fifthValue;
    public long fourthValue;
    public long seventhValue;
    public long sixthValue;
    public long thirdValue;
    public long secondValue;
}
