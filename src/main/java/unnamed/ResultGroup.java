/*
 * Pairs an integer result code with one or more groups of FontEntry arrays.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class ResultGroup {
    public final List<FontEntry[]> fontGroups;
    public final int resultCode;

    @Deprecated
    public ResultGroup(int resultCode, FontEntry[] fontEntries) {
        this.resultCode = resultCode;
        // The single array is wrapped in an immutable one-element list, so fontGroups always has
        // size 1 for this constructor.
        this.fontGroups = Collections.singletonList(fontEntries);
    }

    public ResultGroup(int resultCode, List<FontEntry[]> fontEntries) {
        this.resultCode = resultCode;
        // The caller's list is stored as given and may later be changed by the caller.
        this.fontGroups = fontEntries;
    }
}
