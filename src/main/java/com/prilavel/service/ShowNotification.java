package com.prilavel.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import com.prilavel.badesaba.R;

import util.DimensionUtils;
import com.MyApplication;
import com.bumptech.glide.Glide;
import com.prilavel.activity.ShowNewsActivity;

import badge.BadgeUpdater;
import unnamed.NewsTable;
import display.DisplayInfo;
import task.ImageUpdateTask;
import model.NewsItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import sync.NotificationSync;
import app.location3.AppSettings;

import theme.ThemeManager;

public class ShowNotification extends Service {

    public Context context;
    public String imageCacheDir;
    public float textHeight;
    public NotificationManager notificationManager;
    /**
     * This one paint is shared by every builder below, and each call changes its font, colour and
     * size. Each path therefore sets all three again before measuring text.
     */
    public final Paint textPaint = new Paint();

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // All work runs inside this call, then the service stops itself. START_NOT_STICKY keeps
        // the system from restarting it after a kill. Without a database instance, nothing is
        // posted.
        this.context = this;
        NewsTable newsDatabase = NewsTable.getInstance();
        if (newsDatabase == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        checkAndShowNotifications(context);
        stopSelf();
        return START_NOT_STICKY;
    }

    public final void checkAndShowNotifications(Context context) {
        this.context = context;

        // The trailing slash is needed because cache file names are appended directly to this
        // path.
        String path = context.getCacheDir().getAbsolutePath() + "/BadeSabaImage/";
        File directory = new File(path);
        directory.mkdirs();
        imageCacheDir = path;

        NewsTable newsDatabase = NewsTable.getInstance();
        AppSettings preferences = AppSettings.getInstance(context);
        ArrayList<NewsItem> laterNews;
        // The filter clause comes first so the appended " and " terms extend it. The SELECT prefix
        // is added last, in front of the whole condition. Only rows with isNotify 1, ShowNotify 0
        // and read_st other than 5 are picked.
        StringBuilder query = new StringBuilder(newsDatabase.buildGroupTypeFilter(preferences.getNewsFilter()));
        query.append(" and ").append("isNotify").append("=").append(1);
        query.append(" and ").append("ShowNotify").append("=").append(0);
        query.append(" AND ").append("read_st").append("<>").append(5);
        query = new StringBuilder("SELECT * FROM TABALE_NEWS WHERE ").append(query);
        Cursor cursor = newsDatabase.getDatabase().rawQuery(query.toString(), null);

        // The loop reads exactly getCount rows. With no rows the array is empty and no news
        // notification is posted.
        int size = cursor.getCount();
        NewsItem[] listNews = new NewsItem[size];

        cursor.moveToFirst();
        for (int i = 0; i < size; i++) {
            listNews[i] = new NewsItem();
            listNews[i].newsId = cursor.getInt(cursor.getColumnIndexOrThrow("idnew"));
            // Concatenating with "" turns a null column into the text "null" rather than a null
            // reference.
            listNews[i].title = "" + cursor.getString(cursor.getColumnIndexOrThrow("title"));
            listNews[i].titleNotify = "" + cursor.getString(cursor.getColumnIndexOrThrow("titleNotify"));
            listNews[i].content = "" + cursor.getString(cursor.getColumnIndexOrThrow("content"));
            listNews[i].comment = "" + cursor.getString(cursor.getColumnIndexOrThrow("comment")); // Link
            listNews[i].readStatus = java.lang.Integer.toString(cursor.getInt(cursor.getColumnIndexOrThrow("read_st")));
            listNews[i].sendStatus = java.lang.Integer.toString(cursor.getInt(cursor.getColumnIndexOrThrow("send_st")));
            // This overwrites the value set above, again with the "" prefix, so a null titleNotify
            // column becomes text here as well.
            listNews[i].titleNotify = "" + cursor.getString(cursor.getColumnIndexOrThrow("titleNotify"));
            listNews[i].date = "" + cursor.getString(cursor.getColumnIndexOrThrow("date"));
            listNews[i].backColor = "" + cursor.getString(cursor.getColumnIndexOrThrow("backColor"));
            listNews[i].fontColor = "" + cursor.getString(cursor.getColumnIndexOrThrow("fontColor"));
            listNews[i].imageLink1 = cursor.getString(cursor.getColumnIndexOrThrow("imagelink1"));
            // These defaults are set before the try. If a later column is absent,
            // getColumnIndexOrThrow throws, fields read before it keep their values, and the rest
            // keep these defaults.
            listNews[i].groupType = 1;
            listNews[i].poll = "";

            try {
                listNews[i].groupType = cursor.getInt(cursor.getColumnIndexOrThrow("groupType"));
                listNews[i].poll = "" + cursor.getString(cursor.getColumnIndexOrThrow("poll"));
                listNews[i].typeNotify = cursor.getInt(cursor.getColumnIndexOrThrow("typeNotify"));
                listNews[i].isInboxNotify = cursor.getInt(cursor.getColumnIndexOrThrow("isInboxNotify")) != 0;
                listNews[i].newsType = cursor.getInt(cursor.getColumnIndexOrThrow("newsType"));
                listNews[i].htmlLink = cursor.getString(cursor.getColumnIndexOrThrow("htmlLink"));
                listNews[i].hash = cursor.getString(cursor.getColumnIndexOrThrow("hash"));
                listNews[i].showPollPermission = cursor.getInt(cursor.getColumnIndexOrThrow("showPollPermission"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            cursor.moveToNext();
        }
        cursor.close();

        laterNews = new ArrayList<>();
        // A single row is always shown on its own, even when it is marked for the inbox summary.
        if (size == 1) {
            showSingleNotification(newsDatabase, listNews[size - 1]);
        } else if (size > 0) {
            // Items not marked for the inbox get their own notifications, posted one second apart.
            // Each item is caught separately, so one failure does not stop the rest.
            for (int ID = 0; ID < size; ID++) {
                try {
                    if (listNews[ID].isInboxNotify) {
                        laterNews.add(listNews[ID]);
                    } else {
                        showSingleNotification(newsDatabase, listNews[ID]);
                        Thread.sleep(1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // One grouped item is shown as a normal notification. Two or more are merged into a
            // single summary.
            if (laterNews.size() == 1) {
                showSingleNotification(newsDatabase, laterNews.get(laterNews.size() - 1));
            } else if (laterNews.size() > 1) {
                String channelID = context.getString(2131887648);
                String channelName = context.getString(2131887649);

                if (notificationManager == null)
                    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                RemoteViews views;
                views = new RemoteViews(context.getPackageName(), 2131558884);

                // notification-summary customize -----------------
                views.setInt(2131364365, "setBackgroundColor",
                        ThemeManager.getInstance().getColor(2131099708));

                applyTextPaintFont();
                textPaint.setColor(ContextCompat.getColor(context, 2131099714));
                textPaint.setTextSize(context.getResources().getDimension(2131166804));
                // The ascent is negative, so descent minus ascent is the full line height. For
                // example, an ascent of -30 and a descent of 8 give 38.
                textHeight = textPaint.getFontMetricsInt().descent - textPaint.getFontMetricsInt().ascent;

                views.setImageViewBitmap(2131364366,
                        createTextBitmap(textPaint, textHeight, context.getResources().getString(2131887650)));

                textPaint.setTextSize(context.getResources().getDimension(2131166800));
                textHeight = textPaint.getFontMetricsInt().descent - textPaint.getFontMetricsInt().ascent;

                // Five row slots, listed in the order the rows are filled.
                int titleIds[] = new int[]{
                        2131364361,
                        2131364363,
                        2131364364,
                        2131364362,
                        2131364360,
                };
                // With more than five items, the first four titles fill four slots and the fifth
                // reads "and N more". Eight items give N = 4. Exactly five fill all slots with
                // titles. Fewer leave the remaining slots untouched.
                if (5 < laterNews.size()) {
                    for (int title = 0; title < 4; title++) {
                        views.setImageViewBitmap(titleIds[title], createTextBitmap(textPaint, textHeight, laterNews.get(title).titleNotify));
                    }
                    views.setImageViewBitmap(titleIds[4],
                            createTextBitmap(textPaint, textHeight, " و " + (laterNews.size() - 4) + " " + context.getString(2131886313)));

                } else {
                    for (int title = 0; title < laterNews.size(); title++) {
                        views.setImageViewBitmap(titleIds[title], createTextBitmap(textPaint, textHeight, laterNews.get(title).titleNotify));
                    }
                }

                Intent intent = new Intent(context, ShowNewsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
                Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                NotificationCompat.Builder mBuilder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The summary layout is passed as the second argument, so it becomes the
                    // expanded view and no collapsed view is set.
                    mBuilder = createChannelBuilder(null, views,
                            pendingIntent, channelID, channelName, alarmSound, 2131231760);
                } else {
                    mBuilder = createLegacyBuilder(null, views,
                            pendingIntent, channelID, alarmSound, 2131231760);
                }
                // Every grouped item is marked before the summary is posted, not only the last
                // one.
                int IDNewsNotify = -1;
                for (int cnt = 0; cnt < laterNews.size(); cnt++) {
                    newsDatabase.markShowNotify(laterNews.get(cnt).newsId);
                    IDNewsNotify = laterNews.get(cnt).newsId;
                }
                Notification mNotification = mBuilder.build();
                // The summary takes the last grouped item's id plus the same 5000 offset used for
                // single notifications, so it replaces any notification already posted under that
                // id. A last id of 42 posts as 5042.
                IDNewsNotify += 5000;
                notificationManager.notify(IDNewsNotify, mNotification);
            }
        }

        // The opinion prompt follows the news notifications after a one second pause. Nothing in
        // this class sets the flag.
        if (isPendingOpinion) {
            try {
                Thread.sleep(1000);
                showOpinionNotification();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        NotificationSync notificationSync = new NotificationSync();
        notificationSync.check(MyApplication.getAppContext());

        // badge count
        int count = newsDatabase.countUnread();
        BadgeUpdater.setBadgeCount(MyApplication.getAppContext(), count);
    }

    /**
     * Draws one line of text into a bitmap sized to fit it. The height is textHeight plus a
     * quarter of it, with an eighth above the text; for a textHeight of 40 that gives a 50 pixel
     * bitmap with the baseline 5 pixels below the ascent. The paint must already be right-aligned,
     * because the x passed to drawText is used as the text's right edge.
     */
    public final Bitmap createTextBitmap(Paint textPaint, float textHeight, String str) {

        String[] lines = new String[]{str}; //1 line

        float final_width = 0;
        float final_height = 0;
        float textSpaceHeight = textHeight / 4;
        float[] widthLines = new float[lines.length];

        for (int i = 0; i < lines.length; i++) {

            widthLines[i] = textPaint.measureText(lines[i]);

            if (widthLines[i] > final_width) {
                final_width = widthLines[i];
            }
            final_height += textHeight + textSpaceHeight;
        }
        // The extra pixel keeps an empty string from giving a zero width before conversion, since
        // Bitmap.createBitmap rejects a width of zero.
        final_width += 1;

        float TextDrawMargin = textSpaceHeight / 2;

        Bitmap testBitmax = Bitmap.createBitmap(DimensionUtils.toInt(final_width),
                DimensionUtils.toInt(final_height),
                Bitmap.Config.ARGB_8888);

        Canvas mCanvas = new Canvas(testBitmax);
        for (int i = 0; i < lines.length; i++) {
            final float x = (final_width - widthLines[i]) / 2; //pading right=pading left
            // With one line, final_width is the measured width plus 1, so x is 0.5 and the right
            // edge lands at width + 0.5, inside the bitmap.
            mCanvas.drawText(lines[i], x + widthLines[i], -textPaint.getFontMetricsInt().ascent + TextDrawMargin, textPaint);

            TextDrawMargin += (textHeight + textSpaceHeight);
        }

        return testBitmax;
    }

    public final RemoteViews buildNewsRemoteViews(NewsItem newsItem) {
        switch (newsItem.typeNotify) {
            case 1:
                return buildTitleRemoteViews(newsItem);

            case 2:
                RemoteViews viewDetail;
                viewDetail = new RemoteViews(context.getPackageName(), 2131558875);

                int BkClr, FntClr;
                try {
                    // Colours are stored without the leading '#'. Color.parseColor throws on
                    // empty, malformed or "null" text, and that falls back to the theme colour.
                    BkClr = Color.parseColor("#" + newsItem.backColor);
                } catch (Exception e) {
                    BkClr = ThemeManager.getInstance().getColor(2131099708);
                }
                try {
                    FntClr = Color.parseColor("#" + newsItem.fontColor);
                } catch (Exception e) {
                    FntClr = ThemeManager.getInstance().getColor(2131099714);
                }
                viewDetail.setInt(2131364355, "setBackgroundColor", BkClr);
                applyTextPaintFont();
                textPaint.setColor(FntClr);
                textPaint.setTextSize(context.getResources().getDimension(2131166804));
                textHeight = textPaint.getFontMetricsInt().descent - textPaint.getFontMetricsInt().ascent;

                viewDetail.setImageViewBitmap(2131364356, createTextBitmap(textPaint, textHeight, newsItem.titleNotify));
                // Markup is stripped, and the plain text is cut to its first 250 characters.
                String snapcontent = Html.fromHtml(newsItem.content).toString();
                int maxSnap = 250;
                if (snapcontent.length() > maxSnap) {
                    snapcontent = snapcontent.substring(0, maxSnap);
                }
                viewDetail.setTextViewText(2131364354, snapcontent);
                viewDetail.setInt(2131364354, "setTextColor", FntClr);
                return viewDetail;

            case 3:
                RemoteViews viewBigImage = new RemoteViews(context.getPackageName(), 2131558880);

                try {
                    BkClr = Color.parseColor("#" + newsItem.backColor);
                } catch (Exception e) {
                    BkClr = ThemeManager.getInstance().getColor(2131099708);
                }
                try {
                    FntClr = Color.parseColor("#" + newsItem.fontColor);
                } catch (Exception e) {
                    FntClr = ThemeManager.getInstance().getColor(2131099714);
                }
                viewBigImage.setInt(2131364359, "setBackgroundColor", BkClr);
                applyTextPaintFont();
                textPaint.setColor(FntClr);
                textPaint.setTextSize(context.getResources().getDimension(2131166804));
                textHeight = textPaint.getFontMetricsInt().descent - textPaint.getFontMetricsInt().ascent;

                viewBigImage.setImageViewBitmap(2131364358, createTextBitmap(textPaint, textHeight, newsItem.titleNotify));

                Bitmap mBitmap[] = new Bitmap[1];

                String imageUrl = newsItem.imageLink1;
                int IdNews = newsItem.newsId;
                // This keeps the part after the last '/'. A link with no '/' gives the whole
                // string, because lastIndexOf returns -1.
                String imageApUrl = imageUrl.substring(imageUrl.lastIndexOf("/") + 1, imageUrl.length());

                // Links are stored without a scheme, so http is added here.
                String cacheWebAddress = "http://" + imageUrl;

                // The cache name starts with the news id, so the same file name used by two news
                // items is cached separately.
                File cacheFile = new File(imageCacheDir + IdNews + "_" + imageApUrl);
                if (!cacheFile.exists()) {

                    // Glide refuses a blocking load on the main thread, where onStartCommand runs,
                    // so the download runs on its own thread and this one waits for the bitmap.
                    Thread loader = new Thread(() -> {
                        try {
                            mBitmap[0] = Glide.with(context).asBitmap().load(cacheWebAddress).submit().get();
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

                    File cachePictureFile = new File(imageCacheDir + IdNews + "_" + imageApUrl);
                    try {
                        boolean written = false;
                        cachePictureFile.createNewFile();
                        FileOutputStream ostream = new FileOutputStream(cachePictureFile);
                        if (imageApUrl.contains("jpg")) {
                            // JPEG is written at quality 75. PNG is lossless, and its quality
                            // value is ignored.
                            written = mBitmap[0].compress(Bitmap.CompressFormat.JPEG, 75, ostream);
                        } else if (imageApUrl.contains("png")) {
                            written = mBitmap[0].compress(Bitmap.CompressFormat.PNG, 100, ostream);
                        }
                        ostream.close();
                        if (!written) {
                            cachePictureFile.delete();
                        }
                    } catch (Exception e) {
                        cachePictureFile.delete();
                        e.printStackTrace();
                    }
                } else {
                    mBitmap[0] = BitmapFactory.decodeFile(cacheFile.getPath());
                }
                Bitmap bitmap = mBitmap[0];
                // The views are returned as soon as this thread starts, without waiting for it to
                // finish.
                Thread thread = new Thread(new ImageUpdateTask(viewBigImage, bitmap, 3));
                thread.start();

                return viewBigImage;
            default:
                return buildTitleRemoteViews(newsItem);
        }
    }

    public final RemoteViews buildTitleRemoteViews(NewsItem newsItem) {
        RemoteViews viewTitle = new RemoteViews(context.getPackageName(), 2131558885);
        int BkClr, FntClr;
        try {
            BkClr = Color.parseColor("#" + newsItem.backColor);
        } catch (Exception e) {
            BkClr = ThemeManager.getInstance().getColor(2131099708);
        }
        try {
            FntClr = Color.parseColor("#" + newsItem.fontColor);
        } catch (Exception e) {
            FntClr = ThemeManager.getInstance().getColor(2131099714);
        }

        viewTitle.setInt(2131364399, "setBackgroundColor", BkClr);
        applyTextPaintFont();
        textPaint.setColor(FntClr);
        textPaint.setTextSize(context.getResources().getDimension(2131166802));
        textHeight = textPaint.getFontMetricsInt().descent - textPaint.getFontMetricsInt().ascent;

        String title = newsItem.titleNotify;
        String description = newsItem.title;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // This sets the shared static scaledDensity as a side effect of building the view.
        DisplayInfo.scaledDensity = displayMetrics.scaledDensity;
        // Ten scaled pixels: a scaledDensity of 2.0 gives 20.
        int margineText = (int) (10f * DisplayInfo.scaledDensity);

        final Paint mTextPaintTitle = new Paint();
        final Paint mTextPaintDescription = new Paint();

        Typeface mTypeface = Typeface.createFromAsset(context.getAssets(),
                "fonts/" + AppSettings.getInstance(context).getTextFontName());

        mTextPaintTitle.setAntiAlias(true);
        mTextPaintTitle.setSubpixelText(true);
        mTextPaintTitle.setTypeface(mTypeface);
        mTextPaintTitle.setColor(FntClr);
        mTextPaintTitle.setTextAlign(Paint.Align.RIGHT);
        mTextPaintTitle.setTextSize(context.getResources().getDimension(2131166804));

        mTextPaintDescription.setAntiAlias(true);
        mTextPaintDescription.setSubpixelText(true);
        mTextPaintDescription.setTypeface(mTypeface);
        mTextPaintDescription.setColor(FntClr);
        mTextPaintDescription.setTextAlign(Paint.Align.RIGHT);
        mTextPaintDescription.setTextSize(context.getResources().getDimension(2131166802));

        Rect boundsTitle = new Rect();
        mTextPaintTitle.getTextBounds(title, 0, title.length(), boundsTitle);
        int finalTitleHeight = boundsTitle.height();
        int finalTitleWidth = boundsTitle.width();

        Rect boundsDescription = new Rect();
        mTextPaintDescription.getTextBounds(description, 0, description.length(), boundsDescription);
        int finalDescriptionHeight = boundsDescription.height();
        int finalDescriptionWidth = boundsDescription.width();

        // The height is both text bounds stacked, plus the gap and 10 pixels of padding.
        int finalHeight = finalTitleHeight + finalDescriptionHeight + margineText + 10;
        int finalWidth;

        if (finalTitleWidth > finalDescriptionWidth) {
            finalWidth = finalTitleWidth;
        } else {
            finalWidth = finalDescriptionWidth;
        }
        finalWidth += 20;
        // Drawing at this margin plus the title width puts the right-aligned title flush with the
        // right edge. The description is centred: for a title 200 wide and a description 150 wide,
        // the width is 220 and the description ends at 185.
        final int xTitleMargin = (finalWidth - finalTitleWidth);
        final int xDescriptionMargin = (finalWidth - finalDescriptionWidth) / 2;

        final Bitmap bitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(bitmap);

        final float initialTxtHeightTitle = 5;

        mTextPaintTitle.setColor(FntClr);
        mCanvas.drawText(title, xTitleMargin + finalTitleWidth, -mTextPaintTitle.getFontMetrics().ascent + initialTxtHeightTitle, mTextPaintTitle);

        mCanvas.drawText(description, xDescriptionMargin + finalDescriptionWidth, (finalTitleHeight + initialTxtHeightTitle + margineText) - mTextPaintDescription.getFontMetrics().ascent, mTextPaintDescription);

        viewTitle.setImageViewBitmap(R.id.title, bitmap);
        return viewTitle;
    }

    /**
     * Before API 26 there are no channels. When viewsImage is non-null it becomes the only custom
     * view, and views is not used.
     */
    public final NotificationCompat.Builder createLegacyBuilder(RemoteViews views,
                                                                RemoteViews viewsImage,
                                                                PendingIntent pendingIntent,
                                                                String channelID, Uri alarmSound, int logoResource) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelID);
        if (viewsImage == null) {
            mBuilder.setCustomContentView(views)
                    .setSmallIcon(logoResource)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_LIGHTS)
                    .setPriority(Notification.PRIORITY_LOW)
                    .setChannelId(channelID)
                    .setSound(alarmSound)
                    .setContentIntent(pendingIntent);
        } else {
            mBuilder.setCustomBigContentView(viewsImage)
                    .setSmallIcon(logoResource)
                    .setDefaults(Notification.DEFAULT_LIGHTS)
                    .setPriority(Notification.PRIORITY_LOW)
                    .setChannelId(channelID)
                    .setAutoCancel(true)
                    .setSound(alarmSound)
                    .setContentIntent(pendingIntent);
        }
        return mBuilder;
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public final NotificationCompat.Builder createChannelBuilder(RemoteViews views,
                                                                 RemoteViews viewsImage,
                                                                 PendingIntent pendingIntent,
                                                                 String channelID,
                                                                 String channelName, Uri alarmSound, int logoResource) {
        // The channel is created only if it does not exist. On API 26 and later, the channel's
        // settings decide how the notification alerts, not the builder's priority, sound or
        // defaults. Callers must set notificationManager before calling this.
        if (notificationManager.getNotificationChannel(channelID) == null) {
            NotificationChannel mChannel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(mChannel);
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelID);
        if (viewsImage == null) {
            mBuilder.setCustomContentView(views)
                    .setSmallIcon(logoResource)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_LIGHTS)
                    .setPriority(Notification.PRIORITY_LOW)
                    .setSound(alarmSound)
                    .setContentIntent(pendingIntent);
        } else {
            mBuilder.setCustomBigContentView(viewsImage)
                    .setSmallIcon(logoResource)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setSound(alarmSound)
                    .setContentIntent(pendingIntent);
        }
        return mBuilder;
    }

    public final void showSingleNotification(NewsTable newsDatabase, NewsItem news) {
        Intent notificationIntent;
        PendingIntent pendingIntent;

        int IDNewsNotify = news.newsId;
        int InputStyle = news.typeNotify;

        String channelID = context.getString(2131887648);
        String channelName = context.getString(2131887649);

        if (notificationManager == null)
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        RemoteViews view;
        // This copy is used only on the pre-26 path. The switch below builds a second copy, so a
        // style-3 item starts its image thread twice.
        view = buildNewsRemoteViews(news);

        String linkHtml = news.comment;
        // An empty link, or the "%%" marker, means there is no external link, so ShowNewsActivity
        // opens instead.
        if (linkHtml != null && linkHtml.length() > 0 && linkHtml.compareTo("%%") != 0) {
            notificationIntent = new Intent(Intent.ACTION_VIEW);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            notificationIntent.setData(Uri.parse(linkHtml));
            notificationIntent.putExtra("notify", true);
            pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT);

        } else {
            notificationIntent = new Intent(context, ShowNewsActivity.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            notificationIntent.putExtra("notify", true);
            pendingIntent = PendingIntent.getActivity(context, IDNewsNotify, notificationIntent, PendingIntent.FLAG_ONE_SHOT);
        }

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // style 1 uses the normal content view, the others the expanded view
        RemoteViews viewContent;
        RemoteViews viewBig;
        switch (InputStyle) {
            case 1:
                viewContent = buildNewsRemoteViews(news);
                viewBig = null;
                break;
            case 2:
            case 3:
            default:
                viewBig = buildNewsRemoteViews(news);
                viewContent = null;
                break;
        }

        NotificationCompat.Builder mBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder = createChannelBuilder(viewContent, viewBig,
                    pendingIntent, channelID, channelName, alarmSound, 2131231760);
        } else {
            mBuilder = createLegacyBuilder(view, viewBig,
                    pendingIntent, channelID, alarmSound, 2131231760);
        }

        Notification mNotification = mBuilder.build();
        // The item is marked before it is posted.
        newsDatabase.markShowNotify(IDNewsNotify);
        // The 5000 offset keeps every non-negative news id away from the fixed id 1003 used by the
        // opinion prompt. News id 12 posts as 5012.
        IDNewsNotify += 5000;
        notificationManager.notify(IDNewsNotify, mNotification);
    }

    /**
     * The right alignment set here is what createTextBitmap relies on.
     */
    public final void applyTextPaintFont() {
        Typeface mTypeface = Typeface.createFromAsset(context.getAssets(),
                "fonts/" + AppSettings.getInstance(context).getTitleFontName());
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        textPaint.setTypeface(mTypeface);
        textPaint.setTextAlign(Paint.Align.RIGHT);
    }

    public final void showOpinionNotification() {
        String strMarket = context.getString(2131888137);
        String rateStr = context.getString(2131888133);

        int logoResource;
        // A different small icon is used on API 21 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            logoResource = 2131231595;
        } else {
            logoResource = 2131231594;
        }

        RemoteViews views = new RemoteViews(context.getPackageName(), 2131558876);

        views.setTextViewText(R.id.title, strMarket);
        views.setTextViewText(2131364322, rateStr);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("badesaba://opinionList"));
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String channelOpinionID = context.getString(2131888134);
        String channelOpinionName = context.getString(2131888135);

        if (notificationManager == null)
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder mBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder = createChannelBuilder(views, null,
                    pendingIntent, channelOpinionID, channelOpinionName, alarmSound, logoResource);
        } else {
            mBuilder = createLegacyBuilder(views, null,
                    pendingIntent, channelOpinionID, alarmSound, logoResource);
        }
        Notification mNotification = mBuilder.build();
        // A fixed id, so posting again replaces the previous prompt.
        notificationManager.notify(1003, mNotification);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    public static boolean isPendingOpinion = false;
}
