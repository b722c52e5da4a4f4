package app.theme.local;

import android.content.Context;
import android.content.Intent;

import app.theme.apply.ThemeResourceManager;
import app.theme.sync.ThemeConfigUpdater;
import com.prilavel.splash.ui.SplashActivity;
import dialog.PermissionResultListener;

/**
 * The confirm button of the restore-theme dialog (the merged ActionHandler's kind 5): stores the
 * dialog's theme for the current profile, drops the cached theme resources so the new name is read
 * again, and restarts the app from the splash screen in a fresh task.
 */
public final class ThemeApplyListener implements PermissionResultListener {
    public final ThemeDialog dialog;

    public ThemeApplyListener(ThemeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        new ThemeConfigUpdater().updateTheme(dialog.title);
        ThemeResourceManager.reset();
        Context context = dialog.context;
        // NEW_TASK with CLEAR_TASK starts the splash screen in a fresh task, so Back cannot return
        // to screens from the ended session.
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
