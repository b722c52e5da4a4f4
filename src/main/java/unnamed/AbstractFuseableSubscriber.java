/*
 * Base for subscribers that sit between an upstream and a downstream Matcher2 and may fuse with
 * the upstream's queue. onSubscribe keeps the upstream and captures it as the queue when it is a
 * ConfigurableSource, then hands itself downstream. After that, cancel, request, clear and isEmpty
 * all delegate upstream.
 */
package unnamed;

public abstract class AbstractFuseableSubscriber implements Matcher2, ConfigurableSource {

    public final Matcher2 downstream;

    public Delayable upstream;

    public ConfigurableSource queue;

    public boolean done;

    public int sourceMode;

    public AbstractFuseableSubscriber(Matcher2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Delayable upstream) {
        if (x19.d(this.upstream, upstream)) {
            this.upstream = upstream;
            if (upstream instanceof ConfigurableSource) {
                this.queue = (ConfigurableSource) upstream;
            }
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable t) {
        // done lets only the first terminal signal through. A later error goes to RxUtils.onError
        // instead of downstream.
        if (done) {
            RxUtils.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    /**
     * Cancels upstream before signalling the error, so no more items arrive after onError.
     */
    public final void fail(Throwable t) {
        pl2.a(t);
        upstream.cancel();
        onError(t);
    }

    @Override
    public final void clear() {
        // queue is set only when the upstream was a ConfigurableSource. Otherwise clear and
        // isEmpty throw NullPointerException.
        queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void cancel() {
        upstream.cancel();
    }

    @Override
    public final void request(long n) {
        upstream.scheduleAfter(n);
    }

    @Override
    public int requestFusion(int mode) {
        FusionSource qs = this.queue;
        // Fusion is refused when bit 4 is set in mode: mode 3 is forwarded, while mode 7 returns
        // 0. A non-zero granted mode is remembered in sourceMode.
        if (qs != null && (mode & 4) == 0) {
            int m = qs.requestFusion(mode);
            if (m != 0) {
                this.sourceMode = m;
            }
            return m;
        }
        return 0;
    }
}
