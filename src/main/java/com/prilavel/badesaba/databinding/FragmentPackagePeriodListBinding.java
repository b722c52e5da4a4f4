/*
 * Gives typed access to the package period list layout: an error include, a gender title label, a
 * ProgressBar and the list's RecyclerView. inflate creates R.layout.fragment_package_period_list
 * and passes its root to bind. bind checks four ids in order, wraps the error include in a
 * LayoutErrorBottomSheetBinding, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentPackagePeriodListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding rather than a view, built from the view found under R.id.error_View; its
     * inner views are reached through this field.
     */
    @NonNull
    public final LayoutErrorBottomSheetBinding errorView;

    @NonNull
    public final IranSansRegularTextView genderTitle;

    @NonNull
    public final ProgressBar internetPb;

    @NonNull
    public final RecyclerView packagePeriodListRecyclerView;

    private FragmentPackagePeriodListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutErrorBottomSheetBinding errorView,
            @NonNull IranSansRegularTextView genderTitle, @NonNull ProgressBar internetPb,
            @NonNull RecyclerView packagePeriodListRecyclerView) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.genderTitle = genderTitle;
        this.internetPb = internetPb;
        this.packagePeriodListRecyclerView = packagePeriodListRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPackagePeriodListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPackagePeriodListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects; the
        // parent only supplies layout params, and attachToParent true requires it to be non-null.
        View root = inflater.inflate(R.layout.fragment_package_period_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPackagePeriodListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.error_View;
            View errorView = ViewBindings.findChildViewById(rootView, R.id.error_View);
            if (errorView != null) {
                // The error include is the first lookup, and its child binding is built before
                // genderTitle is checked, so a failure inside LayoutErrorBottomSheetBinding.bind
                // surfaces ahead of every other missing view.
                LayoutErrorBottomSheetBinding binding_errorView = LayoutErrorBottomSheetBinding.bind(errorView);
                id = R.id.genderTitle;
                IranSansRegularTextView genderTitle = ViewBindings.findChildViewById(rootView, R.id.genderTitle);
                if (genderTitle != null) {
                    id = R.id.internet_pb;
                    ProgressBar internetPb = ViewBindings.findChildViewById(rootView, R.id.internet_pb);
                    if (internetPb != null) {
                        id = R.id.package_period_list_recycler_view;
                        RecyclerView packagePeriodListRecyclerView = ViewBindings.findChildViewById(rootView, R.id.package_period_list_recycler_view);
                        if (packagePeriodListRecyclerView != null) {
                            // Runs only after all four checks pass; casting rootView here means a
                            // root that is not a ConstraintLayout throws ClassCastException.
                            return new FragmentPackagePeriodListBinding((ConstraintLayout) rootView,
                                    binding_errorView, genderTitle, internetPb,
                                    packagePeriodListRecyclerView);
                        }
                    }
                }
            }
        }
        // For example, if error_View and genderTitle are found but internet_pb is not, id holds
        // R.id.internet_pb and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
