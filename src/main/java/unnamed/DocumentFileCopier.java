/*
 * Copies a document picked through the system picker into a temp file and checks its size.
 * launchDocumentPicker builds an OPEN_DOCUMENT intent and hands it to the handler. validateFile
 * calls copyToTempFile, which resolves a display name and creates a temp file in the default temp
 * directory. It renames that file to the display name when the name stays in the same directory,
 * then streams the content into it. The returned file is marked for deletion when the JVM exits.
 */
package unnamed;

import app.location3.AppSettings;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.prilavel.badesaba.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class DocumentFileCopier {

    public final Context context;

    public DocumentFileCopier(Context context, FileHelper fileHelper) {
        this.context = context;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        new Companion(null);
    }

    public static void launchDocumentPicker(IntentHandler handler, String type, String[] mimeTypes) {
        Intent intent;
        handler.getClass();
        new OpenDocumentContract();
        (intent = new Intent("android.intent.action.OPEN_DOCUMENT")).setType(type);
        // MIME types are attached only when the array is non-empty. An empty array leaves the
        // single type set above as the filter.
        if (mimeTypes.length != 0) {
            intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
        }
        handler.handleIntent(intent);
    }

    public final File copyToTempFile(Uri uri){
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = this.context.getContentResolver().openInputStream(uri);
            String fileName = null;
            // For content URIs the display-name column is queried. A failed query is printed, and
            // the path fallback below is used instead.
            if (uri.getScheme().equals("content")) {
                Cursor cursor = this.context.getContentResolver().query(uri, null, null, null, null);
                try {
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            fileName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            if (fileName == null) {
                // Takes the last path segment, so /docs/report.pdf gives report.pdf.
                fileName = uri.getPath();
                int cut = fileName.lastIndexOf(File.separator);
                if (cut != -1) {
                    fileName = fileName.substring(cut + 1);
                }
            }
            // Removes any directory parts that remain in a display name.
            fileName = new File(fileName).getName();
            int dotIndex = fileName.lastIndexOf(".");
            String fileNAmeTemp;
            String fileExtensionTemp="";
            // Splits at the last dot and keeps the dot in the extension, so archive.tar.gz gives
            // archive.tar and .gz. A name without a dot gets an empty extension.
            if (dotIndex != -1) {
                fileNAmeTemp = fileName.substring(0, dotIndex);
                fileExtensionTemp = fileName.substring(dotIndex);
            } else {
                fileNAmeTemp = fileName;
            }
            String[] fileInfo = new String[]{fileNAmeTemp, fileExtensionTemp};
            // createTempFile rejects prefixes shorter than three characters, so a name such as ab
            // becomes default_ab.
            if (fileInfo[0].length() < 3) {
                fileInfo[0] = "default_" + fileInfo[0];
            }
            File tempFile = File.createTempFile(fileInfo[0], fileInfo[1]);
            File dict = new File(tempFile.getParent(), fileName);
            // If the display name resolves outside the temp directory, for example through .., the
            // generated temp file is kept instead.
            if (!tempFile.getParentFile().getCanonicalFile().equals(dict.getCanonicalFile().getParentFile())) {
                dict = tempFile;
            }
            if (!dict.equals(tempFile)) {
                // Any existing file with the display name is deleted so that the rename can take
                // its place.
                if (dict.exists()) {
                    dict.delete();
                }
                tempFile.renameTo(dict);
            }
            dict.deleteOnExit();
            try {
                fileOutputStream = new FileOutputStream(dict);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                throw e;
            }
            if (inputStream != null) {
                // Copies in 4096-byte chunks until read returns -1. A null stream leaves the file
                // empty.
                byte[] buf = new byte[4096];
                while (true) {
                    int len = inputStream.read(buf);
                    if (-1 == len) {
                        break;
                    }
                    fileOutputStream.write(buf, 0, len);
                }
                inputStream.close();
            }
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
            return dict;
        } catch (Throwable thrown) {
            // Rethrows any checked or unchecked failure unchanged.
            throw sneakyThrow(thrown);
        } finally {
            if (inputStream != null)
                PathUtils.closeQuietly(inputStream);
            if (fileOutputStream != null)
                PathUtils.closeQuietly(fileOutputStream);
        }
    }


    public final FileValidationResult validateFile(Uri uri){
        File file = copyToTempFile(uri);
        double len = file.length();
        // The limit is in megabytes and defaults to 3.
        int sizeLimit = AppSettings.getInstance(this.context).prefs.getInt("file_size_limitation", 3);
        // The size is truncated to whole megabytes before the comparison. With a limit of 3, a 3.9
        // MB file gives 3 and is rejected, while a 2.9 MB file gives 2 and passes. A pass returns
        // the file with -1; a failure returns null with the file_is_large string resource.
        if ((int) (len / 1048576.0d) < sizeLimit) {
            return new FileValidationResult(file, -1);
        }
        return new FileValidationResult(null, R.string.file_is_large);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
