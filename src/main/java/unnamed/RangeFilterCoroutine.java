/*
 * Suspending two-argument function that filters a list of CoroutineScope2 entries. It keeps those
 * whose date, converted to epoch by the entry's dateConverter, lies between lowerBound and
 * upperBound inclusive. invoke builds a fresh instance bound to the list through create and runs
 * its body at once. The body never suspends and returns the filtered list.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

public final class RangeFilterCoroutine extends SuspendLambda implements TwoArgFunction {
    public Object data;
    public final long lowerBound;
    public final long upperBound;

    public RangeFilterCoroutine(long lowerBound, long upperBound, Continuation<? super RangeFilterCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object items, Object completion) {
        List list = (List) items;
        // Each call gets its own instance, so the data field holds only that call's list.
        return ((RangeFilterCoroutine) create(list, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object data, Continuation continuation) {
        RangeFilterCoroutine rangeFilterCoroutine = new RangeFilterCoroutine(this.lowerBound, this.upperBound, continuation);
        rangeFilterCoroutine.data = data;
        return rangeFilterCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List list = (List) this.data;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any filtering.
        ResultKt.throwOnFailure(result);
        ArrayList arrayList = new ArrayList();
        for (Object item : list) {
            CoroutineScope2 entry = (CoroutineScope2) item;
            long time = entry.dateConverter.toEpoch(entry.date);
            // Both ends are inclusive: with bounds 100 and 200, times 99, 100, 200 and 201 keep
            // only 100 and 200, in their original order. An empty list gives an empty result.
            if (this.lowerBound <= time && time <= this.upperBound) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }
}
