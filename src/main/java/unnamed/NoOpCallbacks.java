/*
 * Implements the three lifecycle callbacks as empty methods.
 */
package unnamed;

public class NoOpCallbacks implements ConnectivityCallbacks {
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }
}
