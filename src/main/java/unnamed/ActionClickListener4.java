/*
 * Handles the three action buttons of BackupFileListBottomSheet. Action 0 asks the owning
 * BackupRestoreFragment's view model to restore the selected backup. Every other action opens the
 * system document-tree picker through the local storage's launcher. In all cases the sheet is then
 * closed. The fragment's listener must be a FragmentWrapper, or the cast throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

public final class ActionClickListener4 implements View.OnClickListener {
    public final int action;
    public final BackupFileListBottomSheet fragment;

    public ActionClickListener4(BackupFileListBottomSheet fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                ListenerWrapper listenerWrapper = fragment.listener;

                // The selected file is read at click time, so it reflects the sheet's current
                // selection.
                BackupFileDetails backupFile = fragment.selected;

                BackupRestoreFragment backupRestoreFragmentObj = ((FragmentWrapper) listenerWrapper).owner;
                BackupRestoreFragment.Companion companion = BackupRestoreFragment.Companion;

                // The restore uses the owner's host context, not the sheet's.
                backupRestoreFragmentObj.getViewModel().restoreBackup(backupFile, backupRestoreFragmentObj.hostContext());

                fragment.closeSheet();
                break;

            case 1:
                ConfigProvider2 configProvider =
                        ((FragmentWrapper) fragment.listener).owner.restoreStrategy;
                // An unset restoreStrategy raises the uninitialized-property error instead of
                // continuing with null.
                if (configProvider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("restoreStrategy");
                    throw null;
                }

                // This cast requires the restore strategy to be a LocalBackupStorage.
                LocalBackupStorage storage = (LocalBackupStorage) configProvider;
                // Ask for a document tree with write and read access.
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                // Both grants are requested so that the chosen tree can be read and written.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                ResultLauncher launcher = storage.treePickerLauncher;
                // Without a launcher, no picker opens, but the sheet still closes.
                if (launcher != null) {
                    launcher.launch(intent);
                }

                fragment.closeSheet();
                break;

            default:
                // Any action other than 0 or 1 lands here and behaves exactly like action 1.
                ConfigProvider2 configProvider2 =
                        ((FragmentWrapper) fragment.listener).owner.restoreStrategy;
                if (configProvider2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("restoreStrategy");
                    throw null;
                }

                LocalBackupStorage storage2 = (LocalBackupStorage) configProvider2;
                Intent intent2 = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                intent2.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                ResultLauncher launcher2 = storage2.treePickerLauncher;
                if (launcher2 != null) {
                    launcher2.launch(intent2);
                }

                fragment.closeSheet();
        }
    }
}
