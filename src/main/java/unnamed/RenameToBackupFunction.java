/*
 * Restores a file from its backup. Given a file Uri, it builds a sibling Uri whose path has ".bak"
 * appended; if that backup exists, it renames it over the original through the storage resolver.
 * Success returns FutureResults.NULL_FUTURE, and an IOException becomes a failed future rather
 * than being thrown.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class RenameToBackupFunction implements AsyncTransform {
    public final LoadRequest storage;

    public RenameToBackupFunction(LoadRequest loadRequest) {
        this.storage = loadRequest;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Uri uri = (Uri) obj;
        LoadRequest loadRequest = this.storage;
        loadRequest.getClass();
        // For example, a path ending in data.pb gives data.pb.bak; a Uri with no path gives the
        // path "null.bak", because String.valueOf turns null into "null".
        Uri backupUri = uri.buildUpon().path(String.valueOf(uri.getPath()).concat(".bak")).build();
        try {
            StorageResolver storageResolver = loadRequest.storageResolver;
            StreamPipeline backup = storageResolver.resolve(backupUri);
            // Move an existing backup file back over the original.
            if (backup.dispatcher.exists(backup.uri)) {
                StreamPipeline source = storageResolver.resolve(backupUri);
                StreamPipeline destination = storageResolver.resolve(uri);
                UriStorage uriStorage = source.dispatcher;
                // A rename works only within one storage backend, so both Uris must resolve to the
                // same dispatcher.
                if (uriStorage != destination.dispatcher) {
                    throw new UnsupportedUriException("Cannot rename file across backends");
                }
                uriStorage.rename(source.uri, destination.uri);
            }
            return FutureResults.NULL_FUTURE;
        } catch (IOException e) {
            return new FutureResults.FailedFuture(e);
        }
    }
}
