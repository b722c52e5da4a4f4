/*
 * Fills one ThemeDetailState that is kept for the loader's whole life. bindTheme resets it with
 * the theme's name and package plus fixed filler values. loadImages then adds splash and preview
 * drawables taken from the theme resources, and it relies on bindTheme having set the theme first.
 */
package app.theme.local;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.theme.apply.ThemeResourceManager;
import app.theme.image.ImageItem;
import app.theme.ui.ThemeSource;
import com.prilavel.theme.data.model.Theme;
import com.prilavel.theme.data.model.detail.ThemeDetailResponse;
import com.prilavel.theme.data.model.detail.ThemeDetailState;

import java.util.ArrayList;

/**
 * Builds a ThemeDetailState from the data of a local theme.
 */
public final class ThemePreviewLoader {

    public final Context context;
    public final ThemeDetailState detail;
    public Theme theme;
    public ThemeDetailResponse detailResponse;

    public ThemePreviewLoader(Context context) {
        this.context = context;
        this.detail = new ThemeDetailState();
    }

    /**
     * The same detail instance is returned on every call, so anyone already holding it sees these
     * overwritten values.
     */
    public ThemeDetailState bindTheme(Theme theme) {
        this.theme = theme;
        detail.themeId = "";
        detail.name = theme.getName();
        // Only the name and package come from the theme: description, version and author become
        // "-", and the id, icon, message and date become empty strings.
        detail.description = "-";
        detail.version = "-";
        detail.author = "-";
        detail.source = ThemeSource.LOCAL;
        detail.packageName = theme.getPackageName();
        detail.tags = new ArrayList<>(3);
        detail.images = new ArrayList<>(3);
        detail.launcherIcon = "";
        detail.suggestedThemes = new ArrayList<>();
        detail.message = "";
        detail.compatible = true;
        detail.publishDate = "";
        detail.downloadCount = 0;
        return detail;
    }

    public void loadImages(String themePathOrKey) {
        ArrayList<ImageItem> images = new ArrayList<>();

        // Splash image
        theme.getClass();
        Drawable drawable = ThemeResourceManager.getInstance().getDrawableFromTheme(themePathOrKey, "splash");
        theme.getClass();
        images.add(new ImageItem("", drawable));

        // Preview image
        theme.getClass();
        Drawable drawable1 = ThemeResourceManager.getInstance().getDrawableFromTheme(themePathOrKey, "preview_image");
        theme.getClass();
        images.add(new ImageItem("", drawable1));

        // The splash and preview items, in that order, go into detail.tags, and detail.images is
        // reset to a fresh empty list.
        detail.tags = images;
        detail.images = new ArrayList<>(3);
    }
}
