/*
 * Dispatches on kind to one of several unrelated jobs. Kinds 1, 2 and 4 make a single call on
 * their target. Kind 3 lays out a prompt view and starts its animation. Any other kind drains a
 * reference queue until the thread is interrupted, so the target's type must match the kind or the
 * cast fails.
 */
package ui.recyclerheader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;


import callbacks.ApiCallbacks;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zact;

import java.lang.ref.ReferenceQueue;

import payment.PaymentRequest;

import prompt.AnimationEndListener;
import prompt.PromptPlacement;

import service.ApiServiceFactory;

public final class HeaderTask implements Runnable {

    public final int kind;
    public final Object target;

    public HeaderTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The int argument is ignored and kind is fixed at 4, so run() invokes the callback held by
     * the ApiCallbacks.
     */
    public HeaderTask(ApiCallbacks callbacks, int i) {
        this.kind = 4;
        this.target = callbacks;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((zabq) this.target).f();
                return;
            // Passes a ConnectionResult built with code 4 to the target's g.
            case 2:
                ((zact) this.target).g.b(new ConnectionResult(4));
                return;
            case 3:
                // Kind 3 copies the spot bounds into the view, limits the vertical window to the
                // anchor and prepares the icon bitmap. It then measures the text and outer circle
                // and starts the animator.
                int[] location = new int[2];
                PromptPlacement placement = (PromptPlacement) this.target;

                Rect targetRect = placement.view.targetRect;
                Rect spotBounds = placement.spot.bounds;
                // The spot must have bounds before this task runs; otherwise it throws instead of
                // laying out against missing geometry.
                if (spotBounds == null) {
                    throw new IllegalStateException("Requesting bounds that are not set! Make sure your target is ready");
                }
                targetRect.set(spotBounds);
                AnimationEndListener promptView = placement.view;

                promptView.getLocationOnScreen(location);
                // Converts from screen to view-local coordinates, e.g. a spot at screen (300, 500)
                // in a view at (0, 80) becomes (300, 420).
                promptView.targetRect.offset(-location[0], -location[1]);
                View anchor = placement.anchor;
                // Without an anchor, windowTop and windowBottom keep their previous values.
                if (anchor != null) {
                    Display defaultDisplay = ((WindowManager) placement.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(displayMetrics);
                    Rect visibleFrame = new Rect();
                    anchor.getWindowVisibleDisplayFrame(visibleFrame);

                    int[] anchorLocation = new int[2];
                    anchor.getLocationInWindow(anchorLocation);
                    // clipTop and clipBottom shrink the visible frame to the anchor's own vertical
                    // extent in window coordinates.
                    if (placement.clipTop) {
                        visibleFrame.top = anchorLocation[1];
                    }
                    if (placement.clipBottom) {
                        visibleFrame.bottom = anchorLocation[1] + anchor.getHeight();
                    }
                    // Clamping keeps the range inside the screen, e.g. a frame from -20 to 2100 on
                    // a 1920 px display becomes 0 to 1920.
                    if (placement.clampToScreen) {
                        promptView.windowTop = Math.max(0, visibleFrame.top);
                        promptView.windowBottom = Math.min(visibleFrame.bottom, displayMetrics.heightPixels);
                    } else {
                        promptView.windowTop = visibleFrame.top;
                        promptView.windowBottom = visibleFrame.bottom;
                    }
                }

                Drawable drawable = promptView.prompt.drawable;
                // The bitmap is dropped when icons are off or there is no drawable; otherwise it
                // is built once and reused on later runs.
                if (!promptView.useIcon || drawable == null) {
                    promptView.iconBitmap = null;
                } else if (promptView.iconBitmap == null) {
                    promptView.iconBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(promptView.iconBitmap);
                    // SRC_ATOP paints the single colour only where the drawable has pixels,
                    // tinting it. The filter is cleared afterwards so the drawable itself stays
                    // untinted.
                    drawable.setColorFilter(new PorterDuffColorFilter(promptView.resources.getColor(), PorterDuff.Mode.SRC_ATOP));
                    drawable.draw(canvas);
                    drawable.setColorFilter(null);
                }

                promptView.requestFocus();
                promptView.textBounds = promptView.getTextBounds();
                int[] outerCircleCenterPoint = promptView.getOuterCircleCenterPoint();
                promptView.outerCenter = outerCircleCenterPoint;

                int outerX = outerCircleCenterPoint[0];
                int outerY = outerCircleCenterPoint[1];
                Rect textRect = promptView.textBounds;
                Rect focusRect = promptView.targetRect;

                int centerX = focusRect.centerX();
                int centerY = focusRect.centerY();

                // The target is padded out to 1.1 times the outer circle radius, e.g. radius 100
                // gives a square reaching 110 px from the target centre on each side.
                int outerRadius = (int) (promptView.outerCircleRadius * 1.1f);
                Rect paddedTarget = new Rect(centerX, centerY, centerX, centerY);

                paddedTarget.inset(-outerRadius, -outerRadius);
                // Takes the larger maxDistance from the outer centre, over the text bounds and the
                // padded target, then adds outerRadiusPadding.
                promptView.outerRadius = Math.max(AnimationEndListener.maxDistance(outerX, outerY, textRect), AnimationEndListener.maxDistance(outerX, outerY, paddedTarget)) + promptView.outerRadiusPadding;
                // The animating flag keeps a repeated run from restarting the animator; expanding
                // is set false before the first start.
                if (!promptView.animating) {
                    promptView.expanding = false;
                    promptView.animator.start();
                    promptView.animating = true;
                    return;
                }
                return;
            case 4:
                ((ApiCallbacks) this.target).callback.invoke();
                return;
            default:
                // The loop runs until the thread is interrupted, and remove() blocks until a
                // reference is queued, so this needs its own thread.
                PaymentRequest paymentRequest = (PaymentRequest) this.target;

                while (true) {
                    try {
                        // Each dequeued reference is cast to ApiServiceFactory, so the queue must
                        // only hold that type or the loop dies with a ClassCastException.
                        paymentRequest.cleanupReference((ApiServiceFactory) ((ReferenceQueue) paymentRequest.queue).remove());
                    } catch (InterruptedException e) {
                        // Restoring the interrupt flag lets code further up this thread see the
                        // interruption after the loop ends.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }

        }

    }

}
