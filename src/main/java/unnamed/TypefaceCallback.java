/*
 * Callback with a single method that is handed a Typeface to apply.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void apply(Typeface tf);
}
