/*
 * Consumer whose accept never returns normally; a null argument already fails in getClass with
 * NullPointerException.
 */
package unnamed;

import java.util.UUID;
import java.util.function.Consumer;

public final class CastingConsumer implements Consumer {
    public CastingConsumer(UUID uuid, Exception exception) {
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        // Any non-null argument is rejected.
        value.getClass();
        throw new ClassCastException();
    }
}
