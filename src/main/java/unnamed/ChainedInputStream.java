/*
 * Wraps an InputStream, reading through to it while checking a list of extra streams. create
 * throws through CommonHelpers.unexpectedNext if its input list has any element; otherwise the
 * list it collects stays empty and it returns null. Each read passes the call to in, then throws
 * through unexpectedNext when streams is non-empty, unless end of stream was reached. close checks
 * every entry before closing the wrapped stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChainedInputStream extends DelegatingInputStream {

    public final List streams;

    private ChainedInputStream(InputStream toClose, List preFilesToSkip) {
        super(toClose);
        this.streams = preFilesToSkip;
    }

    public static ChainedInputStream create(ArrayList apegFileStreams, InputStream in) {
        ArrayList allStreams = new ArrayList();

        Iterator iterator = apegFileStreams.iterator();
        if (iterator.hasNext()) {
            throw CommonHelpers.unexpectedNext(iterator);
        }

        if (!allStreams.isEmpty()) {
            return new ChainedInputStream(in, allStreams);
        }

        return null;
    }

    @Override
    public final void close() {
        try {
            // A non-null entry makes close call ErrorHelper.fail and return, so the wrapped stream
            // is not closed.
            for (Object stream : streams) {
                if (stream != null) {
                    ErrorHelper.fail();
                    return;
                }
                // a null entry is skipped
                try {
                    throw null;
                } catch (Throwable ignored) {
                }
            }
            super.close();
        } catch (Throwable th2) {
            // Any throwable from the loop or from closing the wrapped stream is rethrown
            // unchanged, checked ones included.
            throw rethrow(th2);
        }
    }

    @Override
    public final int read() throws IOException {
        int readValue = in.read();
        // A result of -1 marks end of stream and skips the check; any other result reaches the
        // caller only when streams is empty.
        if (readValue != -1) {
            Iterator iterator = streams.iterator();
            if (iterator.hasNext()) {
                throw CommonHelpers.unexpectedNext(iterator);
            }
        }

        return readValue;
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        int readCount = in.read(bArr);
        if (readCount != -1) {
            Iterator iterator = streams.iterator();
            if (iterator.hasNext()) {
                throw CommonHelpers.unexpectedNext(iterator);
            }
        }

        return readCount;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int readCount = in.read(bArr, i, i2);
        if (readCount != -1) {
            Iterator iterator = streams.iterator();
            if (iterator.hasNext()) {
                throw CommonHelpers.unexpectedNext(iterator);
            }
        }

        return readCount;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so nothing is converted; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
