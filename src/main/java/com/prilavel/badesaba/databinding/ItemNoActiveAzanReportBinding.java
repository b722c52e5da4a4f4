/*
 * Binds the item_no_active_azan_report layout, exposing its ConstraintLayout root and a single
 * Guideline child. bind looks up the guideline and either builds the instance or throws an
 * exception naming the guideline's resource when it is absent. The inflate overloads inflate the
 * layout and then call bind.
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

public final class ItemNoActiveAzanReportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Required; bind throws rather than construct an instance with this unset.
     */
    @NonNull
    public final Guideline guideline;

    private ItemNoActiveAzanReportBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline) {
        this.rootView = rootView;
        this.guideline = guideline;
    }

    @NonNull
    public static ItemNoActiveAzanReportBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.guideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if(guideline != null) {
            // The cast requires the layout's top element to be a ConstraintLayout.
            return new ItemNoActiveAzanReportBinding((ConstraintLayout) rootView, guideline);
        }
        // With only one lookup, id can only be R.id.guideline when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));    }

    @NonNull
    public static ItemNoActiveAzanReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoActiveAzanReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                    boolean attachToParent) {
        // Returns the layout root rather than parent because attachToRoot is false; parent only
        // shapes the layout params.
        View root = inflater.inflate(R.layout.item_no_active_azan_report, parent, false);
        // A true attachToParent needs a non-null parent.
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
