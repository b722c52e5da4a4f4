/*
 * process builds a CallLogger and returns without effect when sources is empty. With any adapter
 * present it throws NullPointerException, so the second length check is reached only for an empty
 * array.
 */
package unnamed;

public final class ThrowingObserver implements StateObserver {
    public final StateAdapter[] sources;

    public ThrowingObserver(StateAdapter[] stateAdapters) {
        stateAdapters.getClass();
        this.sources = stateAdapters;
    }

    @Override // unnamed.StateObserver
    public final void process(StateOwner owner, StateMachine.Event event) {
        new CallLogger();
        StateAdapter[] adapters = this.sources;
        if (adapters.length > 0) {
            StateAdapter adapter = adapters[0];
            throw null;
        }
        if (adapters.length > 0) {
            StateAdapter adapter = adapters[0];
            throw null;
        }
    }
}
