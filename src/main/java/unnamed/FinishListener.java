/*
 * Single-method callback that BackupFragmentListener implements to refresh its host's login UI.
 */
package unnamed;

public interface FinishListener {
    void onFinish();
}
