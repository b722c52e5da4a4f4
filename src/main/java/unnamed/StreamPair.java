/*
 * Exposes a StreamExchange's underlying sink and source, each wrapped through the exchange's inner
 * wrapper classes with -1 and true, and forwards cancel to the exchange's delegate.
 */
package unnamed;

public final class StreamPair implements DataSourceFactory {
    public final StreamExchange.SinkWrapper sink;
    public final StreamExchange.SourceWrapper source;
    public final StreamExchange call;

    /**
     * Both wrappers are made once here, so every sink() and source() call returns the same object.
     */
    public StreamPair(StreamExchange exchange) {
        this.call = exchange;
        this.sink = exchange.new SinkWrapper(exchange.delegate.streams().sink(), -1L, true);
        this.source = exchange.new SourceWrapper(exchange.delegate.streams().source(), -1L, true);
    }

    @Override
    public final Sink sink() {
        return this.sink;
    }

    @Override
    public final Source source() {
        return this.source;
    }

    @Override
    public final void cancel() {
        this.call.delegate.cancel();
    }
}
