/*
 * Reports whether any LayoutTransition in a view tree is currently changing layout, and holds a
 * LinearLayoutManager plus one shared margin params object.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class LayoutTransitionUtil {
    public static final ViewGroup.MarginLayoutParams NO_MARGIN_PARAMS;

    static {
        // Width and height match the parent, and all four margins are zero; every
        // caller shares this single instance.
        NO_MARGIN_PARAMS = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        NO_MARGIN_PARAMS.setMargins(0, 0, 0, 0);
    }

    /**
     * Depth-first: a ViewGroup whose own transition is changing returns true before its children
     * are visited, and any other view that is not a ViewGroup gives false.
     */
    public static boolean isLayoutChanging(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            LayoutTransition trans;
            if (null != (trans = vg.getLayoutTransition())
                    && trans.isChangingLayout()) {
                return true;
            }
            for (int i = 0, len = vg.getChildCount(); i < len; ++i) {
                if (isLayoutChanging(vg.getChildAt(i))) {
                    return true;
                }
            }
        }

        return false;
    }

    public final LinearLayoutManager layoutManager;

    public LayoutTransitionUtil(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
}
