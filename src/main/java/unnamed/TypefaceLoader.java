/*
 * Declares one operation that takes an AssetManager and a string and returns an AsyncCall.
 */
package unnamed;

import android.content.res.AssetManager;

public interface TypefaceLoader {
    AsyncCall load(AssetManager assetManager, String str);
}
