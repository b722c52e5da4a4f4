/*
 * Clears a value in place; the value must be a List.
 */
package unnamed;

import java.util.List;

public class ListClearer implements ValueClearer {
    @Override // unnamed.ValueClearer
    public final void clear2(Object obj) {
        ((List) obj).clear();
    }
}
