/*
 * Draws the step-counter notification's text labels into bitmaps and sets them on a RemoteViews.
 * The paints come from a lazily created ServiceRequest. The step count and the unit label are the
 * mutable fields that callers set before calling updateViews.
 */
package unnamed;

import kotlin.Lazy;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Paint;
import android.widget.RemoteViews;

import com.prilavel.badesaba.R;

public final class StepNotificationUpdater {
    public final Context context;
    public final NotificationManager notificationManager;
    /**
     * The paint source is built on the first getValue() call and reused after that, so both labels
     * share one instance.
     */
    public final Lazy paints = LazyValues.create(new DayOfWeekInitializer(this, 16));
    public int stepCount;
    public int count;
    /**
     * Starts empty, so until it is set the title shows only the number.
     */
    public String stepLabel = "";
    public StepNotificationUpdater(Context context) {
        this.context = context;
        Object systemService = context.getSystemService("notification");
        this.notificationManager = (NotificationManager) systemService;
    }

    public final void updateViews(RemoteViews remoteViews) {
        Paint titlePaint = ((ServiceRequest) this.paints.getValue()).getTitlePaint();
        Paint addPlanPaint = ((ServiceRequest) this.paints.getValue()).getAddPlanPaint();
        AuthTokenProvider renderer = new AuthTokenProvider();
        Context context = this.context;
        // The finishStepCounter format receives the step count as text and the label. For example,
        // stepCount 1200 becomes "1200".
        String string = context.getString(R.string.finishStepCounter, new Object[]{String.valueOf(this.stepCount), this.stepLabel});
        // Each label is rendered to a bitmap with its own paint and the size argument 20, then
        // placed into the image view.
        remoteViews.setImageViewBitmap(R.id.tvTitle, AuthTokenProvider.renderLabelDefault(renderer, titlePaint, string, 20));
        String string2 = context.getString(R.string.add_new_gift_step_plan);
        remoteViews.setImageViewBitmap(R.id.tvAddNewLorsaNoPlan, AuthTokenProvider.renderLabelDefault(renderer, addPlanPaint, string2, 20));
    }
}
