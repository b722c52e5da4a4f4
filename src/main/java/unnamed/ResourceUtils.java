/*
 * Static helpers: a shared request-code counter, and a check for whether a drawable resource can
 * be loaded. Also holds a small entry type pairing a NotificationBuilder with a title and
 * position.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public final class ResourceUtils {
    /**
     * Starts at the elapsed uptime cast to int, which keeps only the low 32 bits of the
     * millisecond count.
     */
    public static final AtomicInteger requestCodeCounter = new AtomicInteger((int) SystemClock.elapsedRealtime());

    private ResourceUtils() {
    }

    public static boolean canLoadDrawable(Resources resources, int resId) {
        // Only on API 26 is the drawable actually loaded; there, an adaptive icon or a missing
        // resource gives false. Every other API level returns true without loading anything.
        if (Build.VERSION.SDK_INT == 26) {
            try {
                Drawable drawable = resources.getDrawable(resId, null);
                if (drawable instanceof AdaptiveIconDrawable) {
                    return false;
                }
            } catch (Resources.NotFoundException unused) {
                return false;
            }
        }
        return true;
    }

    /**
     * Plain immutable triple; nothing in it is validated.
     */
    public static class ResourceEntry {
        public final NotificationBuilder model;
        public final String title;
        public final int position;

        public ResourceEntry(NotificationBuilder model, String title, int position) {
            this.model = model;
            this.title = title;
            this.position = position;
        }
    }
}
