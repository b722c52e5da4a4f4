/*
 * Builds and posts the date notification from the current date text in
 * UpdateServiceTime.configHolder and the colours, sizes and style held in the DateInfo made at
 * construction. show() first checks the notifyDate preference. It then builds a compact and an
 * expanded RemoteViews layout and fills both through fillDateViews and setRefreshButton. It wires
 * the settings and news links into the expanded one and hands both to NotificationPublisher before
 * posting. The notification font preference decides everywhere whether text goes into TextViews or
 * is drawn into bitmaps by BitmapTextRenderer and shown in ImageViews.
 */
package unnamed;

import app.location3.AppSettings;

import kotlin.jvm.internal.Intrinsics;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Build;
import android.widget.RemoteViews;

import com.prilavel.badesaba.R;
import com.prilavel.activity.ShowNewsActivity;
import com.prilavel.service.UpdateServiceTime;
import com.prilavel.setting.ui.activity.SettingActivity;
import com.prilavel.widget.receiver.RefreshDateNotificationReceiver;

import java.lang.reflect.Field;

public final class DateNotifier {
    public final Context context;
    public final String separator;
    public final String spacer;
    public final NotificationManager notificationManager;
    public final AppSettings settings;
    public final DateInfo dateInfo;

    public DateNotifier(Context context) {
        this.context = context;
        // "notification" is the string value of Context.NOTIFICATION_SERVICE.
        Object systemService = context.getSystemService("notification");
        NotificationManager notificationManager = (NotificationManager) systemService;
        this.notificationManager = notificationManager;
        this.separator = "  ";
        this.spacer = " ";
        this.settings = AppSettings.getInstance(context);
        // The DateInfo is created once here and reused by every later show() call on this
        // instance.
        DateInfo dateInfo = new DateInfo(context, NotificationKind.DATE);

        this.dateInfo = dateInfo;
    }

    /**
     * Decodes the drawable resource i2 and recolours every pixel that is not fully transparent,
     * keeping its alpha byte and adding i to it. For example, pixel 0x80FFFFFF with i = 0x00123456
     * becomes 0x80123456, while pixels with alpha 0 stay untouched. It returns null when decoding
     * yields no bitmap, and both callers then leave the image view as the layout has it.
     */
    public final Bitmap loadTintedBitmap(int i, int i2) {
        Bitmap rawBitmap = BitmapFactory.decodeResource(this.context.getResources(), i2);
        if (rawBitmap == null) {
            return null;
        }
        int w = rawBitmap.getWidth();
        int h = rawBitmap.getHeight();
        // Copies all w * h pixels into one int array, row by row, so the loop can treat the image
        // as a flat list.
        int[] pixels = new int[w * h];
        rawBitmap.getPixels(pixels, 0, rawBitmap.getWidth(), 0, 0, rawBitmap.getWidth(), rawBitmap.getHeight());
        int length = pixels.length;
        for (int i3 = 0; i3 < length; i3++) {
            // The mask -16777216 keeps only the top byte of each ARGB_8888 pixel, which is its
            // alpha.
            int d = pixels[i3] & -16777216;
            if (d != 0) {
                pixels[i3] = 0;
                pixels[i3] = d + i;
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Joins the hint and the subtitle with the Virgol string between them, each part separated by
     * two spaces. For example, hint "A" and subtitle "B" give "A  <Virgol>  B".
     */
    public final String buildDateSubtitle() {
        StringBuilder sb = new StringBuilder();
        sb.append(UpdateServiceTime.configHolder.hint).append(this.separator).append(this.context.getString(R.string.Virgol)).append(this.separator).append(UpdateServiceTime.configHolder.subtitle);
        return sb.toString();
    }

    /**
     * Used for both the compact and the expanded layout, so both must declare the same view ids.
     * It sets the tinted day background, then the day icon chosen by calendar type, then the two
     * date lines as either text or bitmaps.
     */
    public final void fillDateViews(RemoteViews remoteViews) {
        DateInfo dateInfo = this.dateInfo;
        Bitmap loadTintedBitmap = loadTintedBitmap(dateInfo.dayBgRes, R.drawable.day_bg);
        if (loadTintedBitmap != null) {
            remoteViews.setImageViewBitmap(R.id.ivDayBG, loadTintedBitmap);
        }
        DateInfo dateInfo2 = this.dateInfo;
        int calendarType = UpdateServiceTime.configHolder.primary.calendarType;
        int dayIcon = 0;
        try {
            // A negative calendar type is caught here too, because ArrayIndexOutOfBoundsException
            // is a subclass of IndexOutOfBoundsException.
            dayIcon = NotificationIcons.dayIcons[calendarType];
        } catch (IndexOutOfBoundsException e) {
            // an unknown calendar type leaves no day icon
        }
        Bitmap loadTintedBitmap2 = loadTintedBitmap(dateInfo2.dayNumber, dayIcon);
        if (loadTintedBitmap2 != null) {
            remoteViews.setImageViewBitmap(R.id.ivDay, loadTintedBitmap2);
        }
        // With the system font, the text views are made visible (0) and the image views gone (8);
        // the other branch does the reverse. Sizes are in dip (unit 1): a textSize of 16 gives 14
        // for the solar line and 12 for the lunar line.
        if (this.settings.getFontTypeNB().equals("system_font")) {
            remoteViews.setViewVisibility(R.id.tvSolarDate, 0);
            remoteViews.setTextColor(R.id.tvSolarDate, this.dateInfo.solarColor);
            remoteViews.setViewVisibility(R.id.tvLunarChristDate, 0);
            remoteViews.setTextColor(R.id.tvLunarChristDate, this.dateInfo.lunarColor);
            remoteViews.setViewVisibility(R.id.ivSolarDate, 8);
            remoteViews.setViewVisibility(R.id.ivLunarChristDate, 8);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(UpdateServiceTime.configHolder.label).append(this.spacer).append(UpdateServiceTime.configHolder.title);
            remoteViews.setTextViewText(R.id.tvSolarDate, sb2.toString());
            float f = this.dateInfo.textSize - 2.0f;
            remoteViews.setTextViewTextSize(R.id.tvSolarDate, 1, f);
            remoteViews.setTextViewText(R.id.tvLunarChristDate, buildDateSubtitle());
            float f2 = f - 2.0f;
            remoteViews.setTextViewTextSize(R.id.tvLunarChristDate, 1, f2);
            return;
        }
        // Otherwise both lines are drawn into bitmaps with DateInfo's solar and lunar paints. The
        // solar line is built by PrefsConfig.scheduleApiProvider from the same label, spacer and
        // title parts the text branch uses.
        remoteViews.setViewVisibility(R.id.tvSolarDate, 8);
        remoteViews.setViewVisibility(R.id.tvLunarChristDate, 8);
        remoteViews.setViewVisibility(R.id.ivSolarDate, 0);
        remoteViews.setViewVisibility(R.id.ivLunarChristDate, 0);
        remoteViews.setImageViewBitmap(R.id.ivSolarDate, BitmapTextRenderer.render(new BitmapTextRenderer(), this.dateInfo.getSolarPaint(), PrefsConfig.scheduleApiProvider(UpdateServiceTime.configHolder.label, this.spacer, UpdateServiceTime.configHolder.title), 28));
        remoteViews.setImageViewBitmap(R.id.ivLunarChristDate, BitmapTextRenderer.render(new BitmapTextRenderer(), this.dateInfo.getLunarPaint(), buildDateSubtitle(), 28));
    }

    /**
     * Returns early under the same zi4.a check on the style value that show() uses for the
     * background tint, so in that case the refresh icon keeps whatever the layout declares.
     * Otherwise the icon is shown and tinted, and clicking it sends an APPWIDGET_UPDATE broadcast
     * to RefreshDateNotificationReceiver. Request code 5003 differs from the 5001 and 5002 used
     * for the settings and news links.
     */
    public final void setRefreshButton(RemoteViews remoteViews) {
        DateInfo dateInfo = this.dateInfo;
        if (Intrinsics.areEqual(dateInfo.style.getValue(), "NOTIFICATION_WITH_BACKGROUND")) {
            return;
        }
        remoteViews.setViewVisibility(R.id.ivRefresh, 0);
        remoteViews.setImageViewResource(R.id.ivRefresh, R.drawable.ic_refresh_notification_pray);
        remoteViews.setInt(R.id.ivRefresh, "setColorFilter", this.context.getColor(R.color.notification_color_refresh));
        Intent intent = new Intent(this.context, RefreshDateNotificationReceiver.class);
        intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        remoteViews.setOnClickPendingIntent(R.id.ivRefresh, CoroutineLauncher.getBroadcast(this.context, 5003, intent, 134217728));
    }

    public final void show() {
        // Nothing is built or posted when notifyDate is false; a missing preference counts as
        // true.
        if (this.settings.prefs.getBoolean("notifyDate", true)) {
            NotificationPublisher builderFactory = new NotificationPublisher(this.context, this.notificationManager);
            RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.notification_date);
            DateInfo dateInfo = this.dateInfo;
            if (Intrinsics.areEqual(dateInfo.style.getValue(), "NOTIFICATION_WITH_BACKGROUND")) {
                remoteViews.setInt(R.id.ivBackground, "setColorFilter", this.dateInfo.backgroundColor);
            }
            fillDateViews(remoteViews);
            setRefreshButton(remoteViews);
            RemoteViews remoteViews2 = new RemoteViews(this.context.getPackageName(), R.layout.notification_date_big);
            // This paint is used only for the expanded layout's link bitmaps, not for the date
            // lines.
            Paint paint = this.dateInfo.getPaint();
            DateInfo dateInfo2 = this.dateInfo;
            if (Intrinsics.areEqual(dateInfo2.style.getValue(), "NOTIFICATION_WITH_BACKGROUND")) {
                remoteViews2.setInt(R.id.ivBackground, "setColorFilter", this.dateInfo.backgroundColor);
            }
            // Both branches open SettingActivity with keyFragment 6; only the view that carries
            // the click differs, text or bitmap.
            if (this.settings.getFontTypeNB().equals("system_font")) {
                remoteViews2.setViewVisibility(R.id.tvGoToSetting, 0);
                remoteViews2.setViewVisibility(R.id.ivGoToSetting, 8);
                remoteViews2.setTextViewTextSize(R.id.tvGoToSetting, 1, this.dateInfo.textSize - 2.0f);
                Intent intent = new Intent(this.context, SettingActivity.class);
                intent.putExtra("keyFragment", 6);
                remoteViews2.setOnClickPendingIntent(R.id.tvGoToSetting, CoroutineLauncher.getActivity(this.context, 5001, intent, 134217728));
            } else {
                remoteViews2.setViewVisibility(R.id.tvGoToSetting, 8);
                remoteViews2.setViewVisibility(R.id.ivGoToSetting, 0);
                BitmapTextRenderer renderer = new BitmapTextRenderer();
                String string = this.context.getString(R.string.notification_settings);
                remoteViews2.setImageViewBitmap(R.id.ivGoToSetting, BitmapTextRenderer.render(renderer, paint, string, 28));
                Intent intent2 = new Intent(this.context, SettingActivity.class);
                intent2.putExtra("keyFragment", 6);
                remoteViews2.setOnClickPendingIntent(R.id.ivGoToSetting, CoroutineLauncher.getActivity(this.context, 5001, intent2, 134217728));
            }
            // Unlike the settings link, neither branch changes the visibility of the other news
            // view, so that view keeps what the layout declares.
            if (this.settings.getFontTypeNB().equals("system_font")) {
                remoteViews2.setTextViewTextSize(R.id.tvGoToNews, 1, this.dateInfo.textSize - 2.0f);
                remoteViews2.setViewVisibility(R.id.tvGoToNews, 0);
                remoteViews2.setOnClickPendingIntent(R.id.tvGoToNews, CoroutineLauncher.getActivity(this.context, 5002, new Intent(this.context, ShowNewsActivity.class), 134217728));
            } else {
                BitmapTextRenderer renderer2 = new BitmapTextRenderer();
                String string2 = this.context.getString(R.string.news_list);
                remoteViews2.setImageViewBitmap(R.id.ivGoToNews, BitmapTextRenderer.render(renderer2, paint, string2, 28));
                remoteViews2.setOnClickPendingIntent(R.id.ivGoToNews, CoroutineLauncher.getActivity(this.context, 5002, new Intent(this.context, ShowNewsActivity.class), 134217728));
            }
            // The expanded layout receives the same date views and refresh button as the compact
            // one, so both stay in step.
            fillDateViews(remoteViews2);
            setRefreshButton(remoteViews2);
            String string3 = this.context.getString(R.string.date_notify_channel_id);
            String string4 = this.context.getString(R.string.date_notify_channel_title);
            int calendarType = UpdateServiceTime.configHolder.primary.calendarType;
            int smallIcon = 0;
            try {
                // The small icon comes from dayIconsBig, indexed by the same calendar type as the
                // day icon; an out-of-range type leaves it 0.
                smallIcon = NotificationIcons.dayIconsBig[calendarType];
            } catch (IndexOutOfBoundsException e) {
                // an unknown calendar type leaves no small icon
            }
            PendingIntent contentIntent = CoroutineLauncher.getHomePendingIntent(this.context);
            String groupName = this.context.getString(R.string.date_notify_group_name);
            // The compact view goes first and the expanded view second. The channel id and title,
            // the content intent from CoroutineLauncher.getHomePendingIntent, the small icon and the
            // group name are the only values this class supplies; every other argument is fixed.
            NotificationCreateModel ntf = new NotificationCreateModel(remoteViews, remoteViews2, null, string3, string4, null, contentIntent, smallIcon, -1, 0, false, true, false, null, 0, false, groupName, 61988, null);
            // importance is set only on API 24 and above; 2 equals
            // NotificationManager.IMPORTANCE_LOW, which exists from that level.
            if (Build.VERSION.SDK_INT >= 24) {
                ntf.importance = 2;
            }
            Notification notification = builderFactory.createNotification(ntf).build();
            // Creates an android.app.MiuiNotification by reflection, sets its customizedIcon to
            // true and attaches it to the notification's extraNotification field. Where that class
            // or field is absent, the exception is printed and the notification is still posted
            // unchanged.
            try {
                Class<?> cls = Class.forName("android.app.MiuiNotification");
                Object newInstance = cls.newInstance();
                Field declaredField = cls.getDeclaredField("customizedIcon");
                declaredField.setAccessible(true);
                declaredField.set(newInstance, true);
                Field field = notification.getClass().getField("extraNotification");
                field.setAccessible(true);
                field.set(notification, newInstance);
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            // The fixed id 1001 makes each show() replace the previous date notification instead
            // of adding another.
            this.notificationManager.notify(1001, notification);
        }
    }
}
