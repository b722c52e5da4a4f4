/*
 * Binds the current_day layout to typed fields, so callers get its date, weekday and month views
 * without their own lookups. Callers get an instance through one of the inflate overloads, which
 * inflate and then call bind, or by calling bind directly on a view they already have. bind checks
 * the required ids one at a time in a fixed order and stops at the first id it cannot find. It
 * then throws an exception naming that id, so a layout missing several ids reports only the
 * earliest one. One child is optional and may be left null. The included warning layout is wrapped
 * in its own binding.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class CurrentDayBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View CurrentDateChrist;

    @NonNull
    public final View CurrentDateLunar;

    @NonNull
    public final ImageView ivDayofMonth;

    /**
     * Holds a nested binding around the included view rather than the view itself, so that
     * layout's children are reached through this object.
     */
    @NonNull
    public final LayoutWarningAlarmPermissionsBinding layoutNotificationWarning;

    /**
     * This id is never looked up; bind passes the root view here, so this field and getRoot()
     * return the same object.
     */
    @NonNull
    public final View llCurrentDay;

    @NonNull
    public final LinearLayout llDayOfWeek;

    /**
     * The only field that may be null: bind stores whatever the lookup returns and never fails on
     * it, so callers must null-check before use.
     */
    @Nullable
    public final LinearLayout llcurrentMonthYear;

    @NonNull
    public final FrameLayout rlDayOfMonth;

    @NonNull
    public final View tvDayofMonth;

    @NonNull
    public final View tvDayofWeek;

    @NonNull
    public final View tvMonthName;

    /**
     * Private, so bind is the only way to build an instance; the positional order must match the
     * call in bind exactly, because most parameters share the type View and a swap would still
     * compile.
     */
    private CurrentDayBinding(@NonNull View rootView, @NonNull View currentDateChrist, @NonNull View currentDateLunar, @NonNull ImageView ivDayofMonth, @NonNull LayoutWarningAlarmPermissionsBinding layoutNotificationWarning, @NonNull View llCurrentDay, @NonNull LinearLayout llDayOfWeek, @Nullable LinearLayout llcurrentMonthYear, @NonNull FrameLayout rlDayOfMonth, @NonNull View tvDayofMonth, @NonNull View tvDayofWeek, @NonNull View tvMonthName) {
        this.rootView = rootView;
        this.CurrentDateChrist = currentDateChrist;
        this.CurrentDateLunar = currentDateLunar;
        this.ivDayofMonth = ivDayofMonth;
        this.layoutNotificationWarning = layoutNotificationWarning;
        this.llCurrentDay = llCurrentDay;
        this.llDayOfWeek = llDayOfWeek;
        this.llcurrentMonthYear = llcurrentMonthYear;
        this.rlDayOfMonth = rlDayOfMonth;
        this.tvDayofMonth = tvDayofMonth;
        this.tvDayofWeek = tvDayofWeek;
        this.tvMonthName = tvMonthName;
    }

    @NonNull
    public static CurrentDayBinding bind(@NonNull View view) {
        LinearLayout llcurrentMonthYear;
        // missingId is set to each required id just before that id is looked up, so the throw at
        // the end names the first absent view. For example, if both date views exist but
        // iv_dayof_month does not, missingId holds iv_dayof_month when the checks fall through.
        int missingId = R.id.CurrentDateChrist;
        View currentDateChrist = ViewBindings.findChildViewById(view, R.id.CurrentDateChrist);
        if (currentDateChrist != null) {
            missingId = R.id.CurrentDateLunar;
            View currentDateLunar = ViewBindings.findChildViewById(view, R.id.CurrentDateLunar);
            if (currentDateLunar != null) {
                missingId = R.id.iv_dayof_month;
                ImageView ivDayofMonth = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_dayof_month);
                if (ivDayofMonth != null) {
                    missingId = R.id.layoutNotificationWarning;
                    View layoutNotificationWarningView = ViewBindings.findChildViewById(view, R.id.layoutNotificationWarning);
                    if (layoutNotificationWarningView != null) {
                        // The nested bind runs only after the included view was found; missingId
                        // is not changed for it, so it still holds layoutNotificationWarning until
                        // the next step.
                        LayoutWarningAlarmPermissionsBinding layoutNotificationWarning = LayoutWarningAlarmPermissionsBinding.bind(layoutNotificationWarningView);
                        missingId = R.id.llDayOfWeek;
                        LinearLayout llDayOfWeek = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llDayOfWeek);
                        if (llDayOfWeek != null) {
                            // optional view, may be null
                            llcurrentMonthYear = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llcurrentMonthYear);
                            // missingId moves straight past the optional view, so a missing
                            // llcurrentMonthYear never shows up in the error message.
                            missingId = R.id.rlDayOfMonth;
                            FrameLayout rlDayOfMonth = (FrameLayout) ViewBindings.findChildViewById(view, R.id.rlDayOfMonth);
                            if (rlDayOfMonth != null) {
                                missingId = R.id.tvDayofMonth;
                                View tvDayofMonth = ViewBindings.findChildViewById(view, R.id.tvDayofMonth);
                                if (tvDayofMonth != null) {
                                    missingId = R.id.tvDayofWeek;
                                    View tvDayofWeek = ViewBindings.findChildViewById(view, R.id.tvDayofWeek);
                                    if (tvDayofWeek != null) {
                                        missingId = R.id.tvMonthName;
                                        View tvMonthName = ViewBindings.findChildViewById(view, R.id.tvMonthName);
                                        if (tvMonthName != null) {
                                            // view appears twice, once as rootView and once as
                                            // llCurrentDay, which makes the two fields share one
                                            // object.
                                            return new CurrentDayBinding(view, currentDateChrist, currentDateLunar, ivDayofMonth, layoutNotificationWarning, view, llDayOfWeek, llcurrentMonthYear, rlDayOfMonth, tvDayofMonth, tvDayofWeek, tvMonthName);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any required check fails; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static CurrentDayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attaching, so the returned root has no parent until the
        // caller adds it somewhere.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Returns the same view that was passed to bind, including when it came from inflate.
        return this.rootView;
    }

    @NonNull
    public static CurrentDayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout params and the call
        // returns the layout's own root rather than the parent. Adding it happens as a separate
        // step, which keeps bind always receiving the inflated root.
        View root = layoutInflater.inflate(R.layout.current_day, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
