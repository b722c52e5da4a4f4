/*
 * Forwards HTTP call callbacks to a ResultConsumer. A success passes the response on unchanged; a
 * failure passes on the throwable wrapped in ds7.b. call.getClass() throws NullPointerException
 * when call is null.
 */
package unnamed;

public final class ResponseForwarder implements ResultCallback7 {
    public final ResultConsumer emitter;

    public ResponseForwarder(ResultConsumer resultConsumer) {
        this.emitter = resultConsumer;
    }

    @Override
    public final void onSuccess(HttpCall call, hr7 response) {
        call.getClass();
        int i = ds7.w;
        this.emitter.accept(response);
    }

    @Override
    public final void onFailure(HttpCall call, Throwable e) {
        call.getClass();
        int i = ds7.w;
        this.emitter.accept(new ds7.b(e));
    }
}
