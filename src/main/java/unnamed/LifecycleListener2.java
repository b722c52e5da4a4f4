/*
 * Callbacks for the destroy, pause and resume steps of a lifecycle.
 */
package unnamed;

public interface LifecycleListener2 {

    void onDestroy();

    void onPause();

    void onResume();
}
