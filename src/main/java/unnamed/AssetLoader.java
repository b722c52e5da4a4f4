/*
 * Holds what is needed to load an asset: the asset manager, an executor for events, path names, a
 * target file and a byte table picked once for the running Android version. Events go to the
 * executor through dispatchEvent. openFileStream reports a compressed asset through the callback
 * and returns null instead of throwing.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public class AssetLoader {

    public AssetEntry[] entries;
    public byte[] digest;

    /**
     * Starts false and is not changed anywhere in this class.
     */
    public boolean loaded = false;

    public final AssetManager assetManager;
    public final Executor executor;
    public final EventCallback2 callback;

    public final String assetPath;
    public final String fileName;
    public final String cachePrefix;
    public final File file;

    public final byte[] sdkBytes;

    public AssetLoader(AssetManager assetManager, Executor executor, EventCallback2 callback, String assetPath, String fileName, String cachePrefix, File file) {
        this.assetManager = assetManager;
        this.executor = executor;
        this.callback = callback;
        this.assetPath = assetPath;
        this.fileName = fileName;
        this.cachePrefix = cachePrefix;
        this.file = file;
        // Bytes chosen for the running API level; null below API 24.
        byte[] bytes = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // API 31 and above share one table, and the switch covers 24 through 30, pairing 24
            // with 25 and 28 with 30. For example, a device on API 29 gets DIGEST_API_28_30.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                bytes = DigestTable.DIGEST_API_31;
            } else {
                switch (Build.VERSION.SDK_INT) {
                    case Build.VERSION_CODES.N:
                    case Build.VERSION_CODES.N_MR1:
                        bytes = DigestTable.DIGEST_API_24_25;
                        break;
                    case Build.VERSION_CODES.O:
                        bytes = DigestTable.DIGEST_API_26;
                        break;
                    case Build.VERSION_CODES.O_MR1:
                        bytes = DigestTable.DIGEST_API_27;
                        break;
                    case Build.VERSION_CODES.P:
                    case Build.VERSION_CODES.Q:
                    case Build.VERSION_CODES.R:
                        bytes = DigestTable.DIGEST_API_28_30;
                        break;
                    default:
                        break;
                }
            }
        }
        this.sdkBytes = bytes;
    }

    /**
     * Opens the asset as a stream, or returns null if it cannot be opened; a compressed asset is reported to the callback.
     */
    public final FileInputStream openFileStream(AssetManager assetManager, String assetPath) throws IOException {
        try {
            // Uses the parameter rather than the field, so a caller may pass a different manager.
            // Any IOException other than FileNotFoundException propagates to the caller.
            return assetManager.openFd(assetPath).createInputStream();
        } catch (FileNotFoundException fileNotFoundException) {
            String message = fileNotFoundException.getMessage();
            // openFd cannot open an asset that is stored compressed, and only then is the callback
            // told. Any other missing file just returns null.
            if (message != null && message.contains("compressed")) {
                callback.onComplete();
            }
            return null;
        }
    }

    public final void dispatchEvent(int type, Serializable payload) {
        // The task runs later on the executor, so dispatchEvent returns before the event is
        // handled. The fixed 3 is passed to KindDispatchTask unchanged.
        KindDispatchTask runnable = new KindDispatchTask(this, type, payload, 3);
        executor.execute(runnable);
    }
}
