/*
 * Wraps the package_period_item_list layout, a ConstraintLayout root with two Guideline children
 * and one name text view, in typed fields. inflate builds the tree and calls bind. bind requires
 * guideline_end, guideline_start and name_tv in that order, and throws NullPointerException with
 * the resource name of the first one it cannot find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class PackagePeriodItemListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Guidelines are children of the ConstraintLayout like any other view, so they are found by id
     * the same way and must be present.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final IranSansRegularTextView nameTv;

    private PackagePeriodItemListBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
            @NonNull IranSansRegularTextView nameTv) {
        this.rootView = rootView;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PackagePeriodItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PackagePeriodItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params. The
        // manual addView requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.package_period_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PackagePeriodItemListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id is recorded before its lookup, so the message after the block names the
            // missing view. With guideline_end present but guideline_start missing, the message
            // names guideline_start and name_tv is not checked.
            id = R.id.guideline_end;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guideline_start;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            // The resource id uses underscores (name_tv) while the field is nameTv.
            id = R.id.name_tv;
            IranSansRegularTextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new PackagePeriodItemListBinding((ConstraintLayout) rootView, guidelineEnd,
                    guidelineStart, nameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
