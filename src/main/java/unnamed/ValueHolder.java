package unnamed;

/**
 * A StoreState that carries an arbitrary state object and an int. It passes code to the superclass
 * with a null second argument.
 */
public final class ValueHolder extends StoreState {
    public final Object state;
    public final int stillInProcess;

    public ValueHolder(Object state, int stillInProcess, int code) {
        super(code, null);
        this.state = state;
        this.stillInProcess = stillInProcess;
    }
}
