/*
 * Inflates the rakat_shomar_activity layout and gathers its child views into one object of final
 * fields. inflate looks up each required ID in turn. It reports the first missing one through
 * ErrorHandler.error with that ID's resource name and then returns null, so callers must check for
 * null before touching any field. When every view is present, the private constructor stores them
 * and getRoot exposes the layout's top view.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class RakatViews implements RootViewProvider {
    public final ConstraintLayout rootView;
    /**
     * Holds the same ConstraintLayout as rootView, because inflate passes the root for both
     * arguments.
     */
    public final ConstraintLayout container;
    /**
     * Binding for the included toolbar, built by RakatHeaderBinding.bind from the view found under
     * includeToolbar.
     */
    public final RakatHeaderBinding includeToolbar;
    public final ImageView rakatCounterIv;
    public final IranSansRegularTextView rakatShomarRakatTv;
    public final IranSansRegularTextView rakatShomarSajdeTv;
    public final IranSansRegularTextView rakatShomarTimeAsha;
    public final IranSansRegularTextView rakatShomarTimeAsr;
    public final IranSansRegularTextView rakatShomarTimeMaghreb;
    public final IranSansRegularTextView rakatShomarTimeSobh;
    public final IranSansRegularTextView rakatShomarTimeZohr;
    public final IranSansMediumTextView rakatShomarTouchTv;

    /**
     * Arguments are positional and must follow the order of inflate's call. The two LinearLayouts,
     * containerLayout and gridLayout, are checked by inflate but not stored. textView1 to
     * textView7 map in order to the rakat label, the sajde label and the five time labels.
     */
    private RakatViews(ConstraintLayout rootLayout, ConstraintLayout parentLayout, RakatHeaderBinding headerContainer, LinearLayout containerLayout, ImageView counterImageView, LinearLayout gridLayout, IranSansRegularTextView textView1, IranSansRegularTextView textView2, IranSansRegularTextView textView3, IranSansRegularTextView textView4, IranSansRegularTextView textView5, IranSansRegularTextView textView6, IranSansRegularTextView textView7, IranSansMediumTextView textView8
    ) {
        this.rootView = rootLayout;
        this.container = parentLayout;
        this.includeToolbar = headerContainer;
        this.rakatCounterIv = counterImageView;
        this.rakatShomarRakatTv = textView1;
        this.rakatShomarSajdeTv = textView2;
        this.rakatShomarTimeAsha = textView3;
        this.rakatShomarTimeAsr = textView4;
        this.rakatShomarTimeMaghreb = textView5;
        this.rakatShomarTimeSobh = textView6;
        this.rakatShomarTimeZohr = textView7;
        this.rakatShomarTouchTv = textView8;
    }

    public static RakatViews inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own top view without
        // attaching it, which leaves the caller to decide where it goes.
        View view = inflater.inflate(R.layout.rakat_shomar_activity, null, false);
        // Assumes the layout's top element is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        ConstraintLayout root = (ConstraintLayout) view;

        // A null result from ViewLookup.findChildViewById counts as a missing required view.
        View includeToolbarView = ViewBindings.findChildViewById(view, R.id.includeToolbar);
        if (includeToolbarView == null) {
            // The message carries the full resource name from getResourceName, so the log names
            // the exact missing ID. If ErrorHandler.error returns, inflate returns null rather
            // than a partly filled object.
            ErrorHandler.error("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.includeToolbar)));
            return null;
        }
        RakatHeaderBinding includeToolbar = RakatHeaderBinding.bind(includeToolbarView);

        // The same check-and-return pattern repeats for every view below. The first absent ID ends
        // the method, so the IDs after it are never looked up.
        LinearLayout linearTime = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_time);
        if (linearTime == null) {
            ErrorHandler.error("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.linear_time)));
            return null;
        }

        ImageView counterIv = (ImageView) ViewBindings.findChildViewById(view, R.id.rakat_counter_iv);
        if (counterIv == null) {
            ErrorHandler.error("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rakat_counter_iv)));
            return null;
        }

        LinearLayout llGrid = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rakat_ll);
        if (llGrid == null) {
            ErrorHandler.error("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rakat_ll)));
            return null;
        }

        IranSansRegularTextView rakatShomarRakatTv = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.rakat_shomar_rakat_tv);
        if (rakatShomarRakatTv == null) {
            ErrorHandler.error("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rakat_shomar_rakat_tv)));
            return null;
        }

        IranSansRegularTextView rakatShomarSajdeTv = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.rakat_shomar_sajde_tv);
        if (rakatShomarSajdeTv == null) {
            ErrorHandler.error("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rakat_shomar_sajde_tv)));
            return null;
        }

        IranSansRegularTextView timeAsha = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.rakat_shomar_time_asha);
        if (timeAsha == null) {
            ErrorHandler.error("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rakat_shomar_time_asha)));
            return null;
        }

        IranSansRegularTextView timeAsr = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.rakat_shomar_time_asr);
        if (timeAsr == null) {
            ErrorHandler.error("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rakat_shomar_time_asr)));
            return null;
        }

        IranSansRegularTextView timeMaghreb = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.rakat_shomar_time_maghreb);
        if (timeMaghreb == null) {
            ErrorHandler.error("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rakat_shomar_time_maghreb)));
            return null;
        }

        IranSansRegularTextView timeSobh = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.rakat_shomar_time_sobh);
        if (timeSobh == null) {
            ErrorHandler.error("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rakat_shomar_time_sobh)));
            return null;
        }

        IranSansRegularTextView timeZohr = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.rakat_shomar_time_zohr);
        if (timeZohr == null) {
            ErrorHandler.error("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rakat_shomar_time_zohr)));
            return null;
        }

        IranSansMediumTextView touchTv = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.rakat_shomar_touch_tv);
        if (touchTv == null) {
            ErrorHandler.error("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rakat_shomar_touch_tv)));
            return null;
        }

        // root is passed twice to fill both rootView and container, and linearTime and llGrid fill
        // the constructor's two LinearLayout slots.
        return new RakatViews(
                root,
                root,
                includeToolbar,
                linearTime,
                counterIv,
                llGrid,
                rakatShomarRakatTv,
                rakatShomarSajdeTv,
                timeAsha,
                timeAsr,
                timeMaghreb,
                timeSobh,
                timeZohr,
                touchTv
        );
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
