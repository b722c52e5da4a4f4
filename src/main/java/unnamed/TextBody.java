/*
 * A response body whose bytes come from the Source returned by source(), with subclasses supplying
 * the length, media type and source. string() reads the whole source as text and always closes it.
 * SourceReader gives a lazily opened character stream over the same source. EMPTY is a
 * zero-content ByteArrayBody built once in the static block.
 */
package unnamed;

import okhttp3.MediaType;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

/**
 * Body whose bytes are read from a {@link Source}.
 */
public abstract class TextBody implements Closeable {
    /**
     * Not assigned by any code here.
     */
    public SourceReader reader;
    public static final Companion companion = new Companion(null);

    public static final ByteArrayBody EMPTY;

    public abstract long contentLength();

    public abstract MediaType contentType();

    public abstract Source source();

    @Override
    public void close() {
        // Closes whatever source() returns and ignores any error from closing.
        Streams.closeQuietly(source());
    }

    public final String string() {
        try {
            Source source = source();
            Throwable closeError = null;
            String string = null;
            Throwable failure;
            body:
            {
                try {
                    MediaType contentType = contentType();
                    Charset charset;
                    // A missing content type, or one without a charset, falls back to
                    // TextCharsets.DEFAULT; the source's byte order mark can then override that
                    // choice.
                    if (contentType == null || (charset = MediaType.charset(contentType)) == null) {
                        charset = TextCharsets.DEFAULT;
                    }
                    string = source.readString(CharsetUtils.bomAwareCharset(source, charset));
                } catch (Throwable error) {
                    // When reading fails, the source is still closed; a second error from closing
                    // is attached to the first as suppressed, and the read error is thrown.
                    failure = error;
                    if (source != null) {
                        try {
                            source.close();
                        } catch (Throwable suppressed) {
                            ThrowableSuppressor.addSuppressedSafely(failure, suppressed);
                        }
                    }
                    break body;
                }
                try {
                    source.close();
                } catch (Throwable error) {
                    closeError = error;
                }
                // After a successful read, an error from close becomes the failure and is thrown
                // instead of the string.
                failure = closeError;
            }
            if (failure != null) {
                throw failure;
            }
            return string;
        } catch (Throwable undeclared) {
            // Checked throwables are rethrown unchanged without being declared.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        EmbeddedResource empty = EmbeddedResource.EMPTY;
        empty.getClass();
        Buffer2 buffer = new Buffer2();
        buffer.write(empty);
        // The body length comes from EmbeddedResource.EMPTY's data array, and its bytes are copied
        // into a new buffer.
        long length = empty.data.length;
        EMPTY = new ByteArrayBody(null, length, buffer);
    }

    /**
     * Reader over a {@link Source} that picks the charset from a byte order mark if present.
     */
    public static final class SourceReader extends Reader {
        public boolean closed;
        /**
         * Created on the first read, so the byte order mark is not examined until data is needed.
         */
        public InputStreamReader delegate;
        public final Source source;
        public final Charset charset;

        public SourceReader(Source source, Charset charset) {
            super();
            this.source = source;
            this.charset = charset;
        }

        @Override
        public final void close() throws IOException {
            closed = true;
            Reader delegate = this.delegate;
            if (delegate != null) {
                // After the delegate exists, closing it is what closes the source; before that,
                // the source is closed directly.
                delegate.close();
                return;
            }
            source.close();
        }

        @Override
        public final int read(char[] buffer, int offset, int length) throws IOException {
            buffer.getClass();
            // Reads after close go to StreamErrors.raise with "Stream closed" instead of to the
            // source.
            if (!closed) {
                InputStreamReader delegate = this.delegate;
                if (delegate == null) {
                    Source source;
                    delegate = new InputStreamReader((source = this.source).inputStream(), CharsetUtils.bomAwareCharset(source, charset));
                    this.delegate = delegate;
                }
                return delegate.read(buffer, offset, length);
            }
            StreamErrors.raise("Stream closed");
            return 0;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

}
