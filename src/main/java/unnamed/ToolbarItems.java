/*
 * Toolbar contracts: ToolbarAction lists what an action item supplies (title, subtitle, icon, an
 * optional custom view and the action to run), and ToolbarLayoutParams adds a gravity to margin
 * layout parameters. Only the copy from another ToolbarLayoutParams keeps the source's gravity.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public abstract class ToolbarItems {

    public static abstract class ToolbarAction {

        public abstract void performAction();

        public abstract View getCustomView();

        public abstract CharSequence getTitle();

        public abstract CharSequence getSubtitle();

        public abstract Drawable getIcon();
    }

    public static class ToolbarLayoutParams extends ViewGroup.MarginLayoutParams {

        public int gravity = 0;

        public ToolbarLayoutParams(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
            // Gravity is read from index 0 of StyleableAttrs.toolbarLayout and is 0 when the
            // attribute is absent; the array is recycled right after, so it must not be read
            // later.
            TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.toolbarLayout);
            this.gravity = typedArrayObtainStyledAttributes.getInt(0, 0);
            typedArrayObtainStyledAttributes.recycle();
        }

        public ToolbarLayoutParams(int width, int height) {
            super(width, height);
            // START | CENTER_VERTICAL
            this.gravity = 8388627;
        }

        public ToolbarLayoutParams(int width, int height, int gravity) {
            super(width, height);
            this.gravity = gravity;
        }

        public ToolbarLayoutParams(ToolbarLayoutParams toolbarLayoutParams) {
            // The cast selects the MarginLayoutParams copy constructor, so margins are copied
            // along with the sizes.
            super((ViewGroup.MarginLayoutParams) toolbarLayoutParams);
            this.gravity = 0;
            this.gravity = toolbarLayoutParams.gravity;
        }

        public ToolbarLayoutParams(ViewGroup.LayoutParams layoutParams) {
            super(layoutParams);
            // Plain layout params carry no gravity, so it stays 0.
            this.gravity = 0;
        }

        public ToolbarLayoutParams(int gravity) {
            // -2 and -1 are the WRAP_CONTENT width and MATCH_PARENT height.
            this(-2, -1, gravity);
        }
    }
}
