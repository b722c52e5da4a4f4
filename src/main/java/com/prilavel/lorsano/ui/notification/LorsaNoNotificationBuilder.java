/*
 * Fills notification RemoteViews with a gift step's progress. The bind methods read the shared
 * fields totalSteps, stepsCounted, lorsaNoModel and status, so callers must set them before
 * binding. Text labels are drawn into bitmaps by BitmapTextRenderer, using the primary or
 * secondary paint from NotificationPaintProvider. Tapping the play control opens
 * LorsaNoNotificationClickActivity through a pending intent that carries the current status.
 */
package com.prilavel.lorsano.ui.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.widget.RemoteViews;

import com.prilavel.badesaba.R;

import unnamed.BitmapTextRenderer;
import unnamed.CoroutineLauncher;
import unnamed.GiftRecord;
import unnamed.NotificationBuilder;
import unnamed.NotificationPaintProvider;
import unnamed.PriceFormatter;
import app.theme.apply.ThemeResourceManager;

public final class LorsaNoNotificationBuilder {

    public final Context context;
    public final NotificationManager notificationManager;
    public RemoteViews largeViews;
    public RemoteViews smallViews;
    public NotificationBuilder lorsaNoNotificationViews;
    public int totalSteps;
    public int stepsCounted;
    /**
     * Must be non-null before bindPassedAndReceiver or bindStepsLeft runs, because both read its
     * receiver name.
     */
    public GiftRecord lorsaNoModel;
    public final BitmapTextRenderer bitmapRenderer;
    public final NotificationPaintProvider paintFactory;
    public int reservedCounter;

    /**
     * Starts as IN_PROGRESS and is copied into each content intent built afterwards.
     */
    public NotificationStatus status;
    public enum NotificationStatus {
        IN_PROGRESS,
        STOPPED
    }


    public LorsaNoNotificationBuilder(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.bitmapRenderer = new BitmapTextRenderer();
        status = NotificationStatus.IN_PROGRESS;
        paintFactory = new NotificationPaintProvider(context);

    }

    public final PendingIntent buildContentIntent() {
        // A fixed request code means every call addresses the same pending intent. The flag
        // 0x08000000 is PendingIntent.FLAG_UPDATE_CURRENT, so that pending intent's extras are
        // replaced with the newest status.
        int PLAY_REQUEST_CODE = 5007;

        Intent intent = new Intent(this.context, LorsaNoNotificationClickActivity.class);
        intent.setAction("LorsaNo");
        intent.putExtra("status", status);
        return CoroutineLauncher.getActivityPendingIntent(this.context, PLAY_REQUEST_CODE,
                intent,
                0x08000000);
    }

    public final void bindPlayControls(RemoteViews customView) {
        int iconColor = ThemeResourceManager.getInstance().getColor(R.color.colorPrimary);
        int indicatorColor;


        indicatorColor = ThemeResourceManager.getInstance().getColor(R.color.currentDatePanelItemsColor);
        // Both icons are tinted from ThemeResourceManager colours, but only ivPlayState gets the click
        // intent.
        customView.setInt(R.id.ivPlayState, "setColorFilter", iconColor);
        customView.setInt(R.id.ivPlayAndPause, "setColorFilter", indicatorColor);

        PendingIntent pendingIntent = buildContentIntent();
        customView.setOnClickPendingIntent(R.id.ivPlayState, pendingIntent);
    }

    public final void bindStepCounts(RemoteViews customView) {
        String totalStepCountedNumberText = PriceFormatter.format(totalSteps);
        String stepCountedNumberText = PriceFormatter.format(stepsCounted);
        // The total is shown with a leading slash beside the counted number, so counted 450 of
        // 1200 gives the two texts for 450 and "/" plus 1200, each as PriceFormatter renders it.
        totalStepCountedNumberText = "/" + totalStepCountedNumberText;

        customView.setTextViewText(R.id.tvTotalStepCountedNumber, totalStepCountedNumberText);
        customView.setTextViewText(R.id.tvStepCountedNumber, stepCountedNumberText);
    }

    public final void bindPassedAndReceiver(RemoteViews customView) {
        Bitmap passedBitmap;
        Paint passedBitmapPaint = paintFactory.getPrimaryPaint();
        String passedString = context.getString(R.string.step_passed);
        // Labels are rendered as bitmaps rather than set as text. The receiver line uses the
        // secondary paint and fills the on_behalf_of format with the receiver name.
        passedBitmap = BitmapTextRenderer.createTextBitmap(bitmapRenderer, passedBitmapPaint, passedString, 28);
        customView.setImageViewBitmap(R.id.ivStepCounted,passedBitmap);


        Bitmap receiverBitmap;
        Paint receiverBitmapPaint = paintFactory.getSecondaryPaint();
        String receiverString = context.getString(R.string.on_behalf_of, lorsaNoModel.getReceiverName());
        receiverBitmap = BitmapTextRenderer.createTextBitmap(bitmapRenderer, receiverBitmapPaint, receiverString, 28);
        customView.setImageViewBitmap(R.id.ivReceiverName,receiverBitmap);
    }

    public final void bindStepsLeft(RemoteViews customView) {

        // Also redraws the passed and receiver labels, so this one call fills all four label
        // images.
        bindPassedAndReceiver(customView);

        Paint stepLeftBitmapPaint = paintFactory.getSecondaryPaint();
        String stepLeftString = context.getString(R.string.step_left);
        Bitmap stepLeftBitmap = BitmapTextRenderer.createTextBitmap(bitmapRenderer, stepLeftBitmapPaint, stepLeftString, 28);
        customView.setImageViewBitmap(R.id.ivStepsLeft,stepLeftBitmap);


        Paint stepsLeftNumberBitmapPaint = paintFactory.getPrimaryPaint();
        Bitmap stepsLeftNumberBitmap;
        // Remaining steps are derived as totalSteps minus stepsCounted, for example 5000 - 1200 =
        // 3800, then formatted and placed in the step string.
        String stepsLeftNumberString = context.getString(R.string.step, PriceFormatter.format(totalSteps - stepsCounted));
        stepsLeftNumberBitmap = BitmapTextRenderer.createTextBitmap(bitmapRenderer, stepsLeftNumberBitmapPaint, stepsLeftNumberString, 28);
        customView.setImageViewBitmap(R.id.ivStepsLeftNumber,stepsLeftNumberBitmap);
    }
}
