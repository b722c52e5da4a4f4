/*
 * Holds typed references to the views of the fragment_pray_time_quick_settings layout, whose root
 * is a ConstraintLayout. Both inflate overloads inflate that layout and call bind. bind resolves
 * each child by ID, turns the three included layouts into nested binding objects and passes the
 * results to the private constructor. Every field is therefore set and non-null once an instance
 * exists. Any absent view makes bind throw instead.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

/**
 * Every field is final, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentPrayTimeQuickSettingsBinding implements ViewBinding {

    /**
     * Private and typed as ConstraintLayout so getRoot can return the concrete class without a
     * cast at the call site.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView4;

    @NonNull
    public final AppCompatImageView appCompatImageView8;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final AppCompatImageView ivPlaySelectedAzan;

    /**
     * The binding of an included layout rather than a view. This layout has three such includes:
     * layoutAzanHint, layoutAzans and layoutSelectedAzan.
     */
    @NonNull
    public final LayoutHintBinding layoutAzanHint;

    @NonNull
    public final PatentAzanBinding layoutAzans;

    @NonNull
    public final LayoutSpinnerBinding layoutSelectedAzan;

    @NonNull
    public final AppCompatSeekBar sbVolume;

    @NonNull
    public final SwitchMaterial swApplyForAll;

    @NonNull
    public final SwitchMaterial swVibrate;

    @NonNull
    public final IranSansMediumTextView tvApplyForAllTitle;

    @NonNull
    public final IranSansMediumTextView tvPreferredAzansTitle;

    @NonNull
    public final IranSansMediumTextView tvSelectMoazzenTitle;

    @NonNull
    public final IranSansMediumTextView tvVibrateTitle;

    @NonNull
    public final View vwApplyForAll;

    @NonNull
    public final View vwVibrate;

    /**
     * Only bind calls this, after all lookups have passed. The argument order in that call must
     * line up with these parameters, because adjacent ones often share a type (the four medium
     * text views, the two switches), so a swap would compile and silently mislabel fields.
     */
    private FragmentPrayTimeQuickSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatImageView appCompatImageView8, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivPlaySelectedAzan, @NonNull LayoutHintBinding layoutAzanHint, @NonNull PatentAzanBinding layoutAzans, @NonNull LayoutSpinnerBinding layoutSelectedAzan, @NonNull AppCompatSeekBar sbVolume, @NonNull SwitchMaterial swApplyForAll, @NonNull SwitchMaterial swVibrate, @NonNull IranSansMediumTextView tvApplyForAllTitle, @NonNull IranSansMediumTextView tvPreferredAzansTitle, @NonNull IranSansMediumTextView tvSelectMoazzenTitle, @NonNull IranSansMediumTextView tvVibrateTitle, @NonNull View vwApplyForAll, @NonNull View vwVibrate) {
        this.rootView = rootView;
        this.appCompatImageView4 = appCompatImageView4;
        this.appCompatImageView8 = appCompatImageView8;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivPlaySelectedAzan = ivPlaySelectedAzan;
        this.layoutAzanHint = layoutAzanHint;
        this.layoutAzans = layoutAzans;
        this.layoutSelectedAzan = layoutSelectedAzan;
        this.sbVolume = sbVolume;
        this.swApplyForAll = swApplyForAll;
        this.swVibrate = swVibrate;
        this.tvApplyForAllTitle = tvApplyForAllTitle;
        this.tvPreferredAzansTitle = tvPreferredAzansTitle;
        this.tvSelectMoazzenTitle = tvSelectMoazzenTitle;
        this.tvVibrateTitle = tvVibrateTitle;
        this.vwApplyForAll = vwApplyForAll;
        this.vwVibrate = vwVibrate;
    }

    /**
     * Hands back the ConstraintLayout that bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be this layout's ConstraintLayout root; any other root class fails at the cast
     * in the return statement.
     */
    @NonNull
    public static FragmentPrayTimeQuickSettingsBinding bind(@NonNull View rootView) {

        // Holds the ID of the view currently being looked up, so the code after the block knows
        // which one was missing.
        int id;
        // Any failed check breaks out of this block to the error path, and the return inside it is
        // the only way out on success. Because the order is fixed, the first absent view in this
        // sequence is the one reported.
        missingId: {
        id = R.id.appCompatImageView4;
        // Returns null if no view beneath rootView carries this ID; a view of an incompatible
        // class throws ClassCastException at this assignment.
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

        id = R.id.ivPlaySelectedAzan;
        AppCompatImageView ivPlaySelectedAzan = ViewBindings.findChildViewById(rootView, id);
        if (ivPlaySelectedAzan == null) {
            break missingId;
        }

        id = R.id.layoutAzanHint;
        View layoutAzanHint = ViewBindings.findChildViewById(rootView, id);
        if (layoutAzanHint == null) {
            break missingId;
        }
        // The nested binding is created from the include's root as soon as that root is found,
        // before later views are checked.
        LayoutHintBinding binding_layoutAzanHint = LayoutHintBinding.bind(layoutAzanHint);

        id = R.id.layoutAzans;
        View layoutAzans = ViewBindings.findChildViewById(rootView, id);
        if (layoutAzans == null) {
            break missingId;
        }
        PatentAzanBinding binding_layoutAzans = PatentAzanBinding.bind(layoutAzans);

        id = R.id.layoutSelectedAzan;
        View layoutSelectedAzan = ViewBindings.findChildViewById(rootView, id);
        if (layoutSelectedAzan == null) {
            break missingId;
        }
        LayoutSpinnerBinding binding_layoutSelectedAzan = LayoutSpinnerBinding.bind(layoutSelectedAzan);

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

        id = R.id.tvApplyForAllTitle;
        IranSansMediumTextView tvApplyForAllTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvApplyForAllTitle == null) {
            break missingId;
        }

        id = R.id.tvPreferredAzansTitle;
        IranSansMediumTextView tvPreferredAzansTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvPreferredAzansTitle == null) {
            break missingId;
        }

        id = R.id.tvSelectMoazzenTitle;
        IranSansMediumTextView tvSelectMoazzenTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvSelectMoazzenTitle == null) {
            break missingId;
        }

        id = R.id.tvVibrateTitle;
        IranSansMediumTextView tvVibrateTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvVibrateTitle == null) {
            break missingId;
        }

        id = R.id.vwApplyForAll;
        View vwApplyForAll = ViewBindings.findChildViewById(rootView, id);
        if (vwApplyForAll == null) {
            break missingId;
        }

        id = R.id.vwVibrate;
        View vwVibrate = ViewBindings.findChildViewById(rootView, id);
        if (vwVibrate == null) {
            break missingId;
        }

        // Runs only when every lookup found its view.
        return new FragmentPrayTimeQuickSettingsBinding((ConstraintLayout) rootView, appCompatImageView4,
                appCompatImageView8, guidelineEnd, guidelineStart, ivPlaySelectedAzan, binding_layoutAzanHint,
                binding_layoutAzans, binding_layoutSelectedAzan, sbVolume, swApplyForAll, swVibrate, tvApplyForAllTitle,
                tvPreferredAzansTitle, tvSelectMoazzenTitle, tvVibrateTitle, vwApplyForAll, vwVibrate);
        }
        // Produces a readable name such as one ending in ":id/layoutAzans", not the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The error path always throws, so bind never returns a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentPrayTimeQuickSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is not attached anywhere, and the root's layout_ attributes are not resolved
        // against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrayTimeQuickSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the returned view is this layout's
        // ConstraintLayout, not the parent; attaching, if requested, happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_pray_time_quick_settings, parent, false);
        // If attachToParent is true with a null parent, addView throws NullPointerException before
        // anything is bound.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
