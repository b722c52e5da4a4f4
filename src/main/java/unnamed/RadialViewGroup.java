/*
 * Arranges child views evenly around a central view, in concentric rings. The constructor inflates
 * the inner layout, installs a white shape background with rounded corners and reads the ring
 * radius. A finished inflate arranges the children at once. Adding or removing a child instead
 * posts arrangeRunnable through the view's handler. arrangeChildrenInCircle groups the children by
 * their level tag, then writes each child's center id, radius and angle into a constraint set
 * built from this layout.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RadialViewGroup extends ConstraintLayout {
    public final BackgroundShapeDrawable backgroundShape;
    public final Runnable arrangeRunnable;
    public int circleRadius;

    public RadialViewGroup(Context context) {
        this(context, null);
    }

    public RadialViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadialViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);
        this.backgroundShape = new BackgroundShapeDrawable();
        // Only the corner size of the current shape model is replaced, with a relative size of
        // 0.5, so the rest of the shape appearance is kept.
        backgroundShape.setShapeAppearanceModel(backgroundShape.drawableState.shapeModel.withCornerSize(new RelativeCornerSize(0.5f)));
        backgroundShape.setFillColor(ColorStateList.valueOf(Color.WHITE));
        setBackground(backgroundShape);
        // Index 0 of the styleable array is read as a pixel size with a default of 0. If the
        // attribute is unset, every child gets radius 0 and sits on the center.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.RADIAL_VIEW_GROUP, defStyleAttr, 0);
        this.circleRadius = a.getDimensionPixelSize(0, 0);
        this.arrangeRunnable = () -> this.arrangeChildrenInCircle();
        a.recycle();

    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Constraints are keyed by view id, so a child without an id could not be placed. Every
        // added child therefore gets a generated id.
        if (child.getId() == View.NO_ID) {
            child.setId(View.generateViewId());
        }
        // getHandler is null while the view is not attached, and then nothing is posted. Removing
        // the callback before posting means several adds in a row cause a single pending run.
        final Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(arrangeRunnable);
            handler.post(arrangeRunnable);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        arrangeChildrenInCircle();
    }

    @Override
    public final void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // Same coalescing as in addView: one pending run however many children are removed before
        // it executes.
        final Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(arrangeRunnable);
            handler.post(arrangeRunnable);
        }
    }

    /**
     * Can run more than once. Each call starts from a fresh constraint set taken from the current
     * layout, so children that were removed leave no stale entries.
     */
    public void arrangeChildrenInCircle() {
        androidx.constraintlayout.widget.c constraints = new androidx.constraintlayout.widget.c();
        constraints.e(this);
        Map<Integer, List<View>> levelToViewsMap = new HashMap<>();
        for (int index = 0; index < getChildCount(); ++index) {
            View child = getChildAt(index);
            // The center view itself and any child tagged "skip" are left where the layout put
            // them.
            if (child.getId() != R.id.circle_center && !"skip".equals(child.getTag())) {
                final Integer level = (Integer) child.getTag(R.id.material_clock_level);
                // A child without a level tag falls into level 1, the full radius.
                final Integer key = level != null ? level : 1;
                if (!levelToViewsMap.containsKey(key)) {
                    levelToViewsMap.put(key, new ArrayList<View>());
                }
                levelToViewsMap.get(key).add(child);
            }
        }

        for (Map.Entry<Integer, List<View>> levelToViewsEntry : levelToViewsMap.entrySet()) {
            final List<View> viewsInLevel = levelToViewsEntry.getValue();
            final Integer level = levelToViewsEntry.getKey();
            int circleRadiusInLevel = circleRadius;
            // Level 2 is an inner ring at 66% of the radius. For example, a radius of 300 gives
            // round(198.0) = 198. Any other level uses the full radius.
            if (level == 2) {
                circleRadiusInLevel = Math.round(circleRadiusInLevel * 0.66f);
            }
            // The angle restarts at 0 for each level, so the first view of every ring sits at the
            // same angle.
            float rotateAngle = 0;
            for (View view : viewsInLevel) {
                androidx.constraintlayout.widget.c.b layoutParams = constraints.h(view.getId()).e;
                // The three values written for each view are the center view's id, the ring radius
                // and the running angle.
                layoutParams.A = R.id.circle_center;
                layoutParams.B = circleRadiusInLevel;
                layoutParams.C = rotateAngle;
                // The step is 360 divided by the number of views in this ring. With 4 views the
                // angles are 0, 90, 180 and 270.
                rotateAngle += 360.0f / viewsInLevel.size();
            }
        }
        constraints.b(this);
    }

    @Override
    public final void setBackgroundColor(int color) {
        // Recolors the existing shape instead of replacing the background, so the rounded shape
        // survives a color change.
        backgroundShape.setFillColor(ColorStateList.valueOf(color));
    }

}
