/*
 * Provides typed access to the rakat_shomar_activity screen: a toolbar include, a counter image,
 * rakat and sajde text views, five rakatShomarTime text views and an IranSansMediumTextView.
 * inflate builds the tree and passes it to bind. bind fetches each required child in a fixed
 * order, wraps the toolbar include in RakatShomarHeaderLayoutBinding, and throws
 * NullPointerException naming the first id it cannot find. The ConstraintLayout root is returned
 * by getRoot and is the same object as bgMainRakatShomarRl.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class RakatShomarActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bgMainRakatShomarRl;

    /**
     * Binding of the included header, so headerActionNavigationBack and its sibling views are
     * reached through it rather than on this root.
     */
    @NonNull
    public final RakatShomarHeaderLayoutBinding includeToolbar;

    @NonNull
    public final LinearLayout linearTime;

    @NonNull
    public final ImageView rakatCounterIv;

    @NonNull
    public final LinearLayout rakatLl;

    @NonNull
    public final IranSansRegularTextView rakatShomarRakatTv;

    @NonNull
    public final IranSansRegularTextView rakatShomarSajdeTv;

    @NonNull
    public final IranSansRegularTextView rakatShomarTimeAsha;

    @NonNull
    public final IranSansRegularTextView rakatShomarTimeAsr;

    @NonNull
    public final IranSansRegularTextView rakatShomarTimeMaghreb;

    @NonNull
    public final IranSansRegularTextView rakatShomarTimeSobh;

    @NonNull
    public final IranSansRegularTextView rakatShomarTimeZohr;

    @NonNull
    public final IranSansMediumTextView rakatShomarTouchTv;

    /**
     * Parameter order must match the argument list in bind. The fourteen arguments are positional
     * and several share the type IranSansRegularTextView, so a swap compiles yet binds the wrong
     * view.
     */
    private RakatShomarActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bgMainRakatShomarRl,
            @NonNull RakatShomarHeaderLayoutBinding includeToolbar,
            @NonNull LinearLayout linearTime, @NonNull ImageView rakatCounterIv,
            @NonNull LinearLayout rakatLl, @NonNull IranSansRegularTextView rakatShomarRakatTv,
            @NonNull IranSansRegularTextView rakatShomarSajdeTv,
            @NonNull IranSansRegularTextView rakatShomarTimeAsha,
            @NonNull IranSansRegularTextView rakatShomarTimeAsr,
            @NonNull IranSansRegularTextView rakatShomarTimeMaghreb,
            @NonNull IranSansRegularTextView rakatShomarTimeSobh,
            @NonNull IranSansRegularTextView rakatShomarTimeZohr,
            @NonNull IranSansMediumTextView rakatShomarTouchTv) {
        this.rootView = rootView;
        this.bgMainRakatShomarRl = bgMainRakatShomarRl;
        this.includeToolbar = includeToolbar;
        this.linearTime = linearTime;
        this.rakatCounterIv = rakatCounterIv;
        this.rakatLl = rakatLl;
        this.rakatShomarRakatTv = rakatShomarRakatTv;
        this.rakatShomarSajdeTv = rakatShomarSajdeTv;
        this.rakatShomarTimeAsha = rakatShomarTimeAsha;
        this.rakatShomarTimeAsr = rakatShomarTimeAsr;
        this.rakatShomarTimeMaghreb = rakatShomarTimeMaghreb;
        this.rakatShomarTimeSobh = rakatShomarTimeSobh;
        this.rakatShomarTimeZohr = rakatShomarTimeZohr;
        this.rakatShomarTouchTv = rakatShomarTouchTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RakatShomarActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the returned root has no container layout params. The caller sets it as
        // content or adds it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RakatShomarActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation. With attachToParent true the root is added afterwards,
        // so parent must then be non-null.
        View root = inflater.inflate(R.layout.rakat_shomar_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RakatShomarActivityBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported.
        int id;
        missingId: {
            // The root cast runs before any id is set, so a root of another type raises
            // ClassCastException rather than the missing-ID message.
            ConstraintLayout bgMainRakatShomarRl = (ConstraintLayout) rootView;

            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // The include is bound only once it has been found. Its own child lookups belong to
            // RakatShomarHeaderLayoutBinding.bind.
            RakatShomarHeaderLayoutBinding binding_includeToolbar = RakatShomarHeaderLayoutBinding.bind(includeToolbar);

            id = R.id.linear_time;
            LinearLayout linearTime = ViewBindings.findChildViewById(rootView, id);
            if (linearTime == null) {
                break missingId;
            }

            id = R.id.rakatCounterIv;
            ImageView rakatCounterIv = ViewBindings.findChildViewById(rootView, id);
            if (rakatCounterIv == null) {
                break missingId;
            }

            id = R.id.rakatLl;
            LinearLayout rakatLl = ViewBindings.findChildViewById(rootView, id);
            if (rakatLl == null) {
                break missingId;
            }

            id = R.id.rakatShomarRakatTv;
            IranSansRegularTextView rakatShomarRakatTv = ViewBindings.findChildViewById(rootView, id);
            if (rakatShomarRakatTv == null) {
                break missingId;
            }

            id = R.id.rakatShomarSajdeTv;
            IranSansRegularTextView rakatShomarSajdeTv = ViewBindings.findChildViewById(rootView, id);
            if (rakatShomarSajdeTv == null) {
                break missingId;
            }

            // Fields for the five times drop the Tv suffix of their ids, so search the layout by
            // the id names used here, not by the field names.
            id = R.id.rakatShomarTimeAshaTv;
            IranSansRegularTextView rakatShomarTimeAsha = ViewBindings.findChildViewById(rootView, id);
            if (rakatShomarTimeAsha == null) {
                break missingId;
            }

            id = R.id.rakatShomarTimeAsrTv;
            IranSansRegularTextView rakatShomarTimeAsr = ViewBindings.findChildViewById(rootView, id);
            if (rakatShomarTimeAsr == null) {
                break missingId;
            }

            // This id is spelled rakatShomarTimMaghrebTv, and the layout must use that exact name
            // for the lookup to succeed.
            id = R.id.rakatShomarTimMaghrebTv;
            IranSansRegularTextView rakatShomarTimeMaghreb = ViewBindings.findChildViewById(rootView, id);
            if (rakatShomarTimeMaghreb == null) {
                break missingId;
            }

            id = R.id.rakatShomarTimeSobhTv;
            IranSansRegularTextView rakatShomarTimeSobh = ViewBindings.findChildViewById(rootView, id);
            if (rakatShomarTimeSobh == null) {
                break missingId;
            }

            id = R.id.rakatShomarTimeZohrTv;
            IranSansRegularTextView rakatShomarTimeZohr = ViewBindings.findChildViewById(rootView, id);
            if (rakatShomarTimeZohr == null) {
                break missingId;
            }

            // This view is typed IranSansMediumTextView, unlike the other text views here, so the
            // layout element must be that class or a subclass for the assignment to hold.
            id = R.id.rakatShomarTouchTv;
            IranSansMediumTextView rakatShomarTouchTv = ViewBindings.findChildViewById(rootView, id);
            if (rakatShomarTouchTv == null) {
                break missingId;
            }

            // bgMainRakatShomarRl and the first argument are the same root view, cast twice.
            return new RakatShomarActivityBinding((ConstraintLayout) rootView,
                    bgMainRakatShomarRl, binding_includeToolbar, linearTime, rakatCounterIv,
                    rakatLl, rakatShomarRakatTv, rakatShomarSajdeTv, rakatShomarTimeAsha,
                    rakatShomarTimeAsr, rakatShomarTimeMaghreb, rakatShomarTimeSobh,
                    rakatShomarTimeZohr, rakatShomarTouchTv);
        }
        // Only reached after a break. If both linear_time and rakatLl are absent, id stops at
        // R.id.linear_time, since the lookups run in order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
