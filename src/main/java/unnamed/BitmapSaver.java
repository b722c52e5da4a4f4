/*
 * Writes a bitmap to a file in a CardImageLoader's cache directory when run. The file name joins the
 * directory path, the key and the unique name, and the unique name chooses the image format.
 */
package unnamed;

import android.graphics.Bitmap;
import app.sunposition.CardImageLoader;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapSaver implements Runnable {
    public final String uniqueName;
    public final String blurHash;
    public final Bitmap bitmap;
    public final CardImageLoader directory;

    public BitmapSaver(CardImageLoader directory, String blurHash, String uniqueName, Bitmap bitmap) {
        this.directory = directory;
        this.blurHash = blurHash;
        this.uniqueName = uniqueName;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        String path = this.directory.getCacheDirectory() + this.blurHash;
        String uniqueName = this.uniqueName;
        // Example: path "c/", blurHash 3 and uniqueName "jpg" give "c/3_jpg".
        File file = new File(path + "_" + uniqueName);

        try {
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
            // JPEG is written at quality 75, and PNG, being lossless, ignores its quality value.
            // A uniqueName containing neither "jpg" nor "png" leaves an empty file.
            if (uniqueName.contains("jpg")) {

                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fileOutputStream);
            } else if (uniqueName.contains("png")) {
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
