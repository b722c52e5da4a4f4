/*
 * Builds and posts the countdown notification. The constructor prepares the paints once. show
 * fills a collapsed and an expanded RemoteViews through fillRemoteViews, adds a create button to
 * the expanded one, wires two PendingIntents to CountDownTimerActivity, and posts the result.
 * Every text is drawn into a bitmap by BitmapTextRenderer with one of the paints and set as an
 * image. The NotificationManager is produced lazily on first read and then reused by both the
 * publisher and notify.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.widget.RemoteViews;

import com.prilavel.badesaba.R;
import com.prilavel.countdowntimer.ui.main.CountDownTimerActivity;

public final class CountDownNotificationBuilder {
    /**
     * Paints are made once per builder and shared by every show call. createPaint is used only for
     * the expanded layout's create button.
     */
    public final Paint createPaint;
    public final CountDownCalculator settings;
    public final Context context;
    public final Paint labelPaint;
    public final Lazy notificationManager$delegate;
    public final Paint remainingPaint;
    public final Paint titlePaint;

    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public CountDownNotificationBuilder(Context context2, CountDownCalculator countDownCalculator) {
        this.context = context2;
        this.settings = countDownCalculator;
        this.notificationManager$delegate = LazyKt.lazy(new ProviderFactory7(this, 12));
        NotificationPaintFactory paintFactory = new NotificationPaintFactory(context2);
        this.labelPaint = paintFactory.createLabelPaint();
        this.titlePaint = paintFactory.createTitlePaint();
        // remainingPaint starts as a second label paint, and only its color is changed to
        // highlightColor.
        Paint paint = paintFactory.createLabelPaint();
        paint.setColor(paintFactory.highlightColor);
        this.remainingPaint = paint;
        this.createPaint = paintFactory.createButtonPaint();
    }

    public final void fillRemoteViews(RemoteViews remoteViews, CountDownInfo countDownInfo, BitmapTextRenderer bitmapTextRenderer) {
        boolean z;
        String str = countDownInfo.remainingDays;
        int i = 8;
        // The day block shows only when remainingDays is non-null and not "0". "3" makes
        // rlRemainingDay and ivCountDownDayText VISIBLE (0), while "0" or null sets both to GONE
        // (8).
        if (str == null || str.equals("0")) {
            z = false;
        } else {
            z = true;
        }
        // Both backgrounds are re-tinted with the theme's colorPrimary on every fill, so each
        // rebuilt notification uses the current theme color.
        remoteViews.setInt(R.id.ivCountDownRemainingTimeBackground, "setColorFilter", ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimary));
        remoteViews.setInt(R.id.ivCountDownRemainingDayBackground, "setColorFilter", ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimary));
        remoteViews.setViewVisibility(R.id.rlRemainingDay, z ? 0 : 8);
        if (z) {
            i = 0;
        }
        remoteViews.setViewVisibility(R.id.ivCountDownDayText, i);
        remoteViews.setImageViewBitmap(R.id.ivCountDownUntilText, BitmapTextRenderer.createBitmap$default(bitmapTextRenderer, this.labelPaint, new String[]{this.context.getString(R.string.until)}, null, 0.0f, 124));
        remoteViews.setImageViewBitmap(R.id.ivCountDownTitle, BitmapTextRenderer.createBitmap$default(bitmapTextRenderer, this.titlePaint, new String[]{countDownInfo.title}, null, 0.0f, 28));
        Paint paint = this.remainingPaint;
        // remainingDays is drawn only when it is non-null; otherwise its block is already GONE.
        if (str != null) {
            remoteViews.setImageViewBitmap(R.id.ivCountDownRemainingDay, BitmapTextRenderer.createBitmap$default(bitmapTextRenderer, paint, new String[]{str}, null, 0.0f, 124));
        }
        remoteViews.setImageViewBitmap(R.id.ivCountDownDayText, BitmapTextRenderer.createBitmap$default(bitmapTextRenderer, this.labelPaint, new String[]{this.context.getString(R.string.day)}, null, 0.0f, 124));
        String str2 = countDownInfo.remainingHours;
        Paint paint2 = this.remainingPaint;
        // Hours and minutes are joined with ":", so "5" and "30" give "5:30". The unit label below
        // reads minute only when hours is exactly "0", so "0" and "45" show "0:45" with the minute
        // label.
        String str3 = StringHelper.concat(str2, ":", countDownInfo.remainingMinutes);
        remoteViews.setImageViewBitmap(R.id.ivCountDownRemainingTime, BitmapTextRenderer.createBitmap$default(bitmapTextRenderer, paint2, new String[]{str3}, null, 0.0f, 124));
        remoteViews.setImageViewBitmap(R.id.ivCountDownRemainingText, BitmapTextRenderer.createBitmap$default(bitmapTextRenderer, this.titlePaint, new String[]{this.context.getString(R.string.remaining_with_verb)}, null, 0.0f, 124));
        remoteViews.setImageViewBitmap(R.id.ivCountDownRemainingUnitText, BitmapTextRenderer.createBitmap$default(bitmapTextRenderer, this.labelPaint, new String[]{this.context.getString(Intrinsics.areEqual(str2, "0") ? R.string.minute : R.string.hour)}, null, 0.0f, 124));
    }

    public final void show(CountDownInfo countDownInfo, int i) {
        NotificationPublisher notificationPublisher = new NotificationPublisher(this.context, (NotificationManager) this.notificationManager$delegate.getValue());
        String packageName = this.context.getPackageName();
        RemoteViews remoteViews = new RemoteViews(packageName, R.layout.notification_count_down_timer);
        fillRemoteViews(remoteViews, countDownInfo, new BitmapTextRenderer());
        String packageName2 = this.context.getPackageName();
        RemoteViews remoteViews2 = new RemoteViews(packageName2, R.layout.notification_count_down_timer_big);
        // The expanded layout gets its own renderer, and it is reused for the create button.
        BitmapTextRenderer bitmapTextRenderer = new BitmapTextRenderer();
        fillRemoteViews(remoteViews2, countDownInfo, bitmapTextRenderer);
        remoteViews2.setImageViewBitmap(R.id.ivCreateCountDown, BitmapTextRenderer.createBitmap$default(bitmapTextRenderer, this.createPaint, new String[]{this.context.getString(R.string.create_count_down_timer)}, null, 0.0f, 124));
        Intent intent = new Intent(this.context, CountDownTimerActivity.class);
        intent.setFlags(335544320);
        // The create button opens the adddaycounter page with the current time as its date extra.
        // It uses request code 5014, while the content intent uses 0.
        intent.putExtra(ExtraKeys.ReminderKey.PAGE.value, "adddaycounter");
        intent.putExtra(ExtraKeys.ReminderKey.DATE.value, System.currentTimeMillis());
        PendingIntent createIntent = CoroutineLauncher.getActivity(this.context, 5014, intent, 134217728);
        remoteViews2.setOnClickPendingIntent(R.id.ivCreateCountDown, createIntent);
        String string = this.context.getString(R.string.counter_channel_id);
        String string2 = this.context.getString(R.string.counter_channel_title);
        Context context2 = this.context;
        Intent intent2 = new Intent(context2, CountDownTimerActivity.class);
        intent2.putExtra(ExtraKeys.ReminderKey.ID.value, "id");
        intent2.setFlags(335544320);
        // The timestamped action makes each content intent differ under Intent.filterEquals from
        // the one made by an earlier show.
        intent2.setAction("counterAction" + System.currentTimeMillis());
        PendingIntent contentIntent = CoroutineLauncher.getActivity(context2, 0, intent2, 134217728);
        String string3 = this.context.getString(R.string.manage_countdown_notify_group_name);
        NotificationCreateModel notificationCreateModel = new NotificationCreateModel(remoteViews, remoteViews2, null, string, string2, null, contentIntent, R.drawable.ic_notify_counter, -2, 0, false, true, false, null, 0, false, string3, 61988, null);
        // importance is set only on API 26 and later, where notification channels exist.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationCreateModel.importance = 1;
        }
        // The notification is posted under id i + 1500, so show(info, 3) uses 1503. Calling show
        // again with the same i replaces that notification rather than adding another.
        Notification notification = notificationPublisher.createBuilder(notificationCreateModel).build();
        ((NotificationManager) this.notificationManager$delegate.getValue()).notify(i + 1500, notification);
    }
}
