/*
 * Wraps a Resources object so that each drawable loaded through getDrawable is passed, along with
 * its context and resource id, to vq7.d().o before it is returned.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public class ContextAwareResources extends cr7 {
    /**
     * Held weakly, so once the context has been collected the drawable is returned without that
     * hand-off; a null drawable also skips it.
     */
    public final WeakReference<Context> contextRef;

    public ContextAwareResources(Context context, Resources resources) {
        super(resources);
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public final Drawable getDrawable(int i) {
        Drawable drawable = a(i);
        Context context = this.contextRef.get();
        if (drawable != null && context != null) {
            vq7.d().o(context, i, drawable);
        }
        return drawable;
    }
}
