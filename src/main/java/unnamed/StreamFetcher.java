/*
 * Lets one InputStream be handed out repeatedly: the stream is wrapped in a MarkableStream and
 * marked at construction, and getStream rewinds it before each use. The nested factory builds one
 * fetcher per input, all sharing one buffer pool.
 */
package unnamed;

import java.io.InputStream;

public final class StreamFetcher implements DataFetcher {
    public final MarkableStream markableStream;

    public StreamFetcher(InputStream inputStream, ArrayPool byteArrayPool) {
        this.markableStream = new MarkableStream(inputStream, byteArrayPool);
        // 5242880 is 5 × 1024 × 1024, the read limit passed to mark.
        this.markableStream.mark(5242880);
    }

    @Override
    public final Object getStream() {
        // Rewinding to the mark first means every call returns the same stream positioned at its
        // start.
        this.markableStream.reset();
        return this.markableStream;
    }

    @Override
    public final void release() {
        this.markableStream.releaseBuffer();
    }

    public static final class StreamFetcherFactory implements DataFetcherFactory {
        public final ArrayPool bufferPool;

        public StreamFetcherFactory(ArrayPool arrayPool) {
            this.bufferPool = arrayPool;
        }

        @Override
        public final Class getDataClass() {
            return InputStream.class;
        }

        @Override
        public final DataFetcher build(Object o) {
            // The input must be an InputStream; any other type fails this cast.
            InputStream inputStream = (InputStream) o;
            return new StreamFetcher(inputStream, this.bufferPool);
        }
    }
}
