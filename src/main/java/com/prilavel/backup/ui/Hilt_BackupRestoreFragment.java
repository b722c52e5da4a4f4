package com.prilavel.backup.ui;

import android.app.Activity;

import app.di4.ActivityComponent;
import app.di4.FragmentComponent;
import app.settings.backup.ActivityContextHolder;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

/**
 * Hilt's base for BackupRestoreFragment (the context wrapper and the onAttach calls are the base's):
 * its dialogs, each with its own builder, from the activity component, the alarm permission check,
 * and the restore-result holder with the success dialog (primaryHelper) and the error dialog
 * (secondaryHelper) that showRestoreMessage fills.
 */
public abstract class Hilt_BackupRestoreFragment extends BaseMVVMFragment {

    private boolean injected = false;

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        BackupRestoreFragment fragment = (BackupRestoreFragment) this;
        FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
        ActivityComponent activityComponent = fragmentComponent.activityComponent;
        Activity activity = activityComponent.activity;
        fragment.errorDialog = activityComponent.createDialogHelper();
        fragment.backupInfoDialog = activityComponent.createActivityHelper();
        fragment.successDialog = activityComponent.createListHelper();
        fragment.warningDialog = activityComponent.createFormHelper();
        fragment.backupConfirmationWarningDialog = activityComponent.createFormHelper();
        fragment.restoreConfirmationInfoDialog = activityComponent.createFormHelper();
        fragment.restartAppWarningDialog = activityComponent.createFormHelper();
        fragment.alarmPermissionChecker = fragmentComponent.createStorageHelper();
        ActivityContextHolder restoreMessage = new ActivityContextHolder(activity);
        restoreMessage.setPrimaryHelper(activityComponent.createListHelper());
        restoreMessage.setSecondaryHelper(activityComponent.createDialogHelper());
        fragment.restoreMessage = restoreMessage;
    }
}
