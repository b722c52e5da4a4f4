/*
 * Gathers the views of the alarm_details layout into one object of final fields, so callers can
 * reach the duration slider, the time text views and the start and end images without searching
 * again. Both inflate methods end in bind, and a caller with an already inflated view can call
 * bind directly. bind looks up each required child by id and throws a NullPointerException that
 * names the first id it cannot find. Otherwise it hands every view to the private constructor. The
 * root must be a LinearLayout, because bind casts it to one and getRoot returns it as that type.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class AlarmDetailsBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind also passes this same object as
     * part42.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout alarmDetailsLlParentBothSeekbar;

    @NonNull
    public final RelativeLayout alarmDetailsRlParentDemonstrateTime;

    @NonNull
    public final Slider alarmsettingSbDuration;

    @NonNull
    public final IranSansLightTextView alarmsettingTvShowalarmtime;

    @NonNull
    public final RelativeLayout fl;

    @NonNull
    public final ImageView negEnd;

    /**
     * Holds the same object as rootView, because bind fills it by casting the root rather than by
     * a child lookup.
     */
    @NonNull
    public final LinearLayout part42;

    @NonNull
    public final ImageView posStart;

    @NonNull
    public final IranSansLightTextView txtEnd;

    @NonNull
    public final IranSansLightTextView txtStart;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * was found.
     */
    private AlarmDetailsBinding(@NonNull LinearLayout rootView,
                                @NonNull LinearLayout alarmDetailsLlParentBothSeekbar,
                                @NonNull RelativeLayout alarmDetailsRlParentDemonstrateTime,
                                @NonNull Slider alarmsettingSbDuration,
                                @NonNull IranSansLightTextView alarmsettingTvShowalarmtime,
                                @NonNull RelativeLayout fl, @NonNull ImageView negEnd,
                                @NonNull LinearLayout part42, @NonNull ImageView posStart,
                                @NonNull IranSansLightTextView txtEnd,
                                @NonNull IranSansLightTextView txtStart) {
        this.rootView = rootView;
        this.alarmDetailsLlParentBothSeekbar = alarmDetailsLlParentBothSeekbar;
        this.alarmDetailsRlParentDemonstrateTime = alarmDetailsRlParentDemonstrateTime;
        this.alarmsettingSbDuration = alarmsettingSbDuration;
        this.alarmsettingTvShowalarmtime = alarmsettingTvShowalarmtime;
        this.fl = fl;
        this.negEnd = negEnd;
        this.part42 = part42;
        this.posStart = posStart;
        this.txtEnd = txtEnd;
        this.txtStart = txtStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlarmDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlarmDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so a non-null parent is used only to build
        // the root's layout params; attaching is done by hand below. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.alarm_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlarmDetailsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // Any failed lookup breaks out of this labelled block with id still holding the id it was
        // seeking; the return inside is reached only when every lookup succeeds.
        missingId:
        {
            id = R.id.alarmDetails_ll_parentBothSeekbar;
            LinearLayout alarmDetailsLlParentBothSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (alarmDetailsLlParentBothSeekbar == null) {
                break missingId;
            }

            id = R.id.alarmDetails_rl_parentDemonstrateTime;
            RelativeLayout alarmDetailsRlParentDemonstrateTime = ViewBindings.findChildViewById(rootView, id);
            if (alarmDetailsRlParentDemonstrateTime == null) {
                break missingId;
            }

            id = R.id.alarmsetting_sb_duration;
            Slider alarmsettingSbDuration = ViewBindings.findChildViewById(rootView, id);
            if (alarmsettingSbDuration == null) {
                break missingId;
            }

            id = R.id.alarmsetting_tv_showalarmtime;
            IranSansLightTextView alarmsettingTvShowalarmtime = ViewBindings.findChildViewById(rootView, id);
            if (alarmsettingTvShowalarmtime == null) {
                break missingId;
            }

            id = R.id.fl;
            RelativeLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.neg_end;
            ImageView negEnd = ViewBindings.findChildViewById(rootView, id);
            if (negEnd == null) {
                break missingId;
            }

            // findChildViewById searches only beneath the root, so the root itself is obtained by
            // a cast; this throws ClassCastException if the root is not a LinearLayout.
            LinearLayout part42 = (LinearLayout) rootView;

            id = R.id.pos_start;
            ImageView posStart = ViewBindings.findChildViewById(rootView, id);
            if (posStart == null) {
                break missingId;
            }

            id = R.id.txt_end;
            IranSansLightTextView txtEnd = ViewBindings.findChildViewById(rootView, id);
            if (txtEnd == null) {
                break missingId;
            }

            id = R.id.txt_start;
            IranSansLightTextView txtStart = ViewBindings.findChildViewById(rootView, id);
            if (txtStart == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument, so rootView and part42
            // refer to the same view.
            return new AlarmDetailsBinding((LinearLayout) rootView, alarmDetailsLlParentBothSeekbar,
                    alarmDetailsRlParentDemonstrateTime, alarmsettingSbDuration,
                    alarmsettingTvShowalarmtime, fl, negEnd, part42, posStart, txtEnd, txtStart);
        }
        // Worked example: if neg_end is absent, id equals R.id.neg_end at the break, and the
        // message ends with that id's full resource name in package:id/neg_end form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
