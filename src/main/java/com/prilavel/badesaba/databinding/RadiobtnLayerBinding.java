/*
 * Binds the radiobtn_layer row, exposing its label, inner LinearLayout and
 * IranSansRegularRadioButton through typed fields. Both inflate overloads end in bind, which looks
 * the three children up in order. On the first absent one, bind throws NullPointerException with
 * that id's resource name. The RelativeLayout root serves as both getRoot's result and topLayout.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton;

public final class RadiobtnLayerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView label;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final IranSansRegularRadioButton scRb;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * Fields are set once here and never change, so a binding stays tied to the tree it was built
     * from.
     */
    private RadiobtnLayerBinding(@NonNull RelativeLayout rootView, @NonNull TextView label,
            @NonNull LinearLayout ll, @NonNull IranSansRegularRadioButton scRb,
            @NonNull RelativeLayout topLayout) {
        this.rootView = rootView;
        this.label = label;
        this.ll = ll;
        this.scRb = scRb;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadiobtnLayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached row: no parent, nothing attached, so the caller must place
        // getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadiobtnLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while inflating with false lets layout params come from it without
        // attaching. attachToParent then adds the row, and needs a non-null parent.
        View root = inflater.inflate(R.layout.radiobtn_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadiobtnLayerBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.sc_rb;
            IranSansRegularRadioButton scRb = ViewBindings.findChildViewById(rootView, id);
            if (scRb == null) {
                break missingId;
            }

            // topLayout is not looked up because it is the root. It is assigned only after every
            // child lookup has succeeded.
            RelativeLayout topLayout = (RelativeLayout) rootView;

            return new RadiobtnLayerBinding((RelativeLayout) rootView, label, ll, scRb,
                    topLayout);
        }
        // id still holds the failing lookup, for example R.id.sc_rb when the radio button is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
