/*
 * View binding for the power-saving info screen. inflate builds the layout, looks up each required
 * text view by ID in a fixed order, and returns a binding that holds them, or null if any one is
 * missing. The lookups stop at the first missing view, and id still holds that view's ID
 * afterwards so the error log can name it. The binding only keeps references and sets no text or
 * listeners. getRoot hands back the inflated ScrollView for the caller to attach.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class PowerSavingInfoBinding implements ViewBinding {
    /**
     * Root of the inflated layout. inflate casts it to ScrollView, so the top element of the
     * layout must be one.
     */
    public final ScrollView rootView;
    public final IranSansMediumTextView cyvaTorTitle;
    public final IranSansLightTextView cyvaTorInfo;
    public final IranSansLightTextView adhanSettingInfo;
    public final IranSansMediumTextView adhanSettingLogs;
    public final IranSansMediumTextView alarmLog;
    public final IranSansMediumTextView permissionLog;
    public final IranSansLightTextView permissionLogInfo;
    public final IranSansLightTextView warningAlarmInfo;


    /**
     * Private, so instances come only from inflate, after every required view has been found.
     */
    private PowerSavingInfoBinding(
            ScrollView rootView,
            IranSansMediumTextView cyvaTorTitle,
            IranSansLightTextView cyvaTorInfo,
            IranSansLightTextView adhanSettingInfo,
            IranSansMediumTextView adhanSettingLogs,
            IranSansMediumTextView alarmLog,
            IranSansLightTextView alarmLogInfo,
            IranSansMediumTextView permissionLog,
            IranSansLightTextView permissionLogInfo,
            IranSansMediumTextView warningAlarmTitle,
            IranSansLightTextView warningAlarmInfo
    ) {
        this.rootView = rootView;
        this.cyvaTorTitle = cyvaTorTitle;
        this.cyvaTorInfo = cyvaTorInfo;
        this.adhanSettingInfo = adhanSettingInfo;
        this.adhanSettingLogs = adhanSettingLogs;
        this.alarmLog = alarmLog;
        this.permissionLog = permissionLog;
        this.permissionLogInfo = permissionLogInfo;
        this.warningAlarmInfo = warningAlarmInfo;
    }

    /**
     * Inflates with no parent and attachToParent false, so the root comes back detached and the
     * caller must add getRoot() to a container itself.
     */
    public static PowerSavingInfoBinding inflate(LayoutInflater inflater) {
        LayoutInflater layoutInflater = inflater;
        View partial = layoutInflater.inflate(R.layout.fragment_power_saving_info,
                null, false);
        // id is set before each lookup. It serves as the query and, after a failure, as the record
        // of which ID was missing.
        int id = R.id.tv_adhan_logs;
        IranSansMediumTextView cyvaTorTitle = (IranSansMediumTextView) ViewBindings.findChildViewById(partial,
                id);
        // Each level goes on only if the previous view exists, so with both tv_adhan_logs and
        // tv_alarm_log missing, only tv_adhan_logs is reported.
        if (cyvaTorTitle != null) {
            id = R.id.tv_adhan_logs_info_text;
            IranSansLightTextView cyvaTorInfo = (IranSansLightTextView) ViewBindings.findChildViewById(partial,
                    id);
            if (cyvaTorInfo != null) {
                id = R.id.tv_adhan_setting_info_text;
                IranSansLightTextView adhanSettingInfo = (IranSansLightTextView) ViewBindings.findChildViewById(
                        partial, id);
                if (adhanSettingInfo != null) {
                    id = R.id.tv_adhan_setting_logs;
                    IranSansMediumTextView adhanSettingLogs =
                            (IranSansMediumTextView) ViewBindings.findChildViewById(partial, id);
                    if (adhanSettingLogs != null) {
                        id = R.id.tv_alarm_log;
                        IranSansMediumTextView alarmLog = (IranSansMediumTextView) ViewBindings.findChildViewById(
                                partial, id);
                        if (alarmLog != null) {
                            id = R.id.tv_alarm_log_info_text;
                            IranSansLightTextView alarmLogInfo =
                                    (IranSansLightTextView) ViewBindings.findChildViewById(partial, id);
                            if (alarmLogInfo != null) {
                                id = R.id.tv_permission_log;
                                IranSansMediumTextView permissionLog =
                                        (IranSansMediumTextView) ViewBindings.findChildViewById(partial, id);
                                if (permissionLog != null) {
                                    id = R.id.tv_permission_log_info_text;
                                    IranSansLightTextView permissionLogInfo =
                                            (IranSansLightTextView) ViewBindings.findChildViewById(partial, id);
                                    if (permissionLogInfo != null) {
                                        id = R.id.tv_warning_alarm;
                                        IranSansMediumTextView warningAlarmTitle =
                                                (IranSansMediumTextView) ViewBindings.findChildViewById(partial, id);
                                        if (warningAlarmTitle != null) {
                                            id = R.id.tv_warning_alarm_info_text;
                                            IranSansLightTextView warningAlarmInfo =
                                                    (IranSansLightTextView) ViewBindings.findChildViewById(
                                                            partial, id);
                                            if (warningAlarmInfo != null) {
                                                // Reached only when all ten views were found. The
                                                // cast throws ClassCastException if the layout root
                                                // is not a ScrollView.
                                                return new PowerSavingInfoBinding(
                                                        (ScrollView) partial,
                                                        cyvaTorTitle,
                                                        cyvaTorInfo,
                                                        adhanSettingInfo,
                                                        adhanSettingLogs,
                                                        alarmLog,
                                                        alarmLogInfo,
                                                        permissionLog,
                                                        permissionLogInfo,
                                                        warningAlarmTitle,
                                                        warningAlarmInfo
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form of the first missing ID, which makes
        // the log line readable without looking up the raw number.
        String missingId = partial.getResources().getResourceName(id);
        Logger2.error("Missing required view with ID: ".concat(missingId));
        // Callers get null instead of an exception and must check for it before they touch any
        // field.
        return null;
    }

    @Override
    public final View getRoot() {
        // Returns the same ScrollView on every call, since rootView is final.
        return rootView;
    }
}
