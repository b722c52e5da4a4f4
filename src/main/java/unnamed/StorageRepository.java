/*
 * Supplies backup storage settings to ConfigProvider2 callers. Paths are built under the directory
 * that BackupFolder reports for the context, and availability follows the session's login state.
 * load starts fetching the backup list through the BackupListLoader created in the constructor.
 * The loader receives this repository and the same view model, so it shares the isLoading and
 * message holders that load sets directly when the device is offline.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import android.content.Context;

import com.prilavel.badesaba.R;

import java.io.File;

public final class StorageRepository implements ConfigProvider2 {
    public final Context context;
    public final BackupListLoader fetcher;
    public final AccountActionView session;
    public final BackupViewModel viewModel;

    public StorageRepository(Context context, AccountActionView session, BackupViewModel viewModel) {
        context.getClass();
        session.getClass();
        viewModel.getClass();
        this.context = context;
        this.session = session;
        this.viewModel = viewModel;
        // Created last, so every field it can reach through this is already assigned.
        this.fetcher = new BackupListLoader(viewModel, this, context);
    }

    @Override
    public String getName() {
        BackupFolder.Companion.getClass();
        return BackupFolder.Companion.getPath(this.context);
    }

    @Override
    public String resolveUrl(String name) {
        String path;
        String appDirectory = BackupFolder.Companion.getPath(this.context);
        String fileSeparator = File.separator;
        // Example: directory D and name x.bak give D, File.separator and x.bak joined, which is
        // D/x.bak on Android.
        path = TextConcat.concat(appDirectory, fileSeparator, name);
        return path;
    }

    @Override
    public boolean isEnabled() {
        return this.session.isLoggedIn();
    }

    @Override
    public boolean isConnected() {
        // Always reports connected; network availability is checked only inside load.
        return true;
    }

    @Override
    public Object load(ResultDispatcher3 callback) {
        // Online, isLoading is set to true and load returns the result of launching
        // BackupRestoreCoroutine with the callback. Offline, it clears isLoading, posts the
        // no-network message and returns an empty BackupFileDetails array.
        if (IntentHelper.isNetworkAvailable(this.context)) {
            BackupListLoader fetcher = this.fetcher;
            fetcher.viewModel.isLoading.j(Boolean.TRUE);
            CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
            return CoroutineLauncher.b0(Dispatchers.getIO(), new BackupRestoreCoroutine(fetcher, null), callback);
        }
        this.viewModel.isLoading.j(Boolean.FALSE);
        this.viewModel.message.j(new OptionValue(R.string.error_not_found_network, true));
        return new BackupFileDetails[0];
    }

    @Override
    public String normalize(String path) {
        String appDirectory = BackupFolder.Companion.getPath(this.context);
        String fileSeparator = File.separator;
        return TextConcat.concat(appDirectory, fileSeparator, path);
    }
}
