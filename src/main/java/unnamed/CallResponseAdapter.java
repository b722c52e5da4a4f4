/*
 * Exposes a DataSourceFactory through SourceContract. The constructor fetches the factory's source
 * and then its sink once, wrapping each in an adapter, so source() and sink() always return the
 * same wrapped objects. cancel is passed straight to the factory.
 */
package unnamed;

import java.io.IOException;

public final class CallResponseAdapter implements SourceContract {

    public final DataSourceFactory factory;

    public final SourceAdapter source;

    public final SinkAdapter sink;

    public CallResponseAdapter(DataSourceFactory factory) {
        this.factory = factory;
        DataSource dataSource = this.factory.getSource();
        this.source = new SourceAdapter(dataSource);
        DataSink dataSink = this.factory.getSink();
        this.sink = new SinkAdapter(dataSink);
    }

    @Override
    public final DataSink sink() {
        return this.sink;
    }

    @Override
    public final DataSource source() {
        return this.source;
    }

    @Override
    public final void cancel() throws IOException {
        this.factory.cancel();
    }
}
