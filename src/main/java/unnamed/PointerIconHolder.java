/*
 * Wraps the system hand pointer icon on API level 24 (N) and later, and null on older devices, so
 * callers must handle a null icon.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.PointerIcon;

public final class PointerIconHolder {

    public final PointerIcon pointerIcon;

    private PointerIconHolder(PointerIcon pointerIcon) {
        this.pointerIcon = pointerIcon;
    }

    public static PointerIconHolder create(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // PointerIcon is only reached inside the version check, through the nested factory.
            PointerIcon systemPointerIcon = PointerIconFactory.getSystemPointerIcon(context);
            return new PointerIconHolder(systemPointerIcon);
        }
        return new PointerIconHolder(null);
    }

    public static class PointerIconFactory {

        private PointerIconFactory() {
        }

        public static PointerIcon getSystemPointerIcon(Context context) {
            return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND);
        }
    }
}
