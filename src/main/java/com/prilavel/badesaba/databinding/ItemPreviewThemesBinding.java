/*
 * Binds the item_preview_themes layout to public final fields. Its LinearLayout root holds two
 * images, a progress bar, a font-icon view, two IranSansMediumTextView labels and several layouts.
 * inflate builds the layout and forwards the root to bind, which checks each required child in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. Only bind
 * reaches the private constructor, so an instance exists only when every view is present. The root
 * appears twice: as the private rootView returned by getRoot and as itemPreviewThemesLlRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ItemPreviewThemesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout downloadStatusLl;
    @NonNull
    public final FontIconTextView itemPreviewThemeFiDownloadStatus;
    @NonNull
    public final ImageView itemPreviewThemesIvStatus;
    @NonNull
    public final ImageView itemPreviewThemesIvTheme;
    /**
     * Same object as rootView; bind assigns it from the root rather than searching for it.
     */
    @NonNull
    public final LinearLayout itemPreviewThemesLlRoot;
    @NonNull
    public final ProgressBar itemPreviewThemesPbTheme;
    @NonNull
    public final LinearLayout itemPreviewThemesRlParentBottomRow;
    @NonNull
    public final RelativeLayout itemPreviewThemesRlParentThemePhoto;
    @NonNull
    public final IranSansMediumTextView itemPreviewThemesTvDownloadStatus;
    @NonNull
    public final IranSansMediumTextView itemPreviewThemesTvThemeName;

    /**
     * Private and only stores references; its sole caller, bind, has already ensured that none is
     * null.
     */
    private ItemPreviewThemesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout downloadStatusLl,
            @NonNull FontIconTextView itemPreviewThemeFiDownloadStatus, @NonNull ImageView itemPreviewThemesIvStatus,
            @NonNull ImageView itemPreviewThemesIvTheme, @NonNull LinearLayout itemPreviewThemesLlRoot,
            @NonNull ProgressBar itemPreviewThemesPbTheme, @NonNull LinearLayout itemPreviewThemesRlParentBottomRow,
            @NonNull RelativeLayout itemPreviewThemesRlParentThemePhoto,
            @NonNull IranSansMediumTextView itemPreviewThemesTvDownloadStatus,
            @NonNull IranSansMediumTextView itemPreviewThemesTvThemeName) {
        this.rootView = rootView;
        this.downloadStatusLl = downloadStatusLl;
        this.itemPreviewThemeFiDownloadStatus = itemPreviewThemeFiDownloadStatus;
        this.itemPreviewThemesIvStatus = itemPreviewThemesIvStatus;
        this.itemPreviewThemesIvTheme = itemPreviewThemesIvTheme;
        this.itemPreviewThemesLlRoot = itemPreviewThemesLlRoot;
        this.itemPreviewThemesPbTheme = itemPreviewThemesPbTheme;
        this.itemPreviewThemesRlParentBottomRow = itemPreviewThemesRlParentBottomRow;
        this.itemPreviewThemesRlParentThemePhoto = itemPreviewThemesRlParentThemePhoto;
        this.itemPreviewThemesTvDownloadStatus = itemPreviewThemesTvDownloadStatus;
        this.itemPreviewThemesTvThemeName = itemPreviewThemesTvThemeName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPreviewThemesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPreviewThemesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters during inflation. When attachToParent is true,
        // addView attaches the view afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_preview_themes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPreviewThemesBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // For example, if download_status_ll is found but
            // item_preview_theme_fi_download_status is not, the break leaves the latter's id, and
            // the exception message names it.
            id = R.id.download_status_ll;
            LinearLayout downloadStatusLl = ViewBindings.findChildViewById(rootView, id);
            if (downloadStatusLl == null) {
                break missingId;
            }

            id = R.id.item_preview_theme_fi_download_status;
            // The found view is assigned straight to FontIconTextView, so a view with this id of
            // another type fails with ClassCastException, not with the missing-view exception.
            FontIconTextView itemPreviewThemeFiDownloadStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemPreviewThemeFiDownloadStatus == null) {
                break missingId;
            }

            id = R.id.item_preview_themes_iv_status;
            ImageView itemPreviewThemesIvStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemPreviewThemesIvStatus == null) {
                break missingId;
            }

            id = R.id.item_preview_themes_iv_theme;
            ImageView itemPreviewThemesIvTheme = ViewBindings.findChildViewById(rootView, id);
            if (itemPreviewThemesIvTheme == null) {
                break missingId;
            }

            // No lookup is needed for the root entry, and the cast throws ClassCastException if
            // the root is not a LinearLayout. id is left unchanged, so later misses still report
            // their own ids.
            LinearLayout itemPreviewThemesLlRoot = (LinearLayout) rootView;

            id = R.id.item_preview_themes_pb_theme;
            ProgressBar itemPreviewThemesPbTheme = ViewBindings.findChildViewById(rootView, id);
            if (itemPreviewThemesPbTheme == null) {
                break missingId;
            }

            id = R.id.item_preview_themes_rl_parent_bottom_row;
            LinearLayout itemPreviewThemesRlParentBottomRow = ViewBindings.findChildViewById(rootView, id);
            if (itemPreviewThemesRlParentBottomRow == null) {
                break missingId;
            }

            id = R.id.item_preview_themes_rl_parent_theme_photo;
            RelativeLayout itemPreviewThemesRlParentThemePhoto = ViewBindings.findChildViewById(rootView, id);
            if (itemPreviewThemesRlParentThemePhoto == null) {
                break missingId;
            }

            id = R.id.item_preview_themes_tv_download_status;
            IranSansMediumTextView itemPreviewThemesTvDownloadStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemPreviewThemesTvDownloadStatus == null) {
                break missingId;
            }

            id = R.id.item_preview_themes_tv_theme_name;
            IranSansMediumTextView itemPreviewThemesTvThemeName = ViewBindings.findChildViewById(rootView, id);
            if (itemPreviewThemesTvThemeName == null) {
                break missingId;
            }

            // Reached only after all nine child lookups succeed; the root is passed both as
            // rootView and as itemPreviewThemesLlRoot.
            return new ItemPreviewThemesBinding((LinearLayout) rootView, downloadStatusLl,
                    itemPreviewThemeFiDownloadStatus, itemPreviewThemesIvStatus, itemPreviewThemesIvTheme,
                    itemPreviewThemesLlRoot, itemPreviewThemesPbTheme, itemPreviewThemesRlParentBottomRow,
                    itemPreviewThemesRlParentThemePhoto, itemPreviewThemesTvDownloadStatus,
                    itemPreviewThemesTvThemeName);
        }
        // getResourceName gives a readable package:id/entry name for the message. The exception is
        // unchecked, so callers of bind or inflate must expect it at runtime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
