/*
 * Single shared function that turns a raw channel receive result into a boxed ReceiveResult. The
 * clause argument is ignored; only the receiver channel and the result are used.
 */
package unnamed;

public final class SelectReceiveCatchingResultProcessor extends AdhanRequest implements InflateFunction {
    public static final SelectReceiveCatchingResultProcessor INSTANCE = new SelectReceiveCatchingResultProcessor();

    public SelectReceiveCatchingResultProcessor() {
        super(3, BufferedFlow.class, "processResultSelectReceiveCatching", "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object receiver, Object clause, Object result) {
        BufferedFlow channel = (BufferedFlow) receiver;
        // A closed channel turns into a closed result carrying the close cause
        if (result == ChannelSymbols.CHANNEL_CLOSED) {
            Throwable cause = channel.getCloseCause();
            result = ReceiveResult.Companion.closed(cause);
        }
        // Any other value is boxed unchanged, and so is the closed result built above.
        return ReceiveResult.box(result);
    }
}
