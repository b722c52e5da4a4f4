/*
 * Gives typed access to the seven views of the activity_show_alarm layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * each view up by id in a fixed order and either builds the binding through the private
 * constructor or throws a NullPointerException naming the first id not found.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ActivityShowAlarmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView showAlarmImgGradient;

    @NonNull
    public final ImageView showAlarmImgTransparent;

    @NonNull
    public final LinearLayout showAlarmLlOff;

    @NonNull
    public final LinearLayout showAlarmLlSnooz;

    /**
     * The date uses IranSansRegularTextView while time and title use IranSansMediumTextView. The
     * casts in bind enforce these exact classes for each id.
     */
    @NonNull
    public final IranSansRegularTextView showAlarmTvDate;

    @NonNull
    public final IranSansMediumTextView showAlarmTvTime;

    @NonNull
    public final IranSansMediumTextView showAlarmTvTitle;

    /**
     * bind is the only caller. The two ImageView, two LinearLayout and two IranSansMediumTextView
     * parameters are each interchangeable by type, so the call in bind must keep this order.
     */
    private ActivityShowAlarmBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView showAlarmImgGradient, @NonNull ImageView showAlarmImgTransparent,
            @NonNull LinearLayout showAlarmLlOff, @NonNull LinearLayout showAlarmLlSnooz,
            @NonNull IranSansRegularTextView showAlarmTvDate,
            @NonNull IranSansMediumTextView showAlarmTvTime,
            @NonNull IranSansMediumTextView showAlarmTvTitle) {
        this.rootView = rootView;
        this.showAlarmImgGradient = showAlarmImgGradient;
        this.showAlarmImgTransparent = showAlarmImgTransparent;
        this.showAlarmLlOff = showAlarmLlOff;
        this.showAlarmLlSnooz = showAlarmLlSnooz;
        this.showAlarmTvDate = showAlarmTvDate;
        this.showAlarmTvTime = showAlarmTvTime;
        this.showAlarmTvTitle = showAlarmTvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a LinearLayout, and that cast is checked only after all seven lookups
     * succeed. A view of the wrong class under any id fails at its assignment with
     * ClassCastException.
     */
    @NonNull
    public static ActivityShowAlarmBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.show_alarm_img_gradient;
            ImageView showAlarmImgGradient = ViewBindings.findChildViewById(rootView, id);
            if (showAlarmImgGradient == null) {
                break missingId;
            }

            id = R.id.show_alarm_img_transparent;
            ImageView showAlarmImgTransparent = ViewBindings.findChildViewById(rootView, id);
            if (showAlarmImgTransparent == null) {
                break missingId;
            }

            id = R.id.show_alarm_ll_off;
            LinearLayout showAlarmLlOff = ViewBindings.findChildViewById(rootView, id);
            if (showAlarmLlOff == null) {
                break missingId;
            }

            id = R.id.show_alarm_ll_snooz;
            LinearLayout showAlarmLlSnooz = ViewBindings.findChildViewById(rootView, id);
            if (showAlarmLlSnooz == null) {
                break missingId;
            }

            id = R.id.show_alarm_tv_date;
            IranSansRegularTextView showAlarmTvDate = ViewBindings.findChildViewById(rootView, id);
            if (showAlarmTvDate == null) {
                break missingId;
            }

            id = R.id.show_alarm_tv_time;
            IranSansMediumTextView showAlarmTvTime = ViewBindings.findChildViewById(rootView, id);
            if (showAlarmTvTime == null) {
                break missingId;
            }

            id = R.id.show_alarm_tv_title;
            IranSansMediumTextView showAlarmTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (showAlarmTvTitle == null) {
                break missingId;
            }

            // Reached only with all seven views found and non-null.
            return new ActivityShowAlarmBinding((LinearLayout) rootView, showAlarmImgGradient,
                    showAlarmImgTransparent, showAlarmLlOff, showAlarmLlSnooz, showAlarmTvDate,
                    showAlarmTvTime, showAlarmTvTitle);
        }
        // The message ends in the entry name of the first missing id, for example
        // id/show_alarm_tv_title if only the title is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityShowAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root. Attaching is
        // done by addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_show_alarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
