/*
 * Holds typed references to the six text views of the fragment_smart_banner_test layout, whose
 * root is a ScrollView. Both inflate methods end in bind, and bind also accepts a root that was
 * inflated elsewhere. bind looks up every child by id and stops at the first one it cannot find,
 * so once an instance exists, all of its public fields are non-null.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentSmartBannerTestBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, which the ViewBinding interface requires; it is
     * the same view that was passed to bind.
     */
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final IranSansRegularTextView tvAdsCategoryInfo;
    @NonNull
    public final IranSansMediumTextView tvAdsCategoryTitle;
    @NonNull
    public final IranSansRegularTextView tvAdsInfo;
    @NonNull
    public final IranSansRegularTextView tvAdsLastActionInfo;
    @NonNull
    public final IranSansMediumTextView tvAdsLastActionTitle;
    @NonNull
    public final IranSansMediumTextView tvAdsTitle;

    /**
     * Instances come only from bind, after every lookup has succeeded. Several parameters share a
     * text view type, so two swapped arguments would still compile and would fill the wrong
     * fields.
     */
    private FragmentSmartBannerTestBinding(@NonNull ScrollView rootView, @NonNull IranSansRegularTextView tvAdsCategoryInfo, @NonNull IranSansMediumTextView tvAdsCategoryTitle, @NonNull IranSansRegularTextView tvAdsInfo, @NonNull IranSansRegularTextView tvAdsLastActionInfo, @NonNull IranSansMediumTextView tvAdsLastActionTitle, @NonNull IranSansMediumTextView tvAdsTitle) {
        this.rootView = rootView;
        this.tvAdsCategoryInfo = tvAdsCategoryInfo;
        this.tvAdsCategoryTitle = tvAdsCategoryTitle;
        this.tvAdsInfo = tvAdsInfo;
        this.tvAdsLastActionInfo = tvAdsLastActionInfo;
        this.tvAdsLastActionTitle = tvAdsLastActionTitle;
        this.tvAdsTitle = tvAdsTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmartBannerTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmartBannerTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, and
        // bind needs that root. The parent still supplies layout parameters, and attaching is done
        // by hand. When attachToParent is true, parent must be non-null because addView is called
        // on it.
        View root = inflater.inflate(R.layout.fragment_smart_banner_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmartBannerTestBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id always holds the last id tried, so breaking out of this block lets the code after it
        // report exactly which view was absent.
        missingId: {
            // If tv_ads_info is absent, the two category views are found first, id becomes
            // R.id.tv_ads_info, and that name is the one reported.
            id = R.id.tv_ads_category_info;
            IranSansRegularTextView tvAdsCategoryInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAdsCategoryInfo == null) {
                break missingId;
            }

            id = R.id.tv_ads_category_title;
            IranSansMediumTextView tvAdsCategoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAdsCategoryTitle == null) {
                break missingId;
            }

            id = R.id.tv_ads_info;
            IranSansRegularTextView tvAdsInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAdsInfo == null) {
                break missingId;
            }

            id = R.id.tv_ads_last_action_info;
            IranSansRegularTextView tvAdsLastActionInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAdsLastActionInfo == null) {
                break missingId;
            }

            id = R.id.tv_ads_last_action_title;
            IranSansMediumTextView tvAdsLastActionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAdsLastActionTitle == null) {
                break missingId;
            }

            id = R.id.tv_ads_title;
            IranSansMediumTextView tvAdsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAdsTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a ScrollView.
            return new FragmentSmartBannerTestBinding((ScrollView) rootView, tvAdsCategoryInfo,
                    tvAdsCategoryTitle, tvAdsInfo, tvAdsLastActionInfo, tvAdsLastActionTitle,
                    tvAdsTitle);
        }
        // Converts the numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
