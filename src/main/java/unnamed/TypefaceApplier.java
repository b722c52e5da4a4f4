/*
 * Captures a text view, a typeface and a style value at construction and applies them together
 * when run, so the change can be deferred.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * A {@link Runnable} that applies a typeface and style to a {@link TextView}.
 */
public class TypefaceApplier implements Runnable {
    public final TextView textView;
    public final Typeface typeface;
    public final int styleId;

    public TypefaceApplier(TextStyleHelper helper, TextView textView, Typeface typeface, int styleId) {
        this.textView = textView;
        this.typeface = typeface;
        this.styleId = styleId;
    }

    @Override
    public final void run() {
        Typeface typeface = this.typeface;
        int styleId = this.styleId;
        // styleId is the style argument of setTypeface, such as Typeface.BOLD, which Android may
        // synthesize when the typeface has no such style.
        textView.setTypeface(typeface, styleId);
    }
}
