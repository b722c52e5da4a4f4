/*
 * Static setters that store the two dialog instances in the activity's fields.
 * Hilt_AndroidDataProblemActivity.inject calls both, passing objects obtained from the activity
 * component.
 */
package com.prilavel.androiddataproblem;

import dialog.InfoDialog;
import dialog.InfoDialog2;

public abstract class ActivityInjector {
    public static void injectProblemResolvedDialog(AndroidDataProblemActivity activity, InfoDialog2 problemResolvedDialog) {
        activity.problemResolvedDialog = problemResolvedDialog;
    }

    public static void injectCanceledOperationDialog(AndroidDataProblemActivity activity, InfoDialog canceledOperationDialog) {
        activity.canceledOperationDialog = canceledOperationDialog;
    }
}
