/*
 * Forwards many callbacks from the backup and restore screen to its BackupRestoreFragment: help
 * and back actions, login results, permission results, the file-picker result and restore resets.
 * The index field matters only in onConfirm, where it picks which action to run; the other
 * callbacks ignore it. One class therefore serves every registration site by being created with a
 * different index. It holds no state of its own and reads and updates the host fragment and its
 * view model.
 */
package unnamed;

import dialog.PermissionResultListener;
import dialog.PermissionDenyListener;
import app.location3.AppSettings;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

public final class BackupFragmentListener implements ActivityResultHandler, VoidCallback, DialogAction, PersonChangeListener, PermissionResultListener, PermissionDenyListener, Consumer2, FinishListener {

    /**
     * Selector for onConfirm: 4 starts a restore, 6 resets it, 8 closes the page, 9 launches
     * a backup check, and any other value starts a backup.
     */
    public final int index;

    public final BackupRestoreFragment host;

    public BackupFragmentListener(BackupRestoreFragment backupRestoreFragment, int index) {
        this.index = index;
        this.host = backupRestoreFragment;
    }

    @Override
    public void run() {
        BackupRestoreFragment.Companion companion = BackupRestoreFragment.Companion;
        this.host.showHelpDialog();
    }

    @Override
    public void onFinish() {
        BackupRestoreFragment.Companion companion = BackupRestoreFragment.Companion;
        this.host.updateLoginUi();
    }

    @Override
    public void accept(Object obj) {
        BackupRestoreFragment backupRestoreFragment = this.host;
        ExtraInfo extraInfo = (ExtraInfo) obj;
        BackupRestoreFragment.Companion companion = BackupRestoreFragment.Companion;
        // Only an ExtraInfo whose value is exactly Show_Login triggers the login; any other value,
        // including null, is ignored.
        if ("Show_Login".equals(extraInfo.value)) {
            try {
                backupRestoreFragment.requestLogin();
                PendingTask pendingTask = backupRestoreFragment.alarmPermissionState;
                // After login is requested, a still-active alarm permission task is disposed; a
                // null or already disposed task is left alone.
                if (pendingTask != null && !pendingTask.isDisposed()) {
                    PendingTask currentTask = backupRestoreFragment.alarmPermissionState;
                    currentTask.getClass();
                    DisposeUtil.dispose(currentTask);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCancel() {
        BackupRestoreFragment.Companion companion = BackupRestoreFragment.Companion;
        RestoreProcess restoreProcess = this.host.getViewModel().restoreProcess;
        // Reading restoreProcess before it has been assigned throws
        // UninitializedPropertyAccessException rather than continuing with null.
        if (restoreProcess == null) {
            Intrinsics.throwUninitializedPropertyAccessException("restoreProcess");
            throw null;
        }
        // After the reset, the owning view model's progress flag is set to false, so both steps
        // are needed for the screen to leave the restore state.
        restoreProcess.reset();
        ((BackupViewModel) restoreProcess.owner).progressVisible.setValue(Boolean.FALSE);
    }

    @Override
    public void onConfirm() {
        int index = this.index;
        BackupRestoreFragment backupRestoreFragment = this.host;
        switch (index) {
            case 4: {
                BackupRestoreFragment.Companion companion = BackupRestoreFragment.Companion;
                BackupViewModel viewModel = backupRestoreFragment.getViewModel();
                RestoreProcess restoreProcess = viewModel.restoreProcess;
                if (restoreProcess == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("restoreProcess");
                    throw null;
                }
                // A failure to start the restore is reported by setting restoreStatus to 3 rather
                // than by propagating the exception.
                try {
                    restoreProcess.start();
                } catch (Exception e) {
                    viewModel.restoreStatus.setValue(3);
                }
                return;
            }
            case 6: {
                BackupRestoreFragment.Companion companion = BackupRestoreFragment.Companion;
                backupRestoreFragment.getViewModel().resetRestore();
                return;
            }
            case 8:
                if (backupRestoreFragment.notificationShown) {
                    backupRestoreFragment.closePage();
                }
                return;
            case 9: {
                BackupRestoreFragment.Companion companion = BackupRestoreFragment.Companion;
                BackupViewModel viewModel = backupRestoreFragment.getViewModel();
                // Launched in the view model's coroutine scope; this method returns at once
                // without waiting for the check.
                CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, null, new BackupCheckJob(viewModel, null), 3);
                return;
            }
            default:
                // pendingAction is set to 3 before the backup starts, so any code that reads it
                // afterwards sees the backup request.
                backupRestoreFragment.pendingAction = 3;
                backupRestoreFragment.getViewModel().startBackup();
                return;
        }
    }

    @Override
    public void onPermissionResult(String str, boolean granted) {
        BackupRestoreFragment.Companion companion = BackupRestoreFragment.Companion;
        BackupRestoreFragment backupRestoreFragment = this.host;
        backupRestoreFragment.updateLoginUi();
        // Branch order matters. With the permission granted and auto backup on, any pendingAction
        // other than 2, including 4, goes to checkLoginState, so the alarm-switch branch is only
        // reached with auto backup off. For example, with auto backup off, pendingAction 4 calls
        // onAlarmSwitchChanged and pendingAction 1 calls runPendingAction. A denied permission, or
        // pendingAction 2, only refreshes the login UI.
        if (granted && backupRestoreFragment.pendingAction != 2 && backupRestoreFragment.isAutoBackupEnabled) {
            backupRestoreFragment.checkLoginState();
        } else if (granted && backupRestoreFragment.pendingAction == 4) {
            backupRestoreFragment.onAlarmSwitchChanged();
        } else if (granted && backupRestoreFragment.pendingAction != 2) {
            backupRestoreFragment.runPendingAction();
        }
    }

    @Override
    public void onBackupFileSelected(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        BackupRestoreFragment.Companion companion = BackupRestoreFragment.Companion;
        // -1 is Activity.RESULT_OK; a cancelled pick, or a result without an intent or URI, does
        // nothing.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                Uri data = intent.getData();
                if (data != null) {
                    BackupRestoreFragment backupRestoreFragment = this.host;
                    ContextHolder contextHolder = new ContextHolder(backupRestoreFragment.requireHostContext());
                    LocalRestore localRestore = backupRestoreFragment.restoreStrategy;
                    // The restore strategy must already be assigned; otherwise the code throws
                    // before any preference is written.
                    if (localRestore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("restoreStrategy");
                        throw null;
                    }
                    BackupViewModel viewModel = backupRestoreFragment.getViewModel();
                    Context appContext = contextHolder.context;
                    AppSettings appPreferences = AppSettings.getInstance(appContext);
                    String uri = data.toString();
                    SharedPreferences.Editor edit = appPreferences.prefs.edit();
                    // The chosen URI is stored under local_backup_path and given a persistable
                    // grant with flags 3, that is read plus write, before the restore starts with
                    // it.
                    edit.putString("local_backup_path", uri);
                    edit.apply();
                    appContext.getContentResolver().takePersistableUriPermission(data, 3);
                    viewModel.restore(localRestore, null);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        BackupRestoreFragment.Companion companion = BackupRestoreFragment.Companion;
        this.host.closePage();
    }

}
