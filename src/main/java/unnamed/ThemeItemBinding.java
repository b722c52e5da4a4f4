/*
 * View binding for the theme list item: inflate creates the layout without attaching it, looks up
 * each required child by ID and wraps them in a binding. Lookups run in a fixed order and stop at
 * the first missing view, whose resource name is logged before null is returned.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ThemeItemBinding implements ViewBinding {
    /**
     * Same object as rootLayout; inflate passes the root view for both.
     */
    public final ConstraintLayout rootView;

    public final FontIconTextView selectedIcon;

    public final View selectedBackground;

    public final FrameLayout defaultThemeContainer;

    public final ConstraintLayout rootLayout;

    public final ImageView previewImage;

    public final IranSansRegularTextView themeName;

    private ThemeItemBinding(ConstraintLayout rootView, FontIconTextView selectedIcon,
                             View selectedBackground, FrameLayout defaultThemeContainer,
                             ConstraintLayout rootLayout, ImageView previewImage,
                             IranSansRegularTextView themeName) {
        this.rootView = rootView;
        this.selectedIcon = selectedIcon;
        this.selectedBackground = selectedBackground;
        this.defaultThemeContainer = defaultThemeContainer;
        this.rootLayout = rootLayout;
        this.previewImage = previewImage;
        this.themeName = themeName;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ThemeItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout params; the caller must add the
        // view itself.
        View rootView = inflater.inflate(R.layout.item_theme, parent, false);
        // id is reassigned before each lookup, so on failure it still holds the ID of the view
        // that was missing.
        int id = R.id.SelectedItemIV;
        FontIconTextView selectedIcon = (FontIconTextView) ViewBindings.findChildViewById(rootView, id);
        if (selectedIcon != null) {
            id = R.id.SelectedItemV;
            View selectedBackground = ViewBindings.findChildViewById(rootView, id);
            if (selectedBackground != null) {
                id = R.id.defaultThemeFL;
                FrameLayout defaultThemeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (defaultThemeContainer != null) {
                    // The root is cast to ConstraintLayout without a lookup; a layout with another
                    // root type would throw ClassCastException.
                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                    id = R.id.previewIv;
                    ImageView previewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (previewImage != null) {
                        id = R.id.themeNameTV;
                        IranSansRegularTextView themeName = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
                        if (themeName != null) {
                            return new ThemeItemBinding(rootLayout, selectedIcon, selectedBackground,
                                    defaultThemeContainer, rootLayout, previewImage, themeName);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if previewIv is absent, id is
        // R.id.previewIv and its resource name is logged.
        String resourceName = rootView.getResources().getResourceName(id);

        Logger2.log("Missing required view with ID: ".concat(resourceName));
        // Callers get null rather than an exception when the layout is missing a view.
        return null;
    }
}
