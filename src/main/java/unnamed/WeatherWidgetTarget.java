/*
 * Image target for an app widget's RemoteViews. Both ready callbacks hand the bitmap to the
 * inherited setBitmap. The constructor passes the context, i2, the RemoteViews and the varargs ids
 * on to the superclass.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.prilavel.widget.weather.WidgetWeatherProvider;

public class WeatherWidgetTarget extends AppWidgetImageTarget {
    public WeatherWidgetTarget(WidgetWeatherProvider widgetWeatherProvider, Context context, int i2, RemoteViews remoteViews, int... iArr) {
        super(context, i2, remoteViews, iArr);
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        setBitmap(bitmap);
    }

    @Override
    public final void onResourceReady(Object obj, CallbackSource callbackSource) {
        setBitmap((Bitmap) obj);
    }
}
