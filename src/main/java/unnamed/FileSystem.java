/*
 * Abstract set of file operations on Path values; subclasses supply the moves, sinks, sources,
 * listing, deletion and metadata. The static initializer picks the shared SYSTEM instance once per
 * class load. It uses the NIO-based implementation when java.nio.file.Files can be loaded, and the
 * default one otherwise. exists is the only concrete query and relies on metadataOrNull.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Closeable;
import java.util.List;
import java.util.Objects;

public abstract class FileSystem implements Closeable {

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();

        }

    }

    public static final DefaultFileSystem SYSTEM;

    static {

        new FileSystem.Companion(null);

        DefaultFileSystem system;
        try {
            // Probes for NIO by name, so a runtime without java.nio.file lands in the catch and
            // uses DefaultFileSystem.
            Class.forName("java.nio.file.Files");
            system = new NioFileSystem();
        } catch (ClassNotFoundException e) {
            system = new DefaultFileSystem();
        }


        SYSTEM = system;
        Path.Companion companion = Path.Companion;
        String tmpDir = System.getProperty("java.io.tmpdir");
        // Without a java.io.tmpdir property, this throws NullPointerException during class
        // initialization.
        tmpDir.getClass();

        companion.getClass();
        Path.Companion.get(tmpDir);
        ClassLoader classLoader = ClassLoaderFileSystem.class.getClassLoader();
        // A null class loader fails here with NullPointerException.
        Objects.requireNonNull(classLoader);
        new ClassLoaderFileSystem(classLoader, false, null, 4, (DefaultConstructorMarker) null);
    }

    public abstract void atomicMove(Path source, Path target);

    public abstract Sink appendingSink(Path file);

    /**
     * A path exists exactly when metadata can be read for it; a null path throws
     * NullPointerException first.
     */
    public final boolean exists(Path path) {
        path.getClass();

        return this.metadataOrNull(path) != null;
    }

    public abstract List list(Path dir);

    public abstract void createDirectory(Path dir);

    public abstract void delete(Path path);

    public abstract FileMetadata metadataOrNull(Path path);

    public abstract FileHandle openReadOnly(Path file);

    public abstract Sink sink(Path file);

    public abstract Source source(Path file);

    /**
     * Does nothing by default, so closing a file system without an override has no effect.
     */
    @Override
    public void close() {
    }

}
