/*
 * Collects six views of R.layout.include_wizard_header under its ConstraintLayout root: a divider,
 * a font icon, a constraint Group, a circular progress indicator and two text views. inflate
 * creates the tree and passes its root to bind. bind fetches each view by id in a fixed order and
 * builds the binding only when all six are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class IncludeWizardHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Kept as a plain View, so a view of any type with this id satisfies the lookup, and no cast
     * can fail for it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final FontIconTextView fiLogo;

    /**
     * A ConstraintLayout Group is a helper view. Changing its visibility also changes the
     * visibility of the views it references.
     */
    @NonNull
    public final Group gpProgress;

    @NonNull
    public final CircularProgressIndicator wizardHeaderPb;

    @NonNull
    public final IranSansMediumTextView wizardTxvStepCounter;

    @NonNull
    public final IranSansMediumTextView wizardTxvThisStep;

    private IncludeWizardHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull View divider, @NonNull FontIconTextView fiLogo,
            @NonNull Group gpProgress, @NonNull CircularProgressIndicator wizardHeaderPb,
            @NonNull IranSansMediumTextView wizardTxvStepCounter,
            @NonNull IranSansMediumTextView wizardTxvThisStep) {
        this.rootView = rootView;
        this.divider = divider;
        this.fiLogo = fiLogo;
        this.gpProgress = gpProgress;
        this.wizardHeaderPb = wizardHeaderPb;
        this.wizardTxvStepCounter = wizardTxvStepCounter;
        this.wizardTxvThisStep = wizardTxvThisStep;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeWizardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeWizardHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the header's own root, which bind casts
        // to ConstraintLayout. Attaching, if requested, goes through addView and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.include_wizard_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeWizardHeaderBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in this order: divider, fiLogo, gpProgress, wizard_header_pb,
            // wizard_txv_step_counter, wizard_txv_this_step. For example, if only the last two are
            // missing, the break leaves id at R.id.wizard_txv_step_counter.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.fiLogo;
            FontIconTextView fiLogo = ViewBindings.findChildViewById(rootView, id);
            if (fiLogo == null) {
                break missingId;
            }

            id = R.id.gpProgress;
            Group gpProgress = ViewBindings.findChildViewById(rootView, id);
            if (gpProgress == null) {
                break missingId;
            }

            id = R.id.wizard_header_pb;
            CircularProgressIndicator wizardHeaderPb = ViewBindings.findChildViewById(rootView, id);
            if (wizardHeaderPb == null) {
                break missingId;
            }

            id = R.id.wizard_txv_step_counter;
            IranSansMediumTextView wizardTxvStepCounter = ViewBindings.findChildViewById(rootView, id);
            if (wizardTxvStepCounter == null) {
                break missingId;
            }

            id = R.id.wizard_txv_this_step;
            IranSansMediumTextView wizardTxvThisStep = ViewBindings.findChildViewById(rootView, id);
            if (wizardTxvThisStep == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all six lookups, so a missing-view
            // error takes precedence over a wrong root type.
            return new IncludeWizardHeaderBinding((ConstraintLayout) rootView, divider, fiLogo,
                    gpProgress, wizardHeaderPb, wizardTxvStepCounter, wizardTxvThisStep);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
