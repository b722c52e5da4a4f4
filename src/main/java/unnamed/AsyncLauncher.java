/*
 * Schedules an AdhanSyncTask on the given executor and returns a FutureWrapper that pairs a value
 * holder with a future tied to the completer handed to the task.
 */
package unnamed;

public abstract class AsyncLauncher {
    public static final FutureWrapper launch(TraceConfig2 traceConfig, String name, TaskExecutor executor, Producer producer) {
        traceConfig.getClass();
        executor.getClass();
        ValueHolder4 valueHolder = new ValueHolder4(Factories.CONVERTER_B);
        FutureCompleter completer = new FutureCompleter();
        ResolvableFuture future = new ResolvableFuture(completer);
        completer.future = future;
        completer.tag = ViewUtils2.class;
        try {
            executor.execute(new AdhanSyncTask(traceConfig, name, producer, valueHolder, completer, 2));
            VoidResult result = VoidResult.INSTANCE;
            if (result != null) {
                completer.tag = result;
            }
        } catch (Exception e) {
            // If execute throws, the exception goes into the returned future instead of
            // propagating to the caller.
            future.setException(e);
        }
        return new FutureWrapper(valueHolder, future);
    }
}
