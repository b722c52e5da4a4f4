/*
 * Drives the video player screen. setupViews connects the player view and buttons, subscribes to
 * seven state streams of PlayerViewModel, and restores the last volume and brightness percentages
 * into the view model's two PercentCalculator objects. Touch input goes to one of two listeners at
 * a time: gestureListener, or a swipe listener that moves volume or brightness in 2-percent steps,
 * fades an indicator in and out, and saves the final percent to preferences when the swipe ends.
 * pausePlayer stores the player's play-when-ready flag so the resume hooks can restore it. f1
 * releases the player and clears binding, after which any method that reads binding fails.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Surface;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayerFragment extends ContextInjectedFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Must be assigned before setupViews runs. setupViews reads it twice and stops through zi4.f
     * and throw null if it is still null.
     */
    public AudioManager audioManager;
    public FragmentPlayerBinding binding;
    /**
     * Set in setupViews from the player view's exo_shutter child. showMessage and preparePlayback
     * load into it and stop if setupViews has not run yet.
     */
    public ImageView exoPlayerThumbnail;
    /**
     * The player view's touch listener whenever swipe gestures are off, including after every
     * hideControls call.
     */
    public final GestureListener gestureListener;
    public SessionHolder sessionHolder;

    /**
     * Attached only by setGestureEnabled(true). onScrollStep changes volume and onScrollAction
     * changes brightness, both counted from the calculator's startPercent, and onSwipeEnd commits
     * the result.
     */
    public final SwipeTouchListener volumeBrightnessListener;
    public final l5a viewModel;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * The view model is created from three suppliers that all read the same createLazy owner, so
     * the store, the factory and the extras come from one owner. Because the extras producer is
     * null, CreationExtrasSupplier falls back to the owner's extras or to a default.
     */
    public PlayerFragment() {
        FragmentOwnerSupplier fragmentOwnerSupplier = new FragmentOwnerSupplier(this);
        Lazy createLazy = iv4.a(ov4.NONE, new StoreOwnerSupplier(fragmentOwnerSupplier));
        this.viewModel = new l5a(ai7.a(PlayerViewModel.class), new StoreProvider(createLazy), new DefaultFactorySupplier(this, createLazy), new CreationExtrasSupplier(null, createLazy));
        this.gestureListener = new GestureListener(this, 2);

        this.volumeBrightnessListener = new SwipeTouchListener() {
            // System UI is hidden at the end of every swipe. The indicator fade and the saving
            // happen only if the swipe actually scrolled, and isBrightness picks which calculator
            // is committed.
            @Override
            public final void onSwipeEnd(boolean hasScrolled, boolean isBrightness) {
                PlayerFragment.Companion unused = PlayerFragment.Companion;
                PlayerFragment.this.hideSystemUi();
                if (hasScrolled) {
                    FragmentPlayerBinding fragmentPlayerBinding = PlayerFragment.this.binding;
                    if (isBrightness) {
                        ViewPropertyAnimator animator = fragmentPlayerBinding.layBrightness.root.animate();
                        if (animator != null) {
                            ViewPropertyAnimator fadeOut = animator.alpha(0.0f);
                            if (fadeOut != null) {
                                fadeOut.setDuration(300L);
                            }
                        }
                        PlayerViewModel playerViewModel = PlayerFragment.this.getPlayerViewModel();
                        PercentCalculator calculateBrightness = playerViewModel.calculateBrightness;
                        // Each of these checks calls zi4.f with the field name and then throws. If
                        // that call returns, throw null raises a NullPointerException, so nothing
                        // is saved when a calculator or the repository is missing.
                        if (calculateBrightness == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("calculateBrightness");
                            throw null;
                        }
                        PlayerRepository repository = playerViewModel.repository;
                        if (repository == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("repository");
                            throw null;
                        }
                        // The current percent is saved and then copied into startPercent, so the
                        // next swipe continues from where this one stopped. Without the copy, the
                        // next swipe would start again from the old startPercent.
                        int brightnessPercent = calculateBrightness.currentPercent;
                        PreferenceUtils.putInt(repository.localStorage.preferences, "keyPlayerLastBrightnessPercent", brightnessPercent);
                        calculateBrightness.startPercent = calculateBrightness.currentPercent;
                        return;
                    }
                    // Reached only for a volume swipe. The volume indicator fades out over 300 ms
                    // and the volume percent is committed the same way under its own key.
                    ViewPropertyAnimator animator = fragmentPlayerBinding.layVolume.root.animate();
                    if (animator != null) {
                        ViewPropertyAnimator fadeOut = animator.alpha(0.0f);
                        if (fadeOut != null) {
                            fadeOut.setDuration(300L);
                        }
                    }
                    PlayerViewModel playerViewModel2 = PlayerFragment.this.getPlayerViewModel();
                    PercentCalculator calculateVolume = playerViewModel2.calculateVolume;
                    if (calculateVolume == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("calculateVolume");
                        throw null;
                    }
                    PlayerRepository repository = playerViewModel2.repository;
                    if (repository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("repository");
                        throw null;
                    }
                    int volumePercent = calculateVolume.currentPercent;
                    PreferenceUtils.putInt(repository.localStorage.preferences, "keyPlayerLastVolumePercent", volumePercent);
                    calculateVolume.startPercent = calculateVolume.currentPercent;
                    return;
                }
            }

            // Volume handler. The indicator fades in only when indicatorShown is false, so
            // repeated steps do not restart the animation. Each step is worth 2 percent, counted
            // from startPercent and not from the previous step. With startPercent 40, step 5 sets
            // currentPercent to 50, and a later step 3 in the same swipe sets it to 46.
            @Override
            public final void onScrollStep(int step, boolean indicatorShown) {
                if (!indicatorShown) {
                    ViewPropertyAnimator animator = PlayerFragment.this.binding.layVolume.root.animate();
                    if (animator != null) {
                        ViewPropertyAnimator fadeIn = animator.alpha(1.0f);
                        if (fadeIn != null) {
                            fadeIn.setDuration(300L);
                        }
                    }
                } else {
                    PlayerFragment.Companion unused = PlayerFragment.Companion;
                }
                PlayerViewModel playerViewModel = PlayerFragment.this.getPlayerViewModel();
                int change = step * 2;
                PercentCalculator calculateVolume = playerViewModel.calculateVolume;
                if (calculateVolume == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calculateVolume");
                    throw null;
                }
                // currentPercent is assigned before update is called, so update receives the new
                // percent together with maxVolume. This line does no clamping: startPercent 50
                // with step 40 passes 130.
                calculateVolume.update(playerViewModel.maxVolume, calculateVolume.currentPercent = calculateVolume.startPercent + change);
                // The percent and the value computed by update are published through
                // navigationEvent, the same event that carries the starting volume set in
                // setupViews.
                playerViewModel.navigationEvent.i(new ReminderTextArgs(calculateVolume.currentPercent, calculateVolume.currentValue));
            }

            // Brightness counterpart of onScrollStep with the same 2-percent-per-step rule against
            // startPercent. It fades in layBrightness, uses maxBrightness as the upper value and
            // publishes through creditEvent.
            @Override
            public final void onScrollAction(int step, boolean indicatorShown) {
                if (!indicatorShown) {
                    ViewPropertyAnimator animator = PlayerFragment.this.binding.layBrightness.root.animate();
                    if (animator != null) {
                        ViewPropertyAnimator fadeIn = animator.alpha(1.0f);
                        if (fadeIn != null) {
                            fadeIn.setDuration(300L);
                        }
                    }
                } else {
                    PlayerFragment.Companion unused = PlayerFragment.Companion;
                }
                PlayerViewModel playerViewModel = PlayerFragment.this.getPlayerViewModel();
                int change = step * 2;
                PercentCalculator calculateBrightness = playerViewModel.calculateBrightness;
                if (calculateBrightness == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calculateBrightness");
                    throw null;
                }
                calculateBrightness.update(playerViewModel.maxBrightness, calculateBrightness.currentPercent = calculateBrightness.startPercent + change);
                playerViewModel.creditEvent.i(new ReminderTextArgs(calculateBrightness.currentPercent, calculateBrightness.currentValue));
            }
        };
    }

    /**
     * The binding is kept in the field because the rest of the fragment reads binding directly. It
     * stays set until f1 clears it.
     */
    @Override
    public final ViewBinding createViewBinding() {
        FragmentPlayerBinding inflate = FragmentPlayerBinding.inflate(L0());
        this.binding = inflate;
        return inflate;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_player;
    }

    /**
     * The thumbnail and the default touch listener are set up before volume and brightness are
     * read. The state observers are registered last, after both calculators have published their
     * starting values.
     */
    @Override
    public final void setupViews() {
        binding.exoPlayerView.setPlayer(getPlayerViewModel().exoPlayer);
        View findViewById = binding.exoPlayerView.findViewById(R.id.exo_shutter);
        // The cast assumes the exo_shutter child is an ImageView; any other view type throws
        // ClassCastException here.
        this.exoPlayerThumbnail = (ImageView) findViewById;
        binding.layFinish.replayButton.setOnClickListener(new ButtonClickListener(this, 8));
        getControllerRoot().layTopBar.backButton.setOnClickListener(new ButtonClickListener(this, 0));
        binding.layPlayerError.closeButton.setOnClickListener(new ButtonClickListener(this, 1));
        binding.layPlayerError.retryButton.setOnClickListener(new ButtonClickListener(this, 2));
        getControllerRoot().layControls.lockButton.setOnClickListener(new ButtonClickListener(this, 3));
        binding.layFinish.nextEpisodeButton.setOnClickListener(new ButtonClickListener(this, 4));
        binding.exoPlayerView.setControllerVisibilityListener(new DispatchAdapter(this, 28));
        ImageView imageView = binding.layVolume.icon;
        imageView.setImageResource(R.drawable.ic_volume_up);
        imageView.setContentDescription(P0(R.string.player_image_description_volume));
        ImageView imageView2 = binding.layBrightness.icon;
        imageView2.setImageResource(R.drawable.ic_lamp_on);
        imageView2.setContentDescription(P0(R.string.player_image_description_brightness));
        // Swipes start disabled, so gestureListener handles touches until setGestureEnabled(true)
        // is called.
        setGestureEnabled(false);
        AudioManager audioManager = this.audioManager;
        if (audioManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
            throw null;
        }
        // Stream 3 is read for both its current and its maximum volume so the two form a ratio.
        // The maximum is also kept as maxVolume for later swipe updates.
        float streamVolume = audioManager.getStreamVolume(3);
        AudioManager audioManager2 = this.audioManager;
        if (audioManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
            throw null;
        }
        float streamMaxVolume = audioManager2.getStreamMaxVolume(3);
        PlayerViewModel playerViewModel = getPlayerViewModel();
        playerViewModel.maxVolume = streamMaxVolume;
        PlayerRepository repository = playerViewModel.repository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        // -1 is the default that marks that no percent has been saved.
        int lastVolumePercent = repository.localStorage.preferences.getInt("keyPlayerLastVolumePercent", -1);
        PercentCalculator calculateVolume = playerViewModel.calculateVolume;
        if (calculateVolume == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calculateVolume");
            throw null;
        }
        // without a saved value, start from the current system volume
        if (lastVolumePercent == -1) {
            // The float result is truncated when cast to int. A volume of 7 out of 15 gives 700 /
            // 15 = 46.67, which becomes 46. A current volume of 0 gives 0.
            lastVolumePercent = (int) (streamVolume * 100.0f / streamMaxVolume);
        }
        // startPercent begins at the restored value, so the first swipe counts from it. The
        // published percent and value are read back from the calculator after update.
        calculateVolume.startPercent = lastVolumePercent;
        calculateVolume.update(streamMaxVolume, lastVolumePercent);
        uz4 navigationEvent = playerViewModel.navigationEvent;
        Integer volumePercent = calculateVolume.currentPercent;
        PercentCalculator calculateVolume2 = playerViewModel.calculateVolume;
        if (calculateVolume2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calculateVolume");
            throw null;
        }
        Float volumeValue = calculateVolume2.currentValue;
        navigationEvent.i(new ReminderTextArgs(volumePercent, volumeValue));
        // The system stores screen brightness in the range 0 to 255, so dividing by 255 gives a
        // fraction from 0 to 1. When the setting is absent, 0 is used.
        float intSystemBrightness = Settings.System.getInt(r1().getContentResolver(), "screen_brightness", 0) / 255.0f;
        PlayerViewModel playerViewModel2 = getPlayerViewModel();
        // Brightness is handled as a fraction, so its maximum is 1 and its percent is the fraction
        // times 100.
        playerViewModel2.maxBrightness = 1.0f;
        PlayerRepository repository2 = playerViewModel2.repository;
        if (repository2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        int lastBrightnessPercent = repository2.localStorage.preferences.getInt("keyPlayerLastBrightnessPercent", -1);
        PercentCalculator calculateBrightness = playerViewModel2.calculateBrightness;
        if (calculateBrightness == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calculateBrightness");
            throw null;
        }
        // without a saved value, start from the system brightness, capped at 80 percent
        if (lastBrightnessPercent == -1) {
            // For example, a system value of 255 gives 1.0, then 100, and the cap lowers it to 80.
            // A system value of 102 gives 0.4, then 40. A saved percent bypasses the cap.
            lastBrightnessPercent = Math.min((int) (intSystemBrightness * 100.0f / 1.0f), 80);
        }
        calculateBrightness.startPercent = lastBrightnessPercent;
        calculateBrightness.update(1.0f, lastBrightnessPercent);
        uz4 creditEvent = playerViewModel2.creditEvent;
        Integer brightnessPercent = calculateBrightness.currentPercent;
        Float brightnessValue = calculateBrightness.currentValue;
        creditEvent.i(new ReminderTextArgs(brightnessPercent, brightnessValue));
        getControllerRoot().layControls.settingsButton.setOnClickListener(new ButtonClickListener(this, 6));
        binding.llPlayerUnLock.setOnClickListener(new ButtonClickListener(this, 7));
        // Each state stream gets its own StateCallback, chosen by the index number passed with it
        // and wrapped in a LiveDataObserver.
        uz4 networkStateLive = getPlayerViewModel().networkStateLive;
        networkStateLive.e(this, new LiveDataObserver(new StateCallback(this, 0)));
        uz4 creditProviderStateLive = getPlayerViewModel().creditProviderStateLive;
        creditProviderStateLive.e(this, new LiveDataObserver(new StateCallback(this, 6)));
        uz4 playerStateLive = getPlayerViewModel().playerStateLive;
        playerStateLive.e(this, new LiveDataObserver(new StateCallback(this, 5)));
        uz4 currentContentItemLive = getPlayerViewModel().currentContentItemLive;
        currentContentItemLive.e(this, new LiveDataObserver(new StateCallback(this, 2)));
        uz4 errorStateLive = getPlayerViewModel().errorStateLive;
        errorStateLive.e(this, new LiveDataObserver(new StateCallback(this, 3)));
        uz4 adProgressStateLive = getPlayerViewModel().adProgressStateLive;
        adProgressStateLive.e(this, new LiveDataObserver(new StateCallback(this, 1)));
        uz4 trackStateLive = getPlayerViewModel().trackStateLive;
        trackStateLive.e(this, new LiveDataObserver(new StateCallback(this, 4)));
    }

    /**
     * A disabled play button is also dimmed to half opacity, so its look matches its state.
     */
    public final void setPlayEnabled(boolean enabled) {
        getControllerRoot().layControls.playButton.setEnabled(enabled);
        getControllerRoot().layControls.playButton.setAlpha(enabled ? 1.0f : 0.5f);
    }

    /**
     * A fresh ControllerBinding is bound on every call by finding clControllerRoot inside the
     * player view. Nothing is cached, and binding must be set.
     */
    public final ControllerBinding getControllerRoot() {
        return ControllerBinding.bind(binding.exoPlayerView.findViewById(R.id.clControllerRoot));
    }

    /**
     * Every access goes through the lazy viewModel holder and is cast to PlayerViewModel.
     */
    public final PlayerViewModel getPlayerViewModel() {
        return (PlayerViewModel) this.viewModel.getValue();
    }

    /**
     * Reads binding.root to build the insets controller, so it must not run after f1 has cleared
     * binding. Both onSwipeEnd and j1 call it.
     */
    public final void hideSystemUi() {
        pca.a(r1().getWindow(), false);
        Window window = r1().getWindow();
        ConstraintLayout root = binding.root;
        zca.g insetsController = new zca(window, root).a;
        insetsController.a(519);
        insetsController.e();
    }

    /**
     * hideControls runs first because it also hides layPlayerError; the error layout is then shown
     * again on an otherwise bare screen. The retry and contact buttons appear only when
     * hasActionButtons is true. The thumbnail is reloaded with a null url and no placeholder.
     */
    public final void showMessage(String errorMessage, boolean hasActionButtons) {
        hideControls();
        binding.pbVideoLoading.setVisibility(8);
        ErrorLayoutBinding errorLayoutBinding = binding.layPlayerError;
        errorLayoutBinding.root.setVisibility(0);
        View retryButton = errorLayoutBinding.retryButton;
        retryButton.setVisibility(hasActionButtons ? 0 : 8);
        View contactButton = errorLayoutBinding.contactButton;
        contactButton.setVisibility(hasActionButtons ? 0 : 8);
        errorLayoutBinding.messageText.setText(errorMessage);
        ImageView imageView = this.exoPlayerThumbnail;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayerThumbnail");
            throw null;
        }
        loadThumbnail(null, imageView, false);
    }

    /**
     * Hides every overlay, the unlock button and the controller's controls, and hands touches back
     * to gestureListener. Callers then show only what they need.
     */
    public final void hideControls() {
        FragmentPlayerBinding fragmentPlayerBinding = this.binding;
        fragmentPlayerBinding.llFirstCreditSkipVideo.setVisibility(8);
        fragmentPlayerBinding.llFinalCreditSkipVideo.setVisibility(8);
        fragmentPlayerBinding.llAds.setVisibility(8);
        fragmentPlayerBinding.tvAdOpenLink.setVisibility(8);
        fragmentPlayerBinding.layPlayerError.root.setVisibility(8);
        fragmentPlayerBinding.layFinish.root.setVisibility(8);
        fragmentPlayerBinding.llPlayerUnLock.setVisibility(8);
        getControllerRoot().layControls.root.setVisibility(8);
        setGestureEnabled(false);
    }

    /**
     * Locking turns off the player controller and shows the unlock button, and g() is called right
     * away on the controller view if one exists. Unlocking turns the controller back on and calls
     * f with the result of e(). The root click handler is replaced on every call with one bound to
     * the new lock state.
     */
    public final void setLockMode(boolean lockEnabled) {
        FragmentPlayerBinding fragmentPlayerBinding = this.binding;
        StyledPlayerView styledPlayerView = fragmentPlayerBinding.exoPlayerView;
        styledPlayerView.setUseController(!lockEnabled);
        View llPlayerUnLock = fragmentPlayerBinding.llPlayerUnLock;
        llPlayerUnLock.setVisibility(lockEnabled ? 0 : 8);
        if (lockEnabled) {
            v09 controller = styledPlayerView.E;
            if (controller != null) {
                controller.g();
            }
        } else {
            styledPlayerView.f(styledPlayerView.e());
        }
        fragmentPlayerBinding.root.setOnClickListener(new ClickHandler4(lockEnabled, fragmentPlayerBinding));
    }

    /**
     * The play-when-ready flag is read before it is set to false. If the two steps were swapped,
     * false would always be stored and the resume hooks would hand false back to the player.
     */
    public final void pausePlayer() {
        PlayerViewModel playerViewModel = getPlayerViewModel();
        an2 exoPlayer = playerViewModel.exoPlayer;
        if (exoPlayer != null) {
            hn2 player = (hn2) exoPlayer;
            playerViewModel.playWhenReady = player.A();
            player.O(false);
        }
        // A GL-backed surface view is paused as well; j1 and l1 resume it.
        View view = binding.exoPlayerView.y;
        if (view instanceof GLSurfaceView) {
            ((GLSurfaceView) view).onPause();
        }
    }

    /**
     * setOnTouchListener replaces the previous listener, so only one of the two listeners is
     * attached to the player view at a time.
     */
    public final void setGestureEnabled(boolean enabled) {
        if (enabled) {
            binding.exoPlayerView.setOnTouchListener(this.volumeBrightnessListener);
            return;
        }
        binding.exoPlayerView.setOnTouchListener(this.gestureListener);
    }

    /**
     * Always hides the controller's controls first. showPlaceholder picks either
     * ic_thumbnail_loading or resource 0 as the placeholder, and Glide then loads url into
     * imageView.
     */
    public final void loadThumbnail(String url, ImageView imageView, boolean showPlaceholder) {
        getControllerRoot().layControls.root.setVisibility(8);
        ((RequestBuilder) ((RequestBuilder) Glide.with(this).as(Drawable.class).centerCrop())
                .placeholder(showPlaceholder ? R.drawable.ic_thumbnail_loading : 0)).load(url).into(imageView);
    }

    /**
     * Switches to the next episode. It hides the UI, marks the source as loading, reports the next
     * video id when reporting is on, stops the credit and the timer, and empties the player's
     * queue. It then reports ad progress or playback stats, sends reports and asks the view model
     * to resume.
     */
    public final void preparePlayback() {
        hideControls();
        ImageView imageView = this.exoPlayerThumbnail;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayerThumbnail");
            throw null;
        }
        loadThumbnail(null, imageView, false);
        PlayerViewModel playerViewModel = getPlayerViewModel();
        playerViewModel.isLoadingSource = true;
        PlayerReportCreator reportCreator = playerViewModel.getPlayerReportCreator();
        PlayerDataContent playerDataContent = playerViewModel.playerDataContent;
        if (playerDataContent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerDataContent");
            throw null;
        }
        VideoInfo nextVideo = playerDataContent.nextVideo.d();
        String videoId = nextVideo.getVideoId();
        if (reportCreator.reportEnabled) {
            EventTracker eventTracker = reportCreator.eventTracker;
            NextEpisodeEvent nextEpisodeEvent = new NextEpisodeEvent(videoId);
            eventTracker.track(reportCreator.reportTarget, nextEpisodeEvent, "nextEpisode");
        }
        PlayerReportCreator reportCreator2 = playerViewModel.getPlayerReportCreator();
        an2 exoPlayer = playerViewModel.exoPlayer;
        // The player info is read before the queue is cleared below.
        reportCreator2.setPlayerInfo(((hn2) exoPlayer).t());
        playerViewModel.getPlayerCredit().cancel();
        playerViewModel.stopTimer();
        PlayerPrepare playerPrepare = playerViewModel.exoPlayerPrepare;
        if (playerPrepare == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayerPrepare");
            throw null;
        }
        // removes every queued media item from the player
        hn2 player = (hn2) playerPrepare.player;
        ArrayList mediaItems = player.o;
        player.W();
        int size = mediaItems.size();
        // removeCount always equals size here, because no list is longer than Integer.MAX_VALUE,
        // so the whole queue is removed.
        int removeCount = Math.min(Integer.MAX_VALUE, size);
        if (size > 0 && removeCount != 0) {
            er6 playbackInfo = player.g0;
            int currentIndex = player.x(playbackInfo);
            long currentPosition = player.p(playbackInfo);
            ph9 oldTimeline = playbackInfo.a;
            int oldSize = mediaItems.size();
            player.F++;
            // Removing from the highest index downward keeps the indices of the items not yet
            // removed unchanged.
            for (int i = removeCount - 1; i >= 0; i--) {
                mediaItems.remove(i);
            }
            player.K = player.K.c(removeCount);
            kt6 newTimeline = new kt6(mediaItems, player.K);
            er6 newPlaybackInfo = player.F(playbackInfo, newTimeline, player.z(oldTimeline, newTimeline, currentIndex, currentPosition));
            int state = newPlaybackInfo.e;
            // If every item was removed, the state is neither 1 nor 4, and the current index no
            // longer fits the new timeline, the state is set to 4. Otherwise the new playback info
            // is kept as it is.
            er6 finalPlaybackInfo = state != 1 && state != 4 && removeCount > 0 && removeCount == oldSize && currentIndex >= newPlaybackInfo.a.o() ? newPlaybackInfo.g(4) : newPlaybackInfo;
            jn2 internalPlayer = player.k;
            wm8 shuffleOrder = player.K;
            w69 handler = internalPlayer.C;
            w69.a message = w69.b();
            // Message 20 goes to the internal player's handler with 0 and removeCount as its two
            // int arguments and the updated shuffle order as its object.
            message.a = handler.a.obtainMessage(20, 0, removeCount, shuffleOrder);
            message.b();
            player.U(finalPlaybackInfo, 0, 1, !finalPlaybackInfo.b.a.equals(player.g0.b.a), 4, player.u(finalPlaybackInfo), -1, false);
        }
        // Ad progress is reported, with true as its flag, only while the current state is Ads. Any
        // other state reports playback stats instead.
        if (playerViewModel.currentState.d() instanceof PlayerViewModel.ViewState.Ads) {
            playerViewModel.reportAdsProgress(null, true);
        } else {
            playerViewModel.reportPlaybackStats();
        }
        ReportSender reportSender = playerViewModel.reportSender;
        if (reportSender == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reportSender");
            throw null;
        }
        ReportSender.send$default(reportSender, null, 3);
        playerViewModel.resumePlayback();
    }

    /**
     * Landscape orientation is requested before the superclass runs.
     */
    @Override
    public final void c1(Bundle savedInstanceState) {
        r1().setRequestedOrientation(6);
        super.c1(savedInstanceState);
    }

    @Override
    public final void e1() {
        // flags the lifecycle call as handled
        a0 = true;
        o61 activity = I0();
        if (activity != null) {
            activity.A().a();
        }
    }

    /**
     * Teardown order: the orientation is handed back, playback is paused so playWhenReady is
     * saved, and reports are sent. Then the credit and timer stop, the player is released, and
     * only after that are the view model's player, the view's player and binding cleared.
     */
    @Override
    public final void f1() {
        super.f1();
        r1().setRequestedOrientation(2);
        pausePlayer();
        PlayerViewModel playerViewModel = getPlayerViewModel();
        ReportSender reportSender = playerViewModel.reportSender;
        if (reportSender == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reportSender");
            throw null;
        }
        ReportSender.send$default(reportSender, null, 3);
        playerViewModel.getPlayerCredit().cancel();
        playerViewModel.stopTimer();
        an2 exoPlayer = playerViewModel.exoPlayer;
        if (exoPlayer != null) {
            // releases the player and all of its resources
            hn2 player = (hn2) exoPlayer;
            Integer.toHexString(System.identityHashCode(player));
            int sdkInt = z0a.a_4;
            HashSet registeredModules = ln2.a;
            synchronized (ln2.class) {
                HashSet modules = ln2.a;
            }
            o25.e();
            player.W();
            // The player's own AudioTrack is released only when z0a.a_4 is below 21.
            if (z0a.a_4 < 21) {
                AudioTrack audioTrack = player.N;
                if (audioTrack != null) {
                    audioTrack.release();
                    player.N = null;
                }
            }
            player.y.a();
            player.A.getClass();
            player.B.getClass();
            jv audioFocus = player.z;
            audioFocus.c = null;
            audioFocus.a();
            if (!player.k.z()) {
                player.l.f(10, new pu1(15));
            }
            player.l.e();
            player.i.a.removeCallbacksAndMessages(null);
            m50 bandwidthMeter = player.s;
            hj analytics = player.q;
            CopyOnWriteArrayList listeners = ((es1) bandwidthMeter).b.a;
            // Removing from a CopyOnWriteArrayList while iterating over it is allowed because the
            // iterator walks a snapshot. Every entry whose b is the player's analytics object gets
            // c set to true and is removed.
            for (k50.a listener : (CopyOnWriteArrayList<k50.a>) listeners) {
                if (listener.b == analytics) {
                    listener.c = true;
                    listeners.remove(listener);
                }
            }
            er6 playbackInfo = player.g0;
            if (playbackInfo.o) {
                player.g0 = playbackInfo.a();
            }
            er6 idleInfo = player.g0.g(1);
            player.g0 = idleInfo;
            er6 resetInfo = idleInfo.b(idleInfo.b);
            player.g0 = resetInfo;
            resetInfo.p = resetInfo.r;
            player.g0.q = 0L;
            ur1 analyticsCollector = (ur1) player.q;
            w69 handler = analyticsCollector.C;
            ht.e(handler);
            handler.c(new xa(analyticsCollector, 15));
            player.h.d();
            player.K();
            Surface surface = player.P;
            // The player's Surface is released and cleared only when one is held.
            if (surface != null) {
                surface.release();
                player.P = null;
            }
            player.a0 = bg1.w;
            player.d0 = true;
        }
        // The view model's player is cleared even when it was already null. setPlayer(null) must
        // run before binding is cleared because it reads binding; after this, any method that
        // touches binding throws NullPointerException.
        playerViewModel.exoPlayer = null;
        binding.exoPlayerView.setPlayer(null);
        this.binding = null;
    }

    /**
     * Pause and resume are split by SDK level: at 23 and below they happen in i1 and j1, above 23
     * in m1 and l1. On any version, only one hook of each pair acts.
     */
    @Override
    public final void i1() {
        a0 = true;
        if (Build.VERSION.SDK_INT <= 23) {
            pausePlayer();
            // onPlayerPaused runs after pausePlayer has saved playWhenReady.
            getPlayerViewModel().onPlayerPaused();
        }
    }

    /**
     * System UI is hidden on every call. At SDK 23 and below, the view model is re-initialised
     * from this.B and the saved playWhenReady is handed back to the player. The player is used
     * without a null check, so the view model must still hold one.
     */
    @Override
    public final void j1() {
        a0 = true;
        hideSystemUi();
        if (Build.VERSION.SDK_INT <= 23) {
            getPlayerViewModel().initFromBundle(this.B);
            PlayerViewModel playerViewModel = getPlayerViewModel();
            an2 exoPlayer = playerViewModel.exoPlayer;
            boolean playWhenReady = playerViewModel.playWhenReady;
            ((hn2) exoPlayer).O(playWhenReady);
            View view = binding.exoPlayerView.y;
            if (view instanceof GLSurfaceView) {
                ((GLSurfaceView) view).onResume();
            }
        }
    }

    /**
     * Performs the same restore as j1 for SDK levels above 23, but without hiding system UI.
     */
    @Override
    public final void l1() {
        a0 = true;
        if (Build.VERSION.SDK_INT > 23) {
            getPlayerViewModel().initFromBundle(this.B);
            PlayerViewModel playerViewModel = getPlayerViewModel();
            an2 exoPlayer = playerViewModel.exoPlayer;
            boolean playWhenReady = playerViewModel.playWhenReady;
            ((hn2) exoPlayer).O(playWhenReady);
            View view = binding.exoPlayerView.y;
            if (view instanceof GLSurfaceView) {
                ((GLSurfaceView) view).onResume();
            }
        }
    }

    /**
     * Performs the same pause as i1 for SDK levels above 23.
     */
    @Override
    public final void m1() {
        a0 = true;
        if (Build.VERSION.SDK_INT > 23) {
            pausePlayer();
            getPlayerViewModel().onPlayerPaused();
        }
    }
}
