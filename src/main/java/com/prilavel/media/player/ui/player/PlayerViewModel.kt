/*
 * Drives a video player screen. It reads a serialized PlayerBundleModel from a Bundle and gets the
 * video info either through a web loader or by decoding Base64 JSON carried in the bundle. From
 * that info it builds one ExoPlayer playlist: every ad first, then the content merged with its
 * side-loaded subtitles. Player callbacks come back through manageVideoChanges,
 * handlePlaybackStateChanged and handlePlayerErrors, which decide whether the current item is an
 * ad or the content, run the ad countdown, seek to the last seen time and schedule credits. The
 * many lateinit collaborators must be assigned before manageData, which runs once per instance.
 * Report events are written only while playerReportCreator.isReportEnabled is true.
 */
package com.prilavel.media.player.ui.player

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.media.player.data.model.Ads
import com.prilavel.media.player.data.model.VideoPlayerInfo
import com.prilavel.report.data.model.request.player.PlayerAdsEventMeta
import com.prilavel.report.data.model.request.player.PlayerErrorEventMeta
import com.prilavel.report.data.model.request.player.PlayerFeatureMeta
import com.prilavel.report.data.model.request.player.PlayerNextEpisodeEventMeta
import com.prilavel.report.data.model.request.player.PlayerQualityEventMeta
import com.prilavel.report.data.model.request.player.PlayerSubtitleEventMeta
import com.prilavel.report.data.model.request.player.PlayerTrafficEventMeta
import com.prilavel.report.data.model.request.player.PlayerWatchedTimeEventMeta
import app.content.ContentType
import app.action.CreditStateListener
import androidx.core.content.edit
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import network.NetworkUtils
import com.prilavel.media.player.data.model.PlayerBundleModel.Aparat as DataReference
import com.prilavel.media.player.data.model.ModelData
import com.prilavel.media.player.data.model.PlayerBundleModel
import com.prilavel.media.player.data.model.PlayerBundleModel.Vod as SeriesReference
import com.prilavel.media.player.data.model.PlayerBundleModel.VodTrailer as TrailerBundleModel
import app.flow.continuations.PlayerWebServiceResult
import app.ui.progress.PercentScaler
import app.action.CreditScheduler
import app.media.player.PlayerListener
import app.util2.PlayerInfoTimes
import app.flow.continuations.AparatPlayerLoader
import app.flow.continuations.PlayerLoader
import app.flow.continuations.VodPlayerLoader
import app.flow.continuations.VodTrailerLoader
import app.model7.ByteCountingListener
import app.model7.ModelHolder
import app.model7.PlayerMediaSourceHolder
import app.report.tracker.PlayerReportTracker
import player.trailer.PlayerRepository
import app.player.PlayerTracksModel
import app.player.TrackSelector
import app.media.player2.AdsItem
import app.media.player2.AdsProgressUpdater
import app.media.player2.loadPlayerData
import app.media.player2.loadPlayerInfo
import app.media.player2.AdsStateOnShowing
import app.media.player2.ErrorModel
import app.media.player2.PlayBackStateChangedUiState
import app.media.player2.PlayListVideoTypeUiState
import app.media.player2.PlayerCreditUiState
import app.media.player2.PlayerErrorType
import app.media.player2.PlayerNeededInfoForViews
import app.media.player2.PlayerUiState
import app.media.player2.VideoItem
import app.report.ReportDao
import playback.EventReportsModel
import playback.PlayerWidgetType
import app.report2.ReportSender
import app.date.Epoch
import java.nio.charset.StandardCharsets
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import kotlin.math.min
import kotlin.math.roundToLong

@Suppress("UNCHECKED_CAST")
class PlayerViewModel(
    private var exoPlayer: ExoPlayer?,
    val applicationContext: Application,
) : BaseViewModel(applicationContext) {

    /**
     * Loader currently in use; callWebService assigns it before starting a load.
     */
    lateinit var playerWebServiceRequest: PlayerLoader

    lateinit var vodWebService: VodPlayerLoader

    lateinit var aparatWebService: AparatPlayerLoader

    lateinit var trailerWebService: VodTrailerLoader

    /**
     * Gets the content's credit times when the content item starts and has its pending work
     * cancelled on every item change, skip and release.
     */
    lateinit var playerCredit: CreditScheduler

    /**
     * Its model is set to playerDataContent in manageVideoChanges and then read to learn whether a
     * next video exists.
     */
    lateinit var playListTypeChecker: ModelHolder

    /**
     * Supplies playerMediaSourceMaker (media sources, the HTTP data source factory and the
     * byte-counting sourceCache) and the player that initExoPlayer fills. PlayerListener is
     * attached to exoPlayer instead, so callbacks arrive only when both refer to the same
     * instance.
     */
    lateinit var exoPlayerPrepare: PlayerMediaSourceHolder

    /**
     * Assigned only in sendPlayerInfo; nearly every playback and report method reads it, so none
     * of them may run before the first successful load.
     */
    lateinit var playerDataContent: ModelData

    /**
     * Holds the quality and subtitle lists rebuilt at each ready state. Its lastIndex holds the
     * chosen video height, not a list index.
     */
    lateinit var playerTrackManager: TrackSelector

    lateinit var reportSender: ReportSender

    lateinit var playerReportCreator: PlayerReportTracker

    /**
     * Gesture state: baseValue is the percent when a gesture starts, percent is the current value,
     * and scaledValue is what applyPercent derives from percent and the max.
     */
    lateinit var calculateBrightness: PercentScaler

    lateinit var calculateVolume: PercentScaler

    /**
     * Last error shown. It is lateinit, so calling retryError before any showError throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorModel: ErrorModel

    lateinit var repository: PlayerRepository

    /**
     * Stays 0 until initDefaultBrightness or initDefaultVolume stores the real max that the
     * gesture methods scale against.
     */
    private var brightnessMax: Float = 0f
    private var volumeMax: Float = 0f

    /**
     * Set in readParams; retryError and callNextEpisode read it, so they need a prior readParams.
     */
    private lateinit var playerBundleModel: PlayerBundleModel
    /**
     * Id of the content being loaded or played. It is assigned before each load so the loader's
     * result can be tied to it.
     */
    var contentId: String? = null

    val _playerUiState = MutableLiveData<PlayerUiState>()
    val playerInfoUiState: LiveData<PlayerUiState> get() = _playerUiState

    val _adsPerSecondProgressUiState = MutableLiveData<AdsStateOnShowing>()
    val adsPerSecondProgressUiState: LiveData<AdsStateOnShowing>
        get() = _adsPerSecondProgressUiState

    val _videoTypeInPlayListUiState = MutableLiveData<PlayListVideoTypeUiState>()
    val videoTypeInPlayListUiState: LiveData<PlayListVideoTypeUiState>
        get() = _videoTypeInPlayListUiState

    private val _playBackStateChangedUiState = MutableLiveData<PlayBackStateChangedUiState>()
    val playBackStateChangedUiState: LiveData<PlayBackStateChangedUiState>
        get() = _playBackStateChangedUiState

    // CreditSkip
    val _playerCreditInfo: MutableLiveData<PlayerCreditUiState> = MutableLiveData()
    val playerCreditInfo: LiveData<PlayerCreditUiState> get() = _playerCreditInfo

    /**
     * Pair(Int, Float) --> first is brightnessPercent and second the window brightness (0..1)
     */
    private val _brightnessChangeUiState: MutableLiveData<Pair<Int, Float>> = MutableLiveData()
    val brightnessChangeUiState: LiveData<Pair<Int, Float>> get() = _brightnessChangeUiState

    /**
     * Pair(Int, Int) --> first is volumePercent and second is volumeProgress
     */
    private val _volumeChangeUiState: MutableLiveData<Pair<Int, Int>> = MutableLiveData()
    val volumeChangeUiState: LiveData<Pair<Int, Int>> get() = _volumeChangeUiState

    /**
     * Job of the running ad countdown, captured inside the coroutine so cancelAdsCountDown can
     * stop it.
     */
    private var adsJob: Job? = null

    /**
     * Id of the ad now playing, or null during the content; setAdsItemReport does nothing while it
     * is null.
     */
    private var adsIdInVideoChange: String? = null

    /**
     * Makes manageData act only once, even when it is called again on the same ViewModel.
     */
    private var isInitialized = false

    /**
     * True after every item change, so the ready state builds the track lists once per item rather
     * than on every rebuffer.
     */
    private var isItemInPlayListChanged: Boolean? = true

    /**
     * True while an ad countdown runs; cancelAdsCountDown clears it.
     */
    var isAdsProgressCounterEnable: Boolean = true

    /**
     * Keeps initExoPlayer from attaching a second PlayerListener when it runs again for the next
     * episode.
     */
    private var isListenerInitialised = false

    /**
     * Set by skipToNextItem, so the ended state caused by clearing the playlist is not handled as
     * a natural end; retryError also uses it to pick callNextEpisode. initExoPlayer resets it.
     */
    private var isNextItemClick = false

    /**
     * playWhenReady saved by pauseExoPlayer and restored by changePlayStateWhenReady.
     */
    private var lastPlayBackState = true


    /**
     * Builds the playlist from playerDataContent. For example, two ads give three items: ad1, ad2,
     * then the content. Each ad's video list is merged into one MergingMediaSource, and the
     * content's videos are merged together with one source per subtitle. manageVideoChanges later
     * tells items apart by comparing mediaId with the ad ids and content.id, the same ids passed
     * to createMediaSources here.
     */
    private fun initExoPlayer() {
        isNextItemClick = false
        if (!isListenerInitialised) {
            setExoplayerListener()
        }

        val prepare = exoPlayerPrepare
        val content = playerDataContent
        val videoOption = content.info
        val finalSource = content.id

        val adsSourceBuilder = prepare.playerMediaSourceMaker
        val adsSource = ArrayList<MediaSource>()
        videoOption.adsList?.forEach { ads ->
            val adsMediaSources = adsSourceBuilder.createMediaSources(ads.id, ads.videos)
            adsSource.add(MergingMediaSource(*adsMediaSources.toTypedArray()))
        }

        val finalSourceMediaSource = prepare.playerMediaSourceMaker.createMediaSources(finalSource, videoOption.videoList)

        val subtitleSourceBuilder = prepare.playerMediaSourceMaker
        val subtitleMediaSource = ArrayList<MediaSource>()
        videoOption.subtitleList?.forEach { subtitle ->
            val mimeType =
                if (subtitle.type != null && subtitle.type == "vtt") "text/vtt" else "application/x-subrip"
            val subtitleConfiguration = MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle.url))
                .setMimeType(mimeType)
                .setLabel(subtitle.language)
                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                .build()
            val dataSourceFactory = subtitleSourceBuilder.getHttpDataSourceFactory()
            subtitleMediaSource.add(
                SingleSampleMediaSource.Factory(dataSourceFactory)
                    .setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy())
                    .createMediaSource(subtitleConfiguration, C.TIME_UNSET)
            )
        }

        val combinedMediaSource = MergingMediaSource(
            *finalSourceMediaSource.toTypedArray(),
            *subtitleMediaSource.toTypedArray()
        )

        // The ads are set as the playlist, then the content with its subtitles is appended
        val player = prepare.player!!
        // Passing true resets the position, so playback starts at the first item; that item is the
        // content itself when adsList is null or empty.
        player.setMediaSources(adsSource, true)
        player.addMediaSources(Collections.singletonList<MediaSource>(combinedMediaSource))
        player.prepare()
        player.playWhenReady = true
    }

    /**
     * Closes out the current item before it changes: an ad report while an ad plays, otherwise the
     * video reports, then sends whatever is pending.
     */
    private fun addReports() {
        if ((videoTypeInPlayListUiState as? LiveData<PlayListVideoTypeUiState>)?.value !is AdsItem) setVideoItemReport()
        else setAdsItemReport()
        reportSender.sendReport2()
    }

    /**
     * Logs the bytes read since startTrafficMonitoring last reset the counter; zero is not logged.
     */
    private fun addTrafficReport() {
        val trafficUsage = getTrafficUsage()
        if (trafficUsage > 0) {
            val reportCreator = playerReportCreator
            if (reportCreator.isReportEnabled) {
                val meta = PlayerTrafficEventMeta(trafficUsage)
                reportCreator.reportWriter.logEvent("traffic", meta, reportCreator.reportId)
            }
        }
    }

    /**
     * Writes the ads event for the ad in adsIdInVideoChange, passing that id so the stored ads
     * event is matched by it. The duration defaults to reportCreator.lastPosition, which is the
     * ad's duration at ready or the position where it was skipped or failed. Exceptions are
     * printed and swallowed. The pause path passes reportToBackend false so prepare is not called.
     */
    private fun setAdsItemReport(duration: Long? = null, reportToBackend: Boolean = true) {
        adsIdInVideoChange?.let {
            val reportCreator = playerReportCreator
            val trafficUsage = getTrafficUsage()
            if (reportCreator.isReportEnabled) {
                val meta = PlayerAdsEventMeta(
                    it,
                    duration ?: reportCreator.lastPosition,
                    reportCreator.isAdsSkipped,
                    reportCreator.isAdsClicked,
                    trafficUsage,
                    reportCreator.errorEventMeta
                )
                val reportId = reportCreator.reportId
                val reportWriter = reportCreator.reportWriter
                try {
                    val reportRepository = reportWriter.reportRepository
                    val json = Gson().toJson(meta)
                    val timeInMillis = Calendar.getInstance().timeInMillis
                    Epoch(timeInMillis)
                    reportRepository.updateEventReportByMeta(
                        EventReportsModel(null, "ads", json, timeInMillis, reportId),
                        it
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (reportToBackend) playerReportCreator.prepare()
        }
    }

    /**
     * Bytes counted by the cache's transfer listener since the last reset.
     */
    private fun getTrafficUsage() =
        exoPlayerPrepare.playerMediaSourceMaker.sourceCache.totalBytesRead

    /**
     * Zeroes the shared byte counter and registers it as the transfer listener, so traffic is
     * counted per playlist item. This runs only when reports are enabled and the item has a
     * mediaId.
     */
    private fun startTrafficMonitoring(mediaItem: MediaItem?) {
        if (playerReportCreator.isReportEnabled) {
            try {
                if (mediaItem?.mediaId != null) {
                    val mediaSourceBuilder = exoPlayerPrepare.playerMediaSourceMaker
                    val byteCounter = mediaSourceBuilder.sourceCache
                    byteCounter.totalBytesRead = 0L
                    mediaSourceBuilder.getHttpDataSourceFactory().setTransferListener(byteCounter)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs in this order: traffic, last seen time, watched time taken from retryCount when it is
     * positive, then a subtitle event. An empty selectedLanguage means subtitles are off and
     * reports false; null skips the subtitle event.
     */
    private fun setVideoItemReport() {
        addTrafficReport()
        playerReportCreator.reportLastSeenTime(null)
        val reportCreator = playerReportCreator
        if (reportCreator.isReportEnabled) {
            val watchedTime = reportCreator.retryCount
            if (watchedTime > 0) {
                val meta = PlayerWatchedTimeEventMeta(watchedTime)
                reportCreator.reportWriter.logEvent("watchedTime", meta, reportCreator.reportId)
            }
        }
        val subtitleReportCreator = playerReportCreator
        val selectedSubtitle = playerTrackManager.selectedLanguage
        if (subtitleReportCreator.isReportEnabled && selectedSubtitle != null) {
            val meta = PlayerSubtitleEventMeta(selectedSubtitle.isNotEmpty(), selectedSubtitle)
            subtitleReportCreator.reportWriter.logEvent("subtitle", meta, subtitleReportCreator.reportId)
        }
    }

    /**
     * Starts a fresh report session for the next episode, shows its title and thumbnail, then
     * reloads through the loader. It needs a non-null nextVideo. When offline it shows the
     * internet error with code 700 and loads nothing.
     */
    private fun callNextEpisode() {
        val reportCreator = playerReportCreator
        val bundleModel = playerBundleModel
        // This requires nextVideo to be non-null, and !! throws otherwise. For DataReference the
        // tracker's episodeId is left unchanged.
        val nextEpisodeId = playerDataContent.info.nextVideo!!.id
        if (reportCreator.isReportEnabled) {
            reportCreator.prepare()
            when (bundleModel) {
                is SeriesReference -> reportCreator.playerReportMeta?.setEpisodeId(nextEpisodeId)
                is TrailerBundleModel -> reportCreator.playerReportMeta?.setEpisodeId(nextEpisodeId)
                is DataReference -> {}
            }
            reportCreator.reportId =
                reportCreator.reportWriter.logFeature(PlayerWidgetType.PLAYER, reportCreator.playerReportMeta)
        }
        lastPlayBackState = true
        changePlayStateWhenReady()
        // setValue delivers to active observers at once, so they see the next title and thumbnail
        // before the loading state replaces it.
        _playerUiState.value =
            PlayerUiState(
                playerNeededInfoForViews = PlayerNeededInfoForViews(
                    playerDataContent.info.nextVideo!!.title,
                    playerDataContent.info.nextVideo!!.thumbnail
                )
            )
        if (NetworkUtils.isConnected(applicationContext)) {
            _playerUiState.value = PlayerUiState(
                isLoading = true
            )
            viewModelScope.launch {
                val nextVideoId = playerDataContent.info.nextVideo!!.id
                // The loader fetches its last video's next one and answers through its callback:
                // sendPlayerInfo with contentId, or showServerError.
                contentId = nextVideoId
                loadPlayerInfo(this@PlayerViewModel)
            }
        } else showError(
            2131953692,
            700,
            PlayerErrorType.INTERNET_CONNECTION_ERROR
        )
    }

    /**
     * Installs a PlayerWebServiceResult bound to this ViewModel as the loader's callback, then
     * loads in viewModelScope, so the load is cancelled when the ViewModel is cleared.
     */
    private fun callWebService(playMode: PlayerBundleModel, dataReference: PlayerLoader) {
        playerWebServiceRequest = dataReference
        dataReference.playerWebServiceResult = PlayerWebServiceResult(this)
        viewModelScope.launch {
            loadPlayerData(dataReference, playMode)
        }
    }

    /**
     * Resolves the string resource into an ErrorModel and optionally logs it as an error event. It
     * then replaces the UI state with one that carries only the error. Without arguments it
     * reports a video content error with code -1.
     */
    private fun showError(
        resId: Int = 2131953743,
        errorCode: Int = -1,
        playerErrorType: PlayerErrorType = PlayerErrorType.VIDEO_CONTENT_ERROR,
        isSubmitErrorToServer: Boolean = true,
    ) {
        errorModel = ErrorModel(
            this.getString(resId), errorCode,
            playerErrorType
        )
        if (isSubmitErrorToServer) insertError(errorModel)
        _playerUiState.value = PlayerUiState(
            error = errorModel
        )
    }

    /**
     * Clears the flag before cancelling, so an updater still between ticks also sees the countdown
     * as stopped.
     */
    private fun cancelAdsCountDown() {
        isAdsProgressCounterEnable = false
        adsJob?.cancel(null)
        adsJob = null
    }

    /**
     * An ad records its id and starts the countdown. The content clears the ad id, seeks to its
     * last seen time and schedules credits. A null state, meaning the mediaId matched neither an
     * ad nor the content, shows the default error.
     */
    private fun controlPlayerByVideoTypeInPlayList(adsId: String) {
        when (val currentVideo = _videoTypeInPlayListUiState.value) {
            is AdsItem -> {
                adsIdInVideoChange = adsId
                setCountDownTimerForManagingAdsProgress(currentVideo)
            }

            is VideoItem -> {
                adsIdInVideoChange = null
                movePlayerToLastSeenTime(playerDataContent.info.lastSeenTime)
                playerCredit.schedule(playerDataContent.info.credit)
            }

            else -> {
                showError()
            }
        }
    }

    /**
     * Rounds the current position to whole seconds, subtracts it from the argument (in
     * milliseconds) and converts to seconds. For 90_000 and a position of 12_400: 12.4 rounds to
     * 12, 90_000 - 12_000 = 78_000, giving 78. A position of 12_600 rounds to 13 and gives 77.
     */
    fun calculateSkipSecond(seconds: Long) =
        (seconds - (exoPlayer!!.currentPosition.toDouble() / 1000).roundToLong() * 1000) / 1_000

    /**
     * Standard Base64 decoded as UTF-8. Malformed input throws IllegalArgumentException, which
     * initPlayerFromJsonData catches.
     */
    private fun decryptBase64(base64Text: String): String {
        val bytes = Base64.decode(base64Text, Base64.DEFAULT)
        return String(bytes, StandardCharsets.UTF_8)
    }

    /**
     * Caps a computed default at 80: 95 becomes 80, while 40 stays 40.
     */
    private fun getDefaultBatteryIsNotMax(value: Int) =
        min(value, 80)

    /**
     * 3 and 4 are ExoPlayer's STATE_READY and STATE_ENDED. The end of an ad is left to the
     * playlist, which moves on by itself, and an end caused by skipToNextItem is ignored.
     * Buffering and idle pass through unchanged.
     */
    fun handlePlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            3 -> {
                manageStateReadyOfPlayBackState()
            }

            4 -> {
                if (
                    _videoTypeInPlayListUiState.value !is AdsItem &&
                    !isNextItemClick
                ) manageEndStateOfPlayBackState()
            }

            else -> {
                _playBackStateChangedUiState.value =
                    PlayBackStateChangedUiState(
                        playbackState = playbackState
                    )
            }
        }
    }

    /**
     * Runs once per item. Entry 0 of each list is a placeholder: (0,0) is the automatic quality
     * that onQualityClick handles, and ("","") means subtitles off.
     */
    private fun manageStateReadyOfPlayBackState() {
        if (isItemInPlayListChanged == true) {
            isItemInPlayListChanged = false
            exoPlayer!!.playWhenReady = true

            val reportCreator = playerReportCreator
            val duration = exoPlayer!!.duration
            if (reportCreator.isReportEnabled) {
                // For an ad, this duration becomes the default duration in its report unless a
                // skip or error overwrites it.
                reportCreator.lastPosition = duration
            }

            // Collect the available video sizes and subtitle languages of the current item
            val trackManager = playerTrackManager
            val qualities = trackManager.qualityTracks
            qualities.clear()
            val subtitles = trackManager.subtitleOptions
            subtitles.clear()
            qualities.add(Pair(0, 0))
            subtitles.add(Pair("", ""))
            val videoSizes = trackManager.trackKeys
            videoSizes.clear()
            val subtitleLanguages = trackManager.orderedKeys
            subtitleLanguages.clear()
            trackManager.selectedIndex = 0
            trackManager.selectedLanguage = null
            trackManager.lastIndex = 0
            val iterator = trackManager.player.currentTracks.groups.listIterator(0)
            while (iterator.hasNext()) {
                val group = iterator.next()
                val trackGroup = group.mediaTrackGroup
                val trackType = trackGroup.type
                val length = group.length
                if (trackType == C.TRACK_TYPE_VIDEO) {
                    for (i in 0 until length) {
                        videoSizes.add(Pair(group.getTrackFormat(i).width, group.getTrackFormat(i).height))
                    }
                }
                if (trackGroup.type == C.TRACK_TYPE_TEXT) {
                    for (i in 0 until length) {
                        if (group.getTrackFormat(i).language != null) {
                            val language = group.getTrackFormat(i).language.toString()
                            // Name in the device's default locale; for example, "en" becomes
                            // "English" on an English device.
                            val displayLanguage = Locale(language).displayLanguage
                            subtitleLanguages.add(Pair(displayLanguage, group.getTrackFormat(i).language.toString()))
                            if (group.isSelected) {
                                // The size after adding equals the index in subtitles because of
                                // the leading off entry. The second language found gives 2. Within
                                // a selected group the index ends at that group's last track with
                                // a language.
                                trackManager.selectedIndex = subtitleLanguages.size
                            }
                        }
                    }
                }
            }
            // Sorted by height, then width: (1280,720), (640,360), (1920,1080) become (640,360),
            // (1280,720), (1920,1080) after the (0,0) entry.
            qualities.addAll(videoSizes.sortedWith(compareBy({ it.second }, { it.first })))
            subtitles.addAll(subtitleLanguages)
            // A selection is applied only when at least one real language exists besides the off
            // entry.
            if (subtitles.size > 1) {
                trackManager.selectSubtitle(trackManager.selectedIndex)
            }

            val result = PlayerTracksModel(qualities, subtitles, trackManager.selectedIndex)

            _playBackStateChangedUiState.value =
                PlayBackStateChangedUiState(
                    playbackState = 3,
                    trackModel = result
                )
        }
    }

    /**
     * Offline shows a connection error and an error in the content shows a player error. An error
     * during an ad records its meta, moves past the ad and re-prepares, so a broken ad does not
     * block the content.
     */
    fun handlePlayerErrors(error: PlaybackException) {
        when {
            !NetworkUtils.isConnected(applicationContext) -> {
                showError(
                    errorCode = error.errorCode,
                    resId = 2131953141,
                    playerErrorType = PlayerErrorType.PLAYER_INTERNET_CONNECTION_ERROR
                )
            }

            _videoTypeInPlayListUiState.value is VideoItem -> {
                //Report what ever it is
                showError(errorCode = error.errorCode, playerErrorType = PlayerErrorType.PLAYER_ERROR)
            }

            else -> {
                playerReportCreator.errorEventMeta =
                    PlayerErrorEventMeta(PlayerErrorType.PLAYER_ERROR.key, error.errorCode)
                setAdsInfoInError()
                exoPlayer!!.prepare()
                exoPlayer!!.playWhenReady = true
            }
        }
    }

    /**
     * Sends the reports, then posts the ended state. It carries the next video's title and
     * thumbnail when a next video exists, otherwise the current one's, so the view can offer a
     * next episode or a replay.
     */
    private fun manageEndStateOfPlayBackState() {
        addReports()
        playerDataContent.info.nextVideo?.let {
            val nextVideoNeededInfo = PlayerNeededInfoForViews(
                it.title,
                it.thumbnail
            )
            _playBackStateChangedUiState.value =
                PlayBackStateChangedUiState(
                    playbackState = 4,
                    hasNextItem = true,
                    neededInfoForViews = nextVideoNeededInfo
                )
        } ?: playerDataContent.info.let {
            val currentVideoNeededInfo = PlayerNeededInfoForViews(
                it.title,
                it.thumbnail
            )
            _playBackStateChangedUiState.value =
                PlayBackStateChangedUiState(
                    playbackState = 4,
                    hasNextItem = false,
                    neededInfoForViews = currentVideoNeededInfo
                )
        }
    }

    /**
     * Inserts an error event under the current report id; nothing is written while reports are
     * disabled.
     */
    fun insertError(errorModel: ErrorModel) {
        val reportCreator = playerReportCreator
        if (reportCreator.isReportEnabled) {
            val meta = PlayerErrorEventMeta(errorModel.errorType.key, errorModel.errorCode)
            reportCreator.reportWriter.insertEvent("error", meta, reportCreator.reportId)
        }
    }

    /**
     * Both null and -1 mean the ad cannot be skipped.
     */
    private fun isSkippableAdItem(item: Ads) =
        item.showSkipAdTime != null && item.showSkipAdTime != -1L

    /**
     * Order matters. The previous ad is reported while adsIdInVideoChange still holds its id, and
     * only then is the byte counter reset; in reverse order the ad would report zero traffic. A
     * null mediaItem only closes out the previous item.
     */
    fun manageVideoChanges(mediaItem: MediaItem?) {
        setAdsItemReport()
        startTrafficMonitoring(mediaItem)

        isItemInPlayListChanged = true
        playerCredit.cancelPending()
        cancelAdsCountDown()
        if (mediaItem != null) {
            // Every new item starts from zero; the content then moves to its last seen time in
            // controlPlayerByVideoTypeInPlayList.
            exoPlayer!!.seekTo(0L)
            exoPlayer!!.playWhenReady = true
            val typeChecker = playListTypeChecker
            val content = playerDataContent
            val currentVideoId: String = mediaItem.mediaId
            typeChecker.model = content
            // The media id belongs either to one of the ads or to the content itself
            val adsItem = content.info.adsList?.let { adsList ->
                try {
                    // first throws NoSuchElementException when no ad matches, for example when the
                    // content starts; that case becomes null.
                    adsList.first { it.id == currentVideoId }
                } catch (e: NoSuchElementException) {
                    e.printStackTrace()
                    null
                }
            }
            _videoTypeInPlayListUiState.value = when {
                adsItem != null -> AdsItem(adsItem)
                currentVideoId == content.id ->
                    VideoItem(typeChecker.model.info.nextVideo != null)

                else -> null
            }
            controlPlayerByVideoTypeInPlayList(currentVideoId)
        }
    }

    /**
     * Remembers whether playback was wanted, so changePlayStateWhenReady restores pause or play as
     * it was.
     */
    fun pauseExoPlayer() {
        exoPlayer?.let {
            val player = it
            lastPlayBackState = player.playWhenReady
            player.playWhenReady = false
        }
    }

    /**
     * For an ad, the current position is used as its duration, and prepare is skipped because the
     * app is only pausing.
     */
    fun addReportsOnPauseApp() {
        if ((videoTypeInPlayListUiState as? LiveData<PlayListVideoTypeUiState>)?.value !is AdsItem) setVideoItemReport()
        else setAdsItemReport(exoPlayer!!.currentPosition, false)
    }

    fun changePlayStateWhenReady() {
        exoPlayer!!.playWhenReady = lastPlayBackState
    }

    /**
     * Position 0 removes the size bounds so the player adapts on its own. Any other position pins
     * both min and max to one size from qualityTracks. lastIndex stores the height: picking
     * (1280,720) stores 720, and auto stores 0. The quality event records it with the current
     * position.
     */
    fun onQualityClick(position: Int) {
        val trackManager = playerTrackManager
        val player = trackManager.player
        val selectedQuality: Int
        if (position == 0) {
            selectedQuality = 0
            player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                .setMinVideoSize(0, 0)
                .setMaxVideoSize(Int.MAX_VALUE, Int.MAX_VALUE)
                .build()
        } else {
            val qualities = trackManager.qualityTracks
            val width = qualities[position].first
            val height = qualities[position].second
            player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                .setMinVideoSize(width, height)
                .setMaxVideoSize(width, height)
                .build()
            selectedQuality = qualities[position].second
        }
        trackManager.lastIndex = selectedQuality

        val reportCreator = playerReportCreator
        val quality = playerTrackManager.lastIndex
        if (reportCreator.isReportEnabled) {
            val meta = PlayerQualityEventMeta(quality, reportCreator.player.currentPosition)
            reportCreator.reportWriter.insertEvent("quality", meta, reportCreator.reportId)
        }
    }

    fun onSubtitleClick(position: Int) {
        playerTrackManager.selectSubtitle(position)
    }

    /**
     * After release exoPlayer is null, so every method that uses exoPlayer!! throws until
     * setExoPlayer or setExoplayerListener supplies a player.
     */
    fun releasePlayer() {
        reportSender.sendReport2()
        playerCredit.cancelPending()
        cancelAdsCountDown()
        exoPlayer?.let {
            // Releases the player's resources and detaches its listeners
            it.release()
        }
        exoPlayer = null
    }

    /**
     * -1 means nothing was saved yet. Then the default comes from the slider's pixel position,
     * capped at 80. For example, 300 of 500 gives 60, and 450 of 500 gives 90, which is capped to
     * 80.
     */
    fun initDefaultBrightness(brightnessProgressInPixel: Float, brightnessMax: Float) {
        this.brightnessMax = brightnessMax
        var brightnessPercent =
            repository.preference.prefs.getInt("keyPlayerLastBrightnessPercent", -1)
        val calculator = calculateBrightness
        if (brightnessPercent == -1) {
            brightnessPercent = getDefaultBatteryIsNotMax(
                value = (brightnessProgressInPixel * 100 / brightnessMax).toInt()
            )
        }
        calculator.baseValue = brightnessPercent
        calculator.applyPercent(brightnessMax, brightnessPercent)
        _brightnessChangeUiState.value = Pair(calculator.percent, calculator.scaledValue)
    }

    /**
     * The extra percent is added to the gesture's base value and does not pile up. With base 60, a
     * drag reporting +15 gives 75, and a later +20 in the same gesture gives 80, not 95.
     */
    fun calculateBrightnessByExtraPercent(extraPercent: Int) {
        val calculator = calculateBrightness
        calculator.percent = calculator.baseValue + extraPercent
        calculator.applyPercent(brightnessMax, calculator.percent)
        _brightnessChangeUiState.value = Pair(calculator.percent, calculator.scaledValue)
    }

    /**
     * Persists the percent and makes it the base for the next gesture; calling it at gesture end
     * is what lets the next drag start from here.
     */
    fun updateLastBrightnessPercent() {
        val calculator = calculateBrightness
        val playerRepository = repository
        val percent = calculator.percent
        playerRepository.preference.prefs.edit { putInt("keyPlayerLastBrightnessPercent", percent) }
        calculator.baseValue = calculator.percent
    }

    /**
     * Same flow as brightness, but the default is not capped at 80, and the second value is
     * scaledValue truncated to Int.
     */
    fun initDefaultVolume(volumeProgressInPixel: Float, volumeMax: Float) {
        this.volumeMax = volumeMax
        var volumePercent =
            repository.preference.prefs.getInt("keyPlayerLastVolumePercent", -1)
        val calculator = calculateVolume
        if (volumePercent == -1) {
            volumePercent = (volumeProgressInPixel * 100 / volumeMax).toInt()
        }
        calculator.baseValue = volumePercent
        calculator.applyPercent(volumeMax, volumePercent)
        _volumeChangeUiState.value = Pair(calculator.percent, calculateVolume.scaledValue.toInt())
    }

    /**
     * Like brightness, the percent is the base plus the extra of the current gesture.
     */
    fun calculateVolumeByExtraPercent(extraPercent: Int) {
        val calculator = calculateVolume
        calculator.percent = calculator.baseValue + extraPercent
        calculator.applyPercent(volumeMax, calculator.percent)
        _volumeChangeUiState.value = Pair(calculator.percent, calculator.scaledValue.toInt())
    }

    /**
     * Saves the volume percent and rebases the next gesture on it.
     */
    fun updateLastVolumePercent() {
        val calculator = calculateVolume
        val playerRepository = repository
        val percent = calculator.percent
        playerRepository.preference.prefs.edit { putInt("keyPlayerLastVolumePercent", percent) }
        calculator.baseValue = calculator.percent
    }

    fun setExoPlayer(player: ExoPlayer?) {
        this.exoPlayer = player
    }

    /**
     * Runs once. It sends pending reports stamped with the current time and installs the credit
     * listener. It then reads the serialized model under PARAMS_KEY and opens a feature report
     * whose meta depends on the model type. A missing bundle or model shows the default error
     * without logging it. A value of another type under that key throws ClassCastException.
     */
    fun manageData(data: Bundle?) {
        if (!isInitialized) {
            isInitialized = true
            val sender = reportSender
            val timeInMillis = Calendar.getInstance().timeInMillis
            Epoch(timeInMillis)
            sender.sendReport2(timeInMillis)
            setPlayerCreditListener()
            data?.let { bundle ->
                (bundle.getSerializable(PARAMS_KEY) as PlayerBundleModel?)?.let { params ->
                    val reportCreator = playerReportCreator
                    if (reportCreator.isReportEnabled) {
                        reportCreator.prepare()
                        val bundleId = params.id
                        val meta = when (params) {
                            is SeriesReference ->
                                PlayerFeatureMeta(bundleId, params.title, null, ContentType.VOD.key)

                            is TrailerBundleModel ->
                                PlayerFeatureMeta(bundleId, params.title, params.index, ContentType.VOD.key)

                            is DataReference ->
                                PlayerFeatureMeta(bundleId, null, null, params.contentType ?: "")
                        }
                        reportCreator.playerReportMeta = meta
                        reportCreator.reportId = reportCreator.reportWriter.logFeature(PlayerWidgetType.PLAYER, meta)
                    }
                    readParams(params)
                    // Returns so the error after the let only runs when no model was found.
                    return
                }
            }
            showError(isSubmitErrorToServer = false)
        }
    }

    /**
     * Even the bundled-data path needs connectivity here, because the check comes before dispatch.
     * Series and trailer models load from their loaders, while the third type decodes its own
     * data.
     */
    private fun readParams(playerBundleModel: PlayerBundleModel) {
        this.playerBundleModel = playerBundleModel
        this.contentId = playerBundleModel.id
        if (NetworkUtils.isConnected(applicationContext)) {
            _playerUiState.value = PlayerUiState(
                isLoading = true
            )
            when (playerBundleModel) {
                is SeriesReference -> callWebService(playerBundleModel, vodWebService)
                is TrailerBundleModel -> callWebService(playerBundleModel, trailerWebService)
                is DataReference -> initPlayerFromJsonData(playerBundleModel)
            }
        } else showError(
            2131953692,
            700,
            PlayerErrorType.INTERNET_CONNECTION_ERROR
        )
    }

    /**
     * An empty id, a null data field, or any decode or parse exception ends in showError. The
     * return inside try is the only way around it.
     */
    private fun initPlayerFromJsonData(ref: DataReference) {
        if (ref.id.isEmpty()) {
            showError()
            return
        }
        ref.data?.let {
            try {
                this.contentId = ref.id
                val gson = Gson()
                val jsonPlayerAsOneLine =
                    decryptBase64(it).replace("\n", "", false)
                val videoInfo: VideoPlayerInfo = gson.fromJson(
                    jsonPlayerAsOneLine,
                    VideoPlayerInfo::class.java
                )
                sendPlayerInfo(videoInfo, contentId!!)
                return
            } catch (e: Exception) {
            }
        }
        showError()
    }

    /**
     * Rebuilds the info with ad and credit times converted, and lastSeenTime turned from seconds
     * into milliseconds (95 becomes 95_000). It then starts the player and shows the title and
     * thumbnail. A null videoInfo and a failed conversion both end in showError, because the inner
     * let then yields null.
     */
    fun sendPlayerInfo(videoInfo: VideoPlayerInfo?, id: String) {
        (videoInfo?.let {
            val playerContent = try {
                ModelData(
                    VideoPlayerInfo(
                        it.videoList,
                        it.subtitleList,
                        PlayerInfoTimes.copyAdsWithMillis(it.adsList),
                        it.nextVideo,
                        PlayerInfoTimes.convertCredits(applicationContext, it.credit),
                        it.thumbnail,
                        it.title,
                        it.lastSeenTime?.let { time -> time * 1_000 }
                    ),
                    id
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            playerContent?.let { content ->
                playerDataContent = content
                initExoPlayer()
                content.info.let { data ->
                    val currentVideoNeededInfo = PlayerNeededInfoForViews(
                        data.title,
                        data.thumbnail
                    )
                    _playerUiState.value =
                        PlayerUiState(
                            playerNeededInfoForViews = currentVideoNeededInfo
                        )
                }
            }
        }) ?: showError()
    }

    /**
     * Stops the ad countdown; the player is released only by releasePlayer.
     */
    override fun onCleared() {
        super.onCleared()
        cancelAdsCountDown()
    }

    /**
     * Does nothing after a PLAYER_ERROR. Otherwise it reloads the original model, or, when the
     * error came after skipToNextItem, calls callNextEpisode again. The let returns Unit, so the
     * elvis branch runs only when isNextItemClick is true.
     */
    fun retryError() {
        if (errorModel.errorType != PlayerErrorType.PLAYER_ERROR)
            isNextItemClick
                .takeIf { !it }
                ?.let {
                    readParams(playerBundleModel)
                } ?: callNextEpisode()
    }

    /**
     * Ticks once per second by default. The job is stored from inside the coroutine so
     * cancelAdsCountDown can reach it.
     */
    private fun setCountDownTimerForManagingAdsProgress(
        item: AdsItem,
        millisInFuture: Long = 1_000L,
    ) {
        val isAdsSkippable: Boolean = isSkippableAdItem(item.currentAd)
        isAdsProgressCounterEnable = true
        viewModelScope.launch {
            adsJob = coroutineContext.job
            // Publishes the ad's progress and skip state every millisInFuture until the job is
            // cancelled or isAdsProgressCounterEnable turns false.
            AdsProgressUpdater(this@PlayerViewModel, isAdsSkippable, item, millisInFuture).run()
        }
    }

    /**
     * Only sets the flag; it is reported with the ad in setAdsItemReport.
     */
    fun adsClicked() {
        val reportCreator = playerReportCreator
        if (reportCreator.isReportEnabled) {
            reportCreator.isAdsClicked = true
        }
    }

    /**
     * The flag is set first. When no player was injected, it builds one with 10-second seek steps;
     * either way it attaches the listener that feeds this ViewModel's handlers.
     */
    private fun setExoplayerListener() {
        isListenerInitialised = true
        if (exoPlayer == null) {
            exoPlayer = ExoPlayer.Builder(applicationContext)
                .setSeekBackIncrementMs(10000L)
                .setSeekForwardIncrementMs(10000L)
                .build()
        }
        exoPlayer!!.addListener(PlayerListener(this, 1))
    }

    private fun setPlayerCreditListener() {
        playerCredit.onCreditStateChanges = CreditStateListener(this)
    }

    fun getExoPlayer() = exoPlayer

    /**
     * The failing ad's position is kept as its reported duration, then playback moves to the next
     * playlist item.
     */
    private fun setAdsInfoInError() {
        val reportCreator = playerReportCreator
        val position = exoPlayer!!.currentPosition
        if (reportCreator.isReportEnabled) {
            reportCreator.lastPosition = position
        }
        exoPlayer!!.seekToNext()
    }

    /**
     * Used to skip an ad. It marks the skip and keeps the position as the ad's reported duration
     * before moving on.
     */
    fun seekToNext() {
        val reportCreator = playerReportCreator
        if (reportCreator.isReportEnabled) {
            reportCreator.isAdsSkipped = true
        }
        val positionReportCreator = playerReportCreator
        val position = exoPlayer!!.currentPosition
        if (positionReportCreator.isReportEnabled) {
            positionReportCreator.lastPosition = position
        }
        exoPlayer!!.seekToNext()
    }

    /**
     * The position is in milliseconds, as in every exoPlayer seek here.
     */
    fun seekToCreditPosition(seekPosition: Long) {
        exoPlayer!!.seekTo(seekPosition)
    }

    /**
     * Needs a non-null nextVideo. The flag is set before clearing the playlist so the resulting
     * ended state is ignored, and the next-episode event and last seen time are recorded while the
     * old item's position is still known.
     */
    fun skipToNextItem() {
        isNextItemClick = true
        val reportCreator = playerReportCreator
        val nextEpisodeId = playerDataContent.info.nextVideo!!.id
        if (reportCreator.isReportEnabled) {
            val meta = PlayerNextEpisodeEventMeta(nextEpisodeId)
            reportCreator.reportWriter.insertEvent("nextEpisode", meta, reportCreator.reportId)
        }
        playerReportCreator.reportLastSeenTime(exoPlayer!!.currentPosition)
        playerCredit.cancelPending()
        cancelAdsCountDown()

        // Removes every item of the current playlist
        // Removes every item of the current playlist. When the current item goes, the player ends
        // (state 4); isNextItemClick guards against that state.
        exoPlayerPrepare.player!!.clearMediaItems()
        addReports()
        callNextEpisode()
    }

    /**
     * A null time leaves the item at 0, where manageVideoChanges put it.
     */
    private fun movePlayerToLastSeenTime(lastSeenTime: Long?) {
        lastSeenTime?.let { time ->
            exoPlayer?.let {
                it.seekTo(time)
            }
        }
    }

    companion object {
        /**
         * Bundle key under which manageData expects the serialized PlayerBundleModel.
         */
        const val PARAMS_KEY = "params"
    }
}
