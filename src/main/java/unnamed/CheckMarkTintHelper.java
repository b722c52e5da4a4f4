/*
 * Applies a stored tint list and tint mode to a CheckedTextView's check-mark drawable. Callers set
 * checkMarkTintList or checkMarkTintMode, set the matching has* flag, then call
 * applyCheckMarkTint.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public class CheckMarkTintHelper {
    public final CheckedTextView view;
    public ColorStateList checkMarkTintList = null;
    public PorterDuff.Mode checkMarkTintMode = null;
    public boolean hasCheckMarkTint = false;
    public boolean hasCheckMarkTintMode = false;
    public boolean pendingUpdate;

    public CheckMarkTintHelper(CheckedTextView view) {
        this.view = view;
    }

    public final void applyCheckMarkTint() {
        CheckedTextView view = this.view;
        Drawable d = view.getCheckMarkDrawable();
        
        // With no check-mark drawable there is nothing to tint. The flags stay set, so a later
        // call can still apply them.
        if (d == null) {
            return;
        }
        
        boolean hasTintList = this.hasCheckMarkTint;
        boolean hasTintMode = this.hasCheckMarkTintMode;
        
        // If neither flag is set, the drawable is left exactly as it is.
        if (hasTintList || hasTintMode) {
            // mutate() gives this view its own drawable state, so tinting it does not change other
            // drawables that share the same constant state.
            Drawable drawable = d.mutate();
            
            if (hasTintList) {
                drawable.setTintList(this.checkMarkTintList);
            }
            if (hasTintMode) {
                drawable.setTintMode(this.checkMarkTintMode);
            }
            // Copies the view's current drawable state into the drawable, so a stateful tint list
            // shows the right color at once.
            if (drawable.isStateful()) {
                drawable.setState(view.getDrawableState());
            }
            view.setCheckMarkDrawable(drawable);
        }
    }
}
