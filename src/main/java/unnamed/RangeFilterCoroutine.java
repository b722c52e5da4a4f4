package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

public final class RangeFilterCoroutine extends t39 implements TwoArgFunction {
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
        return ((RangeFilterCoroutine) k((Continuation) completion, list)).u(Unit.INSTANCE);
    }

    @Override // unnamed.t39
    public final Continuation k(Continuation continuation, Object data) {
        RangeFilterCoroutine rangeFilterCoroutine = new RangeFilterCoroutine(this.lowerBound, this.upperBound, continuation);
        rangeFilterCoroutine.data = data;
        return rangeFilterCoroutine;
    }

    @Override // unnamed.t39
    public final Object u(Object result) {
        List list = (List) this.data;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ArrayList arrayList = new ArrayList();
        for (Object item : list) {
            CoroutineScope2 entry = (CoroutineScope2) item;
            long time = entry.dateConverter.toEpoch(entry.date);
            if (this.lowerBound <= time && time <= this.upperBound) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }
}
