/*
 * Fills the azan notification's RemoteViews with bitmaps rendered from azanText. The text is cut
 * into three parts around the localized "from" word and the notify title. Each part is drawn by
 * BitmapTextRenderer at size 28 into its own image view, with the middle part in bold. If the cut
 * fails, the whole text goes into the azan view instead.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.widget.RemoteViews;

import com.prilavel.badesaba.R;

import app.theme.apply.ThemeResourceManager;
import kotlin.Triple;

public final class AzanNotificationBuilder {
    public boolean isShowing;
    public final Context context;
    public final Paint textPaint;
    public final Paint titlePaint;
    public Uri soundUri;
    public String azanText;
    public final BitmapTextRenderer bitmapHelper;
    public final NotificationManager notificationManager;

    /**
     * The getClass calls act as null checks, throwing on a null context or notification service.
     */
    public AzanNotificationBuilder(Context context) {
        context.getClass();
        this.context = context;
        Object systemService = context.getSystemService("notification");
        systemService.getClass();
        this.notificationManager = (NotificationManager)systemService;
        this.bitmapHelper = new BitmapTextRenderer();
        this.azanText = "";

        // The notification's paints: the default notification font in the theme's primary
        // notification colour, bold, at 14 for the text and 12 for the title.
        TextPaintFactory paints = new TextPaintFactory(context);
        String fontType = context.getString(R.string.fontType_def);
        int textColor = ThemeResourceManager.getInstance().getThemeColor(R.color.notification_color_primary);
        this.textPaint = paints.createPaint(14, textColor, fontType, true);
        this.titlePaint = paints.createPaint(12, textColor, fontType, true);
    }


    public final void updateAzanNotification(RemoteViews remoteViews) {
        remoteViews.setImageViewResource(R.id.iv_azan_icon, R.drawable.ic_allah_akbar_notification);
        try {
            fillNotificationViews(remoteViews);
        } catch (Exception e) {
            String azanText = this.azanText;
            remoteViews.setImageViewBitmap(R.id.iv_azan,
                    BitmapTextRenderer.renderLabelWithFlags(this.bitmapHelper,
                            this.textPaint, azanText, 28));
        }
    }

    public final void fillNotificationViews(RemoteViews remoteViews) {
        String notificationText = this.azanText;
        Context ctx = this.context;
        String from = ctx.getString(R.string.from);
        from.getClass();
        int index = StringUtils2.indexOf(notificationText, from, 0, false, 6);
        // A missing "from" word gives an empty first part, and the second part starts at 0.
        if (index < 0) {
            index = 0;
        }

        String azanNotifyTitle = ctx.getString(R.string.azanNotifyTitle);
        azanNotifyTitle.getClass();
        int index2 = StringUtils2.indexOf(notificationText, azanNotifyTitle, 0, false, 6);
        // index2 is not clamped: an absent title gives -1 and substring throws, as it does when
        // the title comes before "from". For "A F B T C", with F the from word and T the title,
        // the parts are "A ", "F B " and "T C".
        String remindText = notificationText.substring(0, index);
        String azanText = notificationText.substring(index, index2);
        String ofoghText = notificationText.substring(index2);
        Triple<String, String, String> tuple3 = new Triple<>(remindText, azanText, ofoghText);
        String remindTextFinal = tuple3.getFirst();
        String mActivitesList = tuple3.getSecond();
        String ofoghTextFinal = tuple3.getThird();
        BitmapTextRenderer textRenderer = this.bitmapHelper;
        Paint paint = this.textPaint;
        remoteViews.setImageViewBitmap(R.id.iv_remind, BitmapTextRenderer.renderLabelWithFlags(textRenderer, paint, remindTextFinal, 28));
        // The shared paint is made bold only for the middle part and then reset, so later renders
        // stay regular.
        paint.setFakeBoldText(true);
        remoteViews.setImageViewBitmap(R.id.iv_azan, BitmapTextRenderer.renderLabelWithFlags(textRenderer, paint, mActivitesList, 28));
        paint.setFakeBoldText(false);
        remoteViews.setImageViewBitmap(R.id.iv_azan_ofogh, BitmapTextRenderer.renderLabelWithFlags(textRenderer, paint, ofoghTextFinal, 28));
    }
}
