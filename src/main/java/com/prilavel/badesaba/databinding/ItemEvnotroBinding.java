/*
 * Wraps one inflated item_evnotro card and keeps direct references to its child views, so callers
 * do not repeat id lookups. An instance comes either from inflate, which builds the view tree from
 * the layout and then binds it, or from bind, which takes a tree that already exists. bind
 * resolves each id in a fixed order and calls the private constructor only once every view is
 * found, so a constructed instance never holds a null reference. The object keeps no state beyond
 * these final references.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Typed view references for item_evnotro, whose root is a MaterialCardView. All ten child views
 * must exist, or bind throws.
 */
public final class ItemEvnotroBinding implements ViewBinding {
    /**
     * Kept private and typed as the card, so getRoot can return a MaterialCardView rather than a
     * plain View.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final FontIconTextView fiArrowLeft;

    @NonNull
    public final FontIconTextView fiState;

    @NonNull
    public final LinearLayoutCompat llFooter;

    @NonNull
    public final IranSansLightTextView tvActiveStateToast;

    @NonNull
    public final IranSansLightTextView tvDownloadCount;

    @NonNull
    public final IranSansLightTextView tvOccasionBase;

    @NonNull
    public final IranSansLightTextView tvOccasionCount;

    @NonNull
    public final IranSansMediumTextView tvEvnotroTitle;

    @NonNull
    public final IranSansRegularTextView tvSource;

    /**
     * Only bind calls this, and only after it has found each child view.
     */
    private ItemEvnotroBinding(@NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout clParent, @NonNull FontIconTextView fiArrowLeft,
            @NonNull FontIconTextView fiState, @NonNull LinearLayoutCompat llFooter,
            @NonNull IranSansLightTextView tvActiveStateToast,
            @NonNull IranSansLightTextView tvDownloadCount,
            @NonNull IranSansLightTextView tvOccasionBase,
            @NonNull IranSansLightTextView tvOccasionCount,
            @NonNull IranSansMediumTextView tvEvnotroTitle,
            @NonNull IranSansRegularTextView tvSource) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.fiArrowLeft = fiArrowLeft;
        this.fiState = fiState;
        this.llFooter = llFooter;
        this.tvActiveStateToast = tvActiveStateToast;
        this.tvDownloadCount = tvDownloadCount;
        this.tvOccasionBase = tvOccasionBase;
        this.tvOccasionCount = tvOccasionCount;
        this.tvEvnotroTitle = tvEvnotroTitle;
        this.tvSource = tvSource;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Looks up each child id beneath rootView in a fixed order and stops at the first one that is
     * absent. Every failed check breaks to the same error path, and id always holds the id tried
     * last, so the message names exactly that view. For example, if cl_parent and fi_arrow_left
     * are found but fi_state is not, id stays R.id.fi_state and the views already found are
     * dropped.
     */
    @NonNull
    public static ItemEvnotroBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_parent;
            ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
            if (clParent == null) {
                break missingId;
            }

            id = R.id.fi_arrow_left;
            FontIconTextView fiArrowLeft = ViewBindings.findChildViewById(rootView, id);
            if (fiArrowLeft == null) {
                break missingId;
            }

            id = R.id.fi_state;
            FontIconTextView fiState = ViewBindings.findChildViewById(rootView, id);
            if (fiState == null) {
                break missingId;
            }

            id = R.id.ll_footer;
            LinearLayoutCompat llFooter = ViewBindings.findChildViewById(rootView, id);
            if (llFooter == null) {
                break missingId;
            }

            id = R.id.tv_active_state_toast;
            IranSansLightTextView tvActiveStateToast = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveStateToast == null) {
                break missingId;
            }

            id = R.id.tv_download_count;
            IranSansLightTextView tvDownloadCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadCount == null) {
                break missingId;
            }

            id = R.id.tv_occasion_base;
            IranSansLightTextView tvOccasionBase = ViewBindings.findChildViewById(rootView, id);
            if (tvOccasionBase == null) {
                break missingId;
            }

            id = R.id.tv_occasion_count;
            IranSansLightTextView tvOccasionCount = ViewBindings.findChildViewById(rootView, id);
            if (tvOccasionCount == null) {
                break missingId;
            }

            id = R.id.tv_evnotro_title;
            IranSansMediumTextView tvEvnotroTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEvnotroTitle == null) {
                break missingId;
            }

            id = R.id.tv_source;
            IranSansRegularTextView tvSource = ViewBindings.findChildViewById(rootView, id);
            if (tvSource == null) {
                break missingId;
            }

            // The cast to MaterialCardView runs only after all lookups pass, so a root of another
            // type raises ClassCastException instead of the missing-id error.
            return new ItemEvnotroBinding((MaterialCardView) rootView, clParent, fiArrowLeft,
                    fiState, llFooter, tvActiveStateToast, tvDownloadCount, tvOccasionBase,
                    tvOccasionCount, tvEvnotroTitle, tvSource);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package-qualified name, so the error is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static ItemEvnotroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEvnotroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // parent. parent still supplies its layout params, and attaching happens below only when
        // attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.item_evnotro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
