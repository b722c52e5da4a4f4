/*
 * Orders Variable objects by ascending x, returning the difference of their x values: 3 versus 5
 * gives -2.
 */
package unnamed;

import java.util.Comparator;

public class XCoordinateComparator implements Comparator {
    public XCoordinateComparator(VariableSorter sorter) {}

    @Override
    public final int compare(Object p1, Object p2) {
        Variable v1 = (Variable) p1;
        Variable v2 = (Variable) p2;
        return v1.x - v2.x;
    }
}
