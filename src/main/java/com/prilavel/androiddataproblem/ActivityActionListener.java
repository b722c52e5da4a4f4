/*
 * Passes dialog callbacks back to the activity. The mode chosen at construction decides whether a
 * callback simply finishes the activity or emits the resolve-problem result before finishing.
 */
package com.prilavel.androiddataproblem;

import dialog.PermissionResultListener;
import dialog.SettingsPermissionListener;

public final class ActivityActionListener implements SettingsPermissionListener, PermissionResultListener {
    // Modes 0 and 1 serve the canceled-operation dialog, 2 and 3 the problem-resolved dialog.
    public final int mode;
    public final AndroidDataProblemActivity activity;

    public ActivityActionListener(AndroidDataProblemActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Only mode 1 finishes plainly on confirm. Modes 0, 2, 3 and any other value emit the
        // resolve-problem result before finishing.
        switch (mode) {
            case 1:
                activity.finish();
                break;
            default:
                activity.emitResolveProblemAndFinishActivity();
                break;
        }
    }

    @Override
    public void onResult(boolean rationale) {
        // Here only mode 0 finishes plainly, and the rationale flag is ignored. Every other mode
        // emits the result first.
        switch (mode) {
            case 0:
                activity.finish();
                break;
            default:
                activity.emitResolveProblemAndFinishActivity();
                break;
        }
    }
}
