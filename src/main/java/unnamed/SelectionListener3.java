/*
 * Single-method callback that receives a Set on each update.
 */
package unnamed;

import java.util.Set;

public interface SelectionListener3 {
    void onUpdate(Set set);
}
