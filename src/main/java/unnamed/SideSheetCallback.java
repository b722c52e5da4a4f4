/*
 * Provides the geometry for a side sheet placed against the parent's right edge. It derives
 * positions from the behavior's H, G and J values, and from F for flings, and turns them into a
 * slide fraction, right-margin updates and settle decisions for drags and flings.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetCallback extends SheetCallbackBase {

    public final SideSheetBehavior sheet;

    public SideSheetCallback(SideSheetBehavior<? extends View> sideSheetBehavior) {
        sheet = sideSheetBehavior;
    }

    @Override
    public final int g() {
        return d();
    }

    @Override
    public final int h(View sideSheet) {
        return sideSheet.getLeft() - this.sheet.J;
    }

    @Override
    public final int i(CoordinatorLayout parent) {
        return parent.getRight();
    }

    @Override
    public final int j() {
        return 0;
    }

    @Override
    public final int d() {
        // Clamped so that when G plus J exceeds H the result is 0 rather than negative. For
        // example, H=1080, G=300 and J=16 give 764.
        return Math.max(0, this.sheet.H - this.sheet.G - this.sheet.J);
    }

    @Override
    public final int e() {
        return this.sheet.H;
    }

    @Override
    public final int f() {
        return this.sheet.H;
    }

    @Override
    public final boolean k(float velocity) {
        return velocity < 0.0f;
    }

    @Override
    public final boolean l(View child) {
        // True when the child's left edge is past the midpoint of H and d(). With H=1080 and
        // d()=764 the midpoint is 922, so a left edge at 950 returns true.
        return child.getLeft() > (this.sheet.H + d()) / 2;
    }

    @Override
    public final boolean n(View child, float velocity) {
        // Projects the right edge forward by velocity times F and tests whether the absolute
        // result is more than half a pixel.
        return Math.abs(((float)child.getRight()) + (velocity * this.sheet.F)) > 0.5f;
    }

    @Override
    public final int a(ViewGroup.MarginLayoutParams lp) {
        return lp.rightMargin;
    }

    @Override
    public final int c(ViewGroup.MarginLayoutParams lp) {
        return lp.rightMargin;
    }

    @Override
    public final void o(ViewGroup.MarginLayoutParams lp, int margin) {
        lp.rightMargin = margin;
    }

    @Override
    public final void p(ViewGroup.MarginLayoutParams lp, int margin, int hiddenMarginOffset) {
        // The margin is only changed when margin is at most H, which keeps the new rightMargin at
        // zero or above.
        if (margin <= this.sheet.H) {
            lp.rightMargin = this.sheet.H - margin;
        }
    }

    @Override
    public final float b(int offset) {
        // A linear fraction between H and d(). With H=1080 and d()=764, offset 764 gives 1.0 and
        // offset 1080 gives 0.0.
        return ((float) this.sheet.H - offset) / ((float) this.sheet.H - d());
    }

    @Override
    public final boolean m(float velocityX, float velocityY) {
        // Only a fling that is mainly horizontal and faster than 500 counts. Vertical-dominant or
        // equal velocities return false.
        if (Math.abs(velocityX) > Math.abs(velocityY)) {
            return Math.abs(velocityX) > 500.0f;
        }
        return false;
    }
}
