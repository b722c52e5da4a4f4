/*
 * Holds direct references to the views of the view_countdown_timer layout: hour, minute and second
 * value text views, their three label text views, and a Group over some of them. inflate creates
 * the root detached, adds it to the parent only on request, and passes it to bind. bind finds the
 * children by ID in a fixed order and stops at the first absent one, naming it in a
 * NullPointerException. linearLayout4 is the ConstraintLayout root itself, taken by a cast partway
 * through the lookups rather than by a search.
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

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ViewCountdownTimerBinding implements ViewBinding {
    /**
     * A ConstraintLayout Group, which applies visibility and elevation to the views it references.
     * Which views those are is set in the layout, not here.
     */
    @NonNull
    public final Group groupLabels;
    @NonNull
    public final IranSansMediumTextView hourTextView;
    /**
     * The same object as rootView, exposed under the root's own name.
     */
    @NonNull
    public final ConstraintLayout linearLayout4;
    @NonNull
    public final IranSansMediumTextView minuteTextView;
    @NonNull
    public final IranSansMediumTextView secondTextView;
    @NonNull
    public final IranSansLightTextView tvHourLabel;
    @NonNull
    public final IranSansLightTextView tvMinuteLabel;
    @NonNull
    public final IranSansLightTextView tvSecondLabel;
    @NonNull
    private final ConstraintLayout rootView;

    private ViewCountdownTimerBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull Group groupLabels,
                                      @NonNull IranSansMediumTextView hourTextView,
                                      @NonNull ConstraintLayout linearLayout4,
                                      @NonNull IranSansMediumTextView minuteTextView,
                                      @NonNull IranSansMediumTextView secondTextView,
                                      @NonNull IranSansLightTextView tvHourLabel,
                                      @NonNull IranSansLightTextView tvMinuteLabel,
                                      @NonNull IranSansLightTextView tvSecondLabel) {
        this.rootView = rootView;
        this.groupLabels = groupLabels;
        this.hourTextView = hourTextView;
        this.linearLayout4 = linearLayout4;
        this.minuteTextView = minuteTextView;
        this.secondTextView = secondTextView;
        this.tvHourLabel = tvHourLabel;
        this.tvMinuteLabel = tvMinuteLabel;
        this.tvSecondLabel = tvSecondLabel;
    }

    @NonNull
    public static ViewCountdownTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ViewCountdownTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached. When attachToParent is true, a null parent fails
        // at addView.
        @NonNull View root = inflater.inflate(R.layout.view_countdown_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCountdownTimerBinding bind(@NonNull View rootView) {
        // Each lookup first stores its ID here, so a failed check leaves the missing view's ID
        // available to the throw.
        int id;
        id = 2131363468;
        Group groupLabels = ViewBindings.findChildViewById(rootView, id);
        if (groupLabels != null) {
            id = 2131363573;
            IranSansMediumTextView hourTextView = ViewBindings.findChildViewById(rootView, id);
            if (hourTextView != null) {
                // The cast runs only after groupLabels and hourTextView are found. A
                // non-ConstraintLayout root therefore raises ClassCastException here, before the
                // minute and second lookups.
                @NonNull ConstraintLayout linearLayout4 = (ConstraintLayout) rootView;
                id = 2131364420;
                IranSansMediumTextView minuteTextView = ViewBindings.findChildViewById(rootView, id);
                if (minuteTextView != null) {
                    id = 2131365200;
                    IranSansMediumTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
                    if (secondTextView != null) {
                        id = 2131365854;
                        IranSansLightTextView tvHourLabel = ViewBindings.findChildViewById(rootView, id);
                        if (tvHourLabel != null) {
                            id = 2131365884;
                            IranSansLightTextView tvMinuteLabel = ViewBindings.findChildViewById(rootView, id);
                            if (tvMinuteLabel != null) {
                                id = 2131366019;
                                IranSansLightTextView tvSecondLabel = ViewBindings.findChildViewById(rootView, id);
                                if (tvSecondLabel != null) {
                                    // Reached only when all six child lookups succeed. The root is
                                    // passed twice: as rootView and as linearLayout4.
                                    return new ViewCountdownTimerBinding((ConstraintLayout) rootView, groupLabels, hourTextView,
                                            linearLayout4, minuteTextView, secondTextView, tvHourLabel, tvMinuteLabel,
                                            tvSecondLabel);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tvMinuteLabel is absent, id still holds its ID, and the message ends
        // with that view's package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
