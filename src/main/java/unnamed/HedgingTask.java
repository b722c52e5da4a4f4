/*
 * Runs one hedge attempt for the stream it holds. It decides under the lock of the shared this$0.i
 * object whether the hedge is still wanted, records the stream in the shared o state, and then
 * either creates and stores the next hedge call in w or marks the state and clears w. The cancel,
 * scheduling and start calls all happen after the lock is released.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** Send a hedge (retry that may be at the same time as the original call). */
public class HedgingTask implements Runnable {

    public final qs7.l stream;
    public final qs7.f hedgeHolder;

    public HedgingTask(qs7.f compositeHolder, qs7.l stream) {
        this.hedgeHolder = compositeHolder;
        this.stream = stream;
    }

    @Override
    public final void run() {
        boolean cancelExisting = false;
        qs7.d call = null;
        synchronized (this.hedgeHolder.this$0.i) {
            // When hedgeHolder.i.c is set, the stream is not added to the state and is cancelled
            // below with an "Unneeded hedging" status.
            if (this.hedgeHolder.i.c) {
                cancelExisting = true;
            } else {
                qs7 ccs = this.hedgeHolder.this$0;
                ccs.o = ccs.o.a(stream);
                // A next hedge is prepared only if t() accepts the new state and either m is null
                // or m.d is above m.b.
                if (this.hedgeHolder.this$0.t(this.hedgeHolder.this$0.o)
                        && (this.hedgeHolder.this$0.m == null
                        || this.hedgeHolder.this$0.m.d.get() > this.hedgeHolder.this$0.m.b)) {
                    call = new qs7.d(this.hedgeHolder.this$0.i);
                    this.hedgeHolder.this$0.w = call;
                } else {
                    // Otherwise the state is kept if its h is already set, or replaced by a copy
                    // whose seventh constructor argument is true.
                    qs7.j state = this.hedgeHolder.this$0.o;
                    if (state.h) {
                        ccs.o = state;
                    } else {
                        ccs.o = new qs7.j(state.b, state.c, state.d, state.f, state.g, state.a, true, state.e);
                    }
                    this.hedgeHolder.this$0.w = null;
                }
            }
        }

        if (cancelExisting) {
            this.stream.a.r(this.hedgeHolder.this$0.new k(this.stream));
            this.stream.a.q(xw8.f.g("Unneeded hedging"));
            return;
        }

        // The next hedge is scheduled to run new f(call) after g.b nanoseconds, and what schedule
        // returns is handed to call.a.
        if (call != null) {
            call.a(
                    this.hedgeHolder.this$0.d_3.schedule(
                            this.hedgeHolder.this$0.new f(call),
                            this.hedgeHolder.this$0.g.b,
                            TimeUnit.NANOSECONDS));
        }
        this.hedgeHolder.this$0.i(this.stream);
    }
}
