package app.widget2;

import com.prilavel.badesaba.R;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import m1.ImageTarget;

public final class WidgetImageTarget extends ImageTarget {
    public final Context context;
    public final int imageViewId;
    public final RemoteViews views;
    public final int[] widgetIds;

    public WidgetImageTarget(Context context, RemoteViews views, int... widgetIds) {
        super(0);
        // At least one widget id is required, since every load result is pushed to all of them.
        if (widgetIds.length == 0) {
            throw new IllegalArgumentException("WidgetIds must have length > 0");
        }
        this.context = context;
        this.views = views;
        this.widgetIds = widgetIds;
        // The target view is always R.id.background_loader, whatever layout views was inflated
        // from.
        this.imageViewId = R.id.background_loader;
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        RemoteViews remoteViews = this.views;
        // Clears the image so the widgets do not keep showing an earlier bitmap.
        remoteViews.setImageViewBitmap(this.imageViewId, null);
        AppWidgetManager.getInstance(this.context).updateAppWidget(this.widgetIds, remoteViews);
    }

    @Override
    public final void onBitmapLoaded(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        RemoteViews remoteViews = this.views;
        remoteViews.setImageViewBitmap(this.imageViewId, bitmap);
        AppWidgetManager.getInstance(this.context).updateAppWidget(this.widgetIds, remoteViews);
    }
}
