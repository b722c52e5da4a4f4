/*
 * Supplies a new, empty ArrayList whenever a pool has none to reuse.
 */
package util.pool;

import java.util.ArrayList;

public final class ListFactory implements ObjectFactory {

    @Override
    public final Object create() {
        return new ArrayList<>();
    }

}
