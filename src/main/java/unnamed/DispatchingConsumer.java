/*
 * A Mapper that casts its input to Payload and passes it, together with the stored SQLiteConnection,
 * to the Dispatcher. Mode 0 inserts and every other mode updates, and the result is always
 * VoidResult.INSTANCE.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
public final class DispatchingConsumer implements Mapper {
    public final int mode;
    public final Dispatcher dispatcher;
    public final SQLiteConnection target;

    public DispatchingConsumer(Dispatcher dispatcher, SQLiteConnection target, int mode) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        SQLiteConnection target = this.target;
        Dispatcher dispatcher = this.dispatcher;
        Payload payload = (Payload) obj;
        switch (mode) {
            case 0:
                dispatcher.insert(target, payload);
                break;
            default:
                dispatcher.update(target, payload);
                break;
        }
        return VoidResult.INSTANCE;
    }
}
