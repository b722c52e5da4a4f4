/*
 * Writes a bitmap to a file in a CardImageLoader's cache directory when run. The file name joins the
 * directory path, the key and the extension, and the extension chooses the image format.
 */
package unnamed;

import android.graphics.Bitmap;
import app.sunposition.CardImageLoader;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapSaver implements Runnable {
    public final String extension;
    public final String index;
    public final Bitmap bitmap;
    public final CardImageLoader directory;

    public BitmapSaver(CardImageLoader directory, String index, String extension, Bitmap bitmap) {
        this.directory = directory;
        this.index = index;
        this.extension = extension;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        String path = this.directory.getCacheDirectory() + this.index;
        String extension = this.extension;
        // Example: path "c/", index 3 and extension "jpg" give "c/3_jpg".
        File file = new File(path + "_" + extension);

        try {
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
            // JPEG is written at quality 75, and PNG, being lossless, ignores its quality value.
            // An extension containing neither "jpg" nor "png" leaves an empty file.
            if (extension.contains("jpg")) {

                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fileOutputStream);
            } else if (extension.contains("png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);

            }
            } finally {
                fileOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
