/*
 * Callbacks that report an update starting, succeeding or failing.
 */
package unnamed;

public interface UpdateCallbacks {
    void onUpdateStarted();
    void onUpdateSucceeded();
    void onUpdateFailed();
}
