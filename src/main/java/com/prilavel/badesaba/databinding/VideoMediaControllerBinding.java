/*
 * Binds the views of the video_media_controller layout to typed fields. The layout is a
 * LinearLayout root with two row containers, seven image controls, a seek bar, and two time texts.
 * inflate loads the layout and passes the root to bind, which resolves each required child by ID
 * in a fixed order. bind returns an immutable holder only if every child exists, and otherwise
 * throws, naming the first one absent. The root is exposed twice, as the getRoot result and as
 * videoMediaControllerLlRoot. No other state is held, and nothing in the holder changes after
 * construction.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class VideoMediaControllerBinding implements ViewBinding {

    /**
     * The layout root returned by getRoot; the same object is also published as
     * videoMediaControllerLlRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView videoMediaControllerIvBackward;

    @NonNull
    public final ImageView videoMediaControllerIvDownload;

    @NonNull
    public final ImageView videoMediaControllerIvFastForward;

    @NonNull
    public final ImageView videoMediaControllerIvFullscreen;

    @NonNull
    public final ImageView videoMediaControllerIvNext;

    @NonNull
    public final ImageView videoMediaControllerIvPlayPause;

    @NonNull
    public final ImageView videoMediaControllerIvPrev;

    /**
     * The first of two row containers; this and the second row are found by ID beneath the root,
     * unlike the root field.
     */
    @NonNull
    public final LinearLayout videoMediaControllerLlFirstRow;

    /**
     * The root cast to LinearLayout rather than a looked-up child, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout videoMediaControllerLlRoot;

    @NonNull
    public final LinearLayout videoMediaControllerLlSecondRow;

    /**
     * A required child like all the others; a layout without this ID makes bind fail rather than
     * leaving the field null.
     */
    @NonNull
    public final SeekBar videoMediaControllerSeekbar;

    @NonNull
    public final TextView videoMediaControllerTvFullTime;

    @NonNull
    public final TextView videoMediaControllerTvTimeCurrent;

    /**
     * Private, so the fourteen references can only come from bind after every null check has
     * passed.
     */
    private VideoMediaControllerBinding(@NonNull LinearLayout rootView,
                @NonNull ImageView videoMediaControllerIvBackward, @NonNull ImageView videoMediaControllerIvDownload,
                @NonNull ImageView videoMediaControllerIvFastForward,
                @NonNull ImageView videoMediaControllerIvFullscreen, @NonNull ImageView videoMediaControllerIvNext,
                @NonNull ImageView videoMediaControllerIvPlayPause, @NonNull ImageView videoMediaControllerIvPrev,
                @NonNull LinearLayout videoMediaControllerLlFirstRow,
                @NonNull LinearLayout videoMediaControllerLlRoot,
                @NonNull LinearLayout videoMediaControllerLlSecondRow,
                @NonNull SeekBar videoMediaControllerSeekbar, @NonNull TextView videoMediaControllerTvFullTime,
                @NonNull TextView videoMediaControllerTvTimeCurrent) {
        this.rootView = rootView;
        this.videoMediaControllerIvBackward = videoMediaControllerIvBackward;
        this.videoMediaControllerIvDownload = videoMediaControllerIvDownload;
        this.videoMediaControllerIvFastForward = videoMediaControllerIvFastForward;
        this.videoMediaControllerIvFullscreen = videoMediaControllerIvFullscreen;
        this.videoMediaControllerIvNext = videoMediaControllerIvNext;
        this.videoMediaControllerIvPlayPause = videoMediaControllerIvPlayPause;
        this.videoMediaControllerIvPrev = videoMediaControllerIvPrev;
        this.videoMediaControllerLlFirstRow = videoMediaControllerLlFirstRow;
        this.videoMediaControllerLlRoot = videoMediaControllerLlRoot;
        this.videoMediaControllerLlSecondRow = videoMediaControllerLlSecondRow;
        this.videoMediaControllerSeekbar = videoMediaControllerSeekbar;
        this.videoMediaControllerTvFullTime = videoMediaControllerTvFullTime;
        this.videoMediaControllerTvTimeCurrent = videoMediaControllerTvTimeCurrent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes stay unresolved until the caller
        // adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoMediaControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always deferred to the next step, so the inflated root itself, and never
        // the parent, reaches bind.
        View root = inflater.inflate(R.layout.video_media_controller, parent, false);
        // true requires a non-null parent; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoMediaControllerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in alphabetical order of field name, not layout order, and each stores its
        // ID in id first. When several views are missing, only the first in this order is
        // reported. For example, if both ivPrev and the seek bar are absent, the search stops at
        // ivPrev and the error names it.
        missingId: {
            id = R.id.videoMediaController_ivBackward;
            ImageView videoMediaControllerIvBackward = ViewBindings.findChildViewById(rootView, id);
            if (videoMediaControllerIvBackward != null) {
                id = R.id.videoMediaController_ivDownload;
                ImageView videoMediaControllerIvDownload = ViewBindings.findChildViewById(rootView, id);
                if (videoMediaControllerIvDownload != null) {
                    id = R.id.videoMediaController_ivFastForward;
                    ImageView videoMediaControllerIvFastForward = ViewBindings.findChildViewById(rootView, id);
                    if (videoMediaControllerIvFastForward != null) {
                        id = R.id.videoMediaController_ivFullscreen;
                        ImageView videoMediaControllerIvFullscreen = ViewBindings.findChildViewById(rootView, id);
                        if (videoMediaControllerIvFullscreen != null) {
                            id = R.id.videoMediaController_ivNext;
                            ImageView videoMediaControllerIvNext = ViewBindings.findChildViewById(rootView, id);
                            if (videoMediaControllerIvNext != null) {
                                id = R.id.videoMediaController_ivPlayPause;
                                ImageView videoMediaControllerIvPlayPause = ViewBindings.findChildViewById(rootView, id);
                                if (videoMediaControllerIvPlayPause != null) {
                                    id = R.id.videoMediaController_ivPrev;
                                    ImageView videoMediaControllerIvPrev = ViewBindings.findChildViewById(rootView, id);
                                    if (videoMediaControllerIvPrev != null) {
                                        id = R.id.videoMediaController_llFirstRow;
                                        LinearLayout videoMediaControllerLlFirstRow = ViewBindings.findChildViewById(rootView, id);
                                        if (videoMediaControllerLlFirstRow != null) {
                                            // The root is not searched for, because the child
                                            // lookup looks beneath the root rather than at it, so
                                            // it is cast directly and id keeps the first-row ID. A
                                            // root of another type throws ClassCastException here,
                                            // skipping the remaining lookups.
                                            LinearLayout videoMediaControllerLlRoot = (LinearLayout) rootView;
                                            id = R.id.videoMediaController_llSecondRow;
                                            LinearLayout videoMediaControllerLlSecondRow = ViewBindings.findChildViewById(rootView, id);
                                            if (videoMediaControllerLlSecondRow != null) {
                                                id = R.id.videoMediaController_seekbar;
                                                SeekBar videoMediaControllerSeekbar = ViewBindings.findChildViewById(rootView, id);
                                                if (videoMediaControllerSeekbar != null) {
                                                    id = R.id.videoMediaController_tvFullTime;
                                                    TextView videoMediaControllerTvFullTime = ViewBindings.findChildViewById(rootView, id);
                                                    if (videoMediaControllerTvFullTime != null) {
                                                        id = R.id.videoMediaController_tvTimeCurrent;
                                                        TextView videoMediaControllerTvTimeCurrent = ViewBindings.findChildViewById(rootView, id);
                                                        if (videoMediaControllerTvTimeCurrent != null) {
                                                            // Reached only after all twelve looked-up children
                                                            // are non-null; the root is cast once more for the
                                                            // private field, the same object as the llRoot
                                                            // argument.
                                                            return new VideoMediaControllerBinding((LinearLayout) rootView, videoMediaControllerIvBackward, videoMediaControllerIvDownload, videoMediaControllerIvFastForward, videoMediaControllerIvFullscreen, videoMediaControllerIvNext, videoMediaControllerIvPlayPause, videoMediaControllerIvPrev, videoMediaControllerLlFirstRow, videoMediaControllerLlRoot, videoMediaControllerLlSecondRow, videoMediaControllerSeekbar, videoMediaControllerTvFullTime, videoMediaControllerTvTimeCurrent);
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
        // id holds the ID of the lookup that returned null; for example, a missing current-time
        // text yields R.id.videoMediaController_tvTimeCurrent, and its full resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
