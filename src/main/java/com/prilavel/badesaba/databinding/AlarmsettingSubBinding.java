/*
 * Collects the views of the alarmsetting_sub layout, which include a SwitchMaterial, several text
 * views, separator views and nested layouts, into one object of final fields that callers read
 * directly. The instance is built in a single pass: inflate produces the view tree, and bind
 * checks that every required child exists before the private constructor stores them. If any
 * lookup fails, bind stops at once and throws a NullPointerException naming that id, so a partly
 * filled binding never escapes. The root must be a LinearLayout, since bind casts it and getRoot
 * returns it as that type.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class AlarmsettingSubBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value of getRoot; bind passes this same object again as
     * simolesettingLlAlarmsettingSub.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView alarmPlIv;

    @NonNull
    public final FrameLayout alarmSettingSubFlParentRemind;

    @NonNull
    public final RelativeLayout alarmSettingSubRlAppointmentRemind;

    /**
     * Typed as plain View, so callers get only View methods through this field unless they cast
     * it.
     */
    @NonNull
    public final View alarmSettingSubViewSeparatorSecond;

    @NonNull
    public final View alarmSettingSubViewSeparatorThird;

    @NonNull
    public final IranSansLightTextView alarmTv;

    @NonNull
    public final View alarmsettingSubViewFirstSeparator;

    @NonNull
    public final IranSansLightTextView durationAlarmTv;

    @NonNull
    public final LinearLayout llAlarm;

    /**
     * Same object as rootView: bind fills it by casting the root, not by a child lookup.
     */
    @NonNull
    public final LinearLayout simolesettingLlAlarmsettingSub;

    @NonNull
    public final IranSansLightTextView simolesettingTvAlarm;

    /**
     * The only SwitchMaterial in this binding; its checked state is read and set through this
     * field.
     */
    @NonNull
    public final SwitchMaterial simplesettingChSetAlarmforall;

    @NonNull
    public final LinearLayout simplesettingLlSutsetalarmforall;

    @NonNull
    public final RelativeLayout simplesettingRlSetAlarmforall;

    @NonNull
    public final IranSansLightTextView simplesettingTvSetAlarmforall;

    /**
     * Held as a plain View like the separators; bind requires it to exist just as it does the
     * widgets.
     */
    @NonNull
    public final View simplesettingViewDisableAlarm;

    /**
     * Private, so a binding can be created only through bind, after every child has been found.
     */
    private AlarmsettingSubBinding(@NonNull LinearLayout rootView, @NonNull ImageView alarmPlIv,
                                   @NonNull FrameLayout alarmSettingSubFlParentRemind,
                                   @NonNull RelativeLayout alarmSettingSubRlAppointmentRemind,
                                   @NonNull View alarmSettingSubViewSeparatorSecond,
                                   @NonNull View alarmSettingSubViewSeparatorThird,
                                   @NonNull IranSansLightTextView alarmTv,
                                   @NonNull View alarmsettingSubViewFirstSeparator,
                                   @NonNull IranSansLightTextView durationAlarmTv,
                                   @NonNull LinearLayout llAlarm,
                                   @NonNull LinearLayout simolesettingLlAlarmsettingSub,
                                   @NonNull IranSansLightTextView simolesettingTvAlarm,
                                   @NonNull SwitchMaterial simplesettingChSetAlarmforall,
                                   @NonNull LinearLayout simplesettingLlSutsetalarmforall,
                                   @NonNull RelativeLayout simplesettingRlSetAlarmforall,
                                   @NonNull IranSansLightTextView simplesettingTvSetAlarmforall,
                                   @NonNull View simplesettingViewDisableAlarm) {
        this.rootView = rootView;
        this.alarmPlIv = alarmPlIv;
        this.alarmSettingSubFlParentRemind = alarmSettingSubFlParentRemind;
        this.alarmSettingSubRlAppointmentRemind = alarmSettingSubRlAppointmentRemind;
        this.alarmSettingSubViewSeparatorSecond = alarmSettingSubViewSeparatorSecond;
        this.alarmSettingSubViewSeparatorThird = alarmSettingSubViewSeparatorThird;
        this.alarmTv = alarmTv;
        this.alarmsettingSubViewFirstSeparator = alarmsettingSubViewFirstSeparator;
        this.durationAlarmTv = durationAlarmTv;
        this.llAlarm = llAlarm;
        this.simolesettingLlAlarmsettingSub = simolesettingLlAlarmsettingSub;
        this.simolesettingTvAlarm = simolesettingTvAlarm;
        this.simplesettingChSetAlarmforall = simplesettingChSetAlarmforall;
        this.simplesettingLlSutsetalarmforall = simplesettingLlSutsetalarmforall;
        this.simplesettingRlSetAlarmforall = simplesettingRlSetAlarmforall;
        this.simplesettingTvSetAlarmforall = simplesettingTvSetAlarmforall;
        this.simplesettingViewDisableAlarm = simplesettingViewDisableAlarm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlarmsettingSubBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToParent false, so the returned
        // root has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlarmsettingSubBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so parent serves only to build the root's layout
        // params. Attaching happens afterwards by hand, and it needs a non-null parent whenever
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.alarmsetting_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlarmsettingSubBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // Breaking out of this labelled block skips the return and leaves id set to the lookup
        // that failed, which the code after the block turns into the error message.
        missingId:
        {
            // Lookups run in this fixed order, so when several children are missing the error
            // names only the earliest one here; reordering the steps changes which id is reported.
            id = R.id.alarm_pl_iv;
            ImageView alarmPlIv = ViewBindings.findChildViewById(rootView, id);
            if (alarmPlIv == null) {
                break missingId;
            }

            id = R.id.alarmSettingSub_flParentRemind;
            FrameLayout alarmSettingSubFlParentRemind = ViewBindings.findChildViewById(rootView, id);
            if (alarmSettingSubFlParentRemind == null) {
                break missingId;
            }

            id = R.id.alarmSettingSub_rlAppointmentRemind;
            RelativeLayout alarmSettingSubRlAppointmentRemind = ViewBindings.findChildViewById(rootView, id);
            if (alarmSettingSubRlAppointmentRemind == null) {
                break missingId;
            }

            id = R.id.alarmSettingSub_viewSeparatorSecond;
            View alarmSettingSubViewSeparatorSecond = ViewBindings.findChildViewById(rootView, id);
            if (alarmSettingSubViewSeparatorSecond == null) {
                break missingId;
            }

            id = R.id.alarmSettingSub_viewSeparatorThird;
            View alarmSettingSubViewSeparatorThird = ViewBindings.findChildViewById(rootView, id);
            if (alarmSettingSubViewSeparatorThird == null) {
                break missingId;
            }

            id = R.id.alarm_tv;
            IranSansLightTextView alarmTv = ViewBindings.findChildViewById(rootView, id);
            if (alarmTv == null) {
                break missingId;
            }

            id = R.id.alarmsetting_sub_viewFirstSeparator;
            View alarmsettingSubViewFirstSeparator = ViewBindings.findChildViewById(rootView, id);
            if (alarmsettingSubViewFirstSeparator == null) {
                break missingId;
            }

            id = R.id.duration_alarm_tv;
            IranSansLightTextView durationAlarmTv = ViewBindings.findChildViewById(rootView, id);
            if (durationAlarmTv == null) {
                break missingId;
            }

            id = R.id.ll_alarm;
            LinearLayout llAlarm = ViewBindings.findChildViewById(rootView, id);
            if (llAlarm == null) {
                break missingId;
            }

            // The root cannot be found by findChildViewById, which looks only beneath it, so it is
            // taken by cast; a root that is not a LinearLayout throws ClassCastException here,
            // after the first nine lookups have succeeded.
            LinearLayout simolesettingLlAlarmsettingSub = (LinearLayout) rootView;

            id = R.id.simolesetting_tv_alarm;
            IranSansLightTextView simolesettingTvAlarm = ViewBindings.findChildViewById(rootView, id);
            if (simolesettingTvAlarm == null) {
                break missingId;
            }

            id = R.id.simplesetting_ch_setAlarmforall;
            SwitchMaterial simplesettingChSetAlarmforall = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingChSetAlarmforall == null) {
                break missingId;
            }

            id = R.id.simplesetting_ll_sutsetalarmforall;
            LinearLayout simplesettingLlSutsetalarmforall = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingLlSutsetalarmforall == null) {
                break missingId;
            }

            id = R.id.simplesetting_rl_setAlarmforall;
            RelativeLayout simplesettingRlSetAlarmforall = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingRlSetAlarmforall == null) {
                break missingId;
            }

            id = R.id.simplesetting_tv_setAlarmforall;
            IranSansLightTextView simplesettingTvSetAlarmforall = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingTvSetAlarmforall == null) {
                break missingId;
            }

            // Last required lookup: once it passes, all sixteen child and root views are in hand
            // for the constructor.
            id = R.id.simplesetting_viewDisableAlarm;
            View simplesettingViewDisableAlarm = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingViewDisableAlarm == null) {
                break missingId;
            }

            // The root is cast again for rootView, so this argument and
            // simolesettingLlAlarmsettingSub are one view passed twice.
            return new AlarmsettingSubBinding((LinearLayout) rootView, alarmPlIv,
                    alarmSettingSubFlParentRemind, alarmSettingSubRlAppointmentRemind,
                    alarmSettingSubViewSeparatorSecond, alarmSettingSubViewSeparatorThird, alarmTv,
                    alarmsettingSubViewFirstSeparator, durationAlarmTv, llAlarm,
                    simolesettingLlAlarmsettingSub, simolesettingTvAlarm, simplesettingChSetAlarmforall,
                    simplesettingLlSutsetalarmforall, simplesettingRlSetAlarmforall,
                    simplesettingTvSetAlarmforall, simplesettingViewDisableAlarm);
        }
        // Worked example: if ll_alarm is absent, id is R.id.ll_alarm when the block is left, and
        // getResourceName turns it into a name of the form package:id/ll_alarm that ends the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
