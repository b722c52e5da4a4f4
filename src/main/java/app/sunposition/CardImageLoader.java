/*
 * Shows card images through Glide and keeps a file cache for them under the app cache directory.
 * loadImageInto builds a cache name from the prefix and the url's last path segment; a cached file
 * is shown from disk, and otherwise the url is loaded with a CardImageCallback. That callback
 * calls saveBitmapToCache, which starts a new thread running BitmapSaver, so the next load can use
 * the file. getCachedFile and saveBitmapToCache build the name the same way, from the prefix, an
 * underscore and the last segment.
 */
package app.sunposition;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.prilavel.badesaba.R;
import unnamed.BitmapSaver;
import java.io.File;

public final class CardImageLoader {
    public final Context context;

    public CardImageLoader(Context context) {
        this.context = context;
    }

    public static void saveBitmapToCache(CardImageLoader loader, Drawable output, String url, String blurHash) {
        // Dereferences loader, so a null loader throws NullPointerException here rather than in
        // the worker thread.
        loader.getClass();
        // Takes the text after the last slash; a url with no slash gives lastIndexOf -1 and keeps
        // the whole string.
        String uniqueName = url.substring(url.lastIndexOf("/") + 1);
        Bitmap bitmap = ((BitmapDrawable) output).getBitmap();
        // Writing runs on a new thread, so the file may not exist yet when this method returns.
        new Thread(new BitmapSaver(loader, blurHash, uniqueName, bitmap)).start();
    }

    public final File getCachedFile(String blurHash, String uniqueName) {
        // getCacheDirectory ends with a slash, so prefix "abc" and name "card.png" give
        // ".../CardImage/abc_card.png".
        File cachedFile = new File(this.getCacheDirectory() + blurHash + "_" + uniqueName);
        try {
            if (cachedFile.exists()) {
                return cachedFile;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // null means the file is absent, and loadImageInto then falls back to the network.
        return null;
    }

    public final String getCacheDirectory() {
        String uiPath = this.context.getCacheDir().getAbsolutePath() + "/CardImage/";
        // mkdirs runs on every call and is harmless when the directory already exists.
        new File(uiPath).mkdirs();
        return uiPath;
    }

    public final void loadImageInto(Context context, String url, String blurHash, ImageView output) {
        boolean canLoadImage = context != null;
        if (canLoadImage) {
            // Glide.with rejects an Activity that is destroyed, so a finishing or destroyed
            // Activity skips the load.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                canLoadImage = !activity.isFinishing();
                if (canLoadImage) {
                    canLoadImage = !activity.isDestroyed();
                }
            }
        }
        if (canLoadImage) {
            // Same naming as saveBitmapToCache, so a file it stored under this prefix is found
            // here.
            File cachedFile = this.getCachedFile(blurHash, url.substring(url.lastIndexOf("/") + 1));
            if (cachedFile != null) {
                Glide
                        .with(context)
                        .as(Drawable.class)
                        .load(cachedFile)
                        .placeholder(R.drawable.ic_place_holder)
                        .error(R.drawable.ic_place_holder)
                        .into(output);
                return;
            }
            // The listener caches the downloaded bitmap under the same prefix used in the lookup
            // above.
            Glide
                    .with(context)
                    .load(url)
                    .placeholder(R.drawable.ic_place_holder)
                    .error(R.drawable.ic_place_holder)
                    .addListener(new CardImageCallback(this, url, blurHash))
                    .into(output);
        }
    }
}
