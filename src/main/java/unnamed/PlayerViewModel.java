/*
 * Runs one video player screen, from launch parameters to playback and usage reports.
 * initFromBundle reads the parameters, opens a reporting session and calls startPlayback.
 * startPlayback either hands the request to a network service through loadStream, or decodes
 * inline content and calls preparePlayback directly. preparePlayback builds the player once, loads
 * the ads ahead of one combined video-and-subtitle source and starts it. Screen state goes out
 * through paired observable holders as the nested value types, whose mask constructors fill in
 * defaults. The report helpers send error, ads, traffic, watched-time and subtitle events under
 * the session id kept in PlayerReportCreator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;
import app.calendar2.PackageInstallChecker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Collaborators are public fields assigned from outside after construction. Every read of one goes
 * through a null check that throws through Intrinsics.throwUninitializedPropertyAccessException, so any method using an
 * unassigned collaborator fails at once rather than later.
 */
public final class PlayerViewModel extends BaseAndroidViewModel {
    public DependencyHolder2 adsModel;
    public DependencyHolder2 secondaryModel;
    public PlayerAdsManager adsManager;
    public VideoLinkLoader aparatWebService;
    public VideoPlaybackController vodWebService;
    public TrailerWebService trailerWebService;
    public CreditsStateController playerCredit;
    public PlayerMediaSourceProvider exoPlayerPrepare;
    public PlayerTrackManager playerTrackManager;
    public PlayerConfig playerConfig;
    public PlayerReportCreator playerReportCreator;
    public PermissionHelperUtils reportSender;
    public PlayerDataContent playerDataContent;
    public PlayerErrorFactory streamLoader;
    /**
     * Last parameters given to startPlayback. resumePlayback reads them to decide which id field
     * of the report meta to update.
     */
    public MediaParams playerBundleModel;
    /**
     * Replaced on every showError call and read back to build the published error state.
     */
    public ErrorModel errorModel;
    /**
     * Cleared to null after cancelling in stopTimer, so a second stopTimer call finds nothing to
     * cancel.
     */
    public TimerJob timerJob;
    public String contentId;
    public float primaryValue;
    public float secondaryValue;
    /**
     * Makes initFromBundle run its body only once; nothing in this class sets it back to false.
     */
    public boolean reportStarted;
    /**
     * Guards the one-time player creation and listener registration in preparePlayback. A second
     * content load reuses the same player and does not add a second PlayerEventHandler.
     */
    public boolean playerPrepared;
    /**
     * When null, reportAdsProgress does nothing at all, including not closing the session.
     */
    public String reportContentId;
    public boolean isLoadingSource;
    /**
     * May arrive through the constructor; when null, preparePlayback builds one. onPause and
     * resumePlayback cast it to PlayerEngine without a null check, so they need a player to exist
     * first.
     */
    public PaymentSource exoPlayer;
    public final Application applicationContext;
    /**
     * The constructor makes each underscored holder and the field after it refer to the same
     * object. Code in this class writes only through the underscored names.
     */
    public final ValueHolder4 _playerUiState;
    public final ValueHolder4 playerUiState;
    public final ValueHolder4 _errorState;
    public final ValueHolder4 errorState;
    public final ValueHolder4 _currentContentItem;
    public final ValueHolder4 currentContentItem;
    public final ValueHolder4 _trackState;
    public final ValueHolder4 trackState;
    public final ValueHolder4 _adsState;
    public final ValueHolder4 adsState;
    public final ValueHolder4 _creditEvent;
    public final ValueHolder4 creditEvent;
    public final ValueHolder4 _navigationEvent;
    public final ValueHolder4 navigationEvent;
    public Boolean autoPlayEnabled;
    public boolean playWhenReady;
    /**
     * Starts true and is set to false only by stopTimer.
     */
    public boolean isActive;

    static {
        new Companion(null);
    }

    /**
     * Gives every state pair a fresh holder and switches on autoplay, play-when-ready and
     * activity. All collaborators stay null until assigned from outside.
     */
    public PlayerViewModel(PaymentSource exoPlayer, Application application) {
        super(application);
        this.exoPlayer = exoPlayer;
        applicationContext = application;
        _playerUiState = new ValueHolder4();
        playerUiState = _playerUiState;
        _errorState = new ValueHolder4();
        errorState = _errorState;
        _currentContentItem = new ValueHolder4();
        currentContentItem = _currentContentItem;
        _trackState = new ValueHolder4();
        trackState = _trackState;
        _adsState = new ValueHolder4();
        adsState = _adsState;
        _creditEvent = new ValueHolder4();
        creditEvent = _creditEvent;
        _navigationEvent = new ValueHolder4();
        navigationEvent = _navigationEvent;
        autoPlayEnabled = Boolean.TRUE;
        playWhenReady = true;
        isActive = true;
    }

    // Bits of mask select defaults: 1 message, 2 code, 4 type, 8 report the error.
    public static void showError(PlayerViewModel viewModel, int messageRes, int errorCode, ErrorType errorType, int mask) {
        int message = (mask & 1) != 0 ? com.prilavel.badesaba.R.string.problem_in_video_playing : messageRes;
        int code = (mask & 2) != 0 ? -1 : errorCode;
        ErrorType type = (mask & 4) != 0 ? ErrorType.VIDEO_CONTENT_ERROR : errorType;
        int report = (mask & 8) != 0 ? 1 : 0;
        String text = viewModel.getStringById(message);
        // Assigned to the field before reporting, so the state built below carries the same object
        // that was reported.
        ErrorModel error = viewModel.errorModel = new ErrorModel(text, code, type);
        if (report != 0) {
            viewModel.reportError(error);
        }
        ObservableValue state = viewModel._playerUiState;
        ErrorModel currentError = viewModel.errorModel;
        if (currentError == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorModel");
            throw null;
        }
        // Mask 5 sets bits 1 and 4, giving isLoading false and no view info while keeping the
        // error argument.
        state.setValue(new PlayerUiState(false, currentError, null, 5, null));
    }

    /**
     * Entry point for one content item. It records the params and id, then either shows a
     * connection error or publishes a loading state and dispatches on the params subtype.
     */
    public final void startPlayback(MediaParams mediaParams) {
        this.playerBundleModel = mediaParams;
        this.contentId = mediaParams.id;
        // Without a connection nothing is loaded. The error uses code 700 and
        // INTERNET_CONNECTION_ERROR, and mask 8 keeps those values and sets the report bit.
        if (IntentHelper.isConnected(applicationContext)) {
            // Mask 6 keeps isLoading true and clears both the error and the view info.
            PlayerUiState loadingState = new PlayerUiState(true, null, null, 6, null);
            _playerUiState.setValue(loadingState);
            // Vod, Trailer and Aparat each go through loadStream with their own service field.
            // That field must already be assigned or throwUninitialized fires.
            if (mediaParams instanceof MediaParams.Vod) {
                VideoPlaybackController vodService = vodWebService;
                if (vodService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vodWebService");
                    throw null;
                }
                loadStream(mediaParams, vodService);
                return;
            }
            if (mediaParams instanceof MediaParams.Trailer) {
                TrailerWebService trailerService = trailerWebService;
                if (trailerService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trailerWebService");
                    throw null;
                }
                loadStream(mediaParams, trailerService);
                return;
            }
            if (mediaParams instanceof MediaParams.Aparat) {
                VideoLinkLoader aparatService = aparatWebService;
                if (aparatService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("aparatWebService");
                    throw null;
                }
                loadStream(mediaParams, aparatService);
                return;
            }
            // Encoded params carry the content inline and skip the network. The payload is turned
            // into ContentData here and passed straight to preparePlayback.
            if (mediaParams instanceof MediaParams.Encoded) {
                MediaParams.Encoded encoded = (MediaParams.Encoded) mediaParams;
                String id = encoded.id;
                // An empty id is rejected before any decoding, with the default content error,
                // which is reported.
                if (id.length() == 0) {
                    showError(this, 0, 0, null, 15);
                    return;
                }
                String encodedData = encoded.encodedData;
                if (encodedData != null) {
                    try {
                        this.contentId = id;
                        // Flag 0 is Base64.DEFAULT. Input that cannot be decoded throws, and the
                        // catch below turns that into the default content error.
                        byte[] bytes = Base64.decode(encodedData, 0);
                        PackageInstallChecker.getInstance();
                        Charset charset = StandardCharsets.UTF_8;
                        // Newlines are removed from the decoded UTF-8 text. The result is then
                        // handed with ContentData.class to a new Gson instance and cast to
                        // ContentData.
                        String json = StringUtils2.replace(false,
                                new String(Objects.requireNonNull(bytes), Objects.requireNonNull(charset)), "\n", "");
                        Object parsed = new Gson().a(ContentData.class, json);
                        ContentData contentData = (ContentData) parsed;
                        String currentId = this.contentId;
                        // The id becomes the playData argument and ends up as the contentId of the
                        // PlayerDataContent.
                        preparePlayback(contentData, currentId.toString());
                    } catch (Exception e) {
                        showError(this, 0, 0, null, 15);
                    }
                    return;
                }
                // An id with no payload is treated the same way as a failed decode.
                showError(this, 0, 0, null, 15);
                return;
            }
            // Any other MediaParams subtype reaches throwUnsupported.
            ThrowHelper.throwUnsupported();
            return;
        }
        showError(this, com.prilavel.badesaba.R.string.player_error_internet, 700, ErrorType.INTERNET_CONNECTION_ERROR, 8);
    }

    /**
     * Converts ContentData, creates the player on the first call, and loads a playlist of ad items
     * followed by one combined main item. It then starts playback and publishes the title and
     * thumbnail. A null contentData or a failed conversion ends in the default content error with
     * mask 15.
     */
    public final void preparePlayback(ContentData contentData, String playData) {
        // Never changes; it is only the position-reset argument when the playlist has no ads and
        // maskingIndex is not -1.
        boolean resetPosition = false;
        if (contentData != null) {
            Application application = applicationContext;
            PlayerDataContent dataContent;
            try {
                List videoSources = contentData.getVideoSources();
                List subtitles = contentData.getSubtitles();
                // Ads and credits are mapped through ItemMapper, the credits with the application
                // context. Any exception in this block is printed and leaves dataContent null.
                ArrayList ads = ItemMapper.mapAds(contentData.getAds());
                NextVideo nextVideo = contentData.getNextVideo();
                ArrayList credits = ItemMapper.mapCredits(application, contentData.getCredits());
                String thumbnail = contentData.getThumbnail();
                String title = contentData.getTitle();
                Long startTime = contentData.getStartTime();
                // Start time arrives in seconds and is kept in milliseconds.
                Long startTimeMs = startTime != null ? Long.valueOf(startTime.longValue() * 1000L) : null;
                // For example, a start time of 90 becomes 90000, and a missing one stays null.
                ContentData converted = new ContentData(videoSources, subtitles, ads, nextVideo, credits, thumbnail, title, startTimeMs);
                dataContent = new PlayerDataContent(converted, playData);
            } catch (Exception e) {
                e.printStackTrace();
                dataContent = null;
            }
            if (dataContent != null) {
                ContentData playing = dataContent.contentData;
                this.playerDataContent = dataContent;
                isLoadingSource = false;
                // The player and its listener are set up only on the first successful call; later
                // loads reuse both.
                if (!playerPrepared) {
                    playerPrepared = true;
                    if (this.exoPlayer == null) {
                        ExoPlayerBuilder builder = new ExoPlayerBuilder(application);
                        // Each checkState requires that build has not yet been called before a
                        // timeout is set. Both timeouts are 10000 ms.
                        StateChecks.checkState(!builder.buildCalled);
                        builder.primaryTimeoutMs = 10000L;
                        StateChecks.checkState(!builder.buildCalled);
                        builder.secondaryTimeoutMs = 10000L;
                        this.exoPlayer = builder.build();
                    }
                    PaymentSource player = this.exoPlayer;
                    // The listener is given this view model, so player events are routed back into
                    // it.
                    PlayerEventHandler playerEventHandler = new PlayerEventHandler(this);
                    ((PlayerEngine) player).listeners.add(playerEventHandler);
                }
                PlayerMediaSourceProvider provider = exoPlayerPrepare;
                if (provider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exoPlayerPrepare");
                    throw null;
                }
                PlayerDataContent current = this.playerDataContent;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerDataContent");
                    throw null;
                }
                ContentData currentData = current.contentData;
                String currentId = current.contentId;
                // A fresh PlayerDataContent with the same data and id is what the source building
                // below reads from.
                PlayerDataContent request = new PlayerDataContent(currentData, currentId);
                MediaSourceFactory adFactory = provider.getPlayerMediaSourceMaker();
                ContentData requestData = request.contentData;
                Iterable adList = requestData.getAds();
                ArrayList adSources = new ArrayList<>();
                if (adList != null) {
                    // Each ad becomes its own CombinedMediaSource built from that ad's parts, so
                    // every ad is one playlist item. A null ad list leaves the ad prefix empty.
                    for (AdContent ad : (Iterable<AdContent>) adList) {
                        ArrayList parts = adFactory.createMediaSources(ad.getId(), ad.getSources());
                        Object defaultItem = CombinedMediaSource.DEFAULT_ITEM;
                        PlayableSource[] partArray = (PlayableSource[]) parts.toArray(new PlayableSource[0]);
                        PlayableSource[] partCopy = Arrays.copyOf(partArray, partArray.length);
                        adSources.add(new CombinedMediaSource(partCopy));
                    }
                }
                // Video sources are created under the request's content id.
                ArrayList videoSources = provider.getPlayerMediaSourceMaker().createMediaSources(request.contentId, requestData.getVideoSources());
                MediaSourceFactory subtitleFactory = provider.getPlayerMediaSourceMaker();
                Iterable subtitleList = requestData.getSubtitles();
                ArrayList subtitleSources = new ArrayList<>();
                if (subtitleList != null) {
                    for (SubtitleEntry subtitle : (Iterable<SubtitleEntry>) subtitleList) {
                        // Only a format equal to "vtt" selects text/vtt; a null or any other
                        // format is treated as application/x-subrip.
                        String mimeType = subtitle.getFormat() != null && Intrinsics.areEqual(subtitle.getFormat(), "vtt") ? "text/vtt" : "application/x-subrip";
                        Uri uri = Uri.parse(subtitle.getUrl());
                        SubtitleMediaItem.Config.Builder configBuilder = new SubtitleMediaItem.Config.Builder(uri);
                        configBuilder.mimeType = mimeType;
                        configBuilder.label = subtitle.getLabel();
                        configBuilder.selectionFlags = 1;
                        SubtitleMediaItem.Config config = new SubtitleMediaItem.Config(configBuilder, null);
                        HttpSource.Factory httpFactory = subtitleFactory.getHttpDataSourceFactory();
                        SubtitleMediaSource.Builder sourceBuilder = new SubtitleMediaSource.Builder(httpFactory);
                        SourceFactory sourceFactory = sourceBuilder.dataSourceFactory;
                        ErrorHandlingPolicy errorPolicy = sourceBuilder.loadErrorHandlingPolicy;
                        boolean treatErrorsAsEnd = sourceBuilder.treatLoadErrorsAsEndOfStream;
                        // Every subtitle becomes its own SubtitleMediaSource. It loads through the
                        // HTTP data source factory of the source maker, with the builder's error
                        // policy and end-of-stream setting.
                        subtitleSources.add(new SubtitleMediaSource(null, config, sourceFactory, -9223372036854775807L, errorPolicy, treatErrorsAsEnd, null, null));
                    }
                }
                Object defaultMergedItem = CombinedMediaSource.DEFAULT_ITEM;
                // Two spreads put the video sources first and the subtitle sources after them into
                // one array, which forms the single CombinedMediaSource for the main item.
                ArraySpreader spreader = new ArraySpreader(2);
                spreader.addSpread(videoSources.toArray(new PlayableSource[0]));
                spreader.addSpread(subtitleSources.toArray(new PlayableSource[0]));
                ArrayList spreadItems = spreader.items;
                PlayableSource[] mergedParts = (PlayableSource[]) spreadItems.toArray(new PlayableSource[spreadItems.size()]);
                CombinedMediaSource mainSource = new CombinedMediaSource(mergedParts);
                // Playlist changes go to the provider's player, not to the exoPlayer field.
                PaymentSource providerPlayer = provider.player;
                PlayerEngine engine = (PlayerEngine) providerPlayer;
                // Live reference to the engine's holder list, read after the ads are set to find
                // where the main item goes.
                ArrayList holders = engine.sourceHolders;
                // Ads are set first, then the main source is appended after them.
                engine.verifyThread();
                engine.setSources(adSources, true);
                engine.verifyThread();
                List mainList = Collections.singletonList(mainSource);
                engine.verifyThread();
                // Once the ads are set, size equals the number of ad items, so index points at the
                // end of the playlist. With two ads it is 2, and the main item becomes the third.
                int size = holders.size();
                engine.verifyThread();
                StateChecks.checkArgument(size >= 0);
                int index = Math.min(size, holders.size());
                // With no ads, the main item replaces the playlist. The position is reset when
                // maskingIndex is -1; otherwise resetPosition, which is false, is passed.
                if (holders.isEmpty()) {
                    engine.setSources(mainList, engine.maskingIndex == -1 ? true : resetPosition);
                } else {
                    // With ads present, the main item is appended at index. A masked playback
                    // state is computed for the new timeline from the current window and content
                    // position, and the same insertion is posted to the internal player's handler.
                    PlaybackState state = engine.playbackState;
                    MediaTimeline oldTimeline = state.timeline;
                    engine.pendingAcks++;
                    ArrayList addedHolders = engine.addSourceHolders(index, mainList);
                    ItemShuffleOrder shuffleOrder = engine.shuffleOrder;
                    SnapshotTimeline newTimeline = new SnapshotTimeline(holders, shuffleOrder);
                    PlaybackState maskedState = engine.maskTimeline(state, newTimeline,
                            engine.positionAfterTimelineChange(oldTimeline, newTimeline, engine.currentWindowIndex(state), engine.contentPosition(state)));
                    InternalPlayer internalPlayer = engine.internalPlayer;
                    ItemShuffleOrder currentShuffleOrder = engine.shuffleOrder;
                    PlayerHandler playerHandler = internalPlayer.handler;
                    InternalPlayer.MediaListUpdate update = new InternalPlayer.MediaListUpdate(addedHolders, currentShuffleOrder, -1, -9223372036854775807L, null);
                    PlayerHandler.SystemMessage message = PlayerHandler.newMessage();
                    message.message = playerHandler.handler.obtainMessage(18, index, 0, update);
                    message.sendToTarget();
                    engine.updatePlaybackState(maskedState, 0, 1, false, 5, -9223372036854775807L, -1, false);
                }
                // Prepare and play come after the playlist is in place, so playback begins with
                // the first ad when there is one.
                engine.prepare();
                engine.setPlayWhenReady(true);
                String title = playing.getTitle();
                String thumbnail = playing.getThumbnail();
                PlayerNeededInfoForViews info = new PlayerNeededInfoForViews(title, thumbnail);
                // Mask 3 gives isLoading false and no error, while keeping the title and
                // thumbnail.
                PlayerUiState uiState = new PlayerUiState(false, null, info, 3, null);
                _playerUiState.setValue(uiState);
                return;
            }
        }
        // Reached when contentData is null or when the conversion above threw.
        showError(this, 0, 0, null, 15);
    }

    /**
     * Stores ad viewing progress for the ad id held in reportContentId. An impressions record is
     * serialized to JSON and saved as an "ads" EventReport under the current session. A null time
     * falls back to the creator's videoDuration. When isCompleted is true, the session is closed
     * afterwards even if reporting is disabled.
     */
    public final void reportAdsProgress(Long time, boolean isCompleted) {
        String adContentId = this.reportContentId;
        if (adContentId != null) {
            PlayerReportCreator creator = getPlayerReportCreator();
            PlayerMediaSourceProvider provider = exoPlayerPrepare;
            if (provider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayerPrepare");
                throw null;
            }
            // Bytes loaded so far by the source maker's cache, sent as part of the report.
            long loadedBytes = provider.getPlayerMediaSourceMaker().sourceCache.bytesLoaded;
            if (creator.enabled) {
                AlarmStore alarmStore = creator.alarmStore;
                NumberOfImpressionsReportRate report = new NumberOfImpressionsReportRate(adContentId,
                        time != null ? time.longValue() : creator.videoDuration, creator.playedFrom, creator.playedTo,
                        loadedBytes, creator.impressions);
                long sessionId = creator.sessionId;
                try {
                    ReportRepository repository = alarmStore.reportRepository;
                    if (repository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("reportRepository");
                        throw null;
                    }
                    String json = new Gson().toJson(report);
                    // Stamped with the current epoch milliseconds. Storage errors are printed and
                    // dropped, so a failed write does not prevent the session from closing below.
                    long now = Epoch.Companion.now().millis;
                    repository.updateEventReportWithMeta(new EventReport(null, "ads", json, now, sessionId, 1, null), adContentId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (isCompleted) {
                getPlayerReportCreator().closeSession();
            }
        }
    }

    /**
     * Sends the content events for the current session in a fixed order: traffic first, then the
     * creator's own playback report, then watched time, then the selected subtitle. Traffic is
     * skipped when no bytes were loaded, and watched time when it is zero. Every event except
     * reportPlayback is also skipped when reporting is disabled.
     */
    public final void reportPlaybackStats() {
        PlayerMediaSourceProvider provider = exoPlayerPrepare;
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayerPrepare");
            throw null;
        }
        long loadedBytes = provider.getPlayerMediaSourceMaker().sourceCache.bytesLoaded;
        if (loadedBytes > 0L) {
            PlayerReportCreator trafficCreator = getPlayerReportCreator();
            if (trafficCreator.enabled) {
                AlarmStore alarmStore = trafficCreator.alarmStore;
                TrafficReport trafficReport = new TrafficReport(loadedBytes);
                alarmStore.sendEvent(trafficCreator.sessionId, trafficReport, "traffic");
            }
        }
        PlayerReportCreator creator = getPlayerReportCreator();
        int sessionFlags = PlayerReportCreator.SESSION_FLAGS;
        creator.reportPlayback(null);
        PlayerReportCreator watchedCreator = getPlayerReportCreator();
        if (watchedCreator.enabled) {
            int watchedSeconds = watchedCreator.watchedSeconds;
            if (watchedSeconds > 0) {
                AlarmStore alarmStore = watchedCreator.alarmStore;
                WatchedTimeReport watchedReport = new WatchedTimeReport(watchedSeconds);
                alarmStore.sendEvent(watchedCreator.sessionId, watchedReport, "watchedTime");
            }
        }
        PlayerReportCreator subtitleCreator = getPlayerReportCreator();
        String subtitle = getPlayerTrackManager().selectedSubtitle;
        if (subtitleCreator.enabled && subtitle != null) {
            AlarmStore alarmStore = subtitleCreator.alarmStore;
            // The flag is true for a non-empty label. An empty string still sends a subtitle event
            // with the flag false, while null sends none.
            PlayerSubtitleEventMeta subtitleReport = new PlayerSubtitleEventMeta(subtitle.length() > 0, subtitle);
            alarmStore.sendEvent(subtitleCreator.sessionId, subtitleReport, "subtitle");
        }
    }

    /**
     * Cancels any running timer job when the view model is cleared.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        stopTimer();
    }

    /**
     * While an ad is current, pausing records ad progress at the player position without closing
     * the session. Otherwise the content stats are sent. When an ad is current, exoPlayer must be
     * set.
     */
    public final void onPause() {
        if (!(_currentContentItem.getValue() instanceof PlayerContentItem.AdsItem)) {
            reportPlaybackStats();
            return;
        }
        PaymentSource player = this.exoPlayer;
        reportAdsProgress(((PlayerEngine) player).getCurrentPosition(), false);
    }

    /**
     * Moves the reporting session and the screen to the next video of the current content. It
     * closes the old session and writes the next video's id into the report meta: the vod id for
     * Vod and Trailer, the aparat id for Aparat, nothing for Encoded. It then starts a new
     * session. It needs playerBundleModel and playerDataContent to be set and the content to carry
     * a next video.
     */
    public final void resumePlayback() {
        PlayerReportCreator creator = getPlayerReportCreator();
        MediaParams mediaParams = this.playerBundleModel;
        if (mediaParams == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerBundleModel");
            throw null;
        }
        PlayerDataContent dataContent = this.playerDataContent;
        if (dataContent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerDataContent");
            throw null;
        }
        NextVideo nextVideo = dataContent.contentData.getNextVideo();
        String reportId = nextVideo.getId();
        if (creator.enabled) {
            creator.closeSession();
            if (mediaParams instanceof MediaParams.Vod) {
                PlayerReportMeta meta = creator.playerReportMeta;
                if (meta == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerReportMeta");
                    throw null;
                }
                meta.setVodId(reportId);
            } else if (mediaParams instanceof MediaParams.Trailer) {
                PlayerReportMeta meta = creator.playerReportMeta;
                if (meta == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerReportMeta");
                    throw null;
                }
                meta.setVodId(reportId);
            } else if (mediaParams instanceof MediaParams.Aparat) {
                PlayerReportMeta meta = creator.playerReportMeta;
                if (meta == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerReportMeta");
                    throw null;
                }
                meta.setAparatId(reportId);
            } else if (!(mediaParams instanceof MediaParams.Encoded)) {
                ThrowHelper.throwUnsupported();
                return;
            }
            AlarmStore alarmStore = creator.alarmStore;
            ReportFeature feature = ReportFeature.PLAYER;
            PlayerReportMeta meta = creator.playerReportMeta;
            if (meta == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerReportMeta");
                throw null;
            }
            creator.sessionId = alarmStore.startSession(feature, meta);
        }
        // Playback is switched on before the next content is fetched.
        this.playWhenReady = true;
        PaymentSource player = this.exoPlayer;
        boolean play = this.playWhenReady;
        ((PlayerEngine) player).setPlayWhenReady(play);
        PlayerDataContent titleContent = this.playerDataContent;
        if (titleContent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerDataContent");
            throw null;
        }
        NextVideo titleVideo = titleContent.contentData.getNextVideo();
        String title = titleVideo.getTitle();
        PlayerDataContent thumbnailContent = this.playerDataContent;
        if (thumbnailContent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerDataContent");
            throw null;
        }
        NextVideo thumbnailVideo = thumbnailContent.contentData.getNextVideo();
        String thumbnail = thumbnailVideo.getThumbnail();
        PlayerNeededInfoForViews info = new PlayerNeededInfoForViews(title, thumbnail);
        // The next video's title and thumbnail are published first with mask 3. They are
        // immediately replaced by either the loading state or the connection error.
        PlayerUiState playerUiState = new PlayerUiState(false, null, info, 3, null);
        ObservableValue state = _playerUiState;
        state.setValue(playerUiState);
        if (IntentHelper.isConnected(applicationContext)) {
            state.setValue(new PlayerUiState(true, null, null, 6, null));
            // The launched ScheduleCoroutine is given this view model and runs in the scope
            // returned for it.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ScheduleCoroutine(this, null), 3);
            return;
        }
        showError(this, com.prilavel.badesaba.R.string.player_error_internet, 700, ErrorType.INTERNET_CONNECTION_ERROR, 8);
    }

    /**
     * Keeps the client as streamLoader and points its webServiceResult callback at a handler bound
     * to this view model, then launches the fetch coroutine. The callback is installed before the
     * launch, so it is in place before the coroutine is started.
     */
    public final void loadStream(MediaParams mediaParams, PlayerErrorFactory playerNetworkClient) {
        this.streamLoader = playerNetworkClient;
        WebServiceResultHandler resultHandler = new WebServiceResultHandler(this);
        playerNetworkClient.webServiceResult = resultHandler;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadStreamCoroutine(playerNetworkClient, mediaParams, null), 3);
    }

    /**
     * Marks the view model inactive, then cancels and drops the timer job if there is one.
     */
    public final void stopTimer() {
        isActive = false;
        CancellableJob job = this.timerJob;
        if (job != null) {
            int cancelFlags = JobFlags.DEFAULT;
            job.cancel(null);
            this.timerJob = null;
        }
    }

    /**
     * Returns the field, or throws through throwUninitialized when it has not been assigned; the
     * two getters below work the same way.
     */
    public final CreditsStateController getPlayerCredit() {
        CreditsStateController credit = playerCredit;
        if (credit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerCredit");
            throw null;
        }
        return credit;
    }

    public final PlayerReportCreator getPlayerReportCreator() {
        PlayerReportCreator creator = playerReportCreator;
        if (creator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerReportCreator");
            throw null;
        }
        return creator;
    }

    public final PlayerTrackManager getPlayerTrackManager() {
        PlayerTrackManager trackManager = playerTrackManager;
        if (trackManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerTrackManager");
            throw null;
        }
        return trackManager;
    }

    /**
     * Sends the error type's string value and the code as an "error" event for the current
     * session, and nothing when reporting is disabled. With the showError defaults this is
     * "contentError" and -1.
     */
    public final void reportError(ErrorModel errorModel) {
        PlayerReportCreator creator = getPlayerReportCreator();
        ErrorType errorType = errorModel.errorType;
        int errorCode = errorModel.errorCode;
        if (creator.enabled) {
            AlarmStore alarmStore = creator.alarmStore;
            ErrorReport errorReport = new ErrorReport(errorType.value, errorCode);
            alarmStore.sendErrorEvent(creator.sessionId, errorReport, "error");
        }
    }

    /**
     * Runs once: flushes pending reports and binds the credits controller to a SettingsHolder for
     * this view model. It then reads the "params" entry, opens a reporting session and starts
     * playback.
     */
    public final void initFromBundle(Bundle bundle) {
        if (!reportStarted) {
            reportStarted = true;
            PermissionHelperUtils sender = reportSender;
            if (sender == null) {
                Intrinsics.throwUninitializedPropertyAccessException("reportSender");
                throw null;
            }
            PermissionHelperUtils.sendReports(sender, Epoch.Companion.now().millis, 2);
            getPlayerCredit().binding = new SettingsHolder(this);
            if (bundle != null) {
                // A missing bundle or entry falls through to mask 7, which shows the default
                // content error without reporting it.
                MediaParams mediaParams = (MediaParams) bundle.getSerializable("params");
                if (mediaParams != null) {
                    PlayerReportCreator creator = getPlayerReportCreator();
                    // When reporting is enabled, any previous session is closed and a meta is
                    // built for the params subtype. The new session starts before playback, so
                    // later events use its id.
                    if (creator.enabled) {
                        creator.closeSession();
                        PlayerReportMeta meta;
                        if (mediaParams instanceof MediaParams.Vod) {
                            // Vod and Trailer both report as ContentType.VOD; only Trailer adds
                            // its trailer id.
                            meta = new PlayerReportMeta(mediaParams.id, ((MediaParams.Vod) mediaParams).parentId, null, ContentType.VOD.value);
                        } else if (mediaParams instanceof MediaParams.Trailer) {
                            MediaParams.Trailer trailer = (MediaParams.Trailer) mediaParams;
                            meta = new PlayerReportMeta(mediaParams.id, trailer.parentId, trailer.trailerId, ContentType.VOD.value);
                        } else if (mediaParams instanceof MediaParams.Aparat) {
                            meta = new PlayerReportMeta(mediaParams.id, null, null, ContentType.APARAT.value);
                        } else {
                            // An unknown subtype returns here without a session or playback.
                            if (!(mediaParams instanceof MediaParams.Encoded)) {
                                ThrowHelper.throwUnsupported();
                                return;
                            }
                            String contentType = ((MediaParams.Encoded) mediaParams).contentType;
                            // Encoded params supply their own content type, and null becomes an
                            // empty string.
                            meta = new PlayerReportMeta(mediaParams.id, null, null, contentType == null ? "" : contentType);
                        }
                        creator.playerReportMeta = meta;
                        creator.sessionId = creator.alarmStore.startSession(ReportFeature.PLAYER, meta);
                    }
                    startPlayback(mediaParams);
                    return;
                }
            }
            showError(this, 0, 0, null, 7);
            return;
        }
    }

    /**
     * The three skip modes an ad can be shown with, carried by AdsStateOnShowing.
     */
    public enum AdsState {
        SKIP_AD_ENABLE,
        SKIP_AD_DISABLE,
        WITHOUT_SKIP
    }

    /**
     * Value object for an ad on screen; equality compares all five fields.
     */
    public static final class AdsStateOnShowing {
        public final int duration;
        public final int currentPosition;
        public final AdsState adsState;
        public final long remainSkipTime;
        public final boolean showAdsSkip;

        public AdsStateOnShowing(int duration, int currentPosition, AdsState adsState, long remainSkipTime, boolean showAdsSkip) {
            this.duration = duration;
            this.currentPosition = currentPosition;
            this.adsState = adsState;
            this.remainSkipTime = remainSkipTime;
            this.showAdsSkip = showAdsSkip;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AdsStateOnShowing)) {
                return false;
            }
            AdsStateOnShowing that = (AdsStateOnShowing) other;
            if (duration != that.duration) {
                return false;
            }
            if (currentPosition != that.currentPosition) {
                return false;
            }
            if (adsState != that.adsState) {
                return false;
            }
            if (remainSkipTime != that.remainSkipTime) {
                return false;
            }
            return showAdsSkip == that.showAdsSkip;
        }

        @Override
        public final int hashCode() {
            // Combines the fields in declaration order with factor 31. The long contributes its
            // high and low halves XORed, and the boolean contributes 1231 or 1237 as
            // Boolean.hashCode does. For remainSkipTime 5, the long adds 5.
            int result = (duration * 31 + currentPosition) * 31;
            int withState = (adsState.hashCode() + result) * 31;
            long skipTime = remainSkipTime;
            return (withState + (int) (skipTime ^ skipTime >>> 32)) * 31 + (showAdsSkip ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            return StringBuilderHelper.startWithTwoInts(duration, currentPosition, "AdsStateOnShowing(duration=", ", currentPosition=", ", adsState=").append(adsState)
                    .append(", remainSkipTime=").append(remainSkipTime).append(", showAdsSkip=").append(showAdsSkip).append(")").toString();
        }

        /**
         * Bit 8 of mask replaces remainSkipTime with 0; the other bits change nothing.
         */
        public AdsStateOnShowing(int duration, int currentPosition, AdsState adsState, long remainSkipTime, boolean showAdsSkip, int mask, DefaultConstructorMarker marker) {
            this(duration, currentPosition, adsState, (mask & 8) != 0 ? 0L : remainSkipTime, showAdsSkip);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * Message, code and type of a shown error. This class uses code -1 for the default content
     * error and 700 for a missing connection.
     */
    public static final class ErrorModel {
        public final String errorMessage;
        public final int errorCode;
        public final ErrorType errorType;

        public ErrorModel(String errorMessage, int errorCode, ErrorType errorType) {
            this.errorMessage = errorMessage;
            this.errorCode = errorCode;
            this.errorType = errorType;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorModel)) {
                return false;
            }
            ErrorModel that = (ErrorModel) other;
            if (!Intrinsics.areEqual(errorMessage, that.errorMessage)) {
                return false;
            }
            if (errorCode != that.errorCode) {
                return false;
            }
            return errorType == that.errorType;
        }

        @Override
        public final int hashCode() {
            // Needs a non-null errorMessage, unlike equals, which compares it through areEqual.
            int result = (errorMessage.hashCode() * 31 + errorCode) * 31;
            return errorType.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "ErrorModel(errorMessage=" + errorMessage + ", errorCode=" + errorCode + ", errorType=" + errorType + ")";
        }

        /**
         * Bit 1 gives an empty message and bit 2 gives code -1; the type is always taken as
         * passed.
         */
        public ErrorModel(String errorMessage, int errorCode, ErrorType errorType, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : errorMessage, (mask & 2) != 0 ? -1 : errorCode, errorType);
        }
    }

    /**
     * Each value string is what reportError sends as the error type.
     */
    public enum ErrorType {
        PLAYER_ERROR("playerError"),
        INTERNET_CONNECTION_ERROR("connectionError"),
        PLAYER_INTERNET_CONNECTION_ERROR("playerConnectionError"),
        VIDEO_CONTENT_ERROR("contentError"),
        SERVER_ERROR("serverError");

        public final String value;

        ErrorType(String value) {
            this.value = value;
        }
    }

    /**
     * Value object pairing a playback state with track info, next-item availability and view info.
     */
    public static final class PlayBackStateChangedUiState {
        public final int playbackState;
        public final PlayerTrackManager.TrackModel trackModel;
        public final boolean hasNextItem;
        public final PlayerNeededInfoForViews neededInfoForViews;

        public PlayBackStateChangedUiState(int playbackState, PlayerTrackManager.TrackModel trackModel, boolean hasNextItem,
                                           PlayerNeededInfoForViews neededInfoForViews, int mask, DefaultConstructorMarker marker) {
            // Bits 2, 4 and 8 clear trackModel, hasNextItem and neededInfoForViews; playbackState
            // is always kept.
            this(playbackState, (mask & 2) != 0 ? null : trackModel, (mask & 4) != 0 ? false : hasNextItem,
                    (mask & 8) != 0 ? null : neededInfoForViews);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PlayBackStateChangedUiState)) {
                return false;
            }
            PlayBackStateChangedUiState that = (PlayBackStateChangedUiState) other;
            if (playbackState != that.playbackState) {
                return false;
            }
            if (!Intrinsics.areEqual(trackModel, that.trackModel)) {
                return false;
            }
            if (hasNextItem != that.hasNextItem) {
                return false;
            }
            if (!Intrinsics.areEqual(neededInfoForViews, that.neededInfoForViews)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = playbackState * 31;
            PlayerTrackManager.TrackModel track = trackModel;
            // For playbackState 3, hasNextItem true and both references null: 93 times 31 plus
            // 1231 gives 4114, and times 31 gives 127534.
            int withTrack = ((result + (track == null ? 0 : track.hashCode())) * 31 + (hasNextItem ? 1231 : 1237)) * 31;
            PlayerNeededInfoForViews info = neededInfoForViews;
            return withTrack + (info != null ? info.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "PlayBackStateChangedUiState(playbackState=" + playbackState + ", trackModel=" + trackModel + ", hasNextItem=" + hasNextItem
                    + ", neededInfoForViews=" + neededInfoForViews + ")";
        }

        public PlayBackStateChangedUiState(int playbackState, PlayerTrackManager.TrackModel trackModel, boolean hasNextItem, PlayerNeededInfoForViews neededInfoForViews) {
            this.playbackState = playbackState;
            this.trackModel = trackModel;
            this.hasNextItem = hasNextItem;
            this.neededInfoForViews = neededInfoForViews;
        }
    }

    /**
     * Kind of playlist item; onPause reads _currentContentItem and treats an AdsItem value as an
     * ad being shown.
     */
    public abstract static class PlayerContentItem {
        public PlayerContentItem(DefaultConstructorMarker marker) {
            this();
        }

        private PlayerContentItem() {}

        public static final class AdsItem extends PlayerContentItem {
            public final AdContent currentAd;

            public AdsItem(AdContent currentAd) {
                super(null);
                this.currentAd = currentAd;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PlayerContentItem.AdsItem)) {
                    return false;
                }
                PlayerContentItem.AdsItem that = (PlayerContentItem.AdsItem) other;
                if (!Intrinsics.areEqual(currentAd, that.currentAd)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Needs a non-null currentAd.
                return currentAd.hashCode();
            }

            @Override
            public final String toString() {
                return "AdsItem(currentAd=" + currentAd + ")";
            }
        }

        public static final class VideoItem extends PlayerContentItem {
            public final boolean hasNextEpisode;

            /**
             * Bit 1 of mask forces hasNextEpisode to false; the no-argument constructor passes
             * that bit.
             */
            public VideoItem(boolean hasNextEpisode, int mask, DefaultConstructorMarker marker) {
                this((mask & 1) != 0 ? false : hasNextEpisode);
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PlayerContentItem.VideoItem)) {
                    return false;
                }
                PlayerContentItem.VideoItem that = (PlayerContentItem.VideoItem) other;
                return hasNextEpisode == that.hasNextEpisode;
            }

            @Override
            public final int hashCode() {
                if (hasNextEpisode) {
                    return 1231;
                }
                return 1237;
            }

            @Override
            public final String toString() {
                return "VideoItem(hasNextEpisode=" + hasNextEpisode + ")";
            }

            public VideoItem() {
                this(false, 1, null);
            }

            public VideoItem(boolean hasNextEpisode) {
                super(null);
                this.hasNextEpisode = hasNextEpisode;
            }
        }
    }

    /**
     * Value object for a credits prompt: optional title and icon, the action to take and the
     * second to seek to.
     */
    public static final class PlayerCreditUiState {
        public final String title;
        public final CreditsStateController.Action action;
        public final Integer drawable;
        public final long seekToSecond;

        public PlayerCreditUiState(String title, CreditsStateController.Action action, Integer drawable, long seekToSecond, int mask, DefaultConstructorMarker marker) {
            // Bits 1, 4 and 8 give a null title, a null drawable and seekToSecond 0; action is
            // always passed through.
            this((mask & 1) != 0 ? null : title, action, (mask & 4) != 0 ? null : drawable, (mask & 8) != 0 ? 0L : seekToSecond);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PlayerCreditUiState)) {
                return false;
            }
            PlayerCreditUiState that = (PlayerCreditUiState) other;
            if (!Intrinsics.areEqual(title, that.title)) {
                return false;
            }
            if (action != that.action) {
                return false;
            }
            if (!Intrinsics.areEqual(drawable, that.drawable)) {
                return false;
            }
            return seekToSecond == that.seekToSecond;
        }

        @Override
        public final int hashCode() {
            String currentTitle = title;
            int result = (currentTitle == null ? 0 : currentTitle.hashCode()) * 31;
            int withAction = (action.hashCode() + result) * 31;
            Integer currentDrawable = drawable;
            int withDrawable = (withAction + (currentDrawable != null ? currentDrawable.hashCode() : 0)) * 31;
            long seek = seekToSecond;
            // The long is folded into an int by XORing its high half into it. For seekToSecond 70
            // the high half is 0, so the term is 70.
            return withDrawable + (int) (seek >>> 32 ^ seek);
        }

        @Override
        public final String toString() {
            return "PlayerCreditUiState(title=" + title + ", action=" + action + ", drawable=" + drawable + ", seekToSecond=" + seekToSecond + ")";
        }

        public PlayerCreditUiState(String title, CreditsStateController.Action action, Integer drawable, long seekToSecond) {
            this.title = title;
            this.action = action;
            this.drawable = drawable;
            this.seekToSecond = seekToSecond;
        }
    }

    /**
     * Title and thumbnail for the views. preparePlayback fills it from the content and
     * resumePlayback from the next video.
     */
    public static final class PlayerNeededInfoForViews {
        public final String title;
        public final String thumbnail;

        public PlayerNeededInfoForViews(String title, String thumbnail) {
            this.title = title;
            this.thumbnail = thumbnail;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PlayerNeededInfoForViews)) {
                return false;
            }
            PlayerNeededInfoForViews that = (PlayerNeededInfoForViews) other;
            if (!Intrinsics.areEqual(title, that.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(thumbnail, that.thumbnail)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Needs a non-null title; a null thumbnail counts as 0.
            int result = title.hashCode() * 31;
            String currentThumbnail = thumbnail;
            return result + (currentThumbnail == null ? 0 : currentThumbnail.hashCode());
        }

        @Override
        public final String toString() {
            return ToStringHelper.concat("PlayerNeededInfoForViews(title=", title, ", thumbnail=", thumbnail, ")");
        }

        public PlayerNeededInfoForViews(String title, String thumbnail, int mask, DefaultConstructorMarker marker) {
            // Bit 2 drops the thumbnail, and the title is always kept.
            this(title, (mask & 2) != 0 ? null : thumbnail);
        }
    }

    /**
     * Screen state published through _playerUiState. This class builds three shapes: loading with
     * mask 6, error with mask 5 and content info with mask 3.
     */
    public static final class PlayerUiState {
        public final boolean isLoading;
        public final ErrorModel error;
        public final PlayerNeededInfoForViews playerNeededInfoForViews;

        public PlayerUiState(boolean isLoading, ErrorModel error, PlayerNeededInfoForViews playerNeededInfoForViews, int mask, DefaultConstructorMarker marker) {
            // Bits 1, 2 and 4 reset isLoading, error and view info to false, null and null.
            this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? null : error, (mask & 4) != 0 ? null : playerNeededInfoForViews);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PlayerUiState)) {
                return false;
            }
            PlayerUiState that = (PlayerUiState) other;
            if (isLoading != that.isLoading) {
                return false;
            }
            if (!Intrinsics.areEqual(error, that.error)) {
                return false;
            }
            if (!Intrinsics.areEqual(playerNeededInfoForViews, that.playerNeededInfoForViews)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = (isLoading ? 1231 : 1237) * 31;
            ErrorModel currentError = error;
            int withError = (result + (currentError == null ? 0 : currentError.hashCode())) * 31;
            PlayerNeededInfoForViews info = playerNeededInfoForViews;
            return withError + (info != null ? info.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "PlayerUiState(isLoading=" + isLoading + ", error=" + error + ", playerNeededInfoForViews=" + playerNeededInfoForViews + ")";
        }

        public PlayerUiState(boolean isLoading, ErrorModel error, PlayerNeededInfoForViews playerNeededInfoForViews) {
            this.isLoading = isLoading;
            this.error = error;
            this.playerNeededInfoForViews = playerNeededInfoForViews;
        }

        /**
         * Mask 7 resets all three fields, giving not loading, no error and no info.
         */
        public PlayerUiState() {
            this(false, null, null, 7, null);
        }
    }

    /**
     * Each kind carries a lower-case string in value.
     */
    public enum MediaKind {
        MOVIE("movie"),
        SERIES("series"),
        TRAILER("trailer");

        public final String value;

        MediaKind(String value) {
            this.value = value;
        }
    }
}
