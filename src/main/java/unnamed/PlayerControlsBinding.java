/*
 * Binds a player-controls layout whose root is a ConstraintLayout. bind looks up eleven child
 * views by id and keeps the root plus seven of them as fields. Each child is checked in a fixed
 * order, and the first one missing is reported by its resource name through ErrorHelper.fail. The
 * duration and position texts, the play/pause image and the subtitle button must be present but
 * are not stored.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class PlayerControlsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton fastForwardButton;
    /**
     * ExoPlayer's DefaultTimeBar, bound to exo_progress.
     */
    public final DefaultTimeBar timeBar;
    public final AppCompatButton rewindButton;
    public final AppCompatImageView settingsButton;
    public final AppCompatImageView nextEpisodeButton;
    public final AppCompatImageView playerLockButton;
    /**
     * Progress indicator bound to pbAds.
     */
    public final LinearProgressIndicator progressIndicator;

    /**
     * Receives every looked-up view so bind can pass them all, but stores only the ones exposed as
     * fields.
     */
    private PlayerControlsBinding(ConstraintLayout root, IranSansMediumTextView totalDurationTextView,
                                  AppCompatButton fastForwardButton, AppCompatImageView imageView, IranSansMediumTextView currentPositionTextView,
                                  DefaultTimeBar timeBar, AppCompatButton rewindButton, AppCompatImageView settingsButton,
                                  AppCompatImageView subtitleButton, AppCompatImageView nextEpisodeButton,
                                  AppCompatImageView playerLockButton, LinearProgressIndicator progressIndicator) {
        this.root = root;
        this.fastForwardButton = fastForwardButton;
        this.timeBar = timeBar;
        this.rewindButton = rewindButton;
        this.settingsButton = settingsButton;
        this.nextEpisodeButton = nextEpisodeButton;
        this.playerLockButton = playerLockButton;
        this.progressIndicator = progressIndicator;
    }

    public static PlayerControlsBinding bind(View view) {
        // id always holds the id being looked up, so when a lookup fails the error names exactly
        // that view.
        int id = R.id.exo_duration;
        // Lookups run in this order: exo_duration, exo_ffwd_with_amount, exo_play_pause,
        // exo_position, exo_progress, exo_rew_with_amount, exo_settings, exo_subtitle,
        // ivNextEpisode, ivPlayerLock, pbAds. If exo_position is absent, the message names it.
        IranSansMediumTextView totalDurationTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.exo_duration);
        if (totalDurationTextView != null) {
            id = R.id.exo_ffwd_with_amount;
            AppCompatButton fastForwardButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.exo_ffwd_with_amount);
            if (fastForwardButton != null) {
                id = R.id.exo_play_pause;
                AppCompatImageView playPauseButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.exo_play_pause);
                if (playPauseButton != null) {
                    id = R.id.exo_position;
                    IranSansMediumTextView currentPositionTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.exo_position);
                    if (currentPositionTextView != null) {
                        id = R.id.exo_progress;
                        DefaultTimeBar timeBar = (DefaultTimeBar) ViewBindings.findChildViewById(view, R.id.exo_progress);
                        if (timeBar != null) {
                            id = R.id.exo_rew_with_amount;
                            AppCompatButton rewindButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.exo_rew_with_amount);
                            if (rewindButton != null) {
                                id = R.id.exo_settings;
                                AppCompatImageView settingsButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.exo_settings);
                                if (settingsButton != null) {
                                    id = R.id.exo_subtitle;
                                    AppCompatImageView subtitleButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.exo_subtitle);
                                    if (subtitleButton != null) {
                                        id = R.id.ivNextEpisode;
                                        AppCompatImageView nextEpisodeButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivNextEpisode);
                                        if (nextEpisodeButton != null) {
                                            id = R.id.ivPlayerLock;
                                            AppCompatImageView playerLockButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivPlayerLock);
                                            if (playerLockButton != null) {
                                                id = R.id.pbAds;
                                                LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.pbAds);
                                                if (progressIndicator != null) {
                                                    // Reached only when all eleven children exist; the
                                                    // view itself is cast to ConstraintLayout, so the
                                                    // layout's root must be one.
                                                    return new PlayerControlsBinding((ConstraintLayout) view, totalDurationTextView, fastForwardButton, playPauseButton, currentPositionTextView, timeBar, rewindButton, settingsButton, subtitleButton, nextEpisodeButton, playerLockButton, progressIndicator);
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
        // Every failed lookup falls through to here with id set to the first missing view, whose
        // resource name completes the message.
        ErrorHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // This null return is reached only if ErrorHelper.fail returns instead of throwing.
        return null;
    }

    @Override
    public final View getRoot() {
        // Returns the same view that was passed to bind.
        return root;
    }
}
