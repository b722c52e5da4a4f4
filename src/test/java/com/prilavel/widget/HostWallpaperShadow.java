package com.prilavel.widget;

import android.app.WallpaperManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's WallpaperManager for the widget settings screens, which show their preview on the wallpaper. Robolectric's
 * own shadow of it names android.app.wallpaper.WallpaperDescription, an API 36 class that its SDK 35 android-all lacks,
 * so WallpaperManager can't load there (NoClassDefFoundError). This one stands in its place: getDrawable gives what a
 * device where the user set no wallpaper gives, the system's built-in one.
 */
@Implements(WallpaperManager.class)
public class HostWallpaperShadow {
    @Implementation
    protected Drawable getDrawable(int which) {
        return Resources.getSystem().getDrawable(com.android.internal.R.drawable.default_wallpaper, null);
    }
}
