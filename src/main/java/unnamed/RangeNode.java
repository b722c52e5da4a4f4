/*
 * Holds an integer range with a mutable start, a fixed end, a parent link and a map of children.
 * Construction rejects any start greater than end, and the parent always starts as null.
 */
package unnamed;

import java.util.HashMap;

public final class RangeNode {
    public final HashMap children = new HashMap(0);
    public final int end;
    public int start;
    public RangeNode parent;

    public RangeNode(int start, int end, RangeNode rangeNode) {
        // a range must not start after it ends
        if (start > end) {
            OptionsCreator.fail();
            throw null;
        }
        this.start = start;
        this.end = end;
        this.parent = null;
    }

    @Override
    public final String toString() {
        int identityHashCode = System.identityHashCode(this);
        // The capacity is the digit count of the hash plus 4, which is the exact length of "Node"
        // and the number: 12345 gives "Node12345", nine characters.
        return CommonUtils.appendStringAndInt(new StringBuilder(String.valueOf(identityHashCode).length() + 4), "Node", identityHashCode);
    }
}
