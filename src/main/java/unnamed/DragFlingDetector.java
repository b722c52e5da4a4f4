/*
 * Follows single-pointer touches to move an ip6's image matrix while dragging, and starts a fling
 * when the finger lifts fast enough. ACTION_DOWN records the start point and obtains a
 * VelocityTracker. ACTION_MOVE switches to dragging once the distance reaches the touch slop, then
 * translates attacher.x and decides whether the parent may take over the gesture. ACTION_UP
 * measures velocity and, at or above the minimum fling velocity, gives a new ip6.c runnable scroll
 * limits taken from the displayed rect. attacher is dereferenced without a null check, so it must
 * be set before any drag.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * Detects pan and fling events
 */
public class DragFlingDetector {

    public ip6 attacher;

    /**
     * Updated only while dragging, so before the slop is crossed, dx and dy measure the total
     * distance from the ACTION_DOWN point.
     */
    public float lastX;
    public float lastY;

    /**
     * Reset on every ACTION_DOWN; once set it stays true until the next down.
     */
    public boolean isDragging;

    /**
     * Both thresholds come from ViewConfiguration, so they are already scaled for screen density.
     */
    public final float touchSlop;
    public final float minimumFlingVelocity;

    public VelocityTracker velocityTracker;

    public DragFlingDetector(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * Uses getX and getY, which read the first pointer of the event.
     */
    public float getActiveX(MotionEvent ev) {
        return ev.getX();
    }

    public float getActiveY(MotionEvent ev) {
        return ev.getY();
    }

    public void onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new tracker is seeded with the down event so the velocity calculation includes
                // the starting point.
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                } else {
                    i35.a.getClass();
                }

                lastX = getActiveX(ev);
                lastY = getActiveY(ev);
                isDragging = false;
                break;
                
            case MotionEvent.ACTION_MOVE:
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                final float dx = x - lastX, dy = y - lastY;
                
                if (!isDragging) {
                    // Example: with touchSlop 8, dx 6 and dy 6 the distance is about 8.49, which
                    // meets the slop, so dragging starts and this same move is applied.
                    isDragging = Math.sqrt((dx * dx)
                            + (dy * dy)) >= touchSlop;
                }

                if (isDragging) {
                    ip6 attacher = this.attacher;
                    xd3 scaleDragDetector = attacher.I;
                    // Panning is skipped while a scale gesture is in progress, so a pinch does not
                    // also translate the image.
                    if (!scaleDragDetector.j.isInProgress()) {
                        if (ip6.T) {
                            b45 logger = i35.a;
                            String.format("onDrag: dx: %.2f. dy: %.2f", dx, dy);
                            logger.getClass();
                        }

                        ImageView view = attacher.h();
                        attacher.x.postTranslate(dx, dy);
                        attacher.b();

                        final ViewParent parent = view.getParent();
                        if (attacher.E && !scaleDragDetector.j.isInProgress()
                                && !attacher.F) {

                            // For the P values tested, 2 releases the gesture on any move, 0 only
                            // on a rightward move of at least one pixel, and 1 only on a leftward
                            // move of at least one pixel.
                            final int scrollEdge = attacher.P;
                            // Let the parent intercept touches once the image reaches a horizontal edge
                            if (scrollEdge == 2
                                    || (scrollEdge == 0 && dx >= 1f)
                                    || (scrollEdge == 1 && dx <= -1f)) {
                                if (null != parent) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                }
                            }
                        } else {
                            if (null != parent) {
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }

                    lastX = x;
                    lastY = y;
                    if (null != velocityTracker) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            // Cancel recycles the tracker but leaves isDragging as it is; the next ACTION_DOWN
            // resets it.
            case MotionEvent.ACTION_CANCEL:
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap that never crossed the slop skips velocity and fling, but the tracker is
                // still recycled below.
                if (isDragging) {
                    if (null != velocityTracker) {
                        lastX = getActiveX(ev);
                        lastY = getActiveY(ev);

                        // Velocity in pixels per second
                        velocityTracker.addMovement(ev);
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker
                                .getYVelocity();

                        // If the velocity is greater than minVelocity, perform a fling
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minimumFlingVelocity) {
                            ip6 attacher = this.attacher;
                            // Velocities are negated because the fling position is measured as
                            // -rect.left and -rect.top, which moves opposite to the image.
                            float velocityX = -vX;
                            float velocityY = -vY;
                            boolean debug = ip6.T;
                            if (debug) {
                                i35.a.getClass();
                            }
                            ImageView view = attacher.h();
                            // Every fling replaces attacher.O with a new runnable, and it is
                            // posted even when rect is null or there is no room to scroll.
                            ip6.c flingRunnable = attacher.new c(view.getContext());
                            attacher.O = flingRunnable;
                            int viewWidth = ip6.j(view);
                            int viewHeight = ip6.i(view);
                            int flingVelocityX = (int) velocityX;
                            int flingVelocityY = (int) velocityY;
                            attacher.c();
                            RectF rect = attacher.f(attacher.g());
                            if (rect != null) {
                                int startX = Math.round(-rect.left);
                                float width = viewWidth;
                                int maxX;
                                int minX;
                                // Example: view width 1000, rect width 1500 and rect.left -200
                                // give startX 200, minX 0 and maxX 500; if the image fits, both
                                // limits equal startX.
                                if (width < rect.width()) {
                                    maxX = Math.round(rect.width() - width);
                                    minX = 0;
                                } else {
                                    maxX = startX;
                                    minX = maxX;
                                }
                                int startY = Math.round(-rect.top);
                                float height = viewHeight;
                                int maxY;
                                int minY;
                                if (height < rect.height()) {
                                    maxY = Math.round(rect.height() - height);
                                    minY = 0;
                                } else {
                                    maxY = startY;
                                    minY = maxY;
                                }
                                // The runnable keeps the start offsets in w and x.
                                flingRunnable.w = startX;
                                flingRunnable.x = startY;
                                if (debug) {
                                    i35.a.getClass();
                                }
                                // Only fling when there is room to scroll
                                if (startX != maxX || startY != maxY) {
                                    flingRunnable.i.a.fling(startX, startY, flingVelocityX, flingVelocityY, minX, maxX, minY, maxY, 0, 0);
                                }
                            }
                            view.post(attacher.O);
                        }
                    }
                }

                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }
    }
}
