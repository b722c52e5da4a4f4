/*
 * The news list's image saver: a Glide target that writes the image it receives into the news image
 * cache (the cache folder's BadeSabaImage/, as "<id>_<fileName>"), where AdapterListNews.setImage looks
 * before it loads from the web. A ".png" name is written as PNG, any other as JPEG; the write runs on a
 * new thread, and an image that is no bitmap is not saved.
 */
package app.options;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;

public final class ImageLoadTarget extends CustomTarget<Drawable> {
    private final Context context;
    public String fileName;
    public int id;

    public ImageLoadTarget(Context context) {
        this.context = context;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        if (!(resource instanceof BitmapDrawable)) {
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
        File file = new File(context.getCacheDir().getAbsolutePath() + "/BadeSabaImage/" + id + "_" + fileName);
        new Thread(() -> {
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (fileName.toLowerCase().endsWith(".png")) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } else {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
