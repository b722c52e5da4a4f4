/*
 * Shares one EmptyCallbacks instance and one EmptyCallback, a listener with no members of its own,
 * both created once in a static block.
 */
package unnamed;

public class EmptyCallbacks implements CallbackSource {

    public static final EmptyCallbacks INSTANCE;
    public static final EmptyCallback CALLBACK;

    public static class EmptyCallback implements EmptyCallbackListener {
    }

    static {
        INSTANCE = new EmptyCallbacks();
        CALLBACK = new EmptyCallback();
    }
}
