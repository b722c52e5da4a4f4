/*
 * Pairs an in-process lock, shared by name, with an optional file lock that also excludes other
 * processes. Every instance built with the same name gets the same ReentrantLock from LOCKS, so
 * threads are serialized first; lock can then create name.lck in the given directory and hold a
 * channel lock until unlock. Calls must be paired on one instance, because unlock always releases
 * the thread lock.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class ProcessFileLock {

    public final File lockFile;
    public final boolean shared;
    public final Lock threadLock;
    public FileChannel channel;

    public static final Companion Companion = new Companion(null);
    /**
     * Never cleared, so one lock per distinct name lives for the whole process; all access is
     * synchronized on the map itself.
     */
    public static final HashMap LOCKS = new HashMap();

    public ProcessFileLock(String name, File directory, boolean shared) {
        name.getClass();
        this.shared = shared;
        File file = null;
        if (directory != null) {
            file = new File(directory, name + ".lck");
        }
        this.lockFile = file;
        Companion.getClass();

        HashMap map = LOCKS;
        Object lock;
        synchronized (map) {
            lock = map.get(name);
            if (lock == null) {
                lock = new ReentrantLock();
                map.put(name, lock);
            }
        }

        this.threadLock = (Lock) lock;
    }

    public final void lock(boolean useFileLock) {
        Lock lock = threadLock;
        // Taken before the file lock, so only one thread per name ever waits on the channel lock.
        lock.lock();
        if (!useFileLock) {
            return;
        }
        try {
            File file = this.lockFile;
            if (file == null) {
                throw new IOException("No lock directory was provided.");
            }
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            FileChannel fileChannel = fileOutputStream.getChannel();
            try {
                fileChannel.lock();
            } catch (IOException e) {
                fileOutputStream.close();
                throw e;
            }
            this.channel = fileChannel;
        } catch (IOException ex) {
            this.channel = null;
        }
    }

    public final void unlock() {
        try {
            AbstractInterruptibleChannel abstractInterruptibleChannel = this.channel;
            if (abstractInterruptibleChannel != null) {
                abstractInterruptibleChannel.close();
            }
        } catch (IOException ex) {
        }
        Lock lock = this.threadLock;
        lock.unlock();
    }

    public static final
    class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
