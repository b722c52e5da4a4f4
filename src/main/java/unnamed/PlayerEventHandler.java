/*
 * Turns player callbacks into updates on the shared PlayerViewModel. Errors, readiness, end of
 * playback, play and pause timing, seeks and media item changes are each handled here. Every
 * handler reads or writes view-model state (report creator, track manager, credit controller, live
 * content item), and most branch on whether the current content item is an ad or a video.
 * onMediaItemTransition sets the content item and re-arms autoplay. The ready branch of
 * onPlaybackStateChanged uses that flag once to rebuild the quality and subtitle lists.
 * onIsPlayingChanged adds up played time between play and pause for reporting, and the remaining
 * callbacks do nothing.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import com.google.android.exoplayer2.metadata.Metadata;
import com.prilavel.badesaba.R;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;

import unnamed.CreditsStateController.CreditAction;
import unnamed.PlayerViewModel.ErrorType;
import unnamed.PlayerViewModel.PlayerContentItem;

/**
 * Keeps no state of its own; every callback works through viewModel, so the order in which the
 * player fires callbacks decides what the view model sees.
 */
public final class PlayerEventHandler implements PlayerEventListener {
    public final PlayerViewModel viewModel;

    public PlayerEventHandler(PlayerViewModel playerViewModel) {
        this.viewModel = playerViewModel;
    }

    @Override
    public void onPlayerErrorChanged(ElementHolder error) {
        int errorCode = error.errorCode;
        // The connection message is used only in the offline branch; the online branches pass 0 as
        // the message.
        int messageRes = R.string.internetConnectionMessage;

        // Connectivity is checked first, so with no network the connection error is shown whatever
        // the content is, and the player is neither stopped nor restarted.
        if (!IntentHelper.isOnline(viewModel.getApplicationContext())) {
            PlayerViewModel.showError(
                    viewModel,
                    messageRes,
                    errorCode,
                    ErrorType.PLAYER_INTERNET_CONNECTION_ERROR,
                    8
            );
        } else {
            // Online with a video item, a plain player error is shown and the method returns
            // before any report or restart, so only ad or null content reaches the retry steps
            // below.
            if (viewModel.getPlayerContentLive().getValue() instanceof  PlayerContentItem.VideoItem) {
                PlayerViewModel.showError(viewModel, 0, errorCode, ErrorType.PLAYER_ERROR, 9);
                return;
            }
            // Records the error type code and the player's error code in the report before the
            // player is stopped.
            viewModel.getPlayerReportCreator().setExoPlayBackError(
                    new CorePlayData(PlayerViewModel.ErrorType.PLAYER_ERROR.getCode(), errorCode));
            PlayerReportCreator reportCreator = viewModel.getPlayerReportCreator();
            long currentPosition = viewModel.getExoPlayer().getCurrentPosition();
            // The position is saved only after playback has started, so an error before the first
            // play leaves the report position untouched.
            if (reportCreator.isPlayBackStarted()) {
                reportCreator.setCurrentPosition(currentPosition);
            }
            // The timer and playback are stopped first; setting playWhenReady last means the flag
            // set here is what stays in effect after the stop.
            viewModel.getExoPlayer().stopTimer();
            viewModel.getExoPlayer().stopPlayback();
            viewModel.getExoPlayer().setPlayWhenReady(true);
        }
    }

    @Override
    public void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {

    }

    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onAudioAttributesChanged(AudioAttributesCompat audioAttributes) {

    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        switch (playbackState) {
            case 3 -> { // ready
                // Objects.equals treats a null flag like false, so nothing is rebuilt unless
                // autoplay was set to true. The flag is cleared at once, so later ready events
                // (after buffering or a seek) do not rebuild the lists and reset the user's
                // choices. Only onMediaItemTransition sets it again.
                if (Objects.equals(viewModel.getAutoPlayEnabled(), true)) {
                    viewModel.setAutoPlayEnabled(false);
                    viewModel.getExoPlayer().setPlayWhenReady(true);
                    PlayerReportCreator reportCreator = viewModel.getPlayerReportCreator();
                    long contentPosition = viewModel.getExoPlayer().getContentPosition();
                    if (reportCreator.isPlayBackStarted()) {
                        reportCreator.setCurrentPosition(contentPosition);
                    }

                    // Rebuild the quality and subtitle choices from the current tracks
                    PlayerTrackManager trackManager = viewModel.getPlayerTrackManager();
                    // The track manager's own lists are cleared and refilled in place, so anything
                    // already holding them sees the new contents.
                    ArrayList qualities = trackManager.getQualities();
                    qualities.clear();
                    ArrayList subtitles = trackManager.getSubtitles();
                    subtitles.clear();
                    Integer zero = 0;
                    // A placeholder goes first in each list, so index 0 always means the default
                    // entry. This is why both selected indexes are reset to 0 below.
                    qualities.add(new ValuePair(zero, zero));
                    subtitles.add(new ValuePair("", ""));
                    // Resolutions are gathered into a set and sorted only at the end, so the set's
                    // iteration order never reaches the UI.
                    HashSet resolutions = trackManager.getResolutions();
                    resolutions.clear();
                    AbstractCollection subtitleLanguages = trackManager.getSubtitleLanguages();
                    subtitleLanguages.clear();
                    trackManager.setSelectedSubtitleIndex(0);
                    trackManager.setSelectedQuality(null);
                    trackManager.setSelectedQualityIndex(0);
                    // Walks every track group the player currently exposes; video groups feed
                    // resolutions and text groups feed subtitle languages.
                    ListIterator iterator = trackManager.getPlayer().getCurrentTracks().groups.listIterator(0);
                    while (iterator.hasNext()) {
                        Tracks.Group group = (Tracks.Group) iterator.next();
                        int length = group.length;
                        TrackGroup trackGroup = group.mediaTrackGroup;
                        if (trackGroup.type == 2) { // video
                            for (int i = 0; i < length; i++) {
                                Integer width = group.getTrackFormat(i).width;
                                Integer height = group.getTrackFormat(i).height;
                                resolutions.add(new ValuePair(width, height));
                            }
                        }
                        if (trackGroup.type == 3) { // text
                            for (int i = 0; i < length; i++) {
                                // Text tracks with no language are skipped completely, so they
                                // never appear as subtitle choices.
                                if (group.getTrackFormat(i).language != null) {
                                    String languageCode = String.valueOf(group.getTrackFormat(i).language);
                                    // The first value is the locale's display name, shown to the
                                    // user; the second keeps the raw language code for selection.
                                    String displayLanguage = new Locale(languageCode).getDisplayLanguage();
                                    String language = String.valueOf(group.getTrackFormat(i).language);
                                    subtitleLanguages.add(new ValuePair(displayLanguage, language));
                                    boolean[] trackSelected = group.trackSelected;
                                    int selectedCount = trackSelected.length;
                                    // If this track's entry in the group's trackSelected array is
                                    // true, the selected index becomes the list size just after adding. That
                                    // equals the entry's position in subtitles, which counts the
                                    // placeholder. Example: the first language added makes size 1,
                                    // and subtitles[1] is that language once subtitles[0] holds
                                    // the placeholder.
                                    for (int j = 0; j < selectedCount; j++) {
                                        if (j == i && trackSelected[j]) {
                                            trackManager.setSelectedSubtitleIndex(subtitleLanguages.size());
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Sorted resolutions are appended after the placeholder, so quality index 0
                    // stays the default entry.
                    qualities.addAll(CollectionsKt.sortedWith(resolutions, new ResolutionComparator()));
                    // Languages are appended in the order they were found, so the index recorded
                    // in the loop points to the matching entry.
                    subtitles.addAll(subtitleLanguages);
                    // A selection is applied only when at least one real subtitle exists; with
                    // just the placeholder, nothing is selected.
                    if (subtitles.size() > 1) {
                        trackManager.selectSubtitle(trackManager.getSelectedSubtitleIndex());
                    }
                    int selectedSubtitleIndex = trackManager.getSelectedSubtitleIndex();

                    // Publishes the rebuilt lists and the chosen subtitle index; the flag is false
                    // and no view info is attached.
                    viewModel.getTrackState().setValue(
                            new PlayerViewModel.PlayBackStateChangedUiState(
                                    playbackState,
                                    new PlayerTrackManager.TrackSelectionState(qualities, subtitles, selectedSubtitleIndex),
                                    false,
                                    null));
                }
            }

            case 4 -> { // ended
                // End of playback is ignored while an ad is playing or a source is still loading,
                // so ads and mid-load states never trigger reports or end screens.
                if (viewModel.getPlayerContentLive().getValue() instanceof PlayerContentItem.AdsItem
                        || viewModel.isLoadingSource()
                ) return;

                if (!(viewModel.getPlayerContentLive().getValue() instanceof PlayerContentItem.AdsItem)) {
                    // Playback stats are reported before the report is sent, so the sent report
                    // includes them.
                    viewModel.reportPlaybackStats();
                } else {
                    viewModel.reportAdsProgress(null, true);
                }
                viewModel.getReportSender().sendReport(null);

                NextVideo nextVideo = viewModel.getPlayerDataContent().getSource().getNextVideo();
                // If a next video exists, the UI gets its title and thumbnail with the flag set to
                // true and the method returns. Otherwise the current source's title and thumbnail
                // are sent with the flag set to false.
                if (nextVideo != null) {

                    viewModel.getTrackState().setValue(
                            new PlayerViewModel.PlayBackStateChangedUiState(
                                    playbackState,
                                    null,
                                    true,
                                    new PlayerViewModel.PlayerNeededInfoForViews(
                                            nextVideo.getTitle(),
                                            nextVideo.getThumbnailUrl()
                                    )));
                    return ;
                }
                viewModel.getTrackState().setValue(
                        new PlayerViewModel.PlayBackStateChangedUiState(
                                playbackState,
                                null,
                                false,
                                new PlayerViewModel.PlayerNeededInfoForViews(
                                        viewModel.getPlayerDataContent().getSource().getTitle(),
                                        viewModel.getPlayerDataContent().getSource().getThumbnailUrl()
                                )));
            }

            // Any other playback state is passed on with only its state value, with no tracks and
            // no view info.
            default -> viewModel.getTrackState().setValue(
                    new PlayerViewModel.PlayBackStateChangedUiState(
                            playbackState,
                            null,
                            false,
                            null));
        }

    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Ad playback is left out of played-time accounting.
        if (!(viewModel.getPlayerContentLive().getValue() instanceof PlayerContentItem.AdsItem)) {
            PlayerReportCreator reportCreator = viewModel.getPlayerReportCreator();
            if (reportCreator.isPlayBackStarted()) {
                // When playback starts, the start time is stored and nothing else happens; the
                // time is added up only when playback stops.
                if (isPlaying) {
                    reportCreator.setPlayStartTime(System.currentTimeMillis());
                    return;
                }
                // If no start time was recorded (0), it is set to now, so the added span is 0 and
                // not the whole epoch time. Example: start 10000 and pause at 13500 add 3500 ms.
                // Each span is cast to int before it is added.
                if (reportCreator.getPlayStartTime() == 0L) {
                    reportCreator.setPlayStartTime(System.currentTimeMillis());
                }
                reportCreator.setPlayedDuration(reportCreator.getPlayedDuration()
                        + (int) (System.currentTimeMillis() - reportCreator.getPlayStartTime()));
            }
        }
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {

    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onMetadata(Metadata metadata) {

    }

    @Override
    public void onCues(List cues) {

    }

    @Override
    public void onCues(CueGroup cueGroup) {

    }

    @Override
    public void onPlaybackErrorChanged(ElementHolder error) {

    }


    @Override
    public void onDeviceInfoChanged(ItemList2 deviceInfo) {

    }

    @Override
    public void onPlayerStateChanged(int playbackState, boolean playWhenReady) {

    }

    @Override
    public void onTracksChanged(Tracks tracks) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onAvailableCommandsChanged(AvailableCommands availableCommands) {

    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {

    }

    @Override
    public void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
        // Position jumps during ads are ignored, so skip and next-item prompts are never shown
        // over an ad.
        if (viewModel.getPlayerContentLive().getValue() instanceof PlayerContentItem.AdsItem) return;
        if (reason == 1) { // seek
            CreditsStateController playerCredit = viewModel.getPlayerCredit();
            List<Credit> credits = viewModel.getPlayerDataContent().getSource().getCredits();

            if (credits != null) {
                for (Credit credit : credits) {

                    // A skip credit is active while the position is in [start, end). It shows a
                    // skip prompt that carries the credit's end time as its target.
                    if (Objects.equals(credit.getActionType(), CreditAction.SKIP.label)) {
                        long currentPosition = playerCredit.getPlayer().getCurrentPosition();

                        if (credit.getStartTime() <= currentPosition
                                && currentPosition < credit.getEndTime()
                        ) {
                            playerCredit.getOnCreditStateChanges().invoke(
                                    new PlayerViewModel.PlayerCreditUiState(
                                            credit.getTitle(),
                                            CreditAction.SKIP,
                                            R.drawable.skip,
                                            credit.getEndTime()
                                    )
                            );

                            break; // don't reset state
                        }
                    }

                    // A next-item credit fires once the position is strictly past its start; it
                    // has no end bound.
                    if (Objects.equals(credit.getActionType(), CreditAction.NEXT_ITEM.label)
                            && credit.getStartTime() < playerCredit.getPlayer().getCurrentPosition()) {
                        playerCredit.showNextItem(credit.getTitle());
                        break; // don't reset state
                    }

                    // A credit that matches neither rule clears the prompt, but the loop goes on.
                    // A later matching credit can still show its prompt and stop the loop.
                    playerCredit.clearCreditState();
                }
            }
            // The controller is updated with the credit list even when it is null.
            playerCredit.updateItems(credits);

        }
    }

    @Override
    public void onMediaItemTransition(MediaItemTransition mediaItemTransition) {

    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        PlayerContentItem newMediaItem = null;
        MutableLiveData<PlayerContentItem> playerContentLive = viewModel.getPlayerContentLive();
        // Ad progress is reported at the start of every transition, before the content item
        // changes.
        viewModel.reportAdsProgress(null, true);
        try {
            // The session start time is reset only for a started playback with an identified item.
            // Any exception is printed and ignored, so the transition always goes on.
            if (viewModel.getPlayerReportCreator().isPlayBackStarted() && mediaItem != null && mediaItem.mediaId != null) {
                PlayerMediaSourceMaker mediaSourceMaker = viewModel.getExoPlayerPrepare().getPlayerMediaSourceMaker();
                PlaybackSession session = mediaSourceMaker.session;
                session.startTime = 0L;
                mediaSourceMaker.getSessionHolder().session = session;
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        // Re-arms autoplay, so the next ready state rebuilds the track lists for the new item.
        viewModel.setAutoPlayEnabled(true);
        viewModel.getPlayerCredit().releaseMessages();
        viewModel.stopTimer();

        // With a null media item only the resets above happen, and the live content item is left
        // unchanged.
        if (mediaItem != null) {
            String id = mediaItem.mediaId;
            // Every new item starts from 0; a video may then be moved to its resume position
            // below.
            viewModel.getExoPlayer().seekTo(0);
            viewModel.getExoPlayer().setPlayWhenReady(true);

            PlaylistTypeChecker playListTypeChecker = viewModel.getPlayListTypeChecker();

            playListTypeChecker.setPlayerDataContent(viewModel.getPlayerDataContent());
            List<Ad> adsSourceList = playListTypeChecker.getPlayerDataContent().getSource().getAds();
            boolean isAd = false;

            if (adsSourceList != null) {
                try {
                    // findFirst().get() throws NoSuchElementException when no ad id matches
                    // mediaId. The catch turns that into isAd staying false, so the item is then
                    // checked as a video.
                    Ad ad = adsSourceList.stream()
                            .filter(adSource -> Objects.equals(adSource.getId(), id))
                            .findFirst().get();

                    newMediaItem = new PlayerContentItem.AdsItem(Objects.requireNonNull(ad));
                    isAd = true;
                } catch (NoSuchElementException e) {
                    e.printStackTrace();
                }
            }

            if (!isAd) {
                // A non-ad item becomes a video only when its id equals the current content id;
                // any other id leaves newMediaItem null.
                if (id.equals(playListTypeChecker.getPlayerDataContent().getCurrentId())) {
                    boolean hasNextEpisode = playListTypeChecker.getPlayerDataContent().getSource().getNextVideo() != null;
                    newMediaItem = new PlayerContentItem.VideoItem(hasNextEpisode);
                }
            }


            // Set even when null, so an unknown item clears the previous content and falls through
            // to the error branch below.
            playerContentLive.setValue(newMediaItem);

            if (playerContentLive.getValue() instanceof PlayerContentItem.AdsItem) {
                viewModel.setReportContentId(id);

                PlayerContentItem.AdsItem adsItem = (PlayerContentItem.AdsItem) playerContentLive.getValue();
                boolean isMidPlay = false;
                Long startOffset = adsItem.getAd().getStartOffset();
                // isMidPlay is true only for a non-null offset other than -1. Example: null gives
                // false, -1 gives false, and 30000 gives true.
                if (startOffset != null) {
                    isMidPlay = startOffset != -1L;

                }

                viewModel.setActive(true);
                // Runs PlayerLoadTask in the view model's scope with the mid-play flag, the ad and
                // a 1000 ms value, after the view model is marked active.
                CoroutineLauncher.launch(
                        ViewModelKt.getViewModelScope(viewModel),
                        null,
                        null,
                        new PlayerLoadTask(
                                viewModel,
                                isMidPlay,
                                adsItem,
                                1000L,
                                null
                        ),
                        3
                );
            } else if (playerContentLive.getValue() instanceof PlayerContentItem.VideoItem) {
                // Videos clear the report content id that ads set above.
                viewModel.setReportContentId(null);
                Long resumePosition = viewModel.getPlayerDataContent().getSource().getResumePosition();

                if (resumePosition != null && viewModel.getExoPlayer() != null) {
                    // Seeking to the resume position here overrides the earlier seek to 0.
                    viewModel.getExoPlayer().seekTo(resumePosition);
                }
                viewModel.getPlayerCredit().updateItems(
                        viewModel.getPlayerDataContent().getSource().getCredits()
                );
            } else {
                PlayerViewModel.showError(viewModel, 0, 0, null, 15);
            }
        }

    }

}
