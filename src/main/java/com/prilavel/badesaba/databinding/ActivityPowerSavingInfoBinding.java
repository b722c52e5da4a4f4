/*
 * Binds the power-saving info layout, whose root is a ScrollView, to ten typed text-view fields.
 * inflate creates the layout and passes it to bind, which looks each view up by id in a fixed
 * order. bind builds the binding only when all ten are found; otherwise it throws a
 * NullPointerException naming the first id that was missing. The fields are public and final, so
 * callers read views straight from the binding.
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

public final class ActivityPowerSavingInfoBinding implements ViewBinding {
    /**
     * Set only from bind, where the root view is cast to ScrollView; a layout with another root
     * type fails there with a ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Holds the view with id tv_adhan_logs, not one named after this field.
     */
    @NonNull
    public final IranSansMediumTextView tvCyvaTor;

    /**
     * Holds the view with id tv_adhan_logs_info_text.
     */
    @NonNull
    public final IranSansLightTextView tvCyvaTorInfoText;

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
     * Private, so instances come only from bind, which makes sure every argument was found.
     */
    private ActivityPowerSavingInfoBinding(@NonNull ScrollView rootView,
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
    public static ActivityPowerSavingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters from XML are not applied to any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPowerSavingInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; when attachToParent is true the view is
        // added afterwards, and parent must then be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_power_saving_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does all the checking; inflate only adds the creation step.
        return bind(root);
    }

    @NonNull
    public static ActivityPowerSavingInfoBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported after the block.
        int id;
        missingId: {
            id = R.id.tv_adhan_logs;
            // findChildViewById searches the root's descendants and returns null when the id is
            // absent, which triggers the break.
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

            // Each lookup stores its id first, so a break leaves id naming the missing view. For
            // example, if tv_warning_alarm is absent, the eight earlier lookups have succeeded,
            // the break fires here and tv_warning_alarm_info_text is never checked.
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

            // Reached only after all ten lookups succeed, and only now is the root cast.
            return new ActivityPowerSavingInfoBinding((ScrollView) rootView, tvCyvaTor,
                    tvCyvaTorInfoText, tvAdhanSettingInfoText, tvAdhanSettingLogs, tvAlarmLog,
                    tvAlarmLogInfoText, tvPermissionLog, tvPermissionLogInfoText, tvWarningAlarm,
                    tvWarningAlarmInfoText);
        }
        // The int id becomes its full resource name for the message, e.g.
        // com.prilavel.badesaba:id/tv_alarm_log.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
