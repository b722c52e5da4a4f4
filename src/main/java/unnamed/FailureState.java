/*
 * Store state that carries the throwable behind a failure, along with an int passed to StoreState.
 */
package unnamed;

public final class FailureState extends StoreState {
    public final Throwable cause;

    public FailureState(Throwable cause, int i) {
        super(i, null);
        this.cause = cause;
    }
}
