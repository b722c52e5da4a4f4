/*
 * Wraps the next and previous buttons of R.layout.include_wizard_button and its LinearLayout root.
 * inflate creates the tree, optionally adds it to a parent, and hands it to bind. bind requires
 * both buttons and otherwise throws, naming the missing id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;

public final class IncludeWizardButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButtonRegular btnNext;

    @NonNull
    public final MaterialButtonRegular btnPrevious;

    private IncludeWizardButtonBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButtonRegular btnNext,
            @NonNull MaterialButtonRegular btnPrevious) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeWizardButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent. The returned root is detached and carries no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeWizardButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that bind receives the layout root rather than the
        // parent. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.include_wizard_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeWizardButtonBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // btn_next is checked first. If both buttons are absent the error names btn_next, and
            // btn_previous is reported only once btn_next exists.
            id = R.id.btn_next;
            MaterialButtonRegular btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_previous;
            MaterialButtonRegular btnPrevious = ViewBindings.findChildViewById(rootView, id);
            if (btnPrevious == null) {
                break missingId;
            }

            return new IncludeWizardButtonBinding((LinearLayout) rootView, btnNext, btnPrevious);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
