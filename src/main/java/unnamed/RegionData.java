/*
 * Mutable holder for a start and end range, flags, an int array and a count; neither constructor
 * sets count, so it starts at 0.
 */
package unnamed;

public class RegionData {

    public int start;
    public int end;
    public int flags;
    public int[] values;

    public RegionData(){

    }

    public RegionData(int start, int end, int flags, int[] values) {
        this.start = start;
        this.end = end;
        this.flags = flags;
        this.values = values;
    }

    public int count;
}
