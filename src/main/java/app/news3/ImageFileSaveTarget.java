package app.news3;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import unnamed.StringUtils2;
import app.notification4.NotificationHelper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The Glide target the news check loads the ad image into (app.target.ResourceTarget stands
 * nowhere: it is Glide's CustomTarget); the loaded image is written to the checker's path.
 */
public final class ImageFileSaveTarget extends CustomTarget<Drawable> {
    public final NewsChecker checker;

    public ImageFileSaveTarget(NewsChecker newsChecker) {
        this.checker = newsChecker;
    }

    @Override
    public final void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        Drawable drawable = resource;
        // The checker's lastNewsUrl is used as the destination file path. When it is null, nothing
        // is written.
        String path = this.checker.getLastNewsUrl();
        if (path != null) {
            File file = new File(path);
            // The resource must be a BitmapDrawable. Any other Drawable is not written.
            if (!(drawable instanceof BitmapDrawable)) {
                return;
            }
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            try {
                file.createNewFile();
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                // The format follows the path's ending. Any other ending compresses nothing, but
                // the file is still created and truncated.
                if (StringUtils2.endsWith(path, "jpg", false)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                } else if (StringUtils2.endsWith(path, "png", false)) {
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

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
        // The bitmap was written to a file in onResourceReady; this target keeps no reference.
    }
}
