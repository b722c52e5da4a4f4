/*
 * Loads two FontDefinition values from a source supplied by a subclass and publishes them to
 * waiting threads. load reads both from one ResourceReader and stores them together under the
 * object's lock. It counts the latch down whether it succeeds or throws, so a thread waiting on
 * latch is released either way.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CachedFileLoader implements Constants7 {

    public FontDefinition first;

    public FontDefinition second;

    public IOException error;

    public final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Starts at 1, so the first load releases waiters and later countDown calls change nothing.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    public abstract String getCacheKey();

    public abstract InputStreamSource openSource() throws IOException;

    public final void load() throws IOException {
        try {
            ResourceReader reader = new ResourceReader(openSource());
            FontDefinition firstData;
            FontDefinition secondData;
            try {
                // Each read takes an int from the stream and passes it to readResource, so the two
                // values must appear in this order.
                firstData = reader.readResource(reader.readInt());
                secondData = reader.readResource(reader.readInt());
                VoidResult unit = VoidResult.INSTANCE;
            } catch (Throwable th2) {
                // On any failure the reader is closed through closeFinally with the original
                // throwable, which is then rethrown; first and second keep their earlier values.
                try {
                    throw th2;
                } catch (Throwable th3) {
                    BillCoroutines.closeFinally(reader, th2);
                    throw th3;
                }
            }
            reader.close();
            synchronized (this) {
                // A null first value fails before anything is stored; a null second value fails
                // after first has already been set.
                Objects.requireNonNull(firstData);
                this.first = firstData;
                Objects.requireNonNull(secondData);
                this.second = secondData;
            }
        } catch (Throwable th4) {
            this.latch.countDown();
            throw th4;
        }
        this.latch.countDown();
    }
}
