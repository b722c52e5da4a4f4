/*
 * Cache factory configuration made of a FileProvider and a maximum byte count. The two convenience
 * constructors wrap a path in an anonymous provider that creates a new File each time getFile is
 * called; creating a File does not touch the disk. Both convenience constructors delegate to the
 * two-argument constructor.
 */
package unnamed;

import java.io.File;

public class TimedFileStore implements CacheFactory {
    public final long maxBytes;
    public final FileProvider fileProvider;

    public TimedFileStore(final String directory, final String name, long maxBytes) {
        this(new FileProvider() {
            @Override
            public final File getFile() {
                return new File(directory, name);
            }
        }, maxBytes);
    }

    public TimedFileStore(final String name, long maxBytes) {
        this(new FileProvider() {
            @Override
            public final File getFile() {
                return new File(name);
            }
        }, maxBytes);
    }

    public TimedFileStore(FileProvider fileProvider, long maxBytes) {
        this.maxBytes = maxBytes;
        this.fileProvider = fileProvider;
    }
}
