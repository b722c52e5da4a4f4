/*
 * Adapts an HttpCall callback to a SubscriberSink. A response whose a.L is true emits response.b,
 * and any other response is wrapped in a FunctionResult and emitted as a ds7.b. A transport
 * failure emits a ds7.b holding the throwable.
 */
package unnamed;

public final class ResponseCallback2 implements ResultCallback7 {

    public final SubscriberSink subscriber;

    public ResponseCallback2(SubscriberSink subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void onSuccess(HttpCall call, hr7 response) {
        boolean successful = response.a.L;
        ResultSink sink = this.subscriber;
        if (successful) {
            int resultMarker = ds7.w;
            sink.emit(response.b);
            return;
        }
        int resultMarker = ds7.w;
        FunctionResult exception = new FunctionResult(response);
        sink.emit(new ds7.b(exception));
    }

    @Override
    public final void onFailure(HttpCall call, Throwable throwable) {
        int resultMarker = ds7.w;
        ds7.b failure = new ds7.b(throwable);
        subscriber.emit(failure);
    }
}
