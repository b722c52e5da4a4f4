/*
 * A bitmap pool: reuse Bitmaps by size and config, return them, resize the pool, and release
 * memory.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool2 {
    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void setSizeMultiplier(float sizeMultiplier);

    void trimMemory(int level);

    void clearMemory();
}
