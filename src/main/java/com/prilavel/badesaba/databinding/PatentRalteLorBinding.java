/*
 * Holds direct references to the views of the patent_azan_alarm layout. These are eight
 * CheckBoxCustom and eight IranSansMediumTextView fields named for afternoon, esha, maghreb,
 * midnight, morning, noon, sunrise and sunset, plus two Guideline views and the ConstraintLayout
 * root. inflate builds the tree from that layout and passes its root to bind, which resolves every
 * id and calls the private constructor only when all are present. A missing view makes bind throw
 * with that view's resource name, so a caller never holds a binding with a null field.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class PatentRalteLorBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the given root to it; a root of another type
     * fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBoxCustom cbAfternoonAlarm;

    @NonNull
    public final CheckBoxCustom cbEshaAlarm;

    @NonNull
    public final CheckBoxCustom cbMaghrebAlarm;

    @NonNull
    public final CheckBoxCustom cbMidnightAlarm;

    @NonNull
    public final CheckBoxCustom cbMorningAlarm;

    @NonNull
    public final CheckBoxCustom cbNoonAlarm;

    @NonNull
    public final CheckBoxCustom cbSunriseAlarm;

    @NonNull
    public final CheckBoxCustom cbSunsetAlarm;

    /**
     * Both guidelines are required like the other views, so a layout without either id makes bind
     * throw even though this class does nothing else with them.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    /**
     * Same view as rootView; bind sets it by cast, not by id lookup.
     */
    @NonNull
    public final ConstraintLayout patentAzanLlRoot;

    @NonNull
    public final IranSansMediumTextView tvAfternoonAlarm;

    @NonNull
    public final IranSansMediumTextView tvEshaAlarm;

    @NonNull
    public final IranSansMediumTextView tvMaghrebAlarm;

    @NonNull
    public final IranSansMediumTextView tvMidnightAlarm;

    @NonNull
    public final IranSansMediumTextView tvMorningAlarm;

    @NonNull
    public final IranSansMediumTextView tvNoonAlarm;

    @NonNull
    public final IranSansMediumTextView tvSunriseAlarm;

    @NonNull
    public final IranSansMediumTextView tvSunsetAlarm;

    /**
     * Private so that every instance has passed bind's checks; it only copies each argument into
     * the matching field.
     */
    private PatentRalteLorBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CheckBoxCustom cbAfternoonAlarm,
            @NonNull CheckBoxCustom cbEshaAlarm,
            @NonNull CheckBoxCustom cbMaghrebAlarm,
            @NonNull CheckBoxCustom cbMidnightAlarm,
            @NonNull CheckBoxCustom cbMorningAlarm,
            @NonNull CheckBoxCustom cbNoonAlarm,
            @NonNull CheckBoxCustom cbSunriseAlarm,
            @NonNull CheckBoxCustom cbSunsetAlarm,
            @NonNull Guideline guideline1,
            @NonNull Guideline guideline2,
            @NonNull ConstraintLayout patentAzanLlRoot,
            @NonNull IranSansMediumTextView tvAfternoonAlarm,
            @NonNull IranSansMediumTextView tvEshaAlarm,
            @NonNull IranSansMediumTextView tvMaghrebAlarm,
            @NonNull IranSansMediumTextView tvMidnightAlarm,
            @NonNull IranSansMediumTextView tvMorningAlarm,
            @NonNull IranSansMediumTextView tvNoonAlarm,
            @NonNull IranSansMediumTextView tvSunriseAlarm,
            @NonNull IranSansMediumTextView tvSunsetAlarm) {
        this.rootView = rootView;
        this.cbAfternoonAlarm = cbAfternoonAlarm;
        this.cbEshaAlarm = cbEshaAlarm;
        this.cbMaghrebAlarm = cbMaghrebAlarm;
        this.cbMidnightAlarm = cbMidnightAlarm;
        this.cbMorningAlarm = cbMorningAlarm;
        this.cbNoonAlarm = cbNoonAlarm;
        this.cbSunriseAlarm = cbSunriseAlarm;
        this.cbSunsetAlarm = cbSunsetAlarm;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.patentAzanLlRoot = patentAzanLlRoot;
        this.tvAfternoonAlarm = tvAfternoonAlarm;
        this.tvEshaAlarm = tvEshaAlarm;
        this.tvMaghrebAlarm = tvMaghrebAlarm;
        this.tvMidnightAlarm = tvMidnightAlarm;
        this.tvMorningAlarm = tvMorningAlarm;
        this.tvNoonAlarm = tvNoonAlarm;
        this.tvSunriseAlarm = tvSunriseAlarm;
        this.tvSunsetAlarm = tvSunsetAlarm;
    }

    /**
     * Required by ViewBinding; returns the same ConstraintLayout that patentAzanLlRoot holds.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are ignored and nothing is attached, so the
     * caller must add getRoot() to a container itself.
     */
    @NonNull
    public static PatentRalteLorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent because addView is called on it; a non-null
     * parent with false still supplies layout params during inflation.
     */
    @NonNull
    public static PatentRalteLorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root that bind must receive; with
        // attach true, LayoutInflater would return the parent instead.
        View root = inflater.inflate(R.layout.patent_azan_alarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree with a ConstraintLayout root holding all eighteen looked-up ids, checked in
     * field order, and stops at the first one not found.
     */
    @NonNull
    public static PatentRalteLorBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view so the error can name it.
        int id;
        // A break lands after this block with id naming the failed lookup. For example, if every
        // checkbox and both guidelines are found but tvAfternoonAlarm is not, id is
        // R.id.tvAfternoonAlarm and the message names it.
        missingId: {
            id = R.id.cbAfternoonAlarm;
            CheckBoxCustom cbAfternoonAlarm = ViewBindings.findChildViewById(rootView, id);
            if (cbAfternoonAlarm == null) {
                break missingId;
            }

            id = R.id.cbEshaAlarm;
            CheckBoxCustom cbEshaAlarm = ViewBindings.findChildViewById(rootView, id);
            if (cbEshaAlarm == null) {
                break missingId;
            }

            id = R.id.cbMaghrebAlarm;
            CheckBoxCustom cbMaghrebAlarm = ViewBindings.findChildViewById(rootView, id);
            if (cbMaghrebAlarm == null) {
                break missingId;
            }

            id = R.id.cbMidnightAlarm;
            CheckBoxCustom cbMidnightAlarm = ViewBindings.findChildViewById(rootView, id);
            if (cbMidnightAlarm == null) {
                break missingId;
            }

            id = R.id.cbMorningAlarm;
            CheckBoxCustom cbMorningAlarm = ViewBindings.findChildViewById(rootView, id);
            if (cbMorningAlarm == null) {
                break missingId;
            }

            id = R.id.cbNoonAlarm;
            CheckBoxCustom cbNoonAlarm = ViewBindings.findChildViewById(rootView, id);
            if (cbNoonAlarm == null) {
                break missingId;
            }

            id = R.id.cbSunriseAlarm;
            CheckBoxCustom cbSunriseAlarm = ViewBindings.findChildViewById(rootView, id);
            if (cbSunriseAlarm == null) {
                break missingId;
            }

            id = R.id.cbSunsetAlarm;
            CheckBoxCustom cbSunsetAlarm = ViewBindings.findChildViewById(rootView, id);
            if (cbSunsetAlarm == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            // No id change here: the cast throws ClassCastException for a non-ConstraintLayout
            // root before the text-view lookups run.
            ConstraintLayout patentAzanLlRoot = (ConstraintLayout) rootView;

            id = R.id.tvAfternoonAlarm;
            IranSansMediumTextView tvAfternoonAlarm = ViewBindings.findChildViewById(rootView, id);
            if (tvAfternoonAlarm == null) {
                break missingId;
            }

            id = R.id.tvEshaAlarm;
            IranSansMediumTextView tvEshaAlarm = ViewBindings.findChildViewById(rootView, id);
            if (tvEshaAlarm == null) {
                break missingId;
            }

            id = R.id.tvMaghrebAlarm;
            IranSansMediumTextView tvMaghrebAlarm = ViewBindings.findChildViewById(rootView, id);
            if (tvMaghrebAlarm == null) {
                break missingId;
            }

            id = R.id.tvMidnightAlarm;
            IranSansMediumTextView tvMidnightAlarm = ViewBindings.findChildViewById(rootView, id);
            if (tvMidnightAlarm == null) {
                break missingId;
            }

            id = R.id.tvMorningAlarm;
            IranSansMediumTextView tvMorningAlarm = ViewBindings.findChildViewById(rootView, id);
            if (tvMorningAlarm == null) {
                break missingId;
            }

            id = R.id.tvNoonAlarm;
            IranSansMediumTextView tvNoonAlarm = ViewBindings.findChildViewById(rootView, id);
            if (tvNoonAlarm == null) {
                break missingId;
            }

            id = R.id.tvSunriseAlarm;
            IranSansMediumTextView tvSunriseAlarm = ViewBindings.findChildViewById(rootView, id);
            if (tvSunriseAlarm == null) {
                break missingId;
            }

            id = R.id.tvSunsetAlarm;
            IranSansMediumTextView tvSunsetAlarm = ViewBindings.findChildViewById(rootView, id);
            if (tvSunsetAlarm == null) {
                break missingId;
            }

            // The root goes in twice, as rootView and as patentAzanLlRoot, so both fields point to
            // one view.
            return new PatentRalteLorBinding((ConstraintLayout) rootView, cbAfternoonAlarm, cbEshaAlarm,
                    cbMaghrebAlarm, cbMidnightAlarm, cbMorningAlarm, cbNoonAlarm, cbSunriseAlarm, cbSunsetAlarm,
                    guideline1, guideline2, patentAzanLlRoot, tvAfternoonAlarm, tvEshaAlarm, tvMaghrebAlarm,
                    tvMidnightAlarm, tvMorningAlarm, tvNoonAlarm, tvSunriseAlarm, tvSunsetAlarm);
        }
        // getResourceName gives the id's package:type/entry name, so the exception message names
        // the missing view rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
