/*
 * Supplies two TraceBase constants that are built once when the class loads: empty, which has no
 * parent, and defaultState, whose values map holds KEY set to true. The static block must run
 * after empty is assigned, because it uses empty as the parent.
 */
package unnamed;

public final class TraceState extends TraceBase {

    public static final TraceBase empty = new TraceState(null, new Metadata3(0)).build();

    public static final TraceBase defaultState;

    // State derived from the empty one with KEY set to true
    static {
        TraceBase state = new TraceState(empty, new Metadata3(), null);
        boolean mutable = !state.frozen;
        Boolean value = Boolean.TRUE;
        // A fresh state is not frozen and does not yet hold KEY, so both checks pass and the put
        // goes ahead before build() is called.
        Checks.checkState("Can't mutate after handing to trace", mutable);
        TraceKey key = TraceBase.KEY;
        Checks.checkState("Key already present", !state.containsKey(key));
        state.values.put(key, value);
        defaultState = state.build();
    }

    private TraceState(TraceBase parent, Metadata3 metadata) {
        super(null, metadata, null);
    }

    public TraceState(TraceBase parent, Metadata3 metadata, byte[] unused) {
        super(parent, metadata, null);
    }
}
