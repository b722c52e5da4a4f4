/*
 * Event handler that ignores every event, always reports status 0 and returns an empty, immutable
 * entry set. It passes null to its parent.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class NoOpEventHandler extends oqa {
    public NoOpEventHandler() {
        super(null);
    }

    @Override
    public final void onEvent(MapSink mapSink, Options3 options3) {
    }

    @Override
    public final int getStatus() {
        return 0;
    }

    @Override
    public final Set getEntries() {
        return Collections.EMPTY_SET;
    }
}
