/*
 * Binds the fragment_player layout. inflate creates the view tree, looks up each required child by
 * id in a fixed order, and passes them to the private constructor, which keeps them as fields. The
 * brightness, volume, finish and error areas are included layouts, so each is wrapped in its own
 * binding class through bind rather than kept as a raw view. inflate returns null instead of
 * throwing when any child is missing, so every caller has to check for null before touching the
 * fields. getRoot exposes the top ConstraintLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentPlayerBinding implements ViewBinding {

    /**
     * The layout's top view, returned by getRoot. It is the inflated root itself, cast to
     * ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final StyledPlayerView exoPlayerView;
    public final AppCompatImageView ivAdsThumbnail;
    public final AppCompatImageView ivFirstCreditSkipVideo;
    /**
     * The brightness and volume indicators both use LayoutPlayerProgressBinding. They are two
     * instances of one included layout and differ only by the id they were found under.
     */
    public final LayoutPlayerProgressBinding layBrightnessProgress;
    public final LayoutFinishBinding layFinish;
    public final LayoutPlayerErrorBinding layPlayerError;
    public final LayoutPlayerProgressBinding layVolumeProgress;
    public final LinearLayout llAds;
    public final LinearLayout llFinalCreditSkipVideo;
    public final LinearLayout llFirstCreditSkipVideo;
    public final LinearLayout llPlayerUnLock;
    /**
     * A plain ProgressBar, separate from the two included LayoutPlayerProgressBinding indicators.
     */
    public final ProgressBar pbVideoLoading;
    /**
     * The text views are IranSansRegularTextView. The layout must declare these ids with that
     * class, or the casts in inflate fail with a ClassCastException rather than returning null.
     */
    public final IranSansRegularTextView tvAdOpenLink;
    public final IranSansRegularTextView tvAdsSkip;
    public final IranSansRegularTextView tvFirstCreditSkipVideo;

    /**
     * The arguments follow the exact order in which inflate finds the views. So the third image
     * view becomes ivFirstCreditSkipVideo and the fourth text view becomes tvFirstCreditSkipVideo.
     * Reordering either the lookups or these parameters puts the wrong views into the fields.
     */
    private FragmentPlayerBinding(ConstraintLayout constraintLayout, StyledPlayerView styledPlayerView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, LayoutPlayerProgressBinding brightnessBinding, LayoutFinishBinding finishBinding, LayoutPlayerErrorBinding errorBinding, LayoutPlayerProgressBinding volumeBinding, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, ProgressBar progressBar, IranSansRegularTextView iranSansRegularTextView, IranSansRegularTextView iranSansRegularTextView2, IranSansRegularTextView iranSansRegularTextView3, IranSansRegularTextView iranSansRegularTextView4) {
        this.rootView = constraintLayout;
        this.exoPlayerView = styledPlayerView;
        this.ivAdsThumbnail = appCompatImageView;
        this.ivFirstCreditSkipVideo = appCompatImageView3;
        this.layBrightnessProgress = brightnessBinding;
        this.layFinish = finishBinding;
        this.layPlayerError = errorBinding;
        this.layVolumeProgress = volumeBinding;
        this.llAds = linearLayout;
        this.llFinalCreditSkipVideo = linearLayout2;
        this.llFirstCreditSkipVideo = linearLayout3;
        this.llPlayerUnLock = linearLayout4;
        this.pbVideoLoading = progressBar;
        this.tvAdOpenLink = iranSansRegularTextView;
        this.tvAdsSkip = iranSansRegularTextView2;
        this.tvFirstCreditSkipVideo = iranSansRegularTextView4;
    }

    /**
     * Inflating with a null parent and attachToRoot false gives a tree that is not attached to any
     * container. Each lookup uses ViewBindings.findChildViewById on that root. Because the lookups
     * are nested, the first null stops the search and skips every later lookup.
     */
    public static FragmentPlayerBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.fragment_player, null, false);
        // i2 is set to each id just before its lookup. When the chain falls through, it still
        // holds the id of the first view that was not found, and the report at the end depends on
        // this ordering.
        int i2 = R.id.exoPlayerView;
        // The null check only proves the view exists. The cast assumes the layout declares
        // exoPlayerView as a StyledPlayerView.
        StyledPlayerView styledPlayerView = (StyledPlayerView) ViewBindings.findChildViewById(inflate, R.id.exoPlayerView);
        if (styledPlayerView != null) {
            i2 = R.id.ivAdsThumbnail;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivAdsThumbnail);
            if (appCompatImageView != null) {
                i2 = R.id.ivFinalSkipVideo;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivFinalSkipVideo);
                if (appCompatImageView2 != null) {
                    i2 = R.id.ivFirstCreditSkipVideo;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivFirstCreditSkipVideo);
                    if (appCompatImageView3 != null) {
                        i2 = R.id.ivPlayerUnLock;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivPlayerUnLock);
                        if (appCompatImageView4 != null) {
                            i2 = R.id.layBrightnessProgress;
                            // Included layouts are found as plain Views and then bound. bind runs
                            // only after the view is found, so a missing include never reaches it,
                            // and sub-bindings made before a later failure are simply dropped.
                            View brightnessView = ViewBindings.findChildViewById(inflate, R.id.layBrightnessProgress);
                            if (brightnessView != null) {
                                LayoutPlayerProgressBinding brightnessBinding = LayoutPlayerProgressBinding.bind(brightnessView);
                                i2 = R.id.layFinish;
                                View finishView = ViewBindings.findChildViewById(inflate, R.id.layFinish);
                                if (finishView != null) {
                                    LayoutFinishBinding finishBinding = LayoutFinishBinding.bind(finishView);
                                    i2 = R.id.layPlayerError;
                                    View errorView = ViewBindings.findChildViewById(inflate, R.id.layPlayerError);
                                    if (errorView != null) {
                                        LayoutPlayerErrorBinding errorBinding = LayoutPlayerErrorBinding.bind(errorView);
                                        i2 = R.id.layVolumeProgress;
                                        View volumeView = ViewBindings.findChildViewById(inflate, R.id.layVolumeProgress);
                                        if (volumeView != null) {
                                            // This is the same bind call as for brightness,
                                            // applied to a different view. It yields a second,
                                            // independent binding object.
                                            LayoutPlayerProgressBinding volumeBinding = LayoutPlayerProgressBinding.bind(volumeView);
                                            i2 = R.id.llAds;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llAds);
                                            if (linearLayout != null) {
                                                i2 = R.id.llFinalCreditSkipVideo;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llFinalCreditSkipVideo);
                                                if (linearLayout2 != null) {
                                                    i2 = R.id.llFirstCreditSkipVideo;
                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llFirstCreditSkipVideo);
                                                    if (linearLayout3 != null) {
                                                        i2 = R.id.llPlayerUnLock;
                                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llPlayerUnLock);
                                                        if (linearLayout4 != null) {
                                                            i2 = R.id.pbVideoLoading;
                                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.pbVideoLoading);
                                                            if (progressBar != null) {
                                                                i2 = R.id.tvAdOpenLink;
                                                                IranSansRegularTextView iranSansRegularTextView = (IranSansRegularTextView) ViewBindings.findChildViewById(inflate, R.id.tvAdOpenLink);
                                                                if (iranSansRegularTextView != null) {
                                                                    i2 = R.id.tvAdsSkip;
                                                                    IranSansRegularTextView iranSansRegularTextView2 = (IranSansRegularTextView) ViewBindings.findChildViewById(inflate, R.id.tvAdsSkip);
                                                                    if (iranSansRegularTextView2 != null) {
                                                                        i2 = R.id.tvFinalSkipVideo;
                                                                        IranSansRegularTextView iranSansRegularTextView3 = (IranSansRegularTextView) ViewBindings.findChildViewById(inflate, R.id.tvFinalSkipVideo);
                                                                        if (iranSansRegularTextView3 != null) {
                                                                            i2 = R.id.tvFirstCreditSkipVideo;
                                                                            IranSansRegularTextView iranSansRegularTextView4 = (IranSansRegularTextView) ViewBindings.findChildViewById(inflate, R.id.tvFirstCreditSkipVideo);
                                                                            if (iranSansRegularTextView4 != null) {
                                                                                // Reached only when all eighteen lookups succeed.
                                                                                // The root cast requires the layout's top element to
                                                                                // be a ConstraintLayout; otherwise it throws here.
                                                                                return new FragmentPlayerBinding((ConstraintLayout) inflate, styledPlayerView, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, brightnessBinding, finishBinding, errorBinding, volumeBinding, linearLayout, linearLayout2, linearLayout3, linearLayout4, progressBar, iranSansRegularTextView, iranSansRegularTextView2, iranSansRegularTextView3, iranSansRegularTextView4);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored id into its full resource name, for example one ending
        // in id/llAds when llAds was the first view missing. The problem is only logged through
        // Logger2, and the method then returns null rather than throwing.
        Logger2.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        return null;
    }

    /**
     * Always returns the root captured at construction; the binding never replaces it.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
