/*
 * Binds the rakat_shomar_header_layout toolbar, giving typed fields for three FontIconTextView
 * icons, an IranSansMediumTextView title, two RelativeLayout containers and a plain separator
 * View. It is used on its own through inflate, and also from RakatShomarActivityBinding, which
 * passes the included view to bind. bind looks up all seven children in order and throws
 * NullPointerException with the first missing id's resource name. The LinearLayout root is kept
 * only for getRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class RakatShomarHeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FontIconTextView headerActionNavigationBack;

    @NonNull
    public final IranSansMediumTextView rakatShomarHeaderTitleTv;

    @NonNull
    public final FontIconTextView rakatShomarHelpIv;

    @NonNull
    public final FontIconTextView rakatShomarMoreIv;

    @NonNull
    public final RelativeLayout rakatShomarRl;

    @NonNull
    public final RelativeLayout toolbarPublicRlParent;

    /**
     * Declared as plain View, so any view class at that id satisfies the lookup.
     */
    @NonNull
    public final View toolbarPublicViewSeparator;

    /**
     * Three parameters share FontIconTextView and two share RelativeLayout, so their order must
     * follow bind's argument list exactly.
     */
    private RakatShomarHeaderLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull FontIconTextView headerActionNavigationBack,
            @NonNull IranSansMediumTextView rakatShomarHeaderTitleTv,
            @NonNull FontIconTextView rakatShomarHelpIv,
            @NonNull FontIconTextView rakatShomarMoreIv, @NonNull RelativeLayout rakatShomarRl,
            @NonNull RelativeLayout toolbarPublicRlParent, @NonNull View toolbarPublicViewSeparator) {
        this.rootView = rootView;
        this.headerActionNavigationBack = headerActionNavigationBack;
        this.rakatShomarHeaderTitleTv = rakatShomarHeaderTitleTv;
        this.rakatShomarHelpIv = rakatShomarHelpIv;
        this.rakatShomarMoreIv = rakatShomarMoreIv;
        this.rakatShomarRl = rakatShomarRl;
        this.toolbarPublicRlParent = toolbarPublicRlParent;
        this.toolbarPublicViewSeparator = toolbarPublicViewSeparator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RakatShomarHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a root with no parent. The caller must add getRoot to a container for it to be
        // shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RakatShomarHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes layout params here. Attachment is a separate addView
        // that needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.rakat_shomar_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RakatShomarHeaderLayoutBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported.
        int id;
        missingId: {
            // Every field comes from a lookup. None is the root itself, unlike bgMainRakatShomarRl
            // in the activity binding.
            id = R.id.headerActionNavigationBack;
            FontIconTextView headerActionNavigationBack = ViewBindings.findChildViewById(rootView, id);
            if (headerActionNavigationBack == null) {
                break missingId;
            }

            id = R.id.rakatShomarHeaderTitleTv;
            IranSansMediumTextView rakatShomarHeaderTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (rakatShomarHeaderTitleTv == null) {
                break missingId;
            }

            id = R.id.rakatShomarHelpIv;
            FontIconTextView rakatShomarHelpIv = ViewBindings.findChildViewById(rootView, id);
            if (rakatShomarHelpIv == null) {
                break missingId;
            }

            id = R.id.rakatShomarMoreIv;
            FontIconTextView rakatShomarMoreIv = ViewBindings.findChildViewById(rootView, id);
            if (rakatShomarMoreIv == null) {
                break missingId;
            }

            id = R.id.rakatShomarRl;
            RelativeLayout rakatShomarRl = ViewBindings.findChildViewById(rootView, id);
            if (rakatShomarRl == null) {
                break missingId;
            }

            id = R.id.toolbarPublicRlParent;
            RelativeLayout toolbarPublicRlParent = ViewBindings.findChildViewById(rootView, id);
            if (toolbarPublicRlParent == null) {
                break missingId;
            }

            // Checked last, so when several children are missing, this one is reported only if all
            // earlier lookups succeeded.
            id = R.id.toolbarPublicViewSeparator;
            View toolbarPublicViewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (toolbarPublicViewSeparator == null) {
                break missingId;
            }

            // Reaching this line means all seven lookups returned views. The root cast can still
            // throw ClassCastException if the root is not a LinearLayout.
            return new RakatShomarHeaderLayoutBinding((LinearLayout) rootView,
                    headerActionNavigationBack, rakatShomarHeaderTitleTv, rakatShomarHelpIv,
                    rakatShomarMoreIv, rakatShomarRl, toolbarPublicRlParent,
                    toolbarPublicViewSeparator);
        }
        // When bound through the activity's include, this message names the header's missing
        // child, not include_toolbar, since that include was already found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
