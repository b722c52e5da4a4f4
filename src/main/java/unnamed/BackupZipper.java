/*
 * Builds an encrypted backup: every file in the backup folder goes into one zip archive, which is
 * read back whole, encrypted with the cipher from cipherHolder and written over itself, and then
 * the non-zip files in the folder are deleted. The encryption outcome is stored in
 * cipherHolder.result, and call() reads it after backupToZip returns to choose between VoidResult
 * and AppException3. Zipping errors are printed and rethrown, so the later steps do not run on a
 * partial archive.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;

public final class BackupZipper extends AppConfigMapper {

    public final Context context;
    public final BackupPaths backupPaths;
    public final CipherHolder cipherHolder;
    public final FileHelper storageDir;

    public BackupZipper(Context context, BackupPaths backupPaths, CipherHolder cipherHolder, FileHelper storageDir) {

        this.context = context;
        this.backupPaths = backupPaths;
        this.cipherHolder = cipherHolder;
        this.storageDir = storageDir;
    }

    // Zips the backup folder, encrypts the archive in place and removes the loose files.
    public final void backupToZip() throws IOException {
        Context context = this.context;
        String backupPath = FilePaths.INSTANCE.getBackupDir(context);
        String outputFile = FilePaths.INSTANCE.getZipFilePath(context);
        // list() is null when the folder is missing or unreadable; then zipping is skipped, but
        // the zip path is still read below.
        String[] items = new File(backupPath).list();
        if (items != null) {
            int length = items.length;
            for (int i = 0; i < length; ++i) {
                // Turns names into full paths, e.g. a.db becomes backupDir/a.db, so the stream
                // below can open them.
                items[i] = ViewUtils2.concat3(FilePaths.INSTANCE.getBackupDir(context), File.separator, items[i]);
            }

            try (FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                 BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                 ZipOutputStream zipOutputStream = new ZipOutputStream(bufferedOutputStream)) {
                byte buffer[] = new byte[204800];

                int n;
                for (int i = 0; i < length; i++) {
                    try (FileInputStream fileInputStream = new FileInputStream(items[i]);
                         BufferedInputStream in = new BufferedInputStream(fileInputStream, 204800)) {
                    String fileName = items[i];
                    // The entry name is the text after the last slash, so backupDir/a.db is stored
                    // as a.db.
                    fileName = fileName.substring(fileName.lastIndexOf("/") + 1);

                    ZipEntry entry = new ZipEntry(fileName);
                    zipOutputStream.putNextEntry(entry);
                    // Copies in 204800-byte chunks until read returns -1 at the end of the file.
                    while ((n = in.read(buffer, 0, 204800)) != -1) {
                        zipOutputStream.write(buffer, 0, n);
                    }

                    in.close();
                    }
                }

                zipOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                throw new IOException(e);
            }
        }
        String outputName = FilePaths.INSTANCE.getZipFilePath(context);
        File file = new File(outputName);
        // The whole archive is held in memory, sized by file.length() cast to int.
        byte[] outputBytes = new byte[(int) file.length()];
        // If no zip exists at this path, FileInputStream throws FileNotFoundException and
        // backupToZip ends here.
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            fileInputStream.read(outputBytes);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                BillCoroutines.closeSuppressed(fileInputStream, e);
            }
        }
        fileInputStream.close();
        CipherHolder cipherHolder = this.cipherHolder;
        try {
            // Any failure creating the cipher or encrypting sets FAILURE, which call() turns into
            // an exception.
            Cipher cipher = cipherHolder.createCipher(context);
            byte[] data = cipher.doFinal(outputBytes);
            String path = file.getPath();
            try {
                // The ciphertext replaces the plain archive at the same path.
                try (FileOutputStream out = new FileOutputStream(path)) {
                    out.write(data);
                }
            } catch (Exception e) {
                e.printStackTrace();
                cipherHolder.result = Outcome.FAILURE;
                return;
            }
            cipherHolder.result = Outcome.SUCCESS;
        } catch (Exception encryptError) {
            cipherHolder.result = Outcome.FAILURE;
            encryptError.printStackTrace();
        }
        String string = FilePaths.INSTANCE.getBackupDir(context);
        File file2 = new File(string);
        if (file2.exists()) {
            File[] listing = file2.listFiles();
            if (listing != null && file2.isDirectory()) {
                File[] files = file2.listFiles();
                if (files != null) {
                    int count = files.length;

                    for (int index = 0; index < count; ++index) {
                        File file3 = files[index];
                        // Files whose name contains .zip anywhere are kept, so an archive stored
                        // in this folder survives the cleanup.
                        if (!file3.getName().contains(".zip")) {
                            file3.delete();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final Object call(Object voidResult) throws AppException3 {
        try {
            this.backupToZip();
            // The outcome field, not a return value, tells call() whether encryption succeeded.
            if (this.cipherHolder.result == Outcome.SUCCESS) {
                return VoidResult.INSTANCE;
            } else {
                throw new AppException3();
            }
        } catch (Exception e) {
            // Exceptions from backupToZip are printed and rethrown wrapped in a new AppException3.
            e.printStackTrace();
            AppException3 fileException = new AppException3(e);
            throw fileException;
        }
    }

}
