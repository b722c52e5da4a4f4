/*
 * Turns one push payload into a custom-layout notification and posts it. buildNotification first
 * stores the payload, a random id, the server and log ids and a CalendarDataSource in fields,
 * which fillCommonViews and addContentImage then read, so those helpers work only after that
 * setup. Title and description are drawn into bitmaps sized to the screen width, picture and logo
 * are downloaded over HTTP, and up to two content items become tappable text images. Body, content
 * and delete actions all target NotificationClickHandler with the ids as extras.
 */
package unnamed;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.view.View;
import android.view.WindowManager;
import android.widget.RemoteViews;

import com.prilavel.badesaba.R;
import com.prilavel.firbase.fcm.utils.NotificationClickHandler;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Random;

public final class FcmNotificationBuilder {

  public final Context context;
  public final NotificationManager notificationManager;

  public final BitmapTextRenderer textPaintHelper;
  /**
   * Replaced on each buildNotification call; the helpers read title, colors, URLs and links from
   * it.
   */
  public DataRecord fcmNotificationModel;

  public String serverId;
  public String fcmLogEventId;
  public CalendarDataSource paintUtil;

  /**
   * Random value from 0 to 999 chosen per build; posting with an id already shown replaces that
   * notification, and the id travels in every intent's extras.
   */
  public int notificationId;

  public FcmNotificationBuilder(Context context) {
    this.context = context;
    Object systemService = context.getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager = (NotificationManager) systemService;
    textPaintHelper = new BitmapTextRenderer();
    // Starts as an empty string until the first build sets it.
    fcmLogEventId = "";
  }

  public final void buildNotification(DataRecord fcmNotificationModel) {
    this.fcmNotificationModel = fcmNotificationModel;
    notificationId = new Random().nextInt(1000);

    serverId = fcmNotificationModel.serverId;
    fcmLogEventId = fcmNotificationModel.logEventId;
    // Must be set before fillCommonViews and addContentImage run, since both take their paints
    // from paintUtil.
    paintUtil = new CalendarDataSource(this.context, this.fcmNotificationModel);

    NotificationPublisher publisher = new NotificationPublisher(this.context, this.notificationManager);

    String packageName = this.context.getPackageName();
    RemoteViews notificationCollapsedLayout = new RemoteViews(packageName, R.layout.notification_fcm);

    // fillCommonViews runs once per layout, so both layouts get the same title, background and
    // images, and each picture and logo URL is downloaded twice.
    fillCommonViews(notificationCollapsedLayout);

    packageName = this.context.getPackageName();
    RemoteViews notificationExpandedLayout = new RemoteViews(packageName, R.layout.notification_fcm_big);

    fillCommonViews(notificationExpandedLayout);

    Paint paint = paintUtil.getDescriptionPaint();
    String[] desc = new String[1];
    desc[0] = this.fcmNotificationModel.description;
    Object systemService = context.getSystemService(Context.WINDOW_SERVICE);
    // Usable width is the display width minus 5 * ScaleConfig.scale pixels; with a scale of 2 on a
    // 1080-pixel display that is 1070.
    int width = ((WindowManager) systemService).getDefaultDisplay().getWidth() - ((int) (5.0F * ScaleConfig.scale));

    Bitmap left = BitmapTextRenderer.renderWrappedLabel(this.textPaintHelper, paint, desc, width, 24);
    // The wrapped description appears only in the expanded layout.
    notificationExpandedLayout.setImageViewBitmap(R.id.ivDescription, left);

    List<FcmContentModel> contentModels = this.fcmNotificationModel.contents;
    // The first content item uses request code 5018; a second is added only when there are exactly
    // two, with 5019, so three or more items still show just the first. Separate request codes
    // (offset by the notification id, so a notification still shown keeps its own) keep the content
    // PendingIntents from overwriting each other's extras under FLAG_UPDATE_CURRENT.
    if (!contentModels.isEmpty()) {
      FcmContentModel contentModel1 = (FcmContentModel) this.fcmNotificationModel.contents.get(0);
      this.addContentImage(notificationExpandedLayout, R.id.ivOpenFcmContent, contentModel1, 5018 + notificationId * 2);

      if (contentModels.size() == 2) {
        FcmContentModel contentModel2 = (FcmContentModel) this.fcmNotificationModel.contents.get(1);
        this.addContentImage(notificationExpandedLayout, R.id.ivOpenFcmContent2, contentModel2, 5019 + notificationId * 2);
      }
    }

    String title = this.fcmNotificationModel.title;
    Context context = this.context;
    String notificationChannelId = context.getString(R.string.fire_base_notify_channel_id);
    Context context1 = this.context;
    String notificationChannelTitle = context1.getString(R.string.fire_base_notify_channel_title);
    // Tapping the notification body sends the link, token need and open type along with the ids.
    Intent notificationIntent = new Intent(this.context, NotificationClickHandler.class);
    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    notificationIntent.putExtra("notificationId", notificationId);

    notificationIntent.putExtra("notificationServerId", serverId);

    notificationIntent.putExtra("notificationLink", fcmNotificationModel.link);

    notificationIntent.putExtra("notificationNeedToken", fcmNotificationModel.needToken);

    notificationIntent.putExtra("notificationOpenType", fcmNotificationModel.openType);

    notificationIntent.putExtra("notificationFcmLogEventId", fcmLogEventId);
    // Drawn from 0 to 999, independently of the notification id.
    int requestCode = new Random().nextInt(1000);

    PendingIntent pendingIntentNotification = CoroutineLauncher.getActivityPendingIntent(context, requestCode, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

    Number iconRes = R.drawable.ic_popup_notification;
    String groupId = context.getString(R.string.fcm_notify_group_name);
    NotificationCreateModel notificationCreateModel = new NotificationCreateModel(notificationCollapsedLayout, notificationExpandedLayout, title, notificationChannelId, notificationChannelTitle, null, pendingIntentNotification, iconRes.intValue(), 2, 0, true, false, false, null, 0, false, groupId, 64032, null);


    NotificationBuilder notificationBuilder = publisher.createNotification(notificationCreateModel);

    // Fires when the notification is swiped away or cleared; it carries the ids plus
    // notificationIsDismiss=true but no link or open type.
    Intent dismissIntent = new Intent(context, NotificationClickHandler.class);
    dismissIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    dismissIntent.putExtra("notificationId", notificationId);

    dismissIntent.putExtra("notificationServerId", serverId);

    dismissIntent.putExtra("notificationFcmLogEventId", fcmLogEventId);
    dismissIntent.putExtra("notificationIsDismiss", true);

    // Shifted by one into the range 1 to 1000.
    int dismissRequestCode = (new Random().nextInt(1000)) + 1;
    PendingIntent dismisspendingIntent = CoroutineLauncher.getActivityPendingIntent(context, dismissRequestCode, dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT);

    // The delete intent is attached before build() and notify run.
    notificationBuilder.notification.deleteIntent = dismisspendingIntent;

    notificationManager.notify(notificationId, notificationBuilder.build());
  }

  /**
   * Fills the parts shared by the collapsed and expanded layouts from fcmNotificationModel and
   * paintUtil.
   */
  public final void fillCommonViews(RemoteViews views) {
    Paint paint = paintUtil.getTitlePaint();
    String[] desc = new String[1];
    desc[0] = fcmNotificationModel.title;
    Object systemService = context.getSystemService(Context.WINDOW_SERVICE);

    int width = ((WindowManager) systemService).getDefaultDisplay().getWidth() - ((int) (5.0F * ScaleConfig.scale));
    Bitmap left = BitmapTextRenderer.renderWrappedLabel(textPaintHelper, paint, desc, width, 24);

    views.setImageViewBitmap(R.id.ivTitle, left);
    String bgColor = fcmNotificationModel.backgroundColor;
    // An empty color string keeps the layout's own background; otherwise the parsed color becomes
    // a color filter on ivBackground.
    if (!bgColor.isEmpty()) {
      new ColorParser();
      views.setInt(R.id.ivBackground, "setColorFilter", ColorParser.parse(bgColor));
    }

    loadImageInto(views, R.id.ivFcmPic, fcmNotificationModel.pictureUrl);

    loadImageInto(views, R.id.ivFcmLogo, fcmNotificationModel.logoUrl);

  }

  public static void loadImageInto(RemoteViews views, int viewId, String url) {
    // An empty URL hides the view without any network access.
    if (url.length() <= 0) {
      views.setViewVisibility(viewId, View.GONE);
    } else {
      Bitmap bitMap = null;
      HttpURLConnection httpURLConnection = null;

      // A blocking HTTP fetch on the calling thread, which Android forbids on the main thread; a
      // bad URL, an I/O error or a non-HTTP connection is printed and treated as no image.
      try {
        String normalizedUrl = UrlUtils.normalizeUrl(url);
        URL imageUrl = new URL(normalizedUrl);
        URLConnection urlConnection = imageUrl.openConnection();
        httpURLConnection = (HttpURLConnection) urlConnection;
        httpURLConnection.setDoInput(true);
        httpURLConnection.connect();
        try (InputStream inputStream = httpURLConnection.getInputStream()) {
          bitMap = BitmapFactory.decodeStream(inputStream);
        }
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        if (httpURLConnection != null) httpURLConnection.disconnect();
      }

      // BitmapFactory.decodeStream returns null for undecodable data, so failed and unreadable
      // images both end up hidden.
      if (bitMap != null) {
        views.setViewVisibility(viewId, View.VISIBLE);
        views.setImageViewBitmap(viewId, bitMap);
      } else {
        views.setViewVisibility(viewId, View.GONE);
      }
    }
  }

  /**
   * Renders one content item's text as a bitmap into viewId and, when the item has a link, makes
   * that view tappable with requestCode.
   */
  public final void addContentImage(RemoteViews views, int viewId, FcmContentModel content, int requestCode) {
    CalendarDataSource paintUtil = this.paintUtil;
    Paint smallPaint = paintUtil.getContentPaint();
    String color = content.getColor();
    // A non-empty color overrides the content paint's color.
    if (color.length() > 0) {
      new ColorParser();
      int colorInt = ColorParser.parse(color);
      smallPaint.setColor(colorInt);
    }
    String text = content.getText();
    Bitmap smallContentBitmap = BitmapTextRenderer.renderLabelWithAlign(textPaintHelper, smallPaint, text, 28);
    views.setImageViewBitmap(viewId, smallContentBitmap);

    PendingIntent pendingIntent = null;
    String link = content.getLink();
    // Without a link no PendingIntent is made, so the text shows but does not respond to taps.
    if (link.length() != 0) {
      Intent clickIntent = new Intent(context, NotificationClickHandler.class);
      clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      clickIntent.putExtra("notificationId", notificationId);

      clickIntent.putExtra("notificationServerId", serverId);

      clickIntent.putExtra("notificationLink", link);
      clickIntent.putExtra("notificationNeedToken", content.getNeedToken());
      clickIntent.putExtra("notificationOpenType", content.getOpenType());
      clickIntent.putExtra("notificationFcmLogEventId", fcmLogEventId);
      pendingIntent = CoroutineLauncher.getActivityPendingIntent(context, requestCode, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
    if (pendingIntent != null) {
      views.setOnClickPendingIntent(viewId, pendingIntent);
    }
  }
}
