/*
 * Provides one shared, insertion-ordered set for the whole process.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class PendingRequestRegistry {
    public static final LinkedHashSet REGISTRY = new LinkedHashSet();
}
