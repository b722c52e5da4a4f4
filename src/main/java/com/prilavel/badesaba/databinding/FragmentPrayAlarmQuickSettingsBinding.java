/*
 * Holds typed references to the views of the fragment_pray_alarm_quick_settings layout, whose root
 * is a ScrollView. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by its R.id, wraps the two included layouts in their own binding classes and
 * hands everything to the private constructor. The constructor is reached only after every lookup
 * succeeds, so each public field is non-null for the life of the instance. A missing view instead
 * ends bind with a NullPointerException that names its ID.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

/**
 * All fields are final and set once by the constructor, so binding a different view tree needs a
 * new instance.
 */
public final class FragmentPrayAlarmQuickSettingsBinding implements ViewBinding {

    /**
     * Kept private and typed as ScrollView so getRoot can return the concrete root class; bind
     * casts the incoming view to get this type.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView4;

    @NonNull
    public final AppCompatImageView appCompatImageView8;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ImageView ivDecreaseAlarmTime;

    @NonNull
    public final ImageView ivIncreaseAlarmTime;

    @NonNull
    public final AppCompatImageView ivPlaySelectedAzan;

    /**
     * This is the binding object of the included layout with ID layoutAzanAlarmsCheckBox, not a
     * view; the views inside that include are reached through its fields.
     */
    @NonNull
    public final PatentRalteLorBinding layoutAzanAlarmsCheckBox;

    /**
     * Another included-layout binding, wrapped in bind in the same way as
     * layoutAzanAlarmsCheckBox.
     */
    @NonNull
    public final LayoutSpinnerBinding layoutSelectedAzan;

    @NonNull
    public final SeekBar sbAlarmTime;

    @NonNull
    public final AppCompatSeekBar sbVolume;

    @NonNull
    public final SwitchMaterial swApplyForAll;

    @NonNull
    public final SwitchMaterial swVibrate;

    @NonNull
    public final IranSansLightTextView tvAlarmTime;

    @NonNull
    public final IranSansMediumTextView tvApplyForAllTitle;

    @NonNull
    public final IranSansMediumTextView tvPreferredAlarmTitle;

    @NonNull
    public final IranSansMediumTextView tvSelectAlarmDateTitle;

    @NonNull
    public final IranSansMediumTextView tvSelectAlarmTitle;

    @NonNull
    public final IranSansMediumTextView tvVibrateTitle;

    @NonNull
    public final View vVibrate;

    @NonNull
    public final View vwApplyForAll;

    /**
     * Private so that instances come only from bind, which has already checked every argument. The
     * argument order must match the call in bind exactly, because several neighbouring parameters
     * share a type (for example the two guidelines or the five medium text views) and a swap would
     * still compile.
     */
    private FragmentPrayAlarmQuickSettingsBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatImageView appCompatImageView8, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull ImageView ivDecreaseAlarmTime, @NonNull ImageView ivIncreaseAlarmTime, @NonNull AppCompatImageView ivPlaySelectedAzan, @NonNull PatentRalteLorBinding layoutAzanAlarmsCheckBox, @NonNull LayoutSpinnerBinding layoutSelectedAzan, @NonNull SeekBar sbAlarmTime, @NonNull AppCompatSeekBar sbVolume, @NonNull SwitchMaterial swApplyForAll, @NonNull SwitchMaterial swVibrate, @NonNull IranSansLightTextView tvAlarmTime, @NonNull IranSansMediumTextView tvApplyForAllTitle, @NonNull IranSansMediumTextView tvPreferredAlarmTitle, @NonNull IranSansMediumTextView tvSelectAlarmDateTitle, @NonNull IranSansMediumTextView tvSelectAlarmTitle, @NonNull IranSansMediumTextView tvVibrateTitle, @NonNull View vVibrate, @NonNull View vwApplyForAll) {
        this.rootView = rootView;
        this.appCompatImageView4 = appCompatImageView4;
        this.appCompatImageView8 = appCompatImageView8;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivDecreaseAlarmTime = ivDecreaseAlarmTime;
        this.ivIncreaseAlarmTime = ivIncreaseAlarmTime;
        this.ivPlaySelectedAzan = ivPlaySelectedAzan;
        this.layoutAzanAlarmsCheckBox = layoutAzanAlarmsCheckBox;
        this.layoutSelectedAzan = layoutSelectedAzan;
        this.sbAlarmTime = sbAlarmTime;
        this.sbVolume = sbVolume;
        this.swApplyForAll = swApplyForAll;
        this.swVibrate = swVibrate;
        this.tvAlarmTime = tvAlarmTime;
        this.tvApplyForAllTitle = tvApplyForAllTitle;
        this.tvPreferredAlarmTitle = tvPreferredAlarmTitle;
        this.tvSelectAlarmDateTitle = tvSelectAlarmDateTitle;
        this.tvSelectAlarmTitle = tvSelectAlarmTitle;
        this.tvVibrateTitle = tvVibrateTitle;
        this.vVibrate = vVibrate;
        this.vwApplyForAll = vwApplyForAll;
    }

    /**
     * Returns the same ScrollView that bind received, the top of the inflated tree.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Works on a view tree that already exists, so it serves inflate as well as callers that
     * inflated the layout another way. rootView must be the layout's ScrollView root, or the cast
     * in the return statement throws ClassCastException.
     */
    @NonNull
    public static FragmentPrayAlarmQuickSettingsBinding bind(@NonNull View rootView) {

        // After each assignment id holds the ID of the latest lookup, so after a break it names
        // the view that was not found.
        int id;
        // The labeled block gives every failed lookup one exit: each null check breaks to the
        // throw below, and success returns from inside the block, so the code after it runs only
        // on failure. The lookups run in a fixed order, so if two views are missing the error
        // reports the one that comes earlier in this list.
        missingId: {
        id = R.id.appCompatImageView4;
        // findChildViewById searches the views beneath rootView and returns null when none has
        // this ID. A view with the ID but an incompatible class fails with ClassCastException at
        // this assignment instead.
        AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
        if (appCompatImageView4 == null) {
            break missingId;
        }

        id = R.id.appCompatImageView8;
        AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(rootView, id);
        if (appCompatImageView8 == null) {
            break missingId;
        }

        id = R.id.guidelineEnd;
        Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
        if (guidelineEnd == null) {
            break missingId;
        }

        id = R.id.guidelineStart;
        Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
        if (guidelineStart == null) {
            break missingId;
        }

        id = R.id.ivDecreaseAlarmTime;
        ImageView ivDecreaseAlarmTime = ViewBindings.findChildViewById(rootView, id);
        if (ivDecreaseAlarmTime == null) {
            break missingId;
        }

        id = R.id.ivIncreaseAlarmTime;
        ImageView ivIncreaseAlarmTime = ViewBindings.findChildViewById(rootView, id);
        if (ivIncreaseAlarmTime == null) {
            break missingId;
        }

        id = R.id.ivPlaySelectedAzan;
        AppCompatImageView ivPlaySelectedAzan = ViewBindings.findChildViewById(rootView, id);
        if (ivPlaySelectedAzan == null) {
            break missingId;
        }

        id = R.id.layoutAzanAlarmsCheckBox;
        View layoutAzanAlarmsCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (layoutAzanAlarmsCheckBox == null) {
            break missingId;
        }
        // The include's root must be found first; it is then wrapped in the nested binding before
        // the next lookup, and nothing here catches a failure from that call.
        PatentRalteLorBinding binding_layoutAzanAlarmsCheckBox = PatentRalteLorBinding.bind(layoutAzanAlarmsCheckBox);

        id = R.id.layoutSelectedAzan;
        View layoutSelectedAzan = ViewBindings.findChildViewById(rootView, id);
        if (layoutSelectedAzan == null) {
            break missingId;
        }
        LayoutSpinnerBinding binding_layoutSelectedAzan = LayoutSpinnerBinding.bind(layoutSelectedAzan);

        id = R.id.sbAlarmTime;
        SeekBar sbAlarmTime = ViewBindings.findChildViewById(rootView, id);
        if (sbAlarmTime == null) {
            break missingId;
        }

        id = R.id.sbVolume;
        AppCompatSeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
        if (sbVolume == null) {
            break missingId;
        }

        id = R.id.swApplyForAll;
        SwitchMaterial swApplyForAll = ViewBindings.findChildViewById(rootView, id);
        if (swApplyForAll == null) {
            break missingId;
        }

        id = R.id.swVibrate;
        SwitchMaterial swVibrate = ViewBindings.findChildViewById(rootView, id);
        if (swVibrate == null) {
            break missingId;
        }

        id = R.id.tvAlarmTime;
        IranSansLightTextView tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
        if (tvAlarmTime == null) {
            break missingId;
        }

        id = R.id.tvApplyForAllTitle;
        IranSansMediumTextView tvApplyForAllTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvApplyForAllTitle == null) {
            break missingId;
        }

        id = R.id.tvPreferredAlarmTitle;
        IranSansMediumTextView tvPreferredAlarmTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvPreferredAlarmTitle == null) {
            break missingId;
        }

        id = R.id.tvSelectAlarmDateTitle;
        IranSansMediumTextView tvSelectAlarmDateTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvSelectAlarmDateTitle == null) {
            break missingId;
        }

        id = R.id.tvSelectAlarmTitle;
        IranSansMediumTextView tvSelectAlarmTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvSelectAlarmTitle == null) {
            break missingId;
        }

        id = R.id.tvVibrateTitle;
        IranSansMediumTextView tvVibrateTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvVibrateTitle == null) {
            break missingId;
        }

        id = R.id.vVibrate;
        View vVibrate = ViewBindings.findChildViewById(rootView, id);
        if (vVibrate == null) {
            break missingId;
        }

        id = R.id.vwApplyForAll;
        View vwApplyForAll = ViewBindings.findChildViewById(rootView, id);
        if (vwApplyForAll == null) {
            break missingId;
        }

        // Reached only when every lookup succeeded; the cast assumes the layout root is a
        // ScrollView.
        return new FragmentPrayAlarmQuickSettingsBinding((ScrollView) rootView, appCompatImageView4,
                appCompatImageView8, guidelineEnd, guidelineStart, ivDecreaseAlarmTime, ivIncreaseAlarmTime,
                ivPlaySelectedAzan, binding_layoutAzanAlarmsCheckBox, binding_layoutSelectedAzan, sbAlarmTime,
                sbVolume, swApplyForAll, swVibrate, tvAlarmTime, tvApplyForAllTitle, tvPreferredAlarmTitle,
                tvSelectAlarmDateTitle, tvSelectAlarmTitle, tvVibrateTitle, vVibrate, vwApplyForAll);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so a missing seek
        // bar gives a message ending in ":id/sbVolume".
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned; the caller gets this exception and no instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passing no parent means the root's layout_ attributes are not resolved against any
     * container, and nothing is attached.
     */
    @NonNull
    public static FragmentPrayAlarmQuickSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrayAlarmQuickSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false and attaches by hand afterwards, because inflate with true would
        // return the parent instead of the layout's ScrollView, which bind needs. Passing parent
        // anyway lets the inflater build LayoutParams that suit it.
        View root = inflater.inflate(R.layout.fragment_pray_alarm_quick_settings, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing the exception is thrown while the
        // root is already in parent.
        return bind(root);
    }

}
