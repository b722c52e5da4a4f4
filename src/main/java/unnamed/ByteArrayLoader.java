/*
 * Loads a byte array model by decoding it directly in memory. buildLoadData pairs an ObjectKey
 * over the array with a fetcher. When enqueued, the fetcher converts the bytes at once on the
 * calling thread through the decoder and reports the result as local data. The two factories
 * differ only in which decoder they plug in.
 */
package unnamed;

/**
 * A simple model loader that uses the given {@link ByteDecoder} to decode the model
 * byte[] as a resource.
 *
 * @param <Data> The type of data that can be decoded from the byte[].
 */
public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
    public final ByteDecoder<Data> decoder;

    public ByteArrayLoader(ByteDecoder<Data> decoder) {
        this.decoder = decoder;
    }

    @Override
    public boolean handles(byte[] model) {
        // Every byte array is accepted, whatever its content.
        return true;
    }

    @Override
    public KeyedRequest<Data> buildLoadData(byte[] model, int width, int height,
                                         Options2 options) {
        // width, height and options are ignored; the same array and decoder go straight to the
        // fetcher.
        return new KeyedRequest<>(new ObjectKey(model), new ByteArrayFetcher<>(model, decoder));
    }

    public static class ByteArrayFetcher<Data> implements AsyncCall<Data> {
        public final byte[] data;
        public final ByteDecoder<Data> converter;

        public ByteArrayFetcher(byte[] data, ByteDecoder<Data> converter) {
            this.data = data;
            this.converter = converter;
        }

        @Override
        public Class<Data> getResponseType() {
            return converter.getDataClass();
        }

        @Override
        public void execute() {
            // Do nothing.
        }

        @Override
        public void enqueue(JobPriority priority, DataCallback<? super Data> callback) {
            // Runs synchronously, so the callback fires before enqueue returns, and priority is
            // ignored. Any exception from convert propagates to the caller of enqueue.
            callback.onDataReady(converter.convert(data));
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        public DataSource getRequest() {
            // Reports LOCAL because the bytes are already held in memory.
            return DataSource.LOCAL;
        }
    }

    /**
     * Builds a {@link ByteArrayLoader} that decodes with a {@link ByteArrayDecoder}.
     */
    public static class ByteArrayFactory implements ModelLoaderFactory {

        public ByteArrayFactory() {
        }

        @Override
        public ModelLoader build(ItemRepository multiFactory) {
            // The factory passes itself to the decoder, and multiFactory is not used.
            return new ByteArrayLoader(new ByteArrayDecoder(this));
        }
    }

    /**
     * Builds a {@link ByteArrayLoader} that decodes with a {@link ByteArrayStreamDecoder}.
     */
    public static class ByteArrayStreamFactory implements ModelLoaderFactory {
        public ByteArrayStreamFactory() {
        }

        @Override
        public ModelLoader build(ItemRepository multiFactory) {
            return new ByteArrayLoader(new ByteArrayStreamDecoder(this));
        }
    }
}
