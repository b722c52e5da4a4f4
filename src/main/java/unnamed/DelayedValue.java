/*
 * An immutable int paired with a delay in milliseconds. The constructor rejects a negative delay
 * through Preconditions.checkArgument.
 */
package unnamed;

public final class DelayedValue {
    public final long delayMillis;
    public final int value;

    public DelayedValue(int value, long delayMillis) {
        Preconditions.checkArgument(delayMillis >= 0);
        this.value = value;
        this.delayMillis = delayMillis;
    }
}
