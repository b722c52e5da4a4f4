/*
 * Binds the fragment_power_saving_info layout, a ScrollView root, to ten text views that form five
 * pairs of a medium-weight title and a light-weight info text. inflate inflates the layout and
 * passes its root to bind. bind resolves the ten ids in order and throws with the resource name of
 * the first id that is missing. The fields tvCyvaTor and tvCyvaTorInfoText hold the views with ids
 * tv_adhan_logs and tv_adhan_logs_info_text.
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
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class FragmentPowerSavingInfoBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Set by bind from the view with id tv_adhan_logs.
     */
    @NonNull
    public final IranSansMediumTextView tvCyvaTor;

    /**
     * Set by bind from the view with id tv_adhan_logs_info_text.
     */
    @NonNull
    public final IranSansLightTextView tvCyvaTorInfoText;

    /**
     * Declared before tvAdhanSettingLogs, the title it pairs with; the constructor and bind use
     * this same order.
     */
    @NonNull
    public final IranSansLightTextView tvAdhanSettingInfoText;

    @NonNull
    public final IranSansMediumTextView tvAdhanSettingLogs;

    @NonNull
    public final IranSansMediumTextView tvAlarmLog;

    @NonNull
    public final IranSansLightTextView tvAlarmLogInfoText;

    @NonNull
    public final IranSansMediumTextView tvPermissionLog;

    @NonNull
    public final IranSansLightTextView tvPermissionLogInfoText;

    @NonNull
    public final IranSansMediumTextView tvWarningAlarm;

    @NonNull
    public final IranSansLightTextView tvWarningAlarmInfoText;

    /**
     * Holds five IranSansMediumTextView and five IranSansLightTextView arguments, so two swapped
     * arguments of the same type still compile and bind text to the wrong view; keep this order in
     * step with the call in bind.
     */
    private FragmentPowerSavingInfoBinding(@NonNull ScrollView rootView,
                                           @NonNull IranSansMediumTextView tvCyvaTor,
                                           @NonNull IranSansLightTextView tvCyvaTorInfoText,
                                           @NonNull IranSansLightTextView tvAdhanSettingInfoText,
                                           @NonNull IranSansMediumTextView tvAdhanSettingLogs,
                                           @NonNull IranSansMediumTextView tvAlarmLog,
                                           @NonNull IranSansLightTextView tvAlarmLogInfoText,
                                           @NonNull IranSansMediumTextView tvPermissionLog,
                                           @NonNull IranSansLightTextView tvPermissionLogInfoText,
                                           @NonNull IranSansMediumTextView tvWarningAlarm,
                                           @NonNull IranSansLightTextView tvWarningAlarmInfoText) {
        this.rootView = rootView;
        this.tvCyvaTor = tvCyvaTor;
        this.tvCyvaTorInfoText = tvCyvaTorInfoText;
        this.tvAdhanSettingInfoText = tvAdhanSettingInfoText;
        this.tvAdhanSettingLogs = tvAdhanSettingLogs;
        this.tvAlarmLog = tvAlarmLog;
        this.tvAlarmLogInfoText = tvAlarmLogInfoText;
        this.tvPermissionLog = tvPermissionLog;
        this.tvPermissionLogInfoText = tvPermissionLogInfoText;
        this.tvWarningAlarm = tvWarningAlarm;
        this.tvWarningAlarmInfoText = tvWarningAlarmInfoText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPowerSavingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPowerSavingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent only supplies layout params to the inflated ScrollView; attaching happens
        // below and only on request.
        View root = inflater.inflate(R.layout.fragment_power_saving_info, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a failed lookup throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentPowerSavingInfoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block to report its resource name.
        int id;
        // Ten lookups follow, starting with tv_adhan_logs and ending with
        // tv_warning_alarm_info_text; each writes id before searching, so the break reports the
        // earliest absent view.
        missingId: {
            id = R.id.tv_adhan_logs;
            // The generic lookup casts by assignment, so a view with this id that is not an
            // IranSansMediumTextView throws ClassCastException instead of being reported as
            // missing.
            IranSansMediumTextView tvCyvaTor = ViewBindings.findChildViewById(rootView, id);
            if (tvCyvaTor == null) {
                break missingId;
            }

            id = R.id.tv_adhan_logs_info_text;
            IranSansLightTextView tvCyvaTorInfoText = ViewBindings.findChildViewById(rootView, id);
            if (tvCyvaTorInfoText == null) {
                break missingId;
            }

            id = R.id.tv_adhan_setting_info_text;
            IranSansLightTextView tvAdhanSettingInfoText = ViewBindings.findChildViewById(rootView, id);
            if (tvAdhanSettingInfoText == null) {
                break missingId;
            }

            id = R.id.tv_adhan_setting_logs;
            IranSansMediumTextView tvAdhanSettingLogs = ViewBindings.findChildViewById(rootView, id);
            if (tvAdhanSettingLogs == null) {
                break missingId;
            }

            id = R.id.tv_alarm_log;
            IranSansMediumTextView tvAlarmLog = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmLog == null) {
                break missingId;
            }

            id = R.id.tv_alarm_log_info_text;
            IranSansLightTextView tvAlarmLogInfoText = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmLogInfoText == null) {
                break missingId;
            }

            id = R.id.tv_permission_log;
            IranSansMediumTextView tvPermissionLog = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionLog == null) {
                break missingId;
            }

            id = R.id.tv_permission_log_info_text;
            IranSansLightTextView tvPermissionLogInfoText = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionLogInfoText == null) {
                break missingId;
            }

            id = R.id.tv_warning_alarm;
            IranSansMediumTextView tvWarningAlarm = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningAlarm == null) {
                break missingId;
            }

            id = R.id.tv_warning_alarm_info_text;
            IranSansLightTextView tvWarningAlarmInfoText = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningAlarmInfoText == null) {
                break missingId;
            }

            // The root must be a ScrollView; calling bind on any other view type fails at this
            // cast after all ten lookups have succeeded.
            return new FragmentPowerSavingInfoBinding((ScrollView) rootView, tvCyvaTor, tvCyvaTorInfoText,
                    tvAdhanSettingInfoText, tvAdhanSettingLogs, tvAlarmLog, tvAlarmLogInfoText, tvPermissionLog,
                    tvPermissionLogInfoText, tvWarningAlarm, tvWarningAlarmInfoText);
        }
        // Only a break reaches here, so id is the lookup that returned null, and its name goes
        // into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
