/*
 * Binds the dialog_time_picker layout to typed fields. The inflate overloads build the view tree
 * from the layout resource and hand its root to bind. bind looks up thirteen child views by id,
 * reuses the root itself as a fourteenth field, and passes them all to the private constructor.
 * Callers reach the widgets through the public final fields and the root through getRoot. Any
 * lookup that finds nothing ends construction with a NullPointerException naming the missing id,
 * so every binding bind returns has all its fields set.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lany.picker.HMPicker;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class DialogTimePickerBinding implements ViewBinding {
    /**
     * The inflated top-level view, kept so getRoot can return it with its LinearLayout type;
     * dialogBehaviorMaterialLlRoot is set to this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView addDayCounterIvHourMinus;

    @NonNull
    public final ImageView addDayCounterIvHourPlus;

    @NonNull
    public final ImageView addDayCounterIvMinuteMinus;

    @NonNull
    public final ImageView addDayCounterIvMinutePlus;

    @NonNull
    public final LinearLayout addDayCounterLlParentAppointmentTime;

    @NonNull
    public final HMPicker addDayCounterTimePicker;

    @NonNull
    public final IranSansLightTextView addDayCounterTvHourShow;

    @NonNull
    public final IranSansLightTextView addDayCounterTvMinuteShow;

    @NonNull
    public final LinearLayout addRemindLlHour;

    @NonNull
    public final LinearLayout addRemindLlMinute;

    @NonNull
    public final TextView addRemindTvAppointmentTime;

    @NonNull
    public final LinearLayout dialogBehaviorMaterialLlParentHeader;

    @NonNull
    public final LinearLayout dialogBehaviorMaterialLlRoot;

    @NonNull
    public final IranSansRegularTextView dialogTitleTv;

    /**
     * Private, so bind is the only way to build an instance; it stores the views without checking
     * them, relying on bind to have rejected nulls first.
     */
    private DialogTimePickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView addDayCounterIvHourMinus, @NonNull ImageView addDayCounterIvHourPlus, @NonNull ImageView addDayCounterIvMinuteMinus, @NonNull ImageView addDayCounterIvMinutePlus, @NonNull LinearLayout addDayCounterLlParentAppointmentTime, @NonNull HMPicker addDayCounterTimePicker, @NonNull IranSansLightTextView addDayCounterTvHourShow, @NonNull IranSansLightTextView addDayCounterTvMinuteShow, @NonNull LinearLayout addRemindLlHour, @NonNull LinearLayout addRemindLlMinute, @NonNull TextView addRemindTvAppointmentTime, @NonNull LinearLayout dialogBehaviorMaterialLlParentHeader, @NonNull LinearLayout dialogBehaviorMaterialLlRoot, @NonNull IranSansRegularTextView dialogTitleTv) {
        this.rootView = rootView;
        this.addDayCounterIvHourMinus = addDayCounterIvHourMinus;
        this.addDayCounterIvHourPlus = addDayCounterIvHourPlus;
        this.addDayCounterIvMinuteMinus = addDayCounterIvMinuteMinus;
        this.addDayCounterIvMinutePlus = addDayCounterIvMinutePlus;
        this.addDayCounterLlParentAppointmentTime = addDayCounterLlParentAppointmentTime;
        this.addDayCounterTimePicker = addDayCounterTimePicker;
        this.addDayCounterTvHourShow = addDayCounterTvHourShow;
        this.addDayCounterTvMinuteShow = addDayCounterTvMinuteShow;
        this.addRemindLlHour = addRemindLlHour;
        this.addRemindLlMinute = addRemindLlMinute;
        this.addRemindTvAppointmentTime = addRemindTvAppointmentTime;
        this.dialogBehaviorMaterialLlParentHeader = dialogBehaviorMaterialLlParentHeader;
        this.dialogBehaviorMaterialLlRoot = dialogBehaviorMaterialLlRoot;
        this.dialogTitleTv = dialogTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container supplies layout parameters for the root and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false on purpose: with true it would return the parent rather than the
        // layout root, and bind would then search the wrong view. Passing parent still lets the
        // inflater build layout parameters for the root, which is attached by hand below.
        View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
        // A true flag with a null parent fails here with a NullPointerException, so callers must
        // supply parent whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimePickerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block, which skips the return and falls
        // through to the throw below with id still holding the id that was not found. For example,
        // if add_day_counter_timePicker is absent, the first five lookups succeed, id is set to
        // that id, the lookup returns null, and the message names add_day_counter_timePicker.
        missingId: {
            id = R.id.add_day_counter_iv_hour_minus;
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself, and yields null when rootView is not a ViewGroup. The result type is
            // inferred from the local variable, so a view of another class under this id fails
            // with ClassCastException rather than the missing-view error.
            ImageView addDayCounterIvHourMinus = ViewBindings.findChildViewById(rootView, id);
            if (addDayCounterIvHourMinus == null) {
                break missingId;
            }

            id = R.id.add_day_counter_iv_hour_plus;
            ImageView addDayCounterIvHourPlus = ViewBindings.findChildViewById(rootView, id);
            if (addDayCounterIvHourPlus == null) {
                break missingId;
            }

            id = R.id.add_day_counter_iv_minute_minus;
            ImageView addDayCounterIvMinuteMinus = ViewBindings.findChildViewById(rootView, id);
            if (addDayCounterIvMinuteMinus == null) {
                break missingId;
            }

            id = R.id.add_day_counter_iv_minute_plus;
            ImageView addDayCounterIvMinutePlus = ViewBindings.findChildViewById(rootView, id);
            if (addDayCounterIvMinutePlus == null) {
                break missingId;
            }

            id = R.id.add_day_counter_ll_parent_appointment_time;
            LinearLayout addDayCounterLlParentAppointmentTime = ViewBindings.findChildViewById(rootView, id);
            if (addDayCounterLlParentAppointmentTime == null) {
                break missingId;
            }

            id = R.id.add_day_counter_timePicker;
            HMPicker addDayCounterTimePicker = ViewBindings.findChildViewById(rootView, id);
            if (addDayCounterTimePicker == null) {
                break missingId;
            }

            id = R.id.add_day_counter_tv_hour_show;
            IranSansLightTextView addDayCounterTvHourShow = ViewBindings.findChildViewById(rootView, id);
            if (addDayCounterTvHourShow == null) {
                break missingId;
            }

            id = R.id.add_day_counter_tv_minute_show;
            IranSansLightTextView addDayCounterTvMinuteShow = ViewBindings.findChildViewById(rootView, id);
            if (addDayCounterTvMinuteShow == null) {
                break missingId;
            }

            id = R.id.add_remind_ll_hour;
            LinearLayout addRemindLlHour = ViewBindings.findChildViewById(rootView, id);
            if (addRemindLlHour == null) {
                break missingId;
            }

            id = R.id.add_remind_ll_minute;
            LinearLayout addRemindLlMinute = ViewBindings.findChildViewById(rootView, id);
            if (addRemindLlMinute == null) {
                break missingId;
            }

            id = R.id.add_remind_tv_appointment_time;
            TextView addRemindTvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
            if (addRemindTvAppointmentTime == null) {
                break missingId;
            }

            id = R.id.dialog_behavior_material_ll_parent_header;
            LinearLayout dialogBehaviorMaterialLlParentHeader = ViewBindings.findChildViewById(rootView, id);
            if (dialogBehaviorMaterialLlParentHeader == null) {
                break missingId;
            }

            // The root needs no lookup because it is the container itself; the cast throws
            // ClassCastException if the layout's top-level element is not a LinearLayout.
            LinearLayout dialogBehaviorMaterialLlRoot = (LinearLayout) rootView;

            id = R.id.dialog_title_tv;
            IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleTv == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the root is cast again to fit the
            // constructor's LinearLayout parameter.
            return new DialogTimePickerBinding((LinearLayout) rootView, addDayCounterIvHourMinus,
                    addDayCounterIvHourPlus, addDayCounterIvMinuteMinus, addDayCounterIvMinutePlus,
                    addDayCounterLlParentAppointmentTime, addDayCounterTimePicker,
                    addDayCounterTvHourShow, addDayCounterTvMinuteShow, addRemindLlHour,
                    addRemindLlMinute, addRemindTvAppointmentTime, dialogBehaviorMaterialLlParentHeader,
                    dialogBehaviorMaterialLlRoot, dialogTitleTv);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the view instead of printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
