package app.news3;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.target.ResourceTarget;
import app.util.StringUtils;
import app.notification4.NotificationHelper;

import java.io.File;
import java.io.FileOutputStream;

public final class ImageFileSaveTarget extends ResourceTarget {
    public final NewsChecker checker;

    public ImageFileSaveTarget(NewsChecker newsChecker) {
        this.checker = newsChecker;
    }

    @Override
    public final void onResourceReady(Object resource) {
        Drawable drawable = (Drawable) resource;
        // The checker's lastNewsUrl is used as the destination file path. When it is null, nothing
        // is written.
        String path = this.checker.lastNewsUrl;
        if (path != null) {
            File file = new File(path);
            // The resource must be a BitmapDrawable. Any other Drawable throws ClassCastException
            // here, outside the try.
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            try {
                file.createNewFile();
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                // The format follows the path's ending. Any other ending compresses nothing, but
                // the file is still created and truncated.
                if (StringUtils.endsWith(path, "jpg", false)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                } else if (StringUtils.endsWith(path, "png", false)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                }
                fileOutputStream.close();
                // Runs only after the image was written without an exception.
                NotificationHelper.getInstance().setPrayNotification(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
