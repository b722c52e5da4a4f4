/*
 * Mutable holder of a single int count; the public constructor ignores its access argument.
 */
package unnamed;

public final class CounterHolder {
    public int count;

    public CounterHolder(CounterHolderAccess access) {
    }

    private CounterHolder() {
    }
}
