/*
 * Binds the checkbox_layer layout, a RelativeLayout root with a label TextView and a
 * CheckBoxCustom, to public final fields. Callers use inflate or bind. bind finds the label and
 * the check box by id, then reuses the root as topLayout, so topLayout and getRoot() are one
 * object. A missing child stops binding with a NullPointerException naming its resource id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;

public final class CheckboxLayerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView acAzanLabel;

    @NonNull
    public final CheckBoxCustom activeAzan;

    @NonNull
    public final RelativeLayout topLayout;

    private CheckboxLayerBinding(@NonNull RelativeLayout rootView, @NonNull TextView acAzanLabel,
                                 @NonNull CheckBoxCustom activeAzan, @NonNull RelativeLayout topLayout) {
        this.rootView = rootView;
        this.acAzanLabel = acAzanLabel;
        this.activeAzan = activeAzan;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckboxLayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckboxLayerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach set to false. The explicit addView attaches the view when
        // asked, so the returned root is the RelativeLayout itself.
        View root = inflater.inflate(R.layout.checkbox_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckboxLayerBinding bind(@NonNull View rootView) {
        int id;
        // The label is searched before the check box. When both are absent, the exception names
        // ac_azan_label, since the block exits at the first null.
        missingId: {
            id = R.id.ac_azan_label;
            TextView acAzanLabel = ViewBindings.findChildViewById(rootView, id);
            if (acAzanLabel == null) {
                break missingId;
            }

            id = R.id.active_azan;
            CheckBoxCustom activeAzan = ViewBindings.findChildViewById(rootView, id);
            if (activeAzan == null) {
                break missingId;
            }

            // The cast happens after both lookups, so a layout missing a child reports the missing
            // id before a wrong root type could cause ClassCastException.
            RelativeLayout topLayout = (RelativeLayout) rootView;

            return new CheckboxLayerBinding((RelativeLayout) rootView, acAzanLabel, activeAzan,
                    topLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
