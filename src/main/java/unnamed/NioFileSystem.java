/*
 * java.nio-backed file system that reads path metadata and moves files. Paths arrive as FsPath
 * byte strings and are decoded as UTF-8. Checked IOExceptions are rethrown undeclared through
 * sneakyThrow, so callers see the original exception types.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public class NioFileSystem extends AbstractFileSystem {

    @Override
    public final FileMetadata metadata(FsPath fsPath) {
        try {
            // Decodes the path bytes as UTF-8 with no extra segments.
            Path it = Paths.get(fsPath.bytes.utf8(), new String[0]);
            return getMetadata(it);
        } catch (IOException e) {
            // The IOException is rethrown unchanged, not wrapped, even though metadata() declares
            // no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void move(FsPath fsPath, FsPath fsPath2) {
        Path src = Paths.get(fsPath.bytes.utf8(), new String[0]);
        Path dest = Paths.get(fsPath2.bytes.utf8(), new String[0]);

        try {
            try {
                // The move is atomic and overwrites an existing destination.
                Files.move(src, dest, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } catch (NoSuchFileException e) {
                // A missing source is reported as FileNotFoundException, which keeps the message
                // and is rethrown through the outer catch.
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException e) {
                // When the platform does not support atomic moves, only a log line is written here
                // and move() returns normally.
                Logger7.info("atomic move not supported");
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    public static Long toMillisOrNull(FileTime fileTime) {
        long mills = fileTime.toMillis();
        // A zero timestamp counts as unknown: 0 gives null, and 1500 gives 1500.
        if (mills != 0) {
            return mills;
        }
        return null;
    }

    private static FileMetadata getMetadata(Path path) throws IOException {
        BasicFileAttributes basicAttrs;
        Path symlinkTarget;
        FsPath path2;
        try {
            // NOFOLLOW_LINKS describes the link itself rather than its target, so a symlink
            // reports isSymbolicLink.
            basicAttrs = Files.readAttributes(path, BasicFileAttributes.class, new LinkOption[]{LinkOption.NOFOLLOW_LINKS});
        } catch (FileSystemException unused) {
            // Any FileSystemException, such as a missing path, yields null (no metadata) instead
            // of an error; other IOExceptions propagate.
            return null;
        }
        if (basicAttrs.isSymbolicLink()) {
            // The link target is read as stored, which may be a relative path.
            symlinkTarget = Files.readSymbolicLink(path);
        } else {
            symlinkTarget = null;
        }
        boolean isRegularFile = basicAttrs.isRegularFile();
        boolean isDirectory = basicAttrs.isDirectory();
        if (symlinkTarget == null) {
            path2 = null;
        } else {
            // The target string is converted back into an FsPath so callers get the same path
            // type.
            path2 = FsPath.Companion.get(symlinkTarget.toString());
        }
        // For a symlink this is the size of the link itself, because links are not followed.
        Long size = basicAttrs.size();
        FileTime creationTime = basicAttrs.creationTime();
        Long createdAt = creationTime != null ? toMillisOrNull(creationTime) : null;
        // Times are given in epoch milliseconds or null; the last three arguments are passed as
        // null, 128 and null.
        return new FileMetadata(
                isRegularFile,
                isDirectory,
                path2,
                size,
                createdAt,
                basicAttrs.lastModifiedTime()== null ? null : toMillisOrNull(basicAttrs.lastModifiedTime()),
                basicAttrs.lastAccessTime()== null ? null : toMillisOrNull(basicAttrs.lastAccessTime()),
                null, 128,
                null);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable escapes as it is; the declared return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
