/*
 * Empties a released object by clearing it, so every object passed in must be a List.
 */
package util.pool;

import java.util.List;

public final class ListResetter implements Resetter {
    @Override
    public final void reset(Object object) {
        ((List) object).clear();

    }
}
