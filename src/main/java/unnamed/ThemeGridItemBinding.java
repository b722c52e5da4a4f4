/*
 * Inflates the theme grid item layout and binds its child views to typed fields, so callers reach
 * the apply, delete, download, preview and name views without repeated lookups. inflate looks the
 * views up in a fixed order and stops at the first missing one. It then reports that view's
 * resource name through Logger2.fail and returns null instead of a binding. The root view is
 * stored twice, as rootView and as layoutAction.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * View Binding implementation for the item_theme_grid layout.
 */
public final class ThemeGridItemBinding implements ViewBinding {

    /**
     * The inflated layout's root; the same object as layoutAction.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FontIconTextView iconApply;

    /**
     * Typed only as View, so its lookup applies no cast.
     */
    @NonNull
    public final View iconDelete;

    @NonNull
    public final FrameLayout iconDownload;

    @NonNull
    public final ConstraintLayout layoutAction;

    @NonNull
    public final ImageView previewImg;

    @NonNull
    public final IranSansRegularTextView txtName;

    /**
     * Private, so instances come only from inflate, which builds one only after every lookup has
     * succeeded.
     */
    private ThemeGridItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FontIconTextView iconApply,
            @NonNull View iconDelete,
            @NonNull FrameLayout iconDownload,
            @NonNull ConstraintLayout layoutAction,
            @NonNull ImageView previewImg,
            @NonNull IranSansRegularTextView txtName) {
        this.rootView = rootView;
        this.iconApply = iconApply;
        this.iconDelete = iconDelete;
        this.iconDownload = iconDownload;
        this.layoutAction = layoutAction;
        this.previewImg = previewImg;
        this.txtName = txtName;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Returns null rather than throwing when a required view is missing, so callers must check the
     * result.
     */
    @Nullable
    public static ThemeGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so the view is not added to parent; parent only supplies layout
        // parameters, and the caller attaches the root.
        View view = inflater.inflate(R.layout.item_theme_grid, parent, false);
        // Holds the id of the view being looked up, reported if it is missing
        int id = R.id.SelectedItemIV;
        FontIconTextView iconApply = (FontIconTextView) ViewBindings.findChildViewById(view, R.id.SelectedItemIV);
        if (iconApply != null) {
            id = R.id.SelectedItemV;
            View iconDelete = ViewBindings.findChildViewById(view, R.id.SelectedItemV);
            if (iconDelete != null) {
                id = R.id.defaultThemeFL;
                FrameLayout iconDownload = (FrameLayout) ViewBindings.findChildViewById(view, R.id.defaultThemeFL);
                if (iconDownload != null) {
                    // The root itself is cast rather than looked up, so this step cannot fail and
                    // id is not updated.
                    ConstraintLayout layoutAction = (ConstraintLayout) view;
                    id = R.id.previewIv;
                    ImageView previewImg = (ImageView) ViewBindings.findChildViewById(view, R.id.previewIv);
                    if (previewImg != null) {
                        id = R.id.themeNameTV;
                        IranSansRegularTextView txtName = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.themeNameTV);
                        if (txtName != null) {
                            return new ThemeGridItemBinding(layoutAction, iconApply, iconDelete,
                                    iconDownload, layoutAction, previewImg, txtName);
                        }
                    }
                }

            }
        }
        // Reached when any lookup returns null. id then names the first missing view: for example,
        // if previewIv is absent, id was set to R.id.previewIv just before that lookup.
        Logger2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
