package com.prilavel.backup;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.backup.model.BackupFileDetails;

import com.prilavel.backup.ui.bottomsheet.BackupFileListBottomSheet;
import com.prilavel.badesaba.LocalServer;
import com.prilavel.badesaba.TestMyApplication;

import listeners.BackupFileListListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The backup file list, shown when the screen turns sideways, closes: the rebuilt sheet has no files and no one
 * to report to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class BackupFileListAppTest {
    @Test
    public void theTurnedFileListCloses() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        BackupFileDetails file = new BackupFileDetails();
        file.setName("Backup 1403/01/01");
        new BackupFileListBottomSheet(new BackupFileListListener() {
            @Override
            public void onBackupFileDetailsReady(BackupFileDetails backupFileDetails) {
            }

            @Override
            public void onSelectFolderClicked() {
            }
        }, new BackupFileDetails[] {file}, false).show(screen.get().getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(LocalServer.shown(screen.get().getSupportFragmentManager(), BackupFileListBottomSheet.class));
    }
}
