/*
 * Callable that writes flags to the snapshot location of a SnapshotRequest through the manager's
 * FileStorage. It opens the request's Uri with a WriteOpener built from the flags, with a fresh
 * OutputSink2 as its only sink. A failure is logged at WARNING together with the request name. The
 * result is always null, so the future carries no error.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.logging.Level;

/**
 * Writes the given flags as a new snapshot; failures are only logged.
 */
public final class UpdateSnapshotTask implements Callable {

 public final SnapshotRequest request;
 public final FlagsSnapshot flags;

 public UpdateSnapshotTask(SnapshotRequest request, FlagsSnapshot flags) {
  this.request = request;
  this.flags = flags;
 }

 @Override
 public Object call() {
  FlagsSnapshot flags = this.flags;
  SnapshotRequest request = this.request;
  SnapshotManager snapshotManager = request.manager;
  OutputSink2 callback = new OutputSink2();
  try {
   // Fetched inside the try block, so a RuntimeException from the storage provider is caught as
   // well.
   FileStorage storage = (FileStorage) snapshotManager.storage.get();
   Uri uri = request.uri;
   WriteOpener opener = WriteOpener.create(flags);
   // The sinks must be set before open so that the opener writes through the callback.
   opener.sinks = new OutputSink2[]{callback};
   storage.open(uri, opener);
  } catch (IOException | RuntimeException e) {
   AppUtils.logAsync(
           Level.WARNING,
           snapshotManager.logger(),
           e,
           "Failed to update snapshot for %s flags may be stale.",
           request.name);
  }
  return null;
 }
}
