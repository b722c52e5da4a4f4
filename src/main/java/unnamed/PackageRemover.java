/*
 * Removes an add-on package. If the package is installed, it opens the system uninstall screen and
 * records that, so the next ON_RESUME posts a ViewTask after 3 seconds. Otherwise it deletes the
 * package's APK from app storage, notifies the listener and posts a TaskRunnable2 after 500 ms.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.theme.apply.ThemeResourceManager;

import app.calendar2.PackageInstallChecker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class PackageRemover implements LifecycleObserver {
    public final Context context;
    public final StateCallback3 listener;
    public final ThemeDialogHelper fileHelper;
    public boolean pendingReinstall;

    public PackageRemover(Context ctx, StateCallback3 listener) {
        this.context = ctx;
        this.listener = listener;
        this.fileHelper = new ThemeDialogHelper(ctx);
    }

    public final void removePackage(String packageName) {
        PackageInstallChecker.getInstance().getClass();
        Context ctx = context;

        if (PackageInstallChecker.isPackageInstalled(ctx, packageName)) {
            pendingReinstall = true;
            Intent intent = new Intent(Intent.ACTION_DELETE);
            intent.setData(Uri.parse("package:" + packageName));
            // FLAG_ACTIVITY_NEW_TASK is required because the context need not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } else {
            String apkName = ThemeResourceManager.apkFileName(packageName);
            File apkFile = new File(FileHelper.getStoragePath(ctx, 1), apkName);
            if (apkFile.exists()) apkFile.delete();

            StateCallback3 callback = listener;
            if (callback != null) callback.onStateChanged();

            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the main thread.
            new Handler().postDelayed(new TaskRunnable2(this, 16, packageName), 500L);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (pendingReinstall) {
            new Handler(Looper.getMainLooper()).postDelayed(new ViewTask(this, 1), 3000L);
        }
    }
}
