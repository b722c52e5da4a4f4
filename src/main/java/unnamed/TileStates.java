/*
 * Holds five int tile counters, a debug flag and an insertion-ordered listener set. toString
 * prints the counters only when debug is enabled and otherwise just the class name.
 */
package unnamed;

import java.util.LinkedHashSet;

public class TileStates {
    public boolean debugEnabled;
    public final LinkedHashSet listeners = new LinkedHashSet();
    public int tileState1;
    public int tileState2;
    public int tileState3;
    public int tileState4;
    public int tileState5;

    @Override
    public final String toString() {
        if (!this.debugEnabled) {
            return "TileStates";
        }
        StringBuilder sb = new StringBuilder("TileStates: ");
        sb.append(this.tileState1);
        sb.append(" = ");
        sb.append(this.tileState2);
        // The separators after the second, third and fourth values are empty. As a result,
        // counters 1, 2, 3 and 4 print as TileStates: 1 = 234 followed directly by the fifth
        // value.
        sb.append("");
        sb.append(this.tileState3);
        sb.append("");
        sb.append(this.tileState4);
        sb.append("");
        return CommonUtils.appendIntAndString(sb, this.tileState5, "");
    }
}
