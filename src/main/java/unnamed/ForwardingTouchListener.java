/*
 * Watches touches on an anchor view and starts forwarding the gesture to the list of the popup
 * from getPopup once a drag leaves the view or the long-press runnable fires. onTouch drives the
 * process: before forwarding it arms two delayed runnables on DOWN and checks slop-widened bounds
 * on MOVE. While forwarding, it translates each event into list coordinates until the list stops
 * taking them. The runnables, onViewDetachedFromWindow and onTouch share isForwarding,
 * activePointerId and the pending callbacks.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public DisallowInterceptRunnable disallowRunnable;
    public final int longPressDelay;
    public LongPressRunnable longPressRunnable;
    public final float touchSlop;
    public final int tapTimeout;
    public final View view;
    public boolean isForwarding = false;
    /**
     * Pointer id captured on DOWN and used for MOVE positions and forwarded events; -1 after
     * detach matches no pointer, so MOVE checks are skipped.
     */
    public int activePointerId;
    public final int[] locationOnScreen = new int[2];

    public class DisallowInterceptRunnable implements Runnable {
        @Override // java.lang.Runnable
        public final void run() {
            ViewParent parent = ForwardingTouchListener.this.view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    public class LongPressRunnable implements Runnable {
        @Override // java.lang.Runnable
        public final void run() {
            ForwardingTouchListener.this.cancelPendingCallbacks();
            View view = ForwardingTouchListener.this.view;
            // Starts only for an enabled view that is not long-clickable. The constructor makes
            // the view long-clickable, so this path runs only if that flag is cleared later.
            if (view.isEnabled() && !view.isLongClickable() && ForwardingTouchListener.this.onForwardingBegin()) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                long uptimeMillis = SystemClock.uptimeMillis();
                // Action 3 is ACTION_CANCEL; the synthetic event makes the anchor view drop its
                // own pressed or tracking state once the popup takes over.
                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                view.onTouchEvent(obtain);
                obtain.recycle();
                ForwardingTouchListener.this.isForwarding = true;
            }
        }
    }

    public ForwardingTouchListener(View view) {
        this.view = view;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        int tapTimeout = ViewConfiguration.getTapTimeout();
        this.tapTimeout = tapTimeout;
        // Midpoint of the long-press and tap timeouts: with 500 ms and 100 ms this gives 300 ms,
        // earlier than a normal long press.
        this.longPressDelay = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
    }

    public final void cancelPendingCallbacks() {
        LongPressRunnable longPressRunnable = this.longPressRunnable;
        if (longPressRunnable != null) {
            this.view.removeCallbacks(longPressRunnable);
        }
        DisallowInterceptRunnable disallowInterceptRunnable = this.disallowRunnable;
        if (disallowInterceptRunnable != null) {
            this.view.removeCallbacks(disallowInterceptRunnable);
        }
    }

    public abstract ShowablePopup getPopup();

    public boolean onForwardingBegin() {
        ShowablePopup popup = getPopup();
        if (popup != null && !popup.isShowing()) {
            popup.show();
        }
        return true;
    }

    public boolean onForwardingEnd() {
        ShowablePopup popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        this.isForwarding = false;
        this.activePointerId = -1;
        DisallowInterceptRunnable disallowInterceptRunnable = this.disallowRunnable;
        if (disallowInterceptRunnable != null) {
            this.view.removeCallbacks(disallowInterceptRunnable);
        }
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean forwarding;
        boolean wasForwarding = this.isForwarding;
        View view2 = this.view;
        if (wasForwarding) {
            boolean handled = false;
            ShowablePopup popup = getPopup();
            if (popup != null && popup.isShowing()) {
                DropDownList list = popup.getList();
                if (list != null && list.isShown()) {
                    MotionEvent obtainNoHistory = MotionEvent.obtainNoHistory(motionEvent);
                    int[] iArr = this.locationOnScreen;
                    view2.getLocationOnScreen(iArr);
                    // Converts anchor-local to list-local coordinates through screen space. With
                    // the anchor at (100, 200), the list at (80, 400) and a touch at (10, 20), the
                    // event becomes (110, 220) on screen and then (30, -180) for the list.
                    obtainNoHistory.offsetLocation(iArr[0], iArr[1]);
                    list.getLocationOnScreen(iArr);
                    obtainNoHistory.offsetLocation(-iArr[0], -iArr[1]);
                    boolean forwarded = list.onForwardedEvent(obtainNoHistory, this.activePointerId);
                    obtainNoHistory.recycle();
                    int actionMasked = motionEvent.getActionMasked();
                    // Action 1 is ACTION_UP and 3 is ACTION_CANCEL, so the gesture's last event
                    // always ends forwarding even when the list accepted it.
                    handled = forwarded && actionMasked != 1 && actionMasked != 3;
                }
            }
            // Keep forwarding while the list takes the events; otherwise stop unless the end hook refuses.
            forwarding = handled || !onForwardingEnd();
        } else {
            forwarding = false;
            if (view2.isEnabled()) {
                int actionMasked2 = motionEvent.getActionMasked();
                if (actionMasked2 == 0) {
                    this.activePointerId = motionEvent.getPointerId(0);
                    if (this.disallowRunnable == null) {
                        this.disallowRunnable = new DisallowInterceptRunnable();
                    }
                    // The disallow runnable fires after the tap timeout so the parent stops
                    // intercepting. The long-press runnable fires later, at longPressDelay.
                    view2.postDelayed(this.disallowRunnable, this.tapTimeout);
                    if (this.longPressRunnable == null) {
                        this.longPressRunnable = new LongPressRunnable();
                    }
                    view2.postDelayed(this.longPressRunnable, this.longPressDelay);
                } else if (actionMasked2 == 1 || actionMasked2 == 3) {
                    cancelPendingCallbacks();
                } else if (actionMasked2 == 2) {
                    int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                    if (findPointerIndex >= 0) {
                        float x = motionEvent.getX(findPointerIndex);
                        float y = motionEvent.getY(findPointerIndex);
                        float f = this.touchSlop;
                        // The bounds are widened by touchSlop on every side, so for a view 200
                        // wide with slop 8, tracking continues for x from -8 up to just under 208.
                        if (!(x >= (-f) && y >= (-f) && x < ((float) (view2.getRight() - view2.getLeft())) + f && y < ((float) (view2.getBottom() - view2.getTop())) + f)) {
                            cancelPendingCallbacks();
                            view2.getParent().requestDisallowInterceptTouchEvent(true);
                            if (onForwardingBegin()) {
                                forwarding = true;
                            }
                        }
                    }
                }
            }
            if (forwarding) {
                long uptimeMillis = SystemClock.uptimeMillis();
                MotionEvent obtain2 = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                view2.onTouchEvent(obtain2);
                obtain2.recycle();
            }
        }
        this.isForwarding = forwarding;
        // Also returns true for the event that ends forwarding, so the anchor view never receives
        // the tail of a forwarded gesture.
        return forwarding || wasForwarding;
    }
}
