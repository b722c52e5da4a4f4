/*
 * Shared singleton source that yields no value: call() returns null, and a subscribing observer is
 * completed at once without receiving any items.
 */
package unnamed;

public final class NullResultTask extends BaseRoot implements CallableTask2 {

    public static final NullResultTask INSTANCE = new NullResultTask();

    private NullResultTask() {}

    @Override
    public final Object call() {
        return null;
    }

    @Override
    public final void subscribeObserver(Predicate2 observer) {
        EmptyCompletion.complete(observer);
    }
}
