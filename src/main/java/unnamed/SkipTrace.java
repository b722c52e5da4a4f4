/*
 * Shares one instance whose id is a single random UUID drawn at class load, reused for both its id
 * and its trace id; getState always returns TraceState.empty, matching the state given to the
 * superclass.
 */
package unnamed;

import java.util.UUID;

/**
 * Placeholder trace that cannot create child traces.
 */
public final class SkipTrace extends BaseSpan {

    public static final SkipTrace SKIP_TRACE = new SkipTrace(UUID.randomUUID());

    private SkipTrace(UUID id) {
        super("<skip trace>", id, TraceIds.fromUuid(id), TraceState.empty, SpanDefaults.create());
    }

    @Override
    public final TraceBase getState() {
        return TraceState.empty;
    }

    @Override
    public final ChildTrace createChildTrace(String operation, TraceBase parent, SpanSettings spanSettings) {
        throw new IllegalStateException("Can't create child trace for no trace!");
    }
}
