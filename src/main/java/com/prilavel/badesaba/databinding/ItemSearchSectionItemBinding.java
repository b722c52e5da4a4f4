/*
 * Binds an inflated item_search_section_item row: a ConstraintLayout root holding a badge card, a
 * badge text, an image view, a plain view, a title and a font-icon view. inflate builds the tree
 * from the layout, and bind resolves the six child ids in order. bind returns an instance only
 * when all six are present and otherwise throws a NullPointerException naming the first missing
 * id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemSearchSectionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Here the MaterialCardView is a child found by id lookup, not the root, so getRoot and this
     * field never refer to the same object.
     */
    @NonNull
    public final MaterialCardView cvBadge;

    @NonNull
    public final FontIconTextView fiArrowLeft;

    @NonNull
    public final AppCompatImageView ivSectionIcon;

    @NonNull
    public final IranSansLightTextView tvBadgeText;

    @NonNull
    public final IranSansRegularTextView tvSectionTitle;

    /**
     * Typed as a plain View, so the lookup accepts any widget class with this id.
     */
    @NonNull
    public final View viewSectionIcon;

    private ItemSearchSectionItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cvBadge, @NonNull FontIconTextView fiArrowLeft,
            @NonNull AppCompatImageView ivSectionIcon,
            @NonNull IranSansLightTextView tvBadgeText,
            @NonNull IranSansRegularTextView tvSectionTitle, @NonNull View viewSectionIcon) {
        this.rootView = rootView;
        this.cvBadge = cvBadge;
        this.fiArrowLeft = fiArrowLeft;
        this.ivSectionIcon = ivSectionIcon;
        this.tvBadgeText = tvBadgeText;
        this.tvSectionTitle = tvSectionTitle;
        this.viewSectionIcon = viewSectionIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The order is cv_badge, fi_arrow_left, iv_section_icon, tv_badge_text, tv_section_title,
     * view_section_icon. Each miss breaks out with id set to that entry. For example, if
     * tv_badge_text and view_section_icon are both absent, the message names tv_badge_text,
     * because the search stops there.
     */
    @NonNull
    public static ItemSearchSectionItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cv_badge;
            MaterialCardView cvBadge = ViewBindings.findChildViewById(rootView, id);
            if (cvBadge == null) {
                break missingId;
            }

            id = R.id.fi_arrow_left;
            FontIconTextView fiArrowLeft = ViewBindings.findChildViewById(rootView, id);
            if (fiArrowLeft == null) {
                break missingId;
            }

            id = R.id.iv_section_icon;
            AppCompatImageView ivSectionIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSectionIcon == null) {
                break missingId;
            }

            id = R.id.tv_badge_text;
            IranSansLightTextView tvBadgeText = ViewBindings.findChildViewById(rootView, id);
            if (tvBadgeText == null) {
                break missingId;
            }

            id = R.id.tv_section_title;
            IranSansRegularTextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSectionTitle == null) {
                break missingId;
            }

            id = R.id.view_section_icon;
            View viewSectionIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewSectionIcon == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs after all six lookups, so a root of another type
            // surfaces as ClassCastException only when every child is present.
            return new ItemSearchSectionItemBinding((ConstraintLayout) rootView, cvBadge,
                    fiArrowLeft, ivSectionIcon, tvBadgeText, tvSectionTitle, viewSectionIcon);
        }
        // Reached only through a break. getResourceName gives the package-qualified id name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSearchSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchSectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the row root is returned and bound. When
        // attachToParent is true, the row is added to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.item_search_section_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
