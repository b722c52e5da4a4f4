/*
 * A shared singleton CompletionCallback whose onComplete does nothing; the private constructor
 * leaves INSTANCE as the only instance.
 */
package unnamed;

public final class NoOpListener2 implements CompletionCallback {
    public static final NoOpListener2 INSTANCE = new NoOpListener2();

    private NoOpListener2() {
    }

    @Override // unnamed.CompletionCallback
    public final void onComplete() {
    }
}
