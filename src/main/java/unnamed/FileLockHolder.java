/*
 * Takes a cross-process lock on generatefid.lock in the app's files directory. acquire blocks
 * until an exclusive lock is held and returns a holder; on failure it cleans up and returns null.
 * release frees the lock and closes the channel.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public class FileLockHolder {
    public final FileChannel channel;
    public final FileLock lock;

    private FileLockHolder(FileChannel channel, FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }

    public static FileLockHolder acquire(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            // lock() blocks until the file is free; if this JVM already holds an overlapping lock,
            // it throws OverlappingFileLockException instead.
            lock = channel.lock();
            return new FileLockHolder(channel, lock);
        } catch (IOException | Error | OverlappingFileLockException ignored) {
        }
        // Reached only on failure. Whatever was opened before the exception is undone here; for
        // example, when lock() throws, the channel is closed below.
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException ignored) {
            }
        }
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    public final void release() {
        try {
            this.lock.release();
            this.channel.close();
        } catch (IOException ignored) {
        }
    }
}
