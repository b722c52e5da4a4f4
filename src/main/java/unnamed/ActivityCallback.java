/*
 * Routes dialog callbacks to AndroidDataProblemActivity, with mode choosing the action.
 */
package unnamed;

import com.prilavel.androiddataproblem.AndroidDataProblemActivity;

public final class ActivityCallback implements DndListener, RetryListener2 {

    public final int mode;
    public final AndroidDataProblemActivity activity;

    public ActivityCallback(AndroidDataProblemActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        // Mode 1 closes the activity on cancel; any other mode resolves the problem and exits.
        switch (mode) {
            case 1:
                activity.finish();
                break;
            default:
                activity.resolveProblemAndExit();
        }
    }

    @Override
    public void onResult(boolean isMobileDataOpen) {
        // Mode 0 closes the activity on result, and isMobileDataOpen is never read.
        switch (mode) {
            case 0:
                activity.finish();
                break;
            default:
                activity.resolveProblemAndExit();
        }
    }
}
