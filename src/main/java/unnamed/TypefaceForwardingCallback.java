/*
 * Wraps a TextStyleListener so that a retrieved typeface is first applied to the paint through
 * textView.apply and only then passed to the delegate. Failures are forwarded unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public class TypefaceForwardingCallback extends TextStyleListener {
    public final Context context;
    public final TextStyleListener delegate;

    public final TextPaint paint;

    public final TextStyle textView;

    public TypefaceForwardingCallback(TextStyle textView, Context context, TextPaint textPaint, TextStyleListener textStyleListener) {
        this.textView = textView;
        this.context = context;
        this.paint = textPaint;
        this.delegate = textStyleListener;
    }

    @Override
    public final void onFontRequestFailed(int reason) {
        this.delegate.onFontRequestFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        // Because the typeface is applied first, the delegate already sees the paint updated with
        // the new typeface.
        this.textView.apply(this.context, this.paint, typeface);
        this.delegate.onFontRetrieved(typeface, fontResolvedSynchronously);
    }
}
