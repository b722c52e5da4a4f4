/*
 * Maps each CompatVisibilityView hook directly onto the matching View method. Alpha uses
 * getTransitionAlpha and setTransitionAlpha, visibility uses setTransitionVisibility, matrices use
 * transformMatrixToGlobal and transformMatrixToLocal, and bounds use setLeftTopRightBottom. The
 * class holds no state, and each call acts only on the view passed in.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public class ViewPropertyProxy extends CompatVisibilityView {
    @Override
    public final float getAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public final void getGlobalMatrix(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void getLocalMatrix(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public final void setBoundsSafely(
            View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
