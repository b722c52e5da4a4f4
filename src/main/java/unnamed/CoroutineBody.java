package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineBody extends t39 implements TwoArgFunction {

    public final Producer scheduler;

    public CoroutineBody(Producer scheduler, SubscriberSink<? super CoroutineBody> nc) {
        super(2, (SubscriberSink) nc);
        this.scheduler = scheduler;
    }

    @Override
    public final Object u(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Companion.b($result);
        this.scheduler.invoke();
        return VoidResult.INSTANCE;
    }

    @Override
    public final SubscriberSink k(SubscriberSink continuation, Object $result) {
        return new CoroutineBody(this.scheduler, continuation);
    }

    @Override
    public final Object a0(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((CoroutineBody) k((SubscriberSink) p2, scope)).u(VoidResult.INSTANCE);
    }
}
