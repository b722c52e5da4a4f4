/*
 * Posts system notifications for the news items held by NewsStore, then refreshes an open news
 * list, optionally posts a support notice, refreshes alarm state and the launcher badge, and stops
 * itself. onStartCommand posts each item either on its own or inside one grouped inbox
 * notification. A single item passes through setupNotification and then one content builder chosen
 * by its displayType. These steps share the notification, notificationManager, textPaint and
 * textHeight fields, so setupNotification must run before any builder. Titles are drawn into
 * bitmaps with fonts loaded from assets rather than set as view text, and big pictures come from
 * an image cache directory or are downloaded and saved there.
 */
package com.prilavel.activity;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.Vibrator;
import androidx.core.content.ContextCompat;
import android.text.Html;
import android.view.WindowManager;
import android.widget.RemoteViews;

import com.MyApplication;
import com.bumptech.glide.Glide;
import com.prilavel.badesaba.AlarmUtils;
import com.prilavel.badesaba.AppFonts;
import com.prilavel.badesaba.R;
import com.prilavel.managetheme.changeTheme.ThemeManager;
import com.prilavel.news.database.NewsStore;
import com.prilavel.news.model.NewsItem;
import com.prilavel.news.storage.NewsPaths;
import app.location3.AppSettings;
import com.prilavel.util.math.MathUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

public class ShowNotification extends Service {
    /**
     * Set outside this class; after posting, a non-null activity that is not finishing is cast to
     * ShowNewsActivity and told to refresh, so anything stored here must be that type.
     */
    public static Activity currentActivity = null;
    /**
     * While true, every start command posts the support notice under id 1003 after a one-second
     * wait; this class never clears it.
     */
    public static boolean supportNotificationPending = false;
    /**
     * Used as a plain string prefix joined directly to "id_fileName", so any path separator must
     * already be part of it.
     */
    private String imageCacheDir;
    private NewsStore newsStore;
    /**
     * Replaced for every posted notification; the content builders only mutate whichever
     * notification setupNotification or showNewsGroup last created.
     */
    private Notification notification;
    private NotificationManager notificationManager;
    /**
     * One paint reused by every builder and reconfigured each time; textHeight is its descent
     * minus ascent at the current size and is recomputed after each size change.
     */
    private Paint textPaint;
    private float textHeight;

    public ShowNotification() {
        textPaint = new Paint();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Prepares the image cache directory; the notification pass runs when the system delivers the
     * start command.
     */
    @Override
    public void onCreate() {
        imageCacheDir = new NewsPaths(this).getImageDirectory();
    }

    /**
     * Runs to the end on the calling thread, including one-second sleeps between ungrouped items
     * and before the support notice, and returns the same value on every path after calling
     * stopSelf.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        newsStore = NewsStore.getInstance();
        if (newsStore == null) {
            stopSelf();
            return 2;
        }
        NewsItem[] items = NewsStore.getItems();
        List<NewsItem> groupedItems = new ArrayList<>();
        // A lone item is shown directly, whether or not it supports big content.
        if (items.length == 1) {
            showNewsItem(items[items.length - 1]);
        } else if (items.length > 0) {
            NewsItem newsItem;
            for (int index = 0; index < items.length; index++) {
                try {
                    // Items with big content on API levels above 15 are held back for grouping;
                    // the rest are posted at once with a one-second pause, and an exception from
                    // one item is logged without stopping the loop. Example: A(big), B(plain),
                    // C(big) posts B, then one group of A and C.
                    if (items[index].bigContentSupported && Build.VERSION.SDK_INT > 15) {
                        groupedItems.add(items[index]);
                    } else {
                        showNewsItem(items[index]);
                        Thread.sleep(1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A group of one is shown as a normal single notification instead of an inbox.
            if (groupedItems.size() == 1) {
                newsItem = groupedItems.get(groupedItems.size() - 1);
                showNewsItem(newsItem);
            } else if (groupedItems.size() > 1) {
                showNewsGroup(groupedItems);
            }
        }
        if (!(currentActivity == null || currentActivity.isFinishing())) {
            ((ShowNewsActivity) currentActivity).refreshList();
        }
        if (supportNotificationPending) {
            try {
                Thread.sleep(1000);
                CharSequence title = getString(R.string.support_title);
                CharSequence message = getString(R.string.support_context);
                // The icon depends on whether the API level is at least 21.
                int icon = Build.VERSION.SDK_INT >= 21 ? R.drawable.ic_stat_notify_msg_w : R.drawable.ic_stat_notify_msg;
                NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
                Notification notification = new Notification(icon, title, System.currentTimeMillis());
                notification.flags |= 16;
                notification.defaults |= 4;
                notification.icon = icon;
                RemoteViews remoteViews = new RemoteViews(getPackageName(), (int) R.layout.notifacation_support_layout);
                remoteViews.setTextViewText(R.id.title, title);
                remoteViews.setTextViewText(R.id.news_title, message);
                Intent viewIntent = new Intent("android.intent.action.VIEW");
                viewIntent.setFlags(268435456);
                notification.contentView = remoteViews;
                // Tapping the support notice opens a VIEW intent for the app's opinion list URI.
                viewIntent.setData(Uri.parse("badesaba://opinionList"));
                notification.contentIntent = PendingIntent.getActivity(this, 0, viewIntent, 1073741824);
                // The fixed id makes each new support notice replace the previous one.
                notificationManager.notify(1003, notification);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        AlarmUtils.getInstance();
        AlarmUtils.refreshState(MyApplication.getAppContext());
        // The badge shows the unread count read after this pass has marked items as shown.
        int unreadCount = NewsStore.getUnreadCount();
        ShortcutBadger.applyCount(MyApplication.getAppContext(), unreadCount);
        stopSelf();
        return 2;
    }

    /**
     * Builds, posts and sounds one notification. displayType 3 adds a big picture, 2 big text and
     * 1 only the collapsed view; any other value leaves the notification with no custom content
     * view.
     */
    private void showNewsItem(NewsItem newsItem) {
        int id = newsItem.id;
        setupNotification(newsItem.title, newsItem.link);
        switch (newsItem.displayType) {
            case 3:
                setBigPictureContent(newsItem);
                break;
            case 2:
                setBigTextContent(newsItem);
                break;
            case 1:
                setSimpleContent(newsItem);
                break;
            default:
                break;
        }
        // Marked as shown before posting, so a later failure in notify or playAlert does not leave
        // it pending.
        NewsStore.markAsShown(id);
        // Notification ids are the news id shifted by 5000
        this.notificationManager.notify(id + 5000, this.notification);
        playAlert();
    }

    /**
     * Creates the shared notification with the ticker text and icon, auto-cancel and default
     * flags, and a raised priority only above API 15.
     */
    private void setupNotification(String tickerText, String link) {
        this.notificationManager = (NotificationManager) getSystemService("notification");
        this.notification = new Notification(R.drawable.notif_icon, tickerText, System.currentTimeMillis());
        this.notification.flags |= 16;
        this.notification.defaults |= 4;
        this.notification.icon = R.drawable.notif_icon;
        if (Build.VERSION.SDK_INT > 15) {
            this.notification.priority = 2;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setFlags(268435456);
        // A tap action is attached only for a non-empty link that is not "%%"; otherwise tapping
        // opens nothing.
        if (link != null && link.length() > 0 && link.compareTo("%%") != 0) {
            intent.setData(Uri.parse(link));
            this.notification.contentIntent = PendingIntent.getActivity(this, 0, intent, 1073741824);
        }
    }

    private void setSimpleContent(NewsItem newsItem) {
        this.notification.contentView = buildContentView(newsItem);
    }

    private void setBigTextContent(NewsItem newsItem) {
        RemoteViews remoteViews = new RemoteViews(getPackageName(), (int) R.layout.notifacation_big_content);
        int color;
        try {
            // Colors are stored as hex without "#"; "1E88E5" becomes "#1E88E5". A malformed value,
            // or null giving "#null", makes parseColor throw and the theme color is used.
            color = Color.parseColor(new StringBuilder("#").append(newsItem.bgColor).toString());
        } catch (Exception e) {
            color = ThemeManager.getInstance().getColor(R.color.NotificationBgColor);
        }
        int color2;
        try {
            color2 = Color.parseColor(new StringBuilder("#").append(newsItem.textColor).toString());
        } catch (Exception e2) {
            color2 = ThemeManager.getInstance().getColor(R.color.NotificationTextColor);
        }
        remoteViews.setInt(R.id.notify_big_content_parentLayout, "setBackgroundColor", color);
        configurePaint();
        this.textPaint.setColor(color2);
        this.textPaint.setTextSize(getResources().getDimension(R.dimen.public_size_16));
        // Ascent is negative, so ascent -15 and descent 4 give a line height of 19.
        this.textHeight = (float) (this.textPaint.getFontMetricsInt().descent - this.textPaint.getFontMetricsInt().ascent);
        remoteViews.setImageViewBitmap(R.id.notify_big_content_title, renderText(this.textPaint, this.textHeight, newsItem.text));
        // Description HTML is reduced to plain text and cut to its first 250 characters.
        String toString = Html.fromHtml(newsItem.description).toString();
        CharSequence substring = toString.length() > 250 ? toString.substring(0, 250) : toString;
        remoteViews.setTextViewText(R.id.notify_big_content_news_tv_detail, substring);
        remoteViews.setInt(R.id.notify_big_content_news_tv_detail, "setTextColor", color2);
        if (Build.VERSION.SDK_INT > 15) {
            this.notification.bigContentView = remoteViews;
        }
        // The collapsed view is built last because buildContentView resets textPaint to size 14
        // after the big title has been drawn at 16.
        this.notification.contentView = buildContentView(newsItem);
    }

    private void setBigPictureContent(NewsItem newsItem) {
        final RemoteViews remoteViews = new RemoteViews(getPackageName(), (int) R.layout.notification_big_picture);
        int color;
        try {
            color = Color.parseColor(new StringBuilder("#").append(newsItem.bgColor).toString());
        } catch (Exception e) {
            color = ThemeManager.getInstance().getColor(R.color.NotificationBgColor);
        }
        int color2;
        try {
            color2 = Color.parseColor(new StringBuilder("#").append(newsItem.textColor).toString());
        } catch (Exception e2) {
            color2 = ThemeManager.getInstance().getColor(R.color.NotificationTextColor);
        }
        remoteViews.setInt(R.id.notify_big_picture_ll_root, "setBackgroundColor", color);
        configurePaint();
        this.textPaint.setColor(color2);
        this.textPaint.setTextSize(getResources().getDimension(R.dimen.public_size_16));
        this.textHeight = (float) (this.textPaint.getFontMetricsInt().descent - this.textPaint.getFontMetricsInt().ascent);
        remoteViews.setImageViewBitmap(R.id.notify_big_picture_iv_title, renderText(this.textPaint, this.textHeight, newsItem.text));
        // Blocks until the picture is read from the cache or downloaded.
        final Bitmap picture = loadImage(newsItem.imageUrl, newsItem.id);
        // The bitmap is attached before the notification is posted.
        remoteViews.setImageViewBitmap(R.id.notify_big_picture_iv_picture, picture);
        if (Build.VERSION.SDK_INT > 15) {
            this.notification.bigContentView = remoteViews;
        }
        this.notification.contentView = buildContentView(newsItem);
    }

    private void showNewsGroup(List<NewsItem> list) {
        int i;
        this.notificationManager = (NotificationManager) getSystemService("notification");
        // Ticker text includes the number of grouped items.
        this.notification = new Notification(R.drawable.notif_icon, " تعداد " + list.size() + " اطلاعیه از بادصبا دریافت شد ", System.currentTimeMillis());
        this.notification.flags |= 16;
        this.notification.defaults |= 4;
        this.notification.icon = R.drawable.notif_icon;
        RemoteViews remoteViews = new RemoteViews(getPackageName(), (int) R.layout.notification_layout);
        RemoteViews remoteViews2 = new RemoteViews(getPackageName(), (int) R.layout.notification_inbox);
        remoteViews.setInt(R.id.parentLayout, "setBackgroundColor", ThemeManager.getInstance().getColor(R.color.NotificationBgColor));
        remoteViews2.setInt(R.id.notify_inbox_rl_root, "setBackgroundColor", ThemeManager.getInstance().getColor(R.color.NotificationBgColor));
        String summary = list.size() + " " + getString(R.string.new_notification_dowloaded);
        // Collapsed view: the news label over a summary of the count, drawn with color -1, which
        // is opaque white as an ARGB int.
        remoteViews.setImageViewBitmap(R.id.title, renderTwoLineText(this, AppSettings.getInstance(this), getResources().getString(R.string.news_text), summary, -1));
        configurePaint();
        this.textPaint.setColor(ContextCompat.getColor(this, R.color.NotificationTextColor));
        this.textPaint.setTextSize(getResources().getDimension(R.dimen.public_size_16));
        this.textHeight = (float) (this.textPaint.getFontMetricsInt().descent - this.textPaint.getFontMetricsInt().ascent);
        remoteViews2.setImageViewBitmap(R.id.notify_inbox_title, renderText(this.textPaint, this.textHeight, getResources().getString(R.string.news_text)));
        // Inbox lines are drawn smaller than the inbox title, with textHeight recomputed for the
        // new size.
        this.textPaint.setTextSize(getResources().getDimension(R.dimen.public_size_12));
        this.textHeight = (float) (this.textPaint.getFontMetricsInt().descent - this.textPaint.getFontMetricsInt().ascent);
        int[] lineIds = new int[]{R.id.notify_inbox_message_first, R.id.notify_inbox_message_second, R.id.notify_inbox_message_third, R.id.notify_inbox_message_forth, R.id.notify_inbox_message_fifth};
        if (5 < list.size()) {
            // Four titles, then a summary line for the rest
            for (i = 0; i < 4; i++) {
                remoteViews2.setImageViewBitmap(lineIds[i], renderText(this.textPaint, this.textHeight, ((NewsItem) list.get(i)).text));
            }
            remoteViews2.setImageViewBitmap(lineIds[4], renderText(this.textPaint, this.textHeight, " و " + (list.size() - 4) + " " + getString(R.string.achive_news)));
        } else {
            for (i = 0; i < list.size(); i++) {
                remoteViews2.setImageViewBitmap(lineIds[i], renderText(this.textPaint, this.textHeight, ((NewsItem) list.get(i)).text));
            }
        }
        if (Build.VERSION.SDK_INT > 15) {
            this.notification.bigContentView = remoteViews2;
        }
        this.notification.contentView = remoteViews;
        // Tapping the group opens ShowNewsActivity instead of any item's link.
        Intent intent = new Intent(this, ShowNewsActivity.class);
        intent.setFlags(268435456);
        this.notification.contentIntent = PendingIntent.getActivity(this, 0, intent, 1073741824);
        i = -1;
        // Every item is marked as shown and the last item's id sets the notification id. Ids 12
        // then 15 give 5015, so a group ending in another id appears as a separate notification.
        for (int index = 0; index < list.size(); index++) {
            NewsStore.markAsShown(((NewsItem) list.get(index)).id);
            i = ((NewsItem) list.get(index)).id;
        }
        this.notificationManager.notify(i + 5000, this.notification);
        playAlert();
    }

    private Bitmap loadImage(String url, int id) {
        Bitmap[] bitmapArr = new Bitmap[1];
        String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
        File file = new File(this.imageCacheDir + id + "_" + fileName);
        File file2;
        if (file.exists()) {
            bitmapArr[0] = BitmapFactory.decodeFile(file.getPath());
        } else {
            // Glide refuses a blocking load on the main thread, where onStartCommand runs, so the
            // download runs on its own thread and this one waits for the bitmap.
            Thread loader = new Thread(() -> {
                try {
                    bitmapArr[0] = Glide.with(this).asBitmap().load("http://" + url).submit().get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            loader.start();
            try {
                loader.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            file2 = new File(this.imageCacheDir + id + "_" + fileName);
            try {
                boolean written = false;
                file2.createNewFile();
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                // Names containing "jpg" are saved as JPEG at quality 75 and "png" as lossless
                // PNG. Any other name, or a failed write, leaves no file behind.
                if (fileName.contains("jpg")) {
                    written = bitmapArr[0].compress(Bitmap.CompressFormat.JPEG, 75, fileOutputStream);
                } else if (fileName.contains("png")) {
                    written = bitmapArr[0].compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                }
                fileOutputStream.close();
                if (!written) {
                    file2.delete();
                }
            } catch (Exception e) {
                file2.delete();
                e.printStackTrace();
            }
        }
        // A cached file is decoded without network access. A failed download leaves the slot null;
        // for jpg or png names compress then throws, the catch removes the file, and null is
        // returned.
        return bitmapArr[0];
    }

    /**
     * Builds the collapsed layout with the item's colors or theme fallbacks, and the item's text
     * over its title as one bitmap. It also leaves textPaint at size 14 with a matching
     * textHeight.
     */
    private RemoteViews buildContentView(NewsItem newsItem) {
        RemoteViews remoteViews = new RemoteViews(getPackageName(), (int) R.layout.notification_layout);
        int color;
        try {
            color = Color.parseColor(new StringBuilder("#").append(newsItem.bgColor).toString());
        } catch (Exception e) {
            color = ThemeManager.getInstance().getColor(R.color.NotificationBgColor);
        }
        int color2;
        try {
            color2 = Color.parseColor(new StringBuilder("#").append(newsItem.textColor).toString());
        } catch (Exception e2) {
            color2 = ThemeManager.getInstance().getColor(R.color.NotificationTextColor);
        }
        remoteViews.setInt(R.id.parentLayout, "setBackgroundColor", color);
        configurePaint();
        this.textPaint.setColor(color2);
        this.textPaint.setTextSize(getResources().getDimension(R.dimen.public_size_14));
        this.textHeight = (float) (this.textPaint.getFontMetricsInt().descent - this.textPaint.getFontMetricsInt().ascent);
        remoteViews.setImageViewBitmap(R.id.title, renderTwoLineText(this, AppSettings.getInstance(this), newsItem.text, newsItem.title, color2));
        return remoteViews;
    }

    private void configurePaint() {
        // The typeface is loaded from assets on every call, using the text font named in
        // AppSettings.
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), "fonts/" + AppSettings.getInstance(this).getTextFont());
        this.textPaint.setAntiAlias(true);
        this.textPaint.setSubpixelText(true);
        this.textPaint.setTypeface(createFromAsset);
        // With right alignment the x passed to drawText is the right edge of the text, which the
        // render methods rely on.
        this.textPaint.setTextAlign(Paint.Align.RIGHT);
    }

    private void playAlert() {
        AudioManager audioManager = (AudioManager) getSystemService("audio");
        // Ringer mode 2 plays the default ringtone of type 2 once, mode 1 vibrates for 500 ms, and
        // any other mode stays silent.
        if (audioManager == null || audioManager.getRingerMode() != 2) {
            if (audioManager.getRingerMode() == 1) {
                Vibrator vibrator = (Vibrator) getSystemService("vibrator");
                if (vibrator != null) {
                    vibrator.vibrate(500);
                }
            }
            return;
        }
        Ringtone ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(2));
        if (ringtone != null) {
            ringtone.play();
        }
    }

    /**
     * Draws a title at size 16 over a subtitle at size 14, both in the title font and the given
     * color, into one bitmap. It also stores the screen scale in AppFonts.screenScale as a side
     * effect.
     */
    private Bitmap renderTwoLineText(Context context, AppSettings appSettings, String title, String subtitle, int color) {
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        AlarmUtils.getInstance();
        AppFonts.screenScale = AlarmUtils.getScreenScale(windowManager);
        int margin = (int) (10.0f * AppFonts.screenScale);
        Paint paint = new Paint();
        Paint paint2 = new Paint();
        Typeface createFromAsset = Typeface.createFromAsset(context.getAssets(), "fonts/" + appSettings.getTitleFont());
        paint.setAntiAlias(true);
        paint.setSubpixelText(true);
        paint.setTypeface(createFromAsset);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setTextSize(getResources().getDimension(R.dimen.public_size_16));
        paint2.setAntiAlias(true);
        paint2.setSubpixelText(true);
        paint2.setTypeface(createFromAsset);
        paint2.setColor(color);
        paint2.setTextAlign(Paint.Align.RIGHT);
        paint2.setTextSize(getResources().getDimension(R.dimen.public_size_14));
        Rect rect = new Rect();
        paint.getTextBounds(title, 0, title.length(), rect);
        int height = rect.height();
        int width = rect.width();
        rect = new Rect();
        paint2.getTextBounds(subtitle, 0, subtitle.length(), rect);
        int height2 = rect.height();
        int width2 = rect.width();
        int bitmapWidth;
        if (width > width2) {
            bitmapWidth = width;
        } else {
            bitmapWidth = width2;
        }
        // Margin is 10 times the screen scale; heights 18 and 15 at scale 2 give 18 + 15 + 20 + 10
        // = 63 pixels.
        int bitmapHeight = (height2 + height) + (margin + 10);
        bitmapWidth += 20;
        // Title 100 wide and subtitle 60 wide give a bitmap 120 wide. The right-aligned title ends
        // at 120 (width + titleOffset), and the subtitle's offset of 30 puts its right edge at 90,
        // centring it over 30 to 90.
        int titleOffset = bitmapWidth - width;
        int subtitleOffset = (bitmapWidth - width2) / 2;
        Bitmap createBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        paint.setColor(color);
        canvas.drawText(title, width + titleOffset, -paint.getFontMetrics().ascent + 5.0f, paint);
        canvas.drawText(subtitle, width2 + subtitleOffset, (float) ((margin + (height + 5)) - paint2.getFontMetrics().ascent), paint2);
        return createBitmap;
    }

    private static Bitmap renderText(Paint paint, float lineHeight, String text) {
        return renderTextLines(paint, lineHeight, new String[]{text});
    }

    // Draws the first line of text into a bitmap sized to fit it
    private static Bitmap renderTextLines(Paint paint, float lineHeight, String[] lines) {
        // Spacing is a quarter of lineHeight, split evenly above and below. With lineHeight 20 and
        // text 80 wide the bitmap is 81 by 25 before MathUtils.toInt, and the text ends at x 80.5
        // with its baseline at -ascent + 2.5. Empty text gives a width of 1.
        float spacing = lineHeight / 4.0f;
        float[] widths = new float[1];
        float maxWidth = 0.0f;
        float totalHeight = 0.0f;
        for (int i = 0; i <= 0; i++) {
            widths[0] = paint.measureText(lines[0]);
            if (widths[0] > 0.0f) {
                maxWidth = widths[0];
            }
            totalHeight = lineHeight + spacing + 0.0f;
        }
        float bitmapWidth = maxWidth + 1.0f;
        float topOffset = spacing / 2.0f;
        Bitmap bitmap = Bitmap.createBitmap(MathUtils.toInt(bitmapWidth), MathUtils.toInt(totalHeight), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i <= 0; i++) {
            float offset = (bitmapWidth - widths[0]) / 2.0f;
            canvas.drawText(lines[0], widths[0] + offset, -paint.getFontMetricsInt().ascent + topOffset, paint);
        }
        return bitmap;
    }
}
