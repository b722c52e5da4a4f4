/*
 * Binds the fragment_test_main layout, a ScrollView holding thirteen buttons of type
 * MaterialButtonMedium. Both inflate methods lead to bind. bind checks the thirteen ids in a fixed
 * order and builds the object only when every one resolves; otherwise it throws, naming the first
 * id that failed. Callers therefore get either a fully populated instance or an exception, never a
 * partly filled one.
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
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;

public final class FragmentTestMainBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the exact view passed to bind.
     */
    @NonNull
    private final ScrollView rootView;
    /**
     * Despite the tv prefix, each of these fields holds a MaterialButtonMedium, as the declared
     * type shows.
     */
    @NonNull
    public final MaterialButtonMedium tvAdsInfo;
    @NonNull
    public final MaterialButtonMedium tvAppInfo;
    @NonNull
    public final MaterialButtonMedium tvDayLightInfo;
    @NonNull
    public final MaterialButtonMedium tvFcmLogsInfo;
    @NonNull
    public final MaterialButtonMedium tvHeaderData;
    @NonNull
    public final MaterialButtonMedium tvLogInfo;
    @NonNull
    public final MaterialButtonMedium tvLogs;
    @NonNull
    public final MaterialButtonMedium tvPowerSavingInfo;
    @NonNull
    public final MaterialButtonMedium tvProfileInfo;
    @NonNull
    public final MaterialButtonMedium tvRemoteConfigInfo;
    @NonNull
    public final MaterialButtonMedium tvEvnotroInfo;
    @NonNull
    public final MaterialButtonMedium tvSearchInfo;
    @NonNull
    public final MaterialButtonMedium tvTokenErrorInfo;

    /**
     * All thirteen button parameters have the same type, so the compiler cannot catch a
     * reordering. The argument order in bind must stay aligned with this parameter list, or each
     * field silently receives another button.
     */
    private FragmentTestMainBinding(@NonNull ScrollView rootView, @NonNull MaterialButtonMedium tvAdsInfo, @NonNull MaterialButtonMedium tvAppInfo, @NonNull MaterialButtonMedium tvDayLightInfo, @NonNull MaterialButtonMedium tvFcmLogsInfo, @NonNull MaterialButtonMedium tvHeaderData, @NonNull MaterialButtonMedium tvLogInfo, @NonNull MaterialButtonMedium tvLogs, @NonNull MaterialButtonMedium tvPowerSavingInfo, @NonNull MaterialButtonMedium tvProfileInfo, @NonNull MaterialButtonMedium tvRemoteConfigInfo, @NonNull MaterialButtonMedium tvEvnotroInfo, @NonNull MaterialButtonMedium tvSearchInfo, @NonNull MaterialButtonMedium tvTokenErrorInfo) {
        this.rootView = rootView;
        this.tvAdsInfo = tvAdsInfo;
        this.tvAppInfo = tvAppInfo;
        this.tvDayLightInfo = tvDayLightInfo;
        this.tvFcmLogsInfo = tvFcmLogsInfo;
        this.tvHeaderData = tvHeaderData;
        this.tvLogInfo = tvLogInfo;
        this.tvLogs = tvLogs;
        this.tvPowerSavingInfo = tvPowerSavingInfo;
        this.tvProfileInfo = tvProfileInfo;
        this.tvRemoteConfigInfo = tvRemoteConfigInfo;
        this.tvEvnotroInfo = tvEvnotroInfo;
        this.tvSearchInfo = tvSearchInfo;
        this.tvTokenErrorInfo = tvTokenErrorInfo;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTestMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTestMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the ScrollView root that bind expects instead of the parent.
        // The parent is used only for layout parameters here. Attaching happens next and requires
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_test_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTestMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup overwrites id before it searches, so the code after the block always sees
        // the id that failed.
        missingId: {
            // Lookups stop at the first miss. For example, if tv_log_info and tv_logs are both
            // absent, five buttons are found, id is left as R.id.tv_log_info, and only that name
            // appears in the message.
            id = R.id.tv_ads_info;
            MaterialButtonMedium tvAdsInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAdsInfo == null) {
                break missingId;
            }

            id = R.id.tv_app_info;
            MaterialButtonMedium tvAppInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAppInfo == null) {
                break missingId;
            }

            id = R.id.tv_day_light_info;
            MaterialButtonMedium tvDayLightInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvDayLightInfo == null) {
                break missingId;
            }

            id = R.id.tv_fcm_logs_info;
            MaterialButtonMedium tvFcmLogsInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvFcmLogsInfo == null) {
                break missingId;
            }

            id = R.id.tv_header_data;
            MaterialButtonMedium tvHeaderData = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderData == null) {
                break missingId;
            }

            id = R.id.tv_log_info;
            MaterialButtonMedium tvLogInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvLogInfo == null) {
                break missingId;
            }

            id = R.id.tv_logs;
            MaterialButtonMedium tvLogs = ViewBindings.findChildViewById(rootView, id);
            if (tvLogs == null) {
                break missingId;
            }

            id = R.id.tv_power_saving_info;
            MaterialButtonMedium tvPowerSavingInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPowerSavingInfo == null) {
                break missingId;
            }

            id = R.id.tv_profile_info;
            MaterialButtonMedium tvProfileInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileInfo == null) {
                break missingId;
            }

            id = R.id.tv_remote_config_info;
            MaterialButtonMedium tvRemoteConfigInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoteConfigInfo == null) {
                break missingId;
            }

            // tvEvnotroInfo comes after tvRemoteConfigInfo here and in the constructor. Any new
            // button must be added at matching positions in the field list, the constructor and
            // this sequence.
            id = R.id.tv_evnotro_info;
            MaterialButtonMedium tvEvnotroInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvEvnotroInfo == null) {
                break missingId;
            }

            id = R.id.tv_search_info;
            MaterialButtonMedium tvSearchInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchInfo == null) {
                break missingId;
            }

            id = R.id.tv_token_error_info;
            MaterialButtonMedium tvTokenErrorInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvTokenErrorInfo == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a ScrollView,
            // even when all thirteen buttons were found.
            return new FragmentTestMainBinding((ScrollView) rootView, tvAdsInfo, tvAppInfo,
                    tvDayLightInfo, tvFcmLogsInfo, tvHeaderData, tvLogInfo, tvLogs,
                    tvPowerSavingInfo, tvProfileInfo, tvRemoteConfigInfo, tvEvnotroInfo,
                    tvSearchInfo, tvTokenErrorInfo);
        }
        // The message uses the resource name rather than the raw integer, so the missing view is
        // identifiable in a stack trace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
