/*
 * Callback that receives a work spec record together with its constraints state.
 */
package unnamed;

public interface ConstraintsCallback {
    void onResult(WorkSpecRecord workSpecRecord, ConstraintsState constraintsState);
}
