/*
 * Finishes a side sheet's hide animation. When the animator ends, it calls z(5) on the stored
 * SideSheetBehavior, then asks the view held in K to lay out again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public class SideSheetHideListener extends AnimatorListenerAdapter {

    public final SideSheetBehavior sheetBehavior;

    public SideSheetHideListener(SideSheetBehavior behavior) {
        super();
        this.sheetBehavior = behavior;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SideSheetBehavior sideSheetBehavior = this.sheetBehavior;
        sideSheetBehavior.z(5);
        Reference reference = sideSheetBehavior.K;
        // K may be unset, or its referent may already be cleared. Both are checked before
        // requestLayout is called.
        if (reference != null && reference.get() != null) {
            ((View) sideSheetBehavior.K.get()).requestLayout();
        }
    }
}
