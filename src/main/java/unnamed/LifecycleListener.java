/*
 * A callback pair that receives BillData on start and on stop.
 */
package unnamed;

public interface LifecycleListener {

    void onStart(BillData data);

    void onStop(BillData data);

}
