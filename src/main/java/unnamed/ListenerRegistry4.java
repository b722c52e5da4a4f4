/*
 * Holds one mutable listener map, created empty with each instance.
 */
package unnamed;

import java.util.HashMap;

public final class ListenerRegistry4 {
    public final HashMap listeners = new HashMap();
}
