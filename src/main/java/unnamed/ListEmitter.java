/*
 * Captures a CalbeRelSync, a start and end time and a token, and on j() runs syncCalbeRel
 * with them plus the incoming object as a List and the sink. A suspended call returns the
 * suspension marker unchanged, and any other result becomes Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public final class ListEmitter implements FlowCollector {
    public final CalbeRelSync source;
    public final long startMillis;
    public final long endMillis;
    public final String token;

    public ListEmitter(CalbeRelSync calbeRelSync, long startMillis, long endMillis, String token) {
        this.source = calbeRelSync;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.token = token;
    }

    @Override
    public final Object emit(Object obj, Continuation subscriberSink) {
        Object syncCalbeRel = CalbeRelSync.syncCalbeRel(this.source, this.startMillis, this.endMillis, (List) obj, this.token, subscriberSink);
        return syncCalbeRel == CoroutineSingletons.COROUTINE_SUSPENDED ? syncCalbeRel : Unit.INSTANCE;
    }
}
