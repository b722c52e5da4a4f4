/*
 * Binds the views of the qible layout into typed fields, giving callers the Qibla compass, its
 * parent container and the subject text without repeated lookups. Both inflate overloads end in
 * bind, and bind can also be called on a view already inflated from that layout. bind checks each
 * required child and throws as soon as one is absent.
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

import com.prilavel.activity.QiblaCompassView;
import com.prilavel.badesaba.R;

public final class QibleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Holds the same object as rootView, because bind stores the root itself here instead of
     * looking up a child.
     */
    @NonNull
    public final RelativeLayout linearLayout;
    @NonNull
    public final QiblaCompassView qiblaCompass;
    @NonNull
    public final RelativeLayout qiblaRlParentCompass;
    @NonNull
    public final TextView tvSubjectPage;

    private QibleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout linearLayout,
        @NonNull QiblaCompassView qiblaCompass, @NonNull RelativeLayout qiblaRlParentCompass,
        @NonNull TextView tvSubjectPage) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.qiblaCompass = qiblaCompass;
        this.qiblaRlParentCompass = qiblaRlParentCompass;
        this.tvSubjectPage = tvSubjectPage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QibleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QibleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here, and attaching is done by the step
        // below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.qible, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QibleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself becomes linearLayout; a root that is not a RelativeLayout throws
            // ClassCastException here, before any child lookup.
            RelativeLayout linearLayout = (RelativeLayout) rootView;

            id = R.id.qibla_compass;
            QiblaCompassView qiblaCompass = ViewBindings.findChildViewById(rootView, id);
            if (qiblaCompass == null) {
                break missingId;
            }

            id = R.id.qibla_rl_parent_compass;
            RelativeLayout qiblaRlParentCompass = ViewBindings.findChildViewById(rootView, id);
            if (qiblaRlParentCompass == null) {
                break missingId;
            }

            id = R.id.tvSubjectPage;
            TextView tvSubjectPage = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectPage == null) {
                break missingId;
            }

            return new QibleBinding((RelativeLayout) rootView, linearLayout, qiblaCompass,
                qiblaRlParentCompass, tvSubjectPage);
        }
        // Reached only through a break, when id still holds the child ID whose lookup returned
        // null, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
