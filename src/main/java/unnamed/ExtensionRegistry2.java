/*
 * Holds a map of registered extensions. EMPTY uses an immutable empty map, and getInstance lazily
 * builds one shared registry through ExtensionRegistryFactory.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry2 {
    public static final ExtensionRegistry2 EMPTY = new ExtensionRegistry2(true);
    public static volatile ExtensionRegistry2 globalInstance;
    public final Map extensionMap;

    public ExtensionRegistry2() {
        this.extensionMap = new HashMap();
    }

    public static ExtensionRegistry2 getInstance() {
        ExtensionRegistry2 extensionRegistry2 = globalInstance;
        if (extensionRegistry2 != null) {
            return extensionRegistry2;
        }
        // Double-checked locking: the volatile field is read again under the class lock, so only
        // one thread creates and publishes the instance.
        synchronized (ExtensionRegistry2.class) {
            ExtensionRegistry2 extensionRegistry22 = globalInstance;
            if (extensionRegistry22 != null) {
                return extensionRegistry22;
            }
            int i = NativeMemoryConstants.ZERO;
            ExtensionRegistry2 create = ExtensionRegistryFactory.create();
            globalInstance = create;
            return create;
        }
    }

    public ExtensionRegistry2(boolean z) {
        // The flag is not read, and any registry built here shares the immutable empty map.
        this.extensionMap = Collections.EMPTY_MAP;
    }
}
