/*
 * Takes an exclusive lock on a sidecar file named by the given path plus .lck, and creates parent
 * directories first. Once a channel is held, lock does nothing more. On failure it closes and
 * clears the channel, then reports the error instead of rethrowing it.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Objects;

public final class LockFile {
    public FileChannel channel;
    public final String path;

    public LockFile(String path) {
        Objects.requireNonNull(path);
        this.path = path.concat(".lck");
    }

    public final void lock() throws IOException {
        String str = this.path;
        // Repeated calls keep the existing channel and its lock.
        if (this.channel == null) {
            try {
                File file = new File(str);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // FileOutputStream creates the file or truncates an existing one.
                this.channel = new FileOutputStream(file).getChannel();
                FileChannel fileChannel = this.channel;
                if (fileChannel != null) {
                    // FileChannel.lock blocks until it holds an exclusive lock on the whole file.
                    fileChannel.lock();
                }
            } catch (Throwable th) {
                FileChannel fileChannel2 = this.channel;
                if (fileChannel2 != null) {
                    fileChannel2.close();
                }
                // Clearing the channel lets a later call try again from the start.
                this.channel = null;
                ExceptionReporter.report(StringHelper.concat("Unable to lock file: '", str, "'."), th);
                return;
            }
        }
    }
}
