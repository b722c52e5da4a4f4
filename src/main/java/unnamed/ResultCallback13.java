/*
 * Callback told whether the work item with this generational id is active.
 */
package unnamed;

public interface ResultCallback13 {
    void onResult(WorkGenerationalId key, boolean isActive);
}
