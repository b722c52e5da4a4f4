/*
 * Renders player state objects onto the views of one PlayerFragment, and the constructor's kind
 * decides which state type invoke expects. Kind 0 applies volume, 1 sets up the credit-skip
 * button, and 2 switches the controls between the ad and video layouts. Kind 3 draws ad progress
 * and skip text, 4 reacts to playback-state changes, 5 applies loading, error and title info, and
 * any other kind applies brightness. invoke casts its argument to the type for its kind, so
 * pairing a kind with the wrong object throws ClassCastException. Every branch only reads and
 * writes the fragment's binding and fields, and returns VoidResult.INSTANCE.
 */
package unnamed;

import ui.filterpopup.FilterPopup;

import kotlin.jvm.internal.Intrinsics;

import android.media.AudioManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

import java.util.ArrayList;
import app.download.UriManager;

public final class PlayerUiUpdater implements ObjectFunction {
    /**
     * Fixed branch selector read on every invoke; any value other than 0 to 5 reaches the
     * brightness branch.
     */
    public final int kind;
    /**
     * Fragment whose binding, audioManager, sessionHolder and exoPlayerThumbnail are read and
     * written; its binding must be set before invoke runs.
     */
    public final PlayerFragment owner;

    public PlayerUiUpdater(PlayerFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PaymentResult paymentResult = (PaymentResult) obj;
                FragmentPlayerBinding fragmentPlayerBinding = this.owner.binding;
                // getClass acts as a null check, so a null binding throws NullPointerException
                // here and not later in the branch.
                fragmentPlayerBinding.getClass();
                // progress feeds the on-screen bar as an int, and level below becomes the stream
                // volume, truncated toward zero by the int cast; a level of 7.9 sets volume 7.
                fragmentPlayerBinding.layVolumeProgress.progressBar.setProgress(((Number) paymentResult.progress).intValue());
                AudioManager audioManager = this.owner.audioManager;
                // audioManager is assigned late by the fragment; reaching this before it is set
                // throws the uninitialized-property exception, so the throw null after it is never
                // reached.
                if (audioManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                    throw null;
                }
                // Stream 3 is AudioManager.STREAM_MUSIC.
                audioManager.setStreamVolume(3, (int) ((Number) paymentResult.level).floatValue(), 8);
                return VoidResult.INSTANCE;
            case 1:
                PlayerViewModel.PlayerCreditUiState playerCreditUiState = (PlayerViewModel.PlayerCreditUiState) obj;
                FragmentPlayerBinding fragmentPlayerBinding2 = this.owner.binding;
                fragmentPlayerBinding2.getClass();
                View creditSkipView = fragmentPlayerBinding2.llFirstCreditSkipVideo;
                CreditsStateController.CreditAction action = playerCreditUiState.action;
                CreditsStateController.CreditAction creditAction = CreditsStateController.CreditAction.NONE;
                // The skip view is GONE (8) when there is no credit action and VISIBLE (0)
                // otherwise.
                creditSkipView.setVisibility(action == creditAction ? 8 : 0);
                // title and drawable are only read when an action exists and must then be
                // non-null; with action NONE they may be null.
                if (playerCreditUiState.action != creditAction) {
                    TextView creditSkipText = fragmentPlayerBinding2.tvFirstCreditSkipVideo;
                    String creditTitle = playerCreditUiState.title;
                    creditTitle.getClass();
                    creditSkipText.setText(creditTitle);
                    AppCompatImageView appCompatImageView = fragmentPlayerBinding2.ivFirstCreditSkipVideo;
                    Integer creditDrawable = playerCreditUiState.drawable;
                    creditDrawable.getClass();
                    appCompatImageView.setImageResource(creditDrawable.intValue());
                }
                // The listener is replaced on every state, even while the view is hidden, so a
                // click always carries the latest PlayerCreditUiState.
                creditSkipView.setOnClickListener(view -> {
                    PlayerFragment playerFragment = this.owner;
                    PlayerViewModel.PlayerCreditUiState creditState = (PlayerViewModel.PlayerCreditUiState) playerCreditUiState;
                    CreditsStateController.CreditAction clickedAction = creditState.action;
                    // SKIP seeks the player to the credit state's position, NEXT_ITEM calls
                    // playNextItem, and any other action does nothing.
                    switch (clickedAction) {
                        case SKIP:
                            {
                                PlayerViewModel playerViewModel = playerFragment.getPlayerViewModel();
                                long position = creditState.position;
                                PlaybackEngine player = playerViewModel.player;
                                ((BasePlaybackEngine) player).seek(5, position);
                                break;
                            }
                        case NEXT_ITEM:
                            playerFragment.playNextItem();
                            break;
                        default:
                            break;
                    }
                });
                return VoidResult.INSTANCE;
            case 2:
                PlayerViewModel.PlayerContentItem playerContentItem = (PlayerViewModel.PlayerContentItem) obj;
                PlayerFragment.Companion companion = PlayerFragment.companion;
                // Both item types start from hidden controls and no settings menu; clearing
                // sessionHolder means the ended branch of kind 4 cannot dismiss popups that belong
                // to the previous item.
                this.owner.hideControls();
                this.owner.sessionHolder = null;
                // Subtypes other than AdsItem and VideoItem get only the reset above.
                if (playerContentItem instanceof PlayerViewModel.PlayerContentItem.AdsItem) {
                    AdInfo adInfo = ((PlayerViewModel.PlayerContentItem.AdsItem) playerContentItem).currentAd;
                    PlayerControlsBinding playerControlsBinding = this.owner.getControllerRoot().controls;
                    // Ad layout: the controls stay visible, settings is INVISIBLE (4) so it keeps
                    // its space, the progress indicator replaces the time bar, and the seek and
                    // next-episode buttons are GONE.
                    playerControlsBinding.root.setVisibility(0);
                    playerControlsBinding.settingsButton.setVisibility(4);
                    playerControlsBinding.progressIndicator.setVisibility(0);
                    playerControlsBinding.timeBar.setVisibility(8);
                    playerControlsBinding.fastForwardButton.setVisibility(8);
                    playerControlsBinding.rewindButton.setVisibility(8);
                    playerControlsBinding.nextEpisodeButton.setVisibility(8);
                    this.owner.setGestureEnabled(true);
                    FragmentPlayerBinding fragmentPlayerBinding3 = this.owner.binding;
                    fragmentPlayerBinding3.getClass();
                    StyledPlayerView styledPlayerView = fragmentPlayerBinding3.exoPlayerView;
                    // A timeout of 0 with hide-on-touch off keeps the controller on screen for the
                    // whole ad.
                    styledPlayerView.setControllerShowTimeoutMs(0);
                    styledPlayerView.setControllerHideOnTouch(false);
                    String link = adInfo.getLink();
                    // The open-link view is shown only for a non-empty link; otherwise it is left
                    // as it was, and only the VideoItem branch hides it again.
                    if (link != null && link.length() != 0) {
                        FragmentPlayerBinding linkBinding = this.owner.binding;
                        linkBinding.getClass();
                        View adOpenLinkView = linkBinding.tvAdOpenLink;
                        adOpenLinkView.setVisibility(0);
                        adOpenLinkView.setOnClickListener(view -> {
                            PlayerFragment playerFragment = this.owner;
                            ActivityHost activity = playerFragment.r1();
                            new UriManager(activity).checkLink(link);
                            PlaybackState playbackState = playerFragment.getPlayerViewModel().getPlaybackState();
                            // pendingResume is set only while playback is active; an inactive state is
                            // left untouched.
                            if (playbackState.active) {
                                playbackState.pendingResume = true;
                            }
                        });
                    }
                    // The ad image goes into the ad thumbnail view; loadThumbnail gets true as its
                    // last argument here and false for the other thumbnails in this class.
                    String imageUrl = adInfo.getImageUrl();
                    FragmentPlayerBinding thumbnailBinding = this.owner.binding;
                    thumbnailBinding.getClass();
                    AppCompatImageView appCompatImageView2 = thumbnailBinding.ivAdsThumbnail;
                    appCompatImageView2.getClass();
                    this.owner.loadThumbnail(imageUrl, appCompatImageView2, true);
                } else if (playerContentItem instanceof PlayerViewModel.PlayerContentItem.VideoItem) {
                    boolean hasNextEpisode = ((PlayerViewModel.PlayerContentItem.VideoItem) playerContentItem).hasNextEpisode;
                    PlayerControlsBinding playerControlsBinding2 = this.owner.getControllerRoot().controls;
                    playerControlsBinding2.settingsButton.setVisibility(0);
                    // Play stays disabled until kind 4 sees playback state 3 and enables it again.
                    this.owner.setPlayEnabled(false);
                    playerControlsBinding2.progressIndicator.setVisibility(8);
                    playerControlsBinding2.timeBar.setVisibility(0);
                    View nextEpisodeButton = playerControlsBinding2.nextEpisodeButton;
                    nextEpisodeButton.getClass();
                    // The next-episode button is shown only when the item reports a next episode.
                    nextEpisodeButton.setVisibility(hasNextEpisode ? 0 : 8);
                    playerControlsBinding2.fastForwardButton.setVisibility(0);
                    playerControlsBinding2.rewindButton.setVisibility(0);
                    FragmentPlayerBinding fragmentPlayerBinding4 = this.owner.binding;
                    fragmentPlayerBinding4.getClass();
                    // Hides the ad overlay and the link view that an earlier AdsItem may have left
                    // visible.
                    fragmentPlayerBinding4.llAds.setVisibility(8);
                    fragmentPlayerBinding4.tvAdOpenLink.setVisibility(8);
                    StyledPlayerView styledPlayerView2 = fragmentPlayerBinding4.exoPlayerView;
                    // Restores auto-hide: the controller disappears after 5000 ms and on touch,
                    // undoing the ad settings.
                    styledPlayerView2.setControllerShowTimeoutMs(5000);
                    styledPlayerView2.setControllerHideOnTouch(true);
                    this.owner.setGestureEnabled(true);
                }
                return VoidResult.INSTANCE;
            case 3:
                PlayerViewModel.AdsOnShowingState adsOnShowingState = (PlayerViewModel.AdsOnShowingState) obj;
                PlayerFragment.Companion companion2 = PlayerFragment.companion;
                LinearProgressIndicator linearProgressIndicator = this.owner.getControllerRoot().controls.progressIndicator;
                // The max is set before the progress so the position is measured against this ad's
                // duration and not the previous one; a duration of 30 and a position of 12 fill
                // 40% of the bar.
                linearProgressIndicator.setMax(adsOnShowingState.duration);
                linearProgressIndicator.setProgress(adsOnShowingState.currentPosition);
                // The ad overlay is only ever shown here and never hidden in this branch; it stays
                // up until a VideoItem reaches kind 2.
                if (adsOnShowingState.showAdsSkip) {
                    FragmentPlayerBinding fragmentPlayerBinding5 = this.owner.binding;
                    fragmentPlayerBinding5.getClass();
                    fragmentPlayerBinding5.llAds.setVisibility(0);
                }
                PlayerViewModel.SkipAdMode skipAdMode = adsOnShowingState.adsState;
                switch (skipAdMode) {
                    // No skipping: the thumbnail is hidden, and a fixed, non-clickable notice
                    // fills the skip text.
                    case WITHOUT_SKIP:
                        FragmentPlayerBinding fragmentPlayerBinding6 = this.owner.binding;
                        fragmentPlayerBinding6.getClass();
                        fragmentPlayerBinding6.ivAdsThumbnail.setVisibility(8);
                        IranSansRegularTextView iranSansRegularTextView2 = fragmentPlayerBinding6.tvAdsSkip;
                        iranSansRegularTextView2.setVisibility(0);
                        iranSansRegularTextView2.setClickable(false);
                        iranSansRegularTextView2.setText(this.owner.getString(R.string.show_video_after_ads));
                        break;
                    case SKIP_AD_DISABLE:
                        // Skip not yet allowed: the thumbnail shows, and the skip text is the bare
                        // remaining count (5 shows as "5"), not clickable.
                        long remainSkipTime = adsOnShowingState.remainSkipTime;
                        FragmentPlayerBinding fragmentPlayerBinding7 = this.owner.binding;
                        fragmentPlayerBinding7.getClass();
                        fragmentPlayerBinding7.ivAdsThumbnail.setVisibility(0);
                        IranSansRegularTextView iranSansRegularTextView3 = fragmentPlayerBinding7.tvAdsSkip;
                        iranSansRegularTextView3.setVisibility(0);
                        iranSansRegularTextView3.setClickable(false);
                        iranSansRegularTextView3.setText(String.valueOf(remainSkipTime));
                        break;
                    // Skip allowed: the text becomes clickable and SkipAdClickListener handles the
                    // tap; the thumbnail keeps whatever visibility the previous mode set.
                    case SKIP_AD_ENABLE:
                        FragmentPlayerBinding fragmentPlayerBinding8 = this.owner.binding;
                        fragmentPlayerBinding8.getClass();
                        IranSansRegularTextView iranSansRegularTextView4 = fragmentPlayerBinding8.tvAdsSkip;
                        iranSansRegularTextView4.setVisibility(0);
                        iranSansRegularTextView4.setText(this.owner.getString(R.string.player_skip_ads));
                        iranSansRegularTextView4.setClickable(true);
                        iranSansRegularTextView4.setOnClickListener(new SkipAdClickListener(this.owner, 5));
                        break;
                    default:
                        ThrowHelper.throwUnsupported();
                        return null;
                }
                return VoidResult.INSTANCE;
            case 4:
                PlayerViewModel.PlayBackStateChangedUiState playBackStateChangedUiState = (PlayerViewModel.PlayBackStateChangedUiState) obj;
                PlayerFragment.Companion companion3 = PlayerFragment.companion;
                int playbackState = playBackStateChangedUiState.playbackState;
                // State 3 enables play, hides the spinner, shows the controls and binds the
                // settings button to the current track info, which must be non-null.
                if (playbackState == 3) {
                    this.owner.setPlayEnabled(true);
                    FragmentPlayerBinding fragmentPlayerBinding9 = this.owner.binding;
                    fragmentPlayerBinding9.getClass();
                    fragmentPlayerBinding9.pbVideoLoading.setVisibility(8);
                    this.owner.getControllerRoot().controls.root.setVisibility(0);
                    TrackInfo trackInfo = playBackStateChangedUiState.trackModel;
                    trackInfo.getClass();
                    this.owner.getControllerRoot().controls.settingsButton.setOnClickListener(view -> {
                        PlayerFragment playerFragment = this.owner;
                        PlayerSettingsState.Selection item = (PlayerSettingsState.Selection) trackInfo;
                        PlayerSettingsMenu playerSettingsMenu = playerFragment.sessionHolder;
                        // The settings menu is built once and kept in sessionHolder. Later clicks
                        // reuse it and call buildOptions, keeping the selection it was first built
                        // with.
                        if (playerSettingsMenu != null) {
                            playerSettingsMenu.buildOptions();
                        } else {
                            PlayerSettingsMenu.Builder builder = new PlayerSettingsMenu.Builder(null, null, null, 7, null);
                            builder.activity = playerFragment.r1();
                            builder.anchorView = playerFragment.D1();
                            builder.item = item;
                            builder.onPopupVisibilityListener = new PopupVisibilityListener(playerFragment);
                            builder.onPopupClickListener = new PopupClickListener(playerFragment);
                            ActivityHost activity = builder.activity;
                            View anchorView = builder.anchorView;
                            PlayerSettingsState.Selection selection = builder.item;
                            PopupClickListener clickListener = builder.onPopupClickListener;
                            // The builder requires both popup listeners. They were set just above, so
                            // these checks pass on this path.
                            if (clickListener == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("onPopupClickListener");
                                throw null;
                            }
                            PopupVisibilityListener visibilityListener = builder.onPopupVisibilityListener;
                            if (visibilityListener == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("onPopupVisibilityListener");
                                throw null;
                            }
                            (playerFragment.sessionHolder = new PlayerSettingsMenu(activity, anchorView, selection, clickListener, visibilityListener, null)).buildOptions();
                        }
                    });
                } else if (playbackState != 4) {
                    FragmentPlayerBinding fragmentPlayerBinding10 = this.owner.binding;
                    fragmentPlayerBinding10.getClass();
                    View errorRoot = fragmentPlayerBinding10.layPlayerError.root;
                    errorRoot.getClass();
                    if (errorRoot.getVisibility() != 0) {
                        FragmentPlayerBinding loadingBinding = this.owner.binding;
                        loadingBinding.getClass();
                        View loadingView = loadingBinding.pbVideoLoading;
                        loadingView.getClass();
                        loadingView.setVisibility(playbackState == 2 ? 0 : 8);
                    }
                } else {
                    // State 4 ends playback: every open popup of the settings menu saved in
                    // sessionHolder is dismissed first, and null entries are skipped.
                    PlayerSettingsMenu playerSettingsMenu = this.owner.sessionHolder;
                    if (playerSettingsMenu != null) {
                        ArrayList popups = playerSettingsMenu.popups;
                        int popupCount = popups.size();
                        int index = 0;
                        // The count is read once, so onDismiss must not add or remove popups while
                        // this loop runs.
                        while (index < popupCount) {
                            Object item = popups.get(index);
                            index++;
                            FilterPopup filterPopup = (FilterPopup) item;
                            if (filterPopup != null) {
                                filterPopup.onDismiss();
                            }
                        }
                    }
                    FragmentPlayerBinding fragmentPlayerBinding11 = this.owner.binding;
                    fragmentPlayerBinding11.getClass();
                    fragmentPlayerBinding11.pbVideoLoading.setVisibility(8);
                    boolean hasNextItem = playBackStateChangedUiState.hasNextItem;
                    PlayerViewModel.PlayerNeededInfoForViews playerNeededInfoForViews = playBackStateChangedUiState.neededInfoForViews;
                    // Controls and toolbar are hidden so only the finish layout remains, filled
                    // with the item's title and thumbnail; neededInfoForViews must be non-null
                    // here.
                    this.owner.hideControls();
                    this.owner.getControllerRoot().toolbar.rootView.setVisibility(8);
                    FragmentPlayerBinding finishBinding = this.owner.binding;
                    finishBinding.getClass();
                    FinishLayoutBinding finishLayoutBinding = finishBinding.layFinish;
                    finishLayoutBinding.root.setVisibility(0);
                    TextView finishTitle = finishLayoutBinding.titleView;
                    playerNeededInfoForViews.getClass();
                    finishTitle.setText(playerNeededInfoForViews.title);
                    PlayerFragment playerFragment = this.owner;
                    String finishThumbnail = playerNeededInfoForViews.thumbnail;
                    ImageView imageView5 = playerFragment.exoPlayerThumbnail;
                    if (imageView5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("exoPlayerThumbnail");
                        throw null;
                    }
                    playerFragment.loadThumbnail(finishThumbnail, imageView5, false);
                    View nextButton = finishLayoutBinding.nextButton;
                    nextButton.getClass();
                    // The next button appears only when there is a following item.
                    nextButton.setVisibility(hasNextItem ? 0 : 8);
                }
                return VoidResult.INSTANCE;
            case 5:
                PlayerViewModel.PlayerUiState playerUiState = (PlayerViewModel.PlayerUiState) obj;
                FragmentPlayerBinding fragmentPlayerBinding12 = this.owner.binding;
                fragmentPlayerBinding12.getClass();
                // The error layout is always hidden first, so each state starts without an error
                // and errors are reported only through the calls below.
                fragmentPlayerBinding12.layPlayerError.root.setVisibility(8);
                View loadingIndicator = fragmentPlayerBinding12.pbVideoLoading;
                loadingIndicator.getClass();
                loadingIndicator.setVisibility(playerUiState.isLoading ? 0 : 8);
                PlayerViewModel.ErrorModel errorModel = playerUiState.error;
                if (errorModel != null) {
                    PlayerViewModel.ErrorType errorType = errorModel.errorType;
                    String errorMessage = errorModel.errorMessage;
                    // A player-side connection error shows a long toast (length 1); a general
                    // connection error and all other errors go to showMessage, which gets true
                    // only for the connection case.
                    switch (errorType) {
                        case PLAYER_INTERNET_CONNECTION_ERROR:
                            Toast.makeText(this.owner.requireContext(), errorMessage, 1).show();
                            break;
                        case INTERNET_CONNECTION_ERROR:
                            this.owner.showMessage(errorMessage, true);
                            break;
                        default:
                            this.owner.showMessage(errorMessage, false);
                            break;
                    }
                }
                PlayerViewModel.PlayerNeededInfoForViews playerNeededInfoForViews2 = playerUiState.playerNeededInfoForViews;
                // Without view info, the toolbar, thumbnail and subtitle style are left as they
                // were.
                if (playerNeededInfoForViews2 != null) {
                    String toolbarTitle = playerNeededInfoForViews2.title;
                    ExoPlayerToolbarBinding exoPlayerToolbarBinding = this.owner.getControllerRoot().toolbar;
                    exoPlayerToolbarBinding.rootView.setVisibility(0);
                    exoPlayerToolbarBinding.titleView.setText(toolbarTitle);
                    PlayerFragment playerFragment2 = this.owner;
                    String toolbarThumbnail = playerNeededInfoForViews2.thumbnail;
                    ImageView imageView7 = playerFragment2.exoPlayerThumbnail;
                    if (imageView7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("exoPlayerThumbnail");
                        throw null;
                    }
                    playerFragment2.loadThumbnail(toolbarThumbnail, imageView7, false);
                    // The subtitle view is looked up in the activity, not the binding, so the
                    // activity layout must contain R.id.exo_subtitles or the calls below throw
                    // NullPointerException.
                    SubtitleView subtitleView = (SubtitleView) this.owner.requireActivity().findViewById(R.id.exo_subtitles);
                    PlayerFragment playerFragment3 = this.owner;
                    CaptionStyle captionStyle = new CaptionStyle(playerFragment3.requireContext().getColor(R.color.white), 0, 0, 2,
                            this.owner.requireActivity().getColor(R.color.black_transparent_50), FontUtils.getTypeface());
                    // With embedded styles off, the caption style built from white,
                    // black_transparent_50 and FontUtils' typeface overrides any styling carried
                    // in the subtitle track.
                    subtitleView.setApplyEmbeddedStyles(false);
                    subtitleView.setStyle(captionStyle);
                }
                return VoidResult.INSTANCE;
            default:
                // Brightness: progress goes to the brightness bar, and level goes to the window's
                // screenBrightness, where 0 to 1 overrides the brightness and a negative value
                // means the system default.
                PaymentResult paymentResult2 = (PaymentResult) obj;
                FragmentPlayerBinding fragmentPlayerBinding13 = this.owner.binding;
                fragmentPlayerBinding13.getClass();
                fragmentPlayerBinding13.layBrightnessProgress.progressBar.setProgress(((Number) paymentResult2.progress).intValue());
                WindowManager.LayoutParams attributes = this.owner.requireActivity().getWindow().getAttributes();
                attributes.screenBrightness = ((Number) paymentResult2.level).floatValue();
                // Changing the params returned by getAttributes does not take effect until they
                // are passed back through setAttributes.
                this.owner.requireActivity().getWindow().setAttributes(attributes);
                return VoidResult.INSTANCE;
        }
    }
}
