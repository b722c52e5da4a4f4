/*
 * Holds a raw ArrayList that starts empty and that callers fill directly; each Listener pairs an
 * event Class with the ProviderBase handler for it.
 */
package unnamed;

import java.util.ArrayList;

public class ClassListenerRegistry {

    public static final class Listener {
        public final Class type;
        public final ProviderBase handler;

        public Listener(Class<Object> eventType, ProviderBase handler) {
            this.type = eventType;
            this.handler = handler;
        }
    }

    public final ArrayList listeners;

    public ClassListenerRegistry() {
        listeners = new ArrayList();
    }
}
