/*
 * A touch listener bound to one view holder. On a down event it reads the movement flags from the
 * host's itemTouchHelper callback and, when the masked flags allow it, resets the helper's
 * tracking state and hands the holder to the helper.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

// Starts a swipe on the held view holder when a touch goes down on it.
public class SwipeTouchListener2 implements View.OnTouchListener {
    public final TouchHelperHost helper;
    public final TouchHelperHost.Holder viewHolder;

    public SwipeTouchListener2(TouchHelperHost helper, TouchHelperHost.Holder viewHolder) {
        this.helper = helper;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN (masked action 0) is handled; every other action falls straight
        // through.
        if (event.getActionMasked() == 0) {
            androidx.recyclerview.widget.y itemTouchHelper = ((TouchHost) helper.host).itemTouchHelper;
            androidx.recyclerview.widget.y.c callback = itemTouchHelper.m;
            RecyclerView recyclerView = itemTouchHelper.r;
            int movementFlags = callback.d(recyclerView);
            WeakHashMap viewMap = ViewRegistry.viewMap;
            // 先根據recycler的狀態計算猜出用戶是否想滑動
            if ((androidx.recyclerview.widget.y.c.b(movementFlags, recyclerView.getLayoutDirection()) & 0xff0000) != 0) {
                RecyclerView.ViewHolder viewHolder = this.viewHolder;
                // When viewHolder.i's parent is not itemTouchHelper.r, the holder is ignored and
                // false is returned.
                if (viewHolder.i.getParent() != itemTouchHelper.r) {
                    return false;
                }
                // Any earlier VelocityTracker is recycled before a new one is obtained, so at most
                // one is held, and i and h are zeroed.
                VelocityTracker velocityTracker = itemTouchHelper.t;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                itemTouchHelper.t = VelocityTracker.obtain();
                itemTouchHelper.i = 0.0f;
                itemTouchHelper.h = 0.0f;
                // 開始動作
                itemTouchHelper.q(viewHolder, 2);
            }
        }
        // Always false, so this listener never consumes the event and the view's normal touch
        // handling still runs.
        return false;
    }
}
