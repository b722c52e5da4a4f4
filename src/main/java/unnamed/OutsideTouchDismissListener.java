/*
 * Touch listener for a dialog's window view. It rebuilds the bounds of the content view, shifted
 * by the rect's left and top. Touches inside those bounds return false and pass on normally.
 * Touches outside are copied, rewritten and handed to the dialog's onTouchEvent, whose result
 * becomes this listener's result.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchDismissListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int leftOffset;
    public final int topOffset;
    public final int touchSlop;

    public OutsideTouchDismissListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.leftOffset = rect.left;
        this.topOffset = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        View viewFindViewById = view.findViewById(android.R.id.content);
        // Example: content left 0 and width 300 with a rect left of 20 give an x range of 20 to
        // 320.
        int left = viewFindViewById.getLeft() + this.leftOffset;
        int right = viewFindViewById.getWidth() + left;
        int top = viewFindViewById.getTop() + this.topOffset;
        int bottom = viewFindViewById.getHeight() + top;
        RectF rectF = new RectF(left, top, right, bottom);
        if (rectF.contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent motionEventObtain = MotionEvent.obtain(event);
        // An up event becomes ACTION_OUTSIDE on the copy; the original event is left
        // unchanged.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            motionEventObtain.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Older platforms need the event moved outside the window to count as an outside touch
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Below API 28 the copy becomes a down event placed just past the touch slop. Example:
            // a slop of 8 places it at (-9, -9).
            motionEventObtain.setAction(0);
            int touchSlop = this.touchSlop;
            motionEventObtain.setLocation(-(touchSlop + 1), -(touchSlop + 1));
        }
        // performClick runs on every outside touch, before the dialog receives the event.
        view.performClick();
        return this.dialog.onTouchEvent(motionEventObtain);
    }
}
