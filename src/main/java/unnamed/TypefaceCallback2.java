/*
 * Forwards font-loading outcomes to a TypefaceCallback. A ready font is applied as delivered, and
 * a failure applies the typeface given at construction as a fallback. Setting cancelled suppresses
 * both.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallback2 extends TextStyleListener {
    public final TypefaceCallback callback;
    public boolean cancelled;
    public final Typeface typeface;

    public TypefaceCallback2(TypefaceCallback typefaceCallback, Typeface typeface2) {
        this.typeface = typeface2;
        this.callback = typefaceCallback;
    }

    @Override
    public final void onFailed(int i) {
        if (!this.cancelled) {
            this.callback.applyTypeface(this.typeface);
        }
    }

    @Override
    public final void onFontReady(Typeface typeface2, boolean z) {
        if (!this.cancelled) {
            this.callback.applyTypeface(typeface2);
        }
    }
}
