/*
 * Loads card images into image views through Glide, preferring a copy in the app cache's CardImage
 * folder. Cached files are named by image code, an underscore and the last path segment of the
 * url. When no such file exists, the image is loaded from the url with a DrawableTarget listener
 * attached. saveBitmap writes a drawable out under the same naming on a background thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prilavel.badesaba.R;

import java.io.File;

public class CardImageLoader {

    public final Context context;

    public CardImageLoader( Context context) {
        this.context = context;
    }

    public static void saveBitmap(CardImageLoader cardImageLoader, Drawable drawable, String fileName, String imageCode) {
        String substring = fileName.substring(fileName.lastIndexOf("/") + 1);
        // Only BitmapDrawable is accepted; other drawables fail the cast.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
       new Thread(new BitmapSaver(cardImageLoader,imageCode,substring,bitmap)).start();
    }

    /**
     * @param url fully url of image, for coping iut in directory
     * @param name of base image
     */
    public final void loadImage(Context context, String url, String name, ImageView imageView) {
        // Nothing is loaded for a null context or for an activity that is finishing or destroyed.
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        // Example: name a1 and a url ending in /img/x.png look for CardImage/a1_x.png in the cache
        // dir.
        File file = getCachedFile(name, url.substring(url.lastIndexOf("/") + 1));
        if (file != null) {
           ((ImageRequestBuilder) ((ImageRequestBuilder) Glide.with(context).as(Drawable.class)
                   .load(file)
                   .placeholder(R.drawable.ic_place_holder)).error(R.drawable.ic_place_holder)).into(imageView);
        } else {
           ((ImageRequestBuilder) ((ImageRequestBuilder) Glide.with(context).load(url)
                   .placeholder(R.drawable.ic_place_holder)).error(R.drawable.ic_place_holder)).addListener(new DrawableTarget(this,url,name)).into(imageView);
        }
    }

    public final File getCachedFile(String imageCode, String oldImageName) {
        File file = new File(getCacheDirPath() + imageCode + "_" + oldImageName);
        try {
            if (file.exists()) {
                return file;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null for a missing file or when the existence check throws.
        return null;
    }

    public final String getCacheDirPath() {
        // Creates the folder on each call so callers can write into it right away.
        String path =context.getCacheDir().getAbsolutePath() + "/CardImage/";
        new File(path).mkdirs();
        return path;
    }

}
