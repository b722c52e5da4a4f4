/*
 * Supplies paints for drawing notifications. The constructor reads the saved appearance's style
 * and color once. createPaint applies that color, while createNotificationPaint uses the theme's
 * primary notification color instead.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.graphics.Paint;

import com.prilavel.badesaba.R;

public final class NotificationPaintProvider extends ServiceRequest {
    public int color;
    public final NotificationSettings notificationPrefs;
    public final int style;

    public NotificationPaintProvider(Context context, NotificationKind notificationKind) {
        super(context, notificationKind);
        context.getClass();
        notificationKind.getClass();
        this.notificationPrefs = new NotificationSettings(context);
        NotificationAppearance appearance = notificationPrefs.getAppearance();
        this.style = appearance.style;
        this.color = appearance.color;
        // Only the with-background notification type keeps the saved color, and a missing key
        // counts as that type. Any other stored type switches to defaultColor.
        if (!Intrinsics.areEqual(notificationPrefs.getPreferences().getString("PRAY_NOTIFICATION_TYPE_KEY", "NOTIFICATION_WITH_BACKGROUND"), "NOTIFICATION_WITH_BACKGROUND")) {
            this.color = defaultColor;
        }
    }

    @Override
    public final Paint createPaint() {
        Paint b = super.createPaint();
        b.setColor(this.color);
        return b;
    }

    public final Paint createNotificationPaint() {
        Paint b = super.createPaint();
        b.setColor(ThemeResourceManager.getInstance().getThemeColor(R.color.notification_color_primary));
        return b;
    }

    @Override
    public final Paint createTextPaint() {
        throw null;
    }
}
