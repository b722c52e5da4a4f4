/*
 * Binds the fragment_player layout, rooted at a ConstraintLayout, to typed fields for a video
 * player screen. The screen holds a StyledPlayerView, ad, skip and unlock controls, a loading
 * ProgressBar, and four included layouts. inflate inflates the layout, attaches the root if asked,
 * and calls bind. bind resolves eighteen ids in the order the fields are declared and wraps each
 * included layout in its own binding as soon as that layout is found. A missing id stops bind with
 * an exception that names it, so a returned binding has every field set.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentPlayerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The binding only exposes this ExoPlayer UI view; connecting a player to it is left to the
     * code that uses the binding.
     */
    @NonNull
    public final StyledPlayerView exoPlayerView;

    @NonNull
    public final AppCompatImageView ivAdsThumbnail;

    @NonNull
    public final AppCompatImageView ivFinalSkipVideo;

    @NonNull
    public final AppCompatImageView ivFirstCreditSkipVideo;

    @NonNull
    public final AppCompatImageView ivPlayerUnLock;

    /**
     * Has the same binding type as layVolumeProgress: the progress layout is included twice, under
     * the ids lay_brightness_progress and lay_volume_progress, and each gets its own binding
     * instance.
     */
    @NonNull
    public final LayoutPlayerProgressBinding layBrightnessProgress;

    @NonNull
    public final LayoutPlayerFinishBinding layFinish;

    /**
     * Holds the binding of the included player error layout, so its children are reached through
     * this field.
     */
    @NonNull
    public final LayoutPlayerErrorBinding layPlayerError;

    @NonNull
    public final LayoutPlayerProgressBinding layVolumeProgress;

    @NonNull
    public final LinearLayout llAds;

    @NonNull
    public final LinearLayout llFinalCreditSkipVideo;

    @NonNull
    public final LinearLayout llFirstCreditSkipVideo;

    @NonNull
    public final LinearLayout llPlayerUnLock;

    @NonNull
    public final ProgressBar pbVideoLoading;

    @NonNull
    public final IranSansRegularTextView tvAdOpenLink;

    @NonNull
    public final IranSansRegularTextView tvAdsSkip;

    @NonNull
    public final IranSansRegularTextView tvFinalSkipVideo;

    @NonNull
    public final IranSansRegularTextView tvFirstCreditSkipVideo;

    /**
     * Takes nineteen arguments, the root plus one for each field, in declaration order; bind
     * passes them by position, so adding a view means changing the field, this parameter list and
     * the call in bind together.
     */
    private FragmentPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull StyledPlayerView exoPlayerView,
                                  @NonNull AppCompatImageView ivAdsThumbnail,
                                  @NonNull AppCompatImageView ivFinalSkipVideo,
                                  @NonNull AppCompatImageView ivFirstCreditSkipVideo,
                                  @NonNull AppCompatImageView ivPlayerUnLock,
                                  @NonNull LayoutPlayerProgressBinding layBrightnessProgress,
                                  @NonNull LayoutPlayerFinishBinding layFinish,
                                  @NonNull LayoutPlayerErrorBinding layPlayerError,
                                  @NonNull LayoutPlayerProgressBinding layVolumeProgress, @NonNull LinearLayout llAds,
                                  @NonNull LinearLayout llFinalCreditSkipVideo,
                                  @NonNull LinearLayout llFirstCreditSkipVideo, @NonNull LinearLayout llPlayerUnLock,
                                  @NonNull ProgressBar pbVideoLoading, @NonNull IranSansRegularTextView tvAdOpenLink,
                                  @NonNull IranSansRegularTextView tvAdsSkip,
                                  @NonNull IranSansRegularTextView tvFinalSkipVideo,
                                  @NonNull IranSansRegularTextView tvFirstCreditSkipVideo) {
        this.rootView = rootView;
        this.exoPlayerView = exoPlayerView;
        this.ivAdsThumbnail = ivAdsThumbnail;
        this.ivFinalSkipVideo = ivFinalSkipVideo;
        this.ivFirstCreditSkipVideo = ivFirstCreditSkipVideo;
        this.ivPlayerUnLock = ivPlayerUnLock;
        this.layBrightnessProgress = layBrightnessProgress;
        this.layFinish = layFinish;
        this.layPlayerError = layPlayerError;
        this.layVolumeProgress = layVolumeProgress;
        this.llAds = llAds;
        this.llFinalCreditSkipVideo = llFinalCreditSkipVideo;
        this.llFirstCreditSkipVideo = llFirstCreditSkipVideo;
        this.llPlayerUnLock = llPlayerUnLock;
        this.pbVideoLoading = pbVideoLoading;
        this.tvAdOpenLink = tvAdOpenLink;
        this.tvAdsSkip = tvAdsSkip;
        this.tvFinalSkipVideo = tvFinalSkipVideo;
        this.tvFirstCreditSkipVideo = tvFirstCreditSkipVideo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent only shapes the layout params of the root; attaching is never left to the
        // inflater and happens below only when asked.
        View root = inflater.inflate(R.layout.fragment_player, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, because addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayerBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block to report its resource name.
        int id;
        // Eighteen lookups follow, and each one writes its id first, so at a break id holds
        // exactly the resource that was not found.
        missingId: {
            id = R.id.exo_player_view;
            // findChildViewById is generic, so the result is cast to the declared type by
            // assignment; a view with the right id but another class throws ClassCastException
            // here instead of taking the missing-id path.
            StyledPlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (exoPlayerView == null) {
                break missingId;
            }

            id = R.id.iv_ads_thumbnail;
            AppCompatImageView ivAdsThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivAdsThumbnail == null) {
                break missingId;
            }

            id = R.id.iv_final_skip_video;
            AppCompatImageView ivFinalSkipVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivFinalSkipVideo == null) {
                break missingId;
            }

            id = R.id.iv_first_credit_skip_video;
            AppCompatImageView ivFirstCreditSkipVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstCreditSkipVideo == null) {
                break missingId;
            }

            id = R.id.iv_player_un_lock;
            AppCompatImageView ivPlayerUnLock = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayerUnLock == null) {
                break missingId;
            }

            id = R.id.lay_brightness_progress;
            View layBrightnessProgress = ViewBindings.findChildViewById(rootView, id);
            if (layBrightnessProgress == null) {
                break missingId;
            }
            // The brightness include is bound before lay_finish is looked up, so its own bind runs
            // its checks at this point in the sequence.
            LayoutPlayerProgressBinding binding_layBrightnessProgress
                    = LayoutPlayerProgressBinding.bind(layBrightnessProgress);

            id = R.id.lay_finish;
            View layFinish = ViewBindings.findChildViewById(rootView, id);
            if (layFinish == null) {
                break missingId;
            }
            LayoutPlayerFinishBinding binding_layFinish = LayoutPlayerFinishBinding.bind(layFinish);

            id = R.id.lay_player_error;
            View layPlayerError = ViewBindings.findChildViewById(rootView, id);
            if (layPlayerError == null) {
                break missingId;
            }
            LayoutPlayerErrorBinding binding_layPlayerError = LayoutPlayerErrorBinding.bind(layPlayerError);

            id = R.id.lay_volume_progress;
            View layVolumeProgress = ViewBindings.findChildViewById(rootView, id);
            if (layVolumeProgress == null) {
                break missingId;
            }
            // A separate LayoutPlayerProgressBinding from binding_layBrightnessProgress, built
            // over the lay_volume_progress view.
            LayoutPlayerProgressBinding binding_layVolumeProgress
                    = LayoutPlayerProgressBinding.bind(layVolumeProgress);

            id = R.id.ll_ads;
            LinearLayout llAds = ViewBindings.findChildViewById(rootView, id);
            if (llAds == null) {
                break missingId;
            }

            id = R.id.ll_final_credit_skip_video;
            LinearLayout llFinalCreditSkipVideo = ViewBindings.findChildViewById(rootView, id);
            if (llFinalCreditSkipVideo == null) {
                break missingId;
            }

            id = R.id.ll_first_credit_skip_video;
            LinearLayout llFirstCreditSkipVideo = ViewBindings.findChildViewById(rootView, id);
            if (llFirstCreditSkipVideo == null) {
                break missingId;
            }

            id = R.id.ll_player_un_lock;
            LinearLayout llPlayerUnLock = ViewBindings.findChildViewById(rootView, id);
            if (llPlayerUnLock == null) {
                break missingId;
            }

            id = R.id.pb_video_loading;
            ProgressBar pbVideoLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbVideoLoading == null) {
                break missingId;
            }

            id = R.id.tv_ad_open_link;
            IranSansRegularTextView tvAdOpenLink = ViewBindings.findChildViewById(rootView, id);
            if (tvAdOpenLink == null) {
                break missingId;
            }

            id = R.id.tv_ads_skip;
            IranSansRegularTextView tvAdsSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvAdsSkip == null) {
                break missingId;
            }

            id = R.id.tv_final_skip_video;
            IranSansRegularTextView tvFinalSkipVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvFinalSkipVideo == null) {
                break missingId;
            }

            id = R.id.tv_first_credit_skip_video;
            IranSansRegularTextView tvFirstCreditSkipVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstCreditSkipVideo == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout. The argument order must match the constructor,
            // because neighbours share types (four AppCompatImageView, four LinearLayout, four
            // IranSansRegularTextView, two progress bindings), and a swap would still compile.
            return new FragmentPlayerBinding((ConstraintLayout) rootView, exoPlayerView, ivAdsThumbnail,
                    ivFinalSkipVideo, ivFirstCreditSkipVideo, ivPlayerUnLock, binding_layBrightnessProgress,
                    binding_layFinish, binding_layPlayerError, binding_layVolumeProgress, llAds,
                    llFinalCreditSkipVideo, llFirstCreditSkipVideo, llPlayerUnLock, pbVideoLoading, tvAdOpenLink,
                    tvAdsSkip, tvFinalSkipVideo, tvFirstCreditSkipVideo);
        }
        // Only a break reaches this point; the message names the last id that was tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
