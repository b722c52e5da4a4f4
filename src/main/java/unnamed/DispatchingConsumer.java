/*
 * A Mapper that casts its input to Payload and passes it, together with the stored SqliteDatabase,
 * to the Dispatcher. Mode 0 inserts and every other mode updates, and the result is always
 * VoidResult.INSTANCE.
 */
package unnamed;

public final class DispatchingConsumer implements Mapper {
    public final int mode;
    public final Dispatcher dispatcher;
    public final SqliteDatabase target;

    public DispatchingConsumer(Dispatcher dispatcher, SqliteDatabase target, int mode) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        SqliteDatabase target = this.target;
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
