/*
 * A ConstraintLayout helper that can copy its own visibility and elevation onto the views it
 * references. Layout attributes read in i() switch each behavior on. On attachment to a
 * ConstraintLayout parent, it applies them once to every referenced view it can find. Later
 * changes to its own visibility or elevation call d() after the superclass stores the value, and
 * f() simply calls e().
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ReferencedViewHelper extends androidx.constraintlayout.widget.b {
    /**
     * Both flags start false and become true only when the matching attribute appears in the
     * layout's attribute set.
     */
    public boolean applyElevation;
    public boolean applyVisibility;

    public ReferencedViewHelper(final Context context) {
        super(context);
    }

    public ReferencedViewHelper(final Context context, final AttributeSet set) {
        super(context, set);
    }

    public ReferencedViewHelper(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }

    @Override
    public final void f(final ConstraintLayout constraintLayout) {
        this.e(constraintLayout);
    }

    @Override
    public void i(final AttributeSet set) {
        super.i(set);
        if (set != null) {
            // getIndex returns a position within the attrIdsGroupB list, so the values compared
            // below are list positions, not attribute resource ids.
            final TypedArray obtainStyledAttributes = this.getContext().obtainStyledAttributes(set, StyleableAttributeIds.attrIdsGroupB);
            for (int indexCount = obtainStyledAttributes.getIndexCount(), i = 0; i < indexCount; ++i) {
                final int index = obtainStyledAttributes.getIndex(i);
                if (index == 6) {
                    this.applyVisibility = true;
                } else if (index == 22) {
                    this.applyElevation = true;
                }
            }
            // The typed array goes back to its pool here and must not be read afterwards.
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Does nothing by default, so subclasses can override it to react to solver updates.
     */
    public void onUpdate(final ConstraintLayoutSolver constraintLayoutSolver, final int n, final int n2) {
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With neither flag set there is nothing to copy, so the parent lookup is skipped.
        if (!this.applyVisibility && !this.applyElevation) {
            return;
        }
        final ViewParent parent = this.getParent();
        if (parent instanceof ConstraintLayout) {
            final ConstraintLayout constraintLayout = (ConstraintLayout)parent;
            final int visibility = this.getVisibility();
            final float elevation = this.getElevation();
            // pass this helper's visibility and elevation on to every referenced view
            for (int i = 0; i < this.w; ++i) {
                // Ids that the parent cannot resolve to a view are skipped.
                final View view = constraintLayout.h(this.i[i]);
                if (view != null) {
                    final boolean applyVisibility = this.applyVisibility;
                    if (applyVisibility) {
                        view.setVisibility(visibility);
                    }
                    // The elevation is added to each view's current translationZ rather than
                    // replacing it, and an elevation of zero or less changes nothing.
                    if (this.applyElevation && elevation > 0.0f) {
                        view.setTranslationZ(view.getTranslationZ() + elevation);
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(final float elevation) {
        super.setElevation(elevation);
        // d() runs after the superclass has stored the new elevation, so anything it reads sees
        // the updated value.
        this.d();
    }

    @Override
    public void setVisibility(final int visibility) {
        super.setVisibility(visibility);
        this.d();
    }
}
