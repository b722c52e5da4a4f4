/*
 * Draws a popup's title and content text into bitmaps and places them in a RemoteViews as images.
 * Both paints come from textPaints, and each string wraps to the display width less a small
 * margin.
 */
package unnamed;

import kotlin.Lazy;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.RemoteViews;

import com.prilavel.badesaba.R;
import android.app.NotificationManager;

public final class PopupNotificationRenderer {
    public final Context context;
    public Uri iconUri;
    public final Lazy lazyPaint;
    public boolean popupVisible;
    public final ServiceRequest textPaints;

    public PopupNotificationRenderer(Context context) {
        // Fails fast with NullPointerException on a null context.
        context.getClass();
        this.context = context;
        this.lazyPaint = LazyFactory.createSynchronizedLazy(() -> {
            PopupNotificationRenderer baseNotificationProvider = this;
            Object systemService4 = baseNotificationProvider.context.getSystemService("notification");
            systemService4.getClass();
            return (NotificationManager) systemService4;
        });
        this.textPaints = new ServiceRequest(context, null, 2, null);
    }

    public final void renderPopupText(RemoteViews remoteViews, String str, String str2) {
        Context context2 = this.context;
        // 0 is View.VISIBLE. The content image's visibility is left unchanged here.
        remoteViews.setViewVisibility(R.id.iv_popup_title, 0);
        BitmapTextRenderer Titlepaint = new BitmapTextRenderer();
        ServiceRequest serviceRequest = this.textPaints;
        Paint titlePaint = serviceRequest.getTitlePaint();
        String[] popupTitle = {str};
        // Display width minus five scaled units: with width 1080 and scale 3.0 this gives 1080 -
        // 15 = 1065 pixels. The content width below is computed the same way.
        int titleWidth = ((WindowManager) context2.getSystemService("window")).getDefaultDisplay().getWidth() - ((int) (DisplayConfig.scale * 5.0f));
        remoteViews.setImageViewBitmap(R.id.iv_popup_title, BitmapTextRenderer.renderWrappedLabel(Titlepaint, titlePaint, popupTitle, titleWidth, 24));
        BitmapTextRenderer contentbitmap = new BitmapTextRenderer();
        Paint contentPaint = serviceRequest.getContentPaint();
        String[] popupContent = {str2};
        int contentWidth = ((WindowManager) context2.getSystemService("window")).getDefaultDisplay().getWidth() - ((int) (5.0f * DisplayConfig.scale));
        remoteViews.setImageViewBitmap(R.id.iv_popup_content, BitmapTextRenderer.renderWrappedLabel(contentbitmap, contentPaint, popupContent, contentWidth, 24));
    }
}
