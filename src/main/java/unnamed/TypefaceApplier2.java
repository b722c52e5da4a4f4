/*
 * Wraps a typeface and a callback as a Runnable, so delivering the loaded typeface can be handed
 * to any executor or handler.
 */
package unnamed;

import android.graphics.Typeface;

public class TypefaceApplier2 implements Runnable {

    public final TypefaceCallback listener;

    public final Typeface typeface;

    /**
     * The holder argument is accepted but never stored; run() uses only the callback and the
     * typeface.
     */
    public TypefaceApplier2(TypefaceHolder typefaceHolder, TypefaceCallback typefaceCallback, Typeface typeface) {
        this.listener = typefaceCallback;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        listener.apply(typeface);
    }
}
