/*
 * Animates a player's control overlay between shown, minimal, hidden and in-between states, and
 * schedules when it hides itself. The constructor finds the overlay's views on the host and builds
 * five AnimatorSets. These fade the overlay and slide the progress bar and bottom bar down or back
 * up. Two more animators swap the basic and extra control rows. Each set's listeners write the
 * integer state through setState, which toggles the host's visibility and notifies its visibility
 * listeners. toggleVisibility and scheduleHide read that state to choose which set to start and
 * which delayed runnable to post on the host.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlaybackControlsAnimator {
    public final PlayerControlsHost player;
    public final AnimatorSet fadeOutMinimalSet;
    public final AnimatorSet slideOutBarSet;
    public final AnimatorSet fadeOutFullSet;
    public final AnimatorSet fadeInMinimalSet;
    public final AnimatorSet fadeInFullSet;
    public final ValueAnimator extraShowAnimator;
    public final ValueAnimator extraHideAnimator;
    public final ControlsRunnable showAction;
    public final ControlsRunnable hideAction;
    public final ControlsRunnable hideTimeoutAction;
    public final ControlsRunnable autoHideAction;
    public final ControlsRunnable shortAutoHideAction;
    public final ControlsListener visibilityListener;
    /**
     * Views shown through setViewVisible, removed again when hidden, so isVisibleView reflects the
     * last call made for each view.
     */
    public final ArrayList visibleViews;
    public boolean isLocked;
    /**
     * Set when a show is requested while an out-animation runs. Each out-set's end listener then
     * posts showAction and clears it.
     */
    public boolean pendingShow;
    /**
     * State values: 0 after a fade-in ends, 1 after the minimal fade-out, 2 when fully hidden
     * (host GONE), 3 while an out-set runs, and 4 while an in-set runs.
     */
    public int state;
    /**
     * When false, toggleVisibility jumps straight to state 0 and scheduleHide posts only
     * hideTimeoutAction.
     */
    public boolean autoHideEnabled = true;
    public final View overflowShowButton;
    public final ViewGroup extraControls;
    public final View controlsBackground;
    public final ViewGroup centerControls;
    public final ViewGroup minimalControls;
    public final ViewGroup bottomBar;
    public final ViewGroup timeView;
    public final View progressView;
    public final ViewGroup basicControls;
    public final ViewGroup extraControlsScrollView;

    public PlaybackControlsAnimator(PlayerControlsHost playerControlsHost) {
        this.state = 0;
        this.player = playerControlsHost;
        this.showAction = new ControlsRunnable(this, 0);
        this.hideAction = new ControlsRunnable(this, 3);
        this.shortAutoHideAction = new ControlsRunnable(this, 4);
        this.autoHideAction = new ControlsRunnable(this, 5);
        this.hideTimeoutAction = new ControlsRunnable(this, 6);
        this.visibilityListener = new ControlsListener(this, 2);
        this.visibleViews = new ArrayList();
        this.controlsBackground = playerControlsHost.findViewById(R.id.exo_controls_background);
        this.centerControls = (ViewGroup) playerControlsHost.findViewById(R.id.exo_center_controls);
        this.minimalControls = (ViewGroup) playerControlsHost.findViewById(R.id.exo_minimal_controls);
        this.bottomBar = (ViewGroup) playerControlsHost.findViewById(R.id.exo_bottom_bar);
        this.timeView = (ViewGroup) playerControlsHost.findViewById(R.id.exo_time);
        this.progressView = playerControlsHost.findViewById(R.id.exo_progress);
        this.basicControls = (ViewGroup) playerControlsHost.findViewById(R.id.exo_basic_controls);
        this.extraControls = (ViewGroup) playerControlsHost.findViewById(R.id.exo_extra_controls);
        this.extraControlsScrollView = (ViewGroup) playerControlsHost.findViewById(R.id.exo_extra_controls_scroll_view);
        this.overflowShowButton = playerControlsHost.findViewById(R.id.exo_overflow_show);
        View overflowHideButton = playerControlsHost.findViewById(R.id.exo_overflow_hide);
        // Both overflow buttons share the same dispatcher code, and neither is wired unless both
        // exist in the layout.
        if (this.overflowShowButton != null && overflowHideButton != null) {
            this.overflowShowButton.setOnClickListener(this::onOverflowClick);
            overflowHideButton.setOnClickListener(this::onOverflowClick);
        }
        // Shared by fadeOutMinimalSet and fadeOutFullSet, so its start and end listeners run
        // whichever of the two plays.
        ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeOutAnimator.setInterpolator(new LinearInterpolator());
        fadeOutAnimator.addUpdateListener(new ViewAlphaListener(this, 3));
        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                PlaybackControlsAnimator controls = PlaybackControlsAnimator.this;
                // Visibility 4 is INVISIBLE, so these views keep their layout space while hidden.
                View background = controls.controlsBackground;
                if (background != null) {
                    background.setVisibility(4);
                }
                View center = controls.centerControls;
                if (center != null) {
                    center.setVisibility(4);
                }
                View minimal = controls.minimalControls;
                if (minimal != null) {
                    minimal.setVisibility(4);
                }
            }

            @Override
            public final void onAnimationStart(Animator animation) {
                PlaybackControlsAnimator controls = PlaybackControlsAnimator.this;
                View progress = controls.progressView;
                // Unless locked, restarts the DefaultTimeBar's c0 animator from d0 toward 0 over
                // 250 ms. A run already in progress is cancelled first so the new values take
                // effect.
                if (progress instanceof DefaultTimeBar && !controls.isLocked) {
                    DefaultTimeBar defaultTimeBar = (DefaultTimeBar) progress;
                    ValueAnimator scrubberAnimator = defaultTimeBar.c0;
                    if (scrubberAnimator.isStarted()) {
                        scrubberAnimator.cancel();
                    }
                    scrubberAnimator.setFloatValues(defaultTimeBar.d0, 0.0f);
                    scrubberAnimator.setDuration(250L);
                    scrubberAnimator.start();
                }
            }
        });
        // Shared by fadeInMinimalSet and fadeInFullSet, like fadeOutAnimator above.
        ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        fadeInAnimator.setInterpolator(new LinearInterpolator());
        fadeInAnimator.addUpdateListener(new ViewAlphaListener(this, 0));
        fadeInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationStart(Animator animation) {
                PlaybackControlsAnimator controls = PlaybackControlsAnimator.this;
                // Visibility 0 is VISIBLE; the views are shown before any alpha change so the fade
                // is seen.
                View background = controls.controlsBackground;
                if (background != null) {
                    background.setVisibility(0);
                }
                View center = controls.centerControls;
                if (center != null) {
                    center.setVisibility(0);
                }
                View minimal = controls.minimalControls;
                if (minimal != null) {
                    // Minimal controls are shown only while locked; otherwise they stay INVISIBLE
                    // as the rest fades in.
                    minimal.setVisibility(controls.isLocked ? 0 : 4);
                }
                View progress = controls.progressView;
                if (progress instanceof DefaultTimeBar && !controls.isLocked) {
                    DefaultTimeBar defaultTimeBar = (DefaultTimeBar) progress;
                    ValueAnimator scrubberAnimator = defaultTimeBar.c0;
                    if (scrubberAnimator.isStarted()) {
                        scrubberAnimator.cancel();
                    }
                    // Clears e0 before restarting c0 from d0 toward 1, mirroring the fade-out
                    // path.
                    defaultTimeBar.e0 = false;
                    scrubberAnimator.setFloatValues(defaultTimeBar.d0, 1.0f);
                    scrubberAnimator.setDuration(250L);
                    scrubberAnimator.start();
                }
            }
        });
        Resources resources = playerControlsHost.getResources();
        // f is the minimal offset, the bottom bar height minus the progress bar height; f2 is the
        // full bottom bar height. For example, a 60 px bar and a 14 px progress bar give f = 46
        // and f2 = 60. Minimal mode then slides both views 46 px down, and hidden mode slides them
        // 60 px.
        float f = resources.getDimension(R.dimen.exo_styled_bottom_bar_height) - resources.getDimension(R.dimen.exo_styled_progress_bar_height);
        float f2 = resources.getDimension(R.dimen.exo_styled_bottom_bar_height);
        // Fades out while sliding from 0 to f, ending in state 1 (minimal).
        this.fadeOutMinimalSet = new AnimatorSet();
        this.fadeOutMinimalSet.setDuration(250L);
        this.fadeOutMinimalSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                PlaybackControlsAnimator controls = PlaybackControlsAnimator.this;
                // A show requested during the fade is posted rather than run here, so it starts
                // only after this set has fully finished.
                controls.setState(1);
                if (controls.pendingShow) {
                    controls.player.post(controls.showAction);
                    controls.pendingShow = false;
                }
            }

            @Override
            public final void onAnimationStart(Animator animation) {
                PlaybackControlsAnimator.this.setState(3);
            }
        });
        this.fadeOutMinimalSet.play(fadeOutAnimator).with(PlaybackControlsAnimator.createTranslationYAnimator(this.progressView, 0.0f, f)).with(PlaybackControlsAnimator.createTranslationYAnimator(this.bottomBar, 0.0f, f));
        // Slides from the minimal offset f to f2 without any fade, ending hidden in state 2.
        this.slideOutBarSet = new AnimatorSet();
        this.slideOutBarSet.setDuration(250L);
        this.slideOutBarSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                PlaybackControlsAnimator controls = PlaybackControlsAnimator.this;
                controls.setState(2);
                if (controls.pendingShow) {
                    controls.player.post(controls.showAction);
                    controls.pendingShow = false;
                }
            }

            @Override
            public final void onAnimationStart(Animator animation) {
                PlaybackControlsAnimator.this.setState(3);
            }
        });
        this.slideOutBarSet.play(PlaybackControlsAnimator.createTranslationYAnimator(this.progressView, f, f2)).with(PlaybackControlsAnimator.createTranslationYAnimator(this.bottomBar, f, f2));
        // Fades out and slides from 0 straight to f2, ending in state 2 without passing through
        // minimal.
        this.fadeOutFullSet = new AnimatorSet();
        this.fadeOutFullSet.setDuration(250L);
        this.fadeOutFullSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                PlaybackControlsAnimator controls = PlaybackControlsAnimator.this;
                controls.setState(2);
                if (controls.pendingShow) {
                    controls.player.post(controls.showAction);
                    controls.pendingShow = false;
                }
            }

            @Override
            public final void onAnimationStart(Animator animation) {
                PlaybackControlsAnimator.this.setState(3);
            }
        });
        this.fadeOutFullSet.play(fadeOutAnimator).with(PlaybackControlsAnimator.createTranslationYAnimator(this.progressView, 0.0f, f2)).with(PlaybackControlsAnimator.createTranslationYAnimator(this.bottomBar, 0.0f, f2));
        // Fades in and slides up from the minimal offset f, ending in state 0.
        this.fadeInMinimalSet = new AnimatorSet();
        this.fadeInMinimalSet.setDuration(250L);
        this.fadeInMinimalSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                PlaybackControlsAnimator.this.setState(0);
            }

            @Override
            public final void onAnimationStart(Animator animation) {
                PlaybackControlsAnimator.this.setState(4);
            }
        });
        this.fadeInMinimalSet.play(fadeInAnimator).with(PlaybackControlsAnimator.createTranslationYAnimator(this.progressView, f, 0.0f)).with(PlaybackControlsAnimator.createTranslationYAnimator(this.bottomBar, f, 0.0f));
        // Fades in and slides up from fully slid out (f2), ending in state 0.
        this.fadeInFullSet = new AnimatorSet();
        this.fadeInFullSet.setDuration(250L);
        this.fadeInFullSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                PlaybackControlsAnimator.this.setState(0);
            }

            @Override
            public final void onAnimationStart(Animator animation) {
                PlaybackControlsAnimator.this.setState(4);
            }
        });
        this.fadeInFullSet.play(fadeInAnimator).with(PlaybackControlsAnimator.createTranslationYAnimator(this.progressView, f2, 0.0f)).with(PlaybackControlsAnimator.createTranslationYAnimator(this.bottomBar, f2, 0.0f));
        // Runs 0 to 1 over 250 ms to bring in the extra controls. Basic controls are hidden only
        // after it ends.
        this.extraShowAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.extraShowAnimator.setDuration(250L);
        this.extraShowAnimator.addUpdateListener(new ViewAlphaListener(this, 1));
        this.extraShowAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                View basic = PlaybackControlsAnimator.this.basicControls;
                if (basic != null) {
                    basic.setVisibility(4);
                }
            }

            @Override
            public final void onAnimationStart(Animator animation) {
                PlaybackControlsAnimator controls = PlaybackControlsAnimator.this;
                if (controls.extraControlsScrollView != null) {
                    controls.extraControlsScrollView.setVisibility(0);
                    // Places the scroll view one full width to the right and scrolled to that
                    // width before it moves in. For example, a 400 px wide view starts at
                    // translationX 400.
                    controls.extraControlsScrollView.setTranslationX((float) controls.extraControlsScrollView.getWidth());
                    controls.extraControlsScrollView.scrollTo(controls.extraControlsScrollView.getWidth(), 0);
                }
            }
        });
        // Reverse of extraShowAnimator: basic controls reappear at the start, and the scroll view
        // becomes INVISIBLE at the end.
        this.extraHideAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        this.extraHideAnimator.setDuration(250L);
        this.extraHideAnimator.addUpdateListener(new ViewAlphaListener(this, 2));
        this.extraHideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                View scrollView = PlaybackControlsAnimator.this.extraControlsScrollView;
                if (scrollView != null) {
                    scrollView.setVisibility(4);
                }
            }

            @Override
            public final void onAnimationStart(Animator animation) {
                View basic = PlaybackControlsAnimator.this.basicControls;
                if (basic != null) {
                    basic.setVisibility(0);
                }
            }
        });
    }

    /**
     * Returns the width plus left and right margins when the layout params carry margins, else the
     * bare width; null gives 0. For example, width 100 with margins 8 and 8 gives 116.
     */
    public static int getViewWidthWithMargins(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            return marginLayoutParams.leftMargin + marginLayoutParams.rightMargin + width;
        }
        return width;
    }

    /**
     * The duration comes from the enclosing AnimatorSet's setDuration, not from this animator.
     */
    public static ObjectAnimator createTranslationYAnimator(View view, float from, float to) {
        return ObjectAnimator.ofFloat(view, "translationY", new float[]{from, to});
    }

    /**
     * True for the bottom bar and the previous, next, rewind and fast-forward controls.
     * setViewVisible keeps exactly these INVISIBLE while locked.
     */
    public static boolean isPlayerControlView(View view) {
        int n = view.getId();
        return n == R.id.exo_bottom_bar || n == R.id.exo_prev || n == R.id.exo_next || n == R.id.exo_rew || n == R.id.exo_rew_with_amount || n == R.id.exo_ffwd || n == R.id.exo_ffwd_with_amount;
    }

    /**
     * Progress 0 leaves the scroll view shifted a full width right and the time and basic views
     * opaque; progress 1 brings it to 0 and makes them transparent. For example, width 400 and
     * progress 0.25 give translationX (int)(0.75 * 400) = 300 and alpha 0.75.
     */
    public final void updateExtraControlsTransition(float progress) {
        if (this.extraControlsScrollView != null) {
            this.extraControlsScrollView.setTranslationX((float) ((int) ((1.0f - progress) * (float) this.extraControlsScrollView.getWidth())));
        }
        if (this.timeView != null) {
            this.timeView.setAlpha(1.0f - progress);
        }
        if (this.basicControls != null) {
            this.basicControls.setAlpha(1.0f - progress);
        }
    }

    public final boolean isVisibleView(View view) {
        return view != null && this.visibleViews.contains(view);
    }

    /**
     * Posts on the host for any delay of zero or more, so zero posts immediately; a negative delay
     * posts nothing.
     */
    public final void postDelayedIfPositive(Runnable runnable, long delayMs) {
        if (delayMs >= 0L) {
            this.player.postDelayed(runnable, delayMs);
        }
    }

    private void onOverflowClick(View view) {
        // scheduleHide runs first on every click. The view id then picks extraShowAnimator for
        // exo_overflow_show or extraHideAnimator for exo_overflow_hide, and any other id starts
        // neither animator.
        this.scheduleHide();
        if (view.getId() == R.id.exo_overflow_show) {
            this.extraShowAnimator.start();
        } else if (view.getId() == R.id.exo_overflow_hide) {
            this.extraHideAnimator.start();
        }
    }

    /**
     * Removes all four hide runnables, so at most one hide timer is pending after scheduleHide
     * posts again.
     */
    public final void cancelHideCallbacks() {
        PlayerControlsHost playerControlsHost = this.player;
        playerControlsHost.removeCallbacks(this.hideTimeoutAction);
        playerControlsHost.removeCallbacks(this.hideAction);
        playerControlsHost.removeCallbacks(this.autoHideAction);
        playerControlsHost.removeCallbacks(this.shortAutoHideAction);
    }

    /**
     * Does nothing while an out-animation runs (state 3), leaving existing callbacks in place.
     */
    public final void scheduleHide() {
        if (this.state == 3) {
            return;
        }
        this.cancelHideCallbacks();
        int showTimeoutMs = this.player.getShowTimeoutMs();
        // A timeout of zero or less means no auto-hide; the callbacks cancelled above stay
        // cancelled.
        if (showTimeoutMs <= 0) return;
        if (!this.autoHideEnabled) {
            this.postDelayedIfPositive(this.hideTimeoutAction, showTimeoutMs);
            return;
        }
        // In minimal state a fixed 2000 ms delay is used instead of the host's timeout.
        if (this.state == 1) {
            this.postDelayedIfPositive(this.shortAutoHideAction, 2000L);
            return;
        }
        this.postDelayedIfPositive(this.autoHideAction, showTimeoutMs);
    }

    /**
     * Hiding sets GONE and drops one list entry. Showing sets VISIBLE, or INVISIBLE for player
     * control views while locked, then appends the view. Showing an already listed view lists it a
     * second time.
     */
    public final void setViewVisible(View view, boolean visible) {
        if (view == null) {
            return;
        }
        ArrayList arrayList = this.visibleViews;
        if (!visible) {
            view.setVisibility(8);
            arrayList.remove(view);
            return;
        }
        boolean locked = this.isLocked;
        int visibility = 0;
        if (locked && PlaybackControlsAnimator.isPlayerControlView(view)) {
            visibility = 4;
        }
        view.setVisibility(visibility);
        arrayList.add(view);
    }

    public final void setState(int newState) {
        int previousState = this.state;
        this.state = newState;
        PlayerControlsHost playerControlsHost = this.player;
        // Entering state 2 makes the host GONE, and leaving 2 for any other state makes it
        // VISIBLE. This runs even when the state is unchanged.
        if (newState == 2) {
            playerControlsHost.setVisibility(8);
        } else if (previousState == 2) {
            playerControlsHost.setVisibility(0);
        }
        // Listeners hear only about actual changes.
        if (previousState == newState) return;
        // Notify every registered visibility listener of the state change.
        for (VisibilityListener listener : (CopyOnWriteArrayList<VisibilityListener>) playerControlsHost.visibilityListeners) {
            playerControlsHost.getVisibility();
            // Each listener must be a StyledPlayerView.a, or the cast throws. The view's j() runs,
            // and when its J callback is set, the PlayerFragment behind it hides the system UI.
            StyledPlayerView playerView = ((StyledPlayerView.a) listener).this$0;
            playerView.j();
            PlayerViewVisibilityCallback callback = playerView.J;
            if (callback == null) continue;
            PlayerFragment fragment = (PlayerFragment) ((DispatchAdapter) callback).target;
            PlayerFragment.Companion companion = PlayerFragment.Companion;
            fragment.hideSystemUi();
        }
    }

    /**
     * Without auto-hide, forces state 0 and restarts the timer. Otherwise, minimal (1) runs
     * fadeInMinimalSet and hidden (2) runs fadeInFullSet. Fading out (3) records pendingShow,
     * fading in (4) returns without touching timers, and shown (0) only restarts the hide timer.
     */
    public final void toggleVisibility() {
        if (!this.autoHideEnabled) {
            this.setState(0);
            this.scheduleHide();
            return;
        }
        int n = this.state;
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    if (n == 4) return;
                } else {
                    // scheduleHide below returns at once because the state is still 3; the show is
                    // posted when the out-set ends.
                    this.pendingShow = true;
                }
            } else {
                this.fadeInFullSet.start();
            }
        } else {
            this.fadeInMinimalSet.start();
        }
        this.scheduleHide();
    }
}
