/*
 * Draws event labels as bitmaps into up to five image views of a RemoteViews, one label per slot.
 * Labels containing the localized holiday text use the theme's holiday color. The context, paints,
 * paintUtil and textWidth are public fields that must be set before renderEvents runs.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.RemoteViews;

import com.prilavel.badesaba.R;

public final class WidgetEventRenderer {
    public Context context;
    public NotificationPaintProvider paintUtil;
    public final int lineCount = 2;
    public final BitmapTextRenderer textRenderer = new BitmapTextRenderer();

    public final Integer[] eventImageIds = {
            Integer.valueOf(R.id.ivEvent1),
            Integer.valueOf(R.id.ivEvent2),
            Integer.valueOf(R.id.ivEvent3),
            Integer.valueOf(R.id.ivEvent4),
            Integer.valueOf(R.id.ivEvent5)
    };
    public final int eventImageCount = eventImageIds.length;

    public String[] subtitles;
    public String[] titles;
    public NotificationManager notificationManager;

    public Paint primaryPaint;
    public Paint secondaryPaint;

    public int textWidth;

    public final void renderEvents(RemoteViews remoteViews, String[] eventLabels) {
        // eventLabels may hold at most eventImageCount (five) entries, because label i goes into
        // image slot i.
        for (int i = 0, labelsLength = eventLabels.length; i < labelsLength; i++) {

            boolean isHoliday = StringUtils2.contains(eventLabels[i], context.getString(R.string.holidayText), false);
            if (isHoliday) {
                primaryPaint.setColor(ThemeResourceManager.getInstance().getThemeColor(R.color.holidayEventsText_color));
            } else {
                primaryPaint.setColor(paintUtil.color);
            }
            // Each label is rendered alone as a single-element array, wrapped within textWidth,
            // and only this slot is made visible.
            remoteViews.setImageViewBitmap(eventImageIds[i], BitmapTextRenderer.renderWrappedLabel(textRenderer, primaryPaint, new String[]{eventLabels[i]}, textWidth, 16));
            remoteViews.setViewVisibility(eventImageIds[i], View.VISIBLE);
        }
        // Resets the default color so that a trailing holiday label does not leave primaryPaint
        // tinted for later drawing.
        primaryPaint.setColor(paintUtil.color);

    }
}
