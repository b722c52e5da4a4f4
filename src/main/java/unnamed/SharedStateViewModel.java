/*
 * Final StateViewModel subclass that only forwards its StateHandle to the parent constructor.
 */
package unnamed;

public final class SharedStateViewModel extends StateViewModel {
    public static final StubCodec Companion = new StubCodec(null);

    public SharedStateViewModel(StateHandle stateHandle) {
        super(stateHandle);
    }
}
