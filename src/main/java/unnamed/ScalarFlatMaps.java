/*
 * Short-circuits a flat-map when the source can hand over its value synchronously through
 * Callable. The value is pulled at once and passed through the mapper. If the resulting publisher
 * is also Callable, its value is pulled too; otherwise the subscriber is subscribed to it
 * directly. subscribeScalarFlatMap tests an arbitrary source and reports through its boolean
 * whether it took over. ScalarFlatMapPublisher does the same work for a value already known when
 * it is built. On every handled path the subscriber gets one outcome: an error through
 * EmptySubscription.error, completion through EmptySubscription.complete, or an onSubscribe.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Utility methods to support scalar mapping operation.
 */
public final class ScalarFlatMaps {

    /**
     * Throwing here, rather than leaving an empty body, keeps the utility class from being
     * instantiated even through reflection.
     */
    private ScalarFlatMaps() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * Maps the scalar value of a source ResultCallback6 that implements {@link Callable} into
     * another ResultCallback6 and subscribes the subscriber to it.
     *
     * @param source     the ResultCallback6 to scalar map over
     * @param subscriber the subscriber to deliver the scalar map result to
     * @param mapper     the function to map the value to ResultCallback6s
     * @return false if source is not a scalar callable, true otherwise
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean subscribeScalarFlatMap(ResultCallback6 source, ResponseListener2 subscriber, MapFunction mapper) {
        // A source that is not Callable returns false so the caller can fall back to the general
        // flat-map path. Any Callable source is handled entirely here and always yields true, even
        // when it fails.
        if (source instanceof Callable) {
            Object t;

            try {
                // The source's value is read once, on the calling thread. A throw is reported to
                // RxJavaPlugins and is also delivered to the subscriber as an error.
                t = ((Callable) source).call();
            } catch (Throwable ex) {
                RxJavaPlugins.onError(ex);
                EmptySubscription.error(ex, subscriber);
                return true;
            }

            // A null from call() is treated as an empty source. The subscriber only completes, and
            // the mapper is never invoked.
            if (t == null) {
                EmptySubscription.complete(subscriber);
                return true;
            }
            ResultCallback6 r;

            try {
                Object apply = mapper.apply(t);
                // A null publisher from the mapper raises inside checkNotNull and lands in the
                // catch below. It reaches the subscriber as an error, just like an exception
                // thrown by the mapper.
                Preconditions2.checkNotNull(apply, "The mapper returned a null Publisher");
                r = (ResultCallback6) apply;
            } catch (Throwable ex) {
                RxJavaPlugins.onError(ex);
                EmptySubscription.error(ex, subscriber);
                return true;
            }

            // When the mapped publisher is itself Callable, the second subscription is skipped.
            // For example, if the source yields 5 and the mapper returns a Callable publisher
            // yielding "x", the subscriber receives one SingleValueSubscription carrying "x".
            if (r instanceof Callable) {
                Object u;

                try {
                    u = ((Callable) r).call();
                } catch (Throwable ex) {
                    RxJavaPlugins.onError(ex);
                    EmptySubscription.error(ex, subscriber);
                    return true;
                }

                if (u == null) {
                    EmptySubscription.complete(subscriber);
                    return true;
                }

                SingleValueSubscription sd = new SingleValueSubscription(subscriber, u);
                subscriber.onSubscribe(sd);
            } else {
                // A non-Callable mapped publisher is subscribed directly and drives the subscriber
                // itself.
                r.onResult(subscriber);
            }

            return true;
        }
        return false;
    }

    /**
     * Scalar optimized version of ResultCallback6 FlatMap that maps a scalar value into a
     * ResultCallback6 and forwards its single value or terminal event.
     */
    public static final class ScalarFlatMapPublisher extends BaseRoot {
        /**
         * The constant (unboxed) value.
         */
        public final Object value;
        /**
         * Applied to value to get the uncorked ResultCallback6.
         */
        public final MapFunction mapper;

        /**
         * Creates the publisher.
         *
         * @param value  the scalar value
         * @param mapper the mapper to convert the scalar value
         */
        public ScalarFlatMapPublisher(Object value, MapFunction mapper) {
            this.value = value;
            this.mapper = mapper;
        }

        /**
         * Runs the mapper once per subscription, so each subscriber gets a freshly mapped
         * publisher. A mapper failure here goes only to the subscriber, while a failing call() on
         * the mapped publisher is also sent to RxJavaPlugins.
         */
        @SuppressWarnings({"rawtypes", "unchecked"})
        @Override
        public final void subscribeActual(Predicate2 subscriber) {

            ResultCallback6 source;

            try {
                Object apply = mapper.apply(value);
                Preconditions2.checkNotNull(apply, "The mapper returned a null Publisher");
                source = (ResultCallback6) apply;
            } catch (Throwable ex) {
                EmptySubscription.error(ex, subscriber);
                return;
            }

            if (source instanceof Callable) {
                Object u;

                try {
                    u = ((Callable) source).call();
                } catch (Throwable ex) {
                    RxJavaPlugins.onError(ex);
                    EmptySubscription.error(ex, subscriber);
                    return;
                }

                // A null from the inner Callable means empty: the subscriber completes without
                // receiving a value.
                if (u == null) {
                    EmptySubscription.complete(subscriber);
                    return;
                }
                SingleValueSubscription sd = new SingleValueSubscription(subscriber, u);
                subscriber.onSubscribe(sd);
            } else {
                source.onResult(subscriber);
            }
        }
    }
}
