/*
 * Runs full-screen video and ad playback in a fixed landscape orientation, showing views that
 * PlayerViewModel's LiveData states drive and sending user actions back to the same view model.
 * setupView attaches the view model's ExoPlayer to the player view, wires clicks, swipe and lock
 * handling, reads the starting volume and brightness, and registers the observers last. Playback
 * starts and pauses in onResume/onPause on API 23 and lower, and in onStart/onStop above it;
 * onDestroyView pauses and releases the player before it drops the binding. Ad, normal-video,
 * error and end-page modes each reconfigure the same control bar, overlays and touch listener.
 */
package com.prilavel.media.player.ui.player

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.media.AudioManager
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.ui.SubtitleView
import com.prilavel.badesaba.databinding.ExoStyledPlayerControlViewBinding
import com.prilavel.badesaba.databinding.FragmentPlayerBinding

import app.action.ItemAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.download.UriManager
import app.media.player2.AdsItem
import app.media.player2.PlayerErrorType
import app.media.player2.PlayerStateHandler
import app.media.player2.ErrorModel
import app.media.player2.PlayBackStateChangedUiState
import app.media.player2.PlayerCreditUiState
import app.media.player2.PlayerNeededInfoForViews
import com.prilavel.media.player.data.model.PlayerBundleModel
import app.player.listeners.FilterPopupController
import unnamed.SwipeTouchListener
import app.player.PlayerTracksModel
import app.support.AppUtils

@AndroidEntryPoint
class PlayerFragment : PlayerBaseFragment() {

    private var _binding: FragmentPlayerBinding? = null
    /**
     * Scoped to the hosting activity, so every fragment of that activity that asks for
     * PlayerViewModel gets this same instance until the activity's store is cleared.
     */
    val viewModel: PlayerViewModel by viewModels(::requireActivity)

    /**
     * A tap on the player still toggles the controller: ACTION_UP is turned into performClick and
     * consumed. Every other event returns false, so the player view handles it and swipe gestures
     * change nothing.
     */
    private val disableSwipeView = View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            binding.exoPlayerView.performClick()
            true
        } else {
            false
        }
    }

    /** left side swipe changes the volume, right side swipe changes the brightness */
    private val enableSwipeView: View.OnTouchListener = object : SwipeTouchListener() {
        // Scroll steps are sent to the volume handler and scroll actions to the brightness
        // handler. isDown becomes the handler's stillTouching flag.
        override fun onScrollStep(percent: Int, isDown: Boolean) {
            onLeftSideScreenSwipe(isDown, percent)
        }

        override fun onScrollAction(percent: Int, isDown: Boolean) {
            onRightSideScreenSwipe(isDown, percent)
        }

        // isRight tells a brightness swipe (right side) from a volume swipe.
        override fun onSwipeEnd(quickTap: Boolean, isRight: Boolean) {
            onScreenSwipeEnd(isRight)
        }
    }

    /**
     * Set by findViews during setupView; a call to showThumbnail with it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var exoPlayerThumbnail: ImageView

    @Inject
    lateinit var audioManager: AudioManager
    private var isStillTouching = false

    /**
     * Created on the first click of the settings button after the player is ready, then reused so
     * later clicks only rebuild its items.
     */
    var exoplayerSettingPopup: FilterPopupController? = null

    /**
     * Non-null only between getBindView and onDestroyView; any access outside that window throws.
     */
    val binding: FragmentPlayerBinding get() = _binding!!
    /**
     * Each read binds a fresh controller binding to the clControllerRoot view found inside the
     * player view, so it needs a live binding.
     */
    private val _bindingController: ExoStyledPlayerControlViewBinding?
        get() = ExoStyledPlayerControlViewBinding.bind(
            binding.exoPlayerView.findViewById<View>(
                com.prilavel.badesaba.R.id.clControllerRoot
            )
        )
    val bindingController: ExoStyledPlayerControlViewBinding
        get() = _bindingController!!

    /**
     * The landscape request is made before super.onCreate, so it is set before the fragment's
     * views exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every view model in the activity's store, PlayerViewModel included, along with
        // the state those view models hold.
        activity?.viewModelStore?.clear()
    }

    /**
     * Pause and release both read the binding, so it is nulled only after them. Orientation goes
     * back to the user's preference.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        pausePlayer()
        releasePlayer()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // API 23 and lower only; newer versions pause and report in onStop instead, so each
        // version runs this pair exactly once.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            pausePlayer()
            viewModel.addReportsOnPauseApp()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-hides the system bars whenever the fragment resumes, on every API level.
        hideSystemUI()
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // The view model reads the "params" bundle put there by newInstance before playback
            // starts.
            viewModel.manageData(arguments)
            startPlayer()
        }
    }

    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            viewModel.manageData(arguments)
            startPlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            pausePlayer()
            viewModel.addReportsOnPauseApp()
        }
    }

    /**
     * The player is attached first, and findViews runs before any step that shows a thumbnail.
     * Swipe starts disabled until a media type enables it, and the observers are registered only
     * after every view listener is in place.
     */
    override fun setupView() {
        binding.exoPlayerView.player = viewModel.getExoPlayer()

        findViews()
        setOnClicks()
        setControllerVisibilityListener()
        setSwipeSettingsIcons()
        setSwipeView(false)
        setDefaultVolume()
        setDefaultBrightness()
        setControllerLock()
        initObservers()
    }

    override fun getLayoutId(): Int = com.prilavel.badesaba.R.layout.fragment_player

    /**
     * Stores the inflated binding so that the binding getter works for the rest of the view's
     * life.
     */
    override fun getBindView(): FragmentPlayerBinding {
        _binding = FragmentPlayerBinding.inflate(layoutInflater)
        return binding
    }

    private fun setControllerVisibilityListener() {
        // Any show or hide of the controller can bring the system bars back, so they are hidden
        // again on each change.
        binding.exoPlayerView.setControllerVisibilityListener(
            StyledPlayerView.ControllerVisibilityListener { _ ->
                hideSystemUI()
            }
        )
    }

    private fun setControllerLock() {
        // Locking also switches to the tap-only touch listener; unlocking brings swipe control
        // back.
        bindingController.layoutMediaControlBar.ivPlayerLock.setOnClickListener {
            lockPlayer(true)
            setSwipeView(enable = false)
        }
        binding.llPlayerUnLock.setOnClickListener {
            lockPlayer(false)
            setSwipeView(enable = true)
        }
    }

    /**
     * With the controller off, the only way out of a locked player is the unlock button. Each call
     * replaces the root click listener, which captures the lock value. While locked, a root tap
     * toggles the unlock button; after unlocking, root taps do nothing.
     */
    private fun lockPlayer(lock: Boolean) {
        binding.apply {
            exoPlayerView.useController = !lock

            llPlayerUnLock.visibility = if (lock) View.VISIBLE else View.GONE

            if (lock) {
                exoPlayerView.hideController()
            } else {
                exoPlayerView.showController()
            }

            root.setOnClickListener {
                if (lock) {
                    llPlayerUnLock.let {
                        it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    }
                }
            }
        }
    }

    private fun setSwipeSettingsIcons() {
        setVolumeIcon()
        setBrightnessIcon()
    }

    private fun setVolumeIcon() {
        binding.layVolumeProgress.ivFunctionIcon.setImageResource(com.prilavel.badesaba.R.drawable.ic_volume)
        binding.layVolumeProgress.ivFunctionIcon.contentDescription = getString(com.prilavel.badesaba.R.string.sound)
    }

    private fun setBrightnessIcon() {
        binding.layBrightnessProgress.ivFunctionIcon.setImageResource(com.prilavel.badesaba.R.drawable.ic_brightness)
        binding.layBrightnessProgress.ivFunctionIcon.contentDescription =
            getString(com.prilavel.badesaba.R.string.brightness)
    }

    /**
     * Embedded styles are turned off so the caption style always wins. The style draws txt_color
     * text with transparent background and window, a gray_light drop shadow and the app's regular
     * typeface.
     */
    fun setSubtitleStyle() {
        requireActivity().findViewById<SubtitleView>(com.prilavel.badesaba.R.id.exo_subtitles).apply {
            val captionStyle = CaptionStyleCompat(
                ContextCompat.getColor(mContext, com.prilavel.badesaba.R.color.txt_color),
                Color.TRANSPARENT,
                Color.TRANSPARENT,
                CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW,
                ContextCompat.getColor(requireActivity(), com.prilavel.badesaba.R.color.gray_light),
                AppUtils.getRegularTypeface()
            )
            setApplyEmbeddedStyles(false)
            setStyle(captionStyle)
        }
    }

    private fun findViews() {
        exoPlayerThumbnail = binding.exoPlayerView.findViewById(com.prilavel.badesaba.R.id.iv_player_thumbnail)
    }

    /**
     * The three back buttons (end page, toolbar, error page) all route through the activity's back
     * handling. Both next-episode buttons share skipToNextItem.
     */
    private fun setOnClicks() {
        binding.layFinish.btBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        bindingController.layoutMediaToolbar.ivExoPlayerBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.layPlayerError.btErrorBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.layPlayerError.btErrorRetry.setOnClickListener {
            viewModel.retryError()
        }

        bindingController.layoutMediaControlBar.ivNextEpisode.setOnClickListener {
            skipToNextItem()
        }

        binding.layFinish.btNextEpisode.setOnClickListener {
            skipToNextItem()
        }
    }

    private fun setAdsClick(clickLink: String?) {
        // Returns when the link is null or empty, so the open-link button stays as it is and gets
        // no listener.
        if (!clickLink.isNullOrEmpty().not()) {
            return
        }
        binding.tvAdOpenLink.apply {
            visibility = View.VISIBLE
            // A click opens the link through UriManager and then reports the click to the view
            // model.
            setOnClickListener {
                UriManager(requireActivity()).checkLink(clickLink)
                viewModel.adsClicked()
            }
        }
    }

    /**
     * Turns the countdown text into a clickable skip label that moves the view model to the next
     * item.
     */
    fun arrivingToSecondThatUserCanSkipAd() {
        binding.tvAdsSkip.apply {
            visibility = View.VISIBLE
            text = getString(com.prilavel.badesaba.R.string.skip_ads)
            isClickable = true
            setOnClickListener {
                viewModel.seekToNext()
            }
        }
    }

    /** Shows the remaining seconds before the ad can be skipped. */
    fun showAdSkipCounter(time: Long) {
        // The counter is not clickable, so a tap on it cannot skip before
        // arrivingToSecondThatUserCanSkipAd runs.
        binding.apply {
            ivAdsThumbnail.visibility = View.VISIBLE
            tvAdsSkip.apply {
                visibility = View.VISIBLE
                isClickable = false
                text = time.toString()
            }
        }
    }

    /**
     * Hides the ad thumbnail and shows a non-clickable label saying the ad cannot be skipped.
     */
    fun manageAdsWithoutSkipViews() {
        binding.apply {
            ivAdsThumbnail.visibility = View.GONE
            tvAdsSkip.apply {
                visibility = View.VISIBLE
                isClickable = false
                text = getString(com.prilavel.badesaba.R.string.ads_not_skip)
            }
        }
    }

    fun hideSystemUI() {
        // On API 23 and above, the window draws behind the system bars and the bars are hidden; a
        // swipe shows them again for a short time. Older versions set the same immersive state
        // with the deprecated visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
            WindowInsetsControllerCompat(requireActivity().window, binding.root).let { controller ->
                controller.hide(WindowInsetsCompat.Type.systemBars())
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            requireActivity().window.decorView.apply {
                systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
            }
        }
    }

    /**
     * Clears the other overlays and the loading spinner first, so the error page is the only
     * overlay left. The retry button and error picture appear only when retry is offered, and the
     * thumbnail is loaded with a null link.
     */
    private fun initErrorViews(showRetry: Boolean, errorMessage: String) {
        invisibleAllViews()
        binding.pbVideoLoading.visibility = View.GONE
        binding.layPlayerError.apply {
            root.visibility = View.VISIBLE
            btErrorRetry.visibility = if (showRetry) View.VISIBLE else View.GONE
            ivErrorPic.visibility = if (showRetry) View.VISIBLE else View.GONE
            tvErrorText.text = errorMessage
        }
        showThumbnail(null, exoPlayerThumbnail)
    }

    /**
     * nextVideo must be non-null even when there is no next item, because its title and thumbnail
     * fill the page. The next-episode button appears only when nextVideoExists is true.
     */
    private fun showEndPage(nextVideoExists: Boolean, nextVideo: PlayerNeededInfoForViews?) {
        invisibleAllViews()
        bindingController.layoutMediaToolbar.root.visibility = View.GONE
        binding.layFinish.apply {
            root.visibility = View.VISIBLE
            tvTitleNextEpisode.text = nextVideo!!.title
            showThumbnail(thumbnailLink = nextVideo.thumbnail, exoPlayerThumbnail)
            btNextEpisode.visibility = if (nextVideoExists) View.VISIBLE else View.GONE
        }
    }

    /**
     * Hides every overlay, the unlock button and the control bar, and switches to the tap-only
     * touch listener. Each mode then turns back on only what it needs.
     */
    fun invisibleAllViews() {
        binding.run {
            llFirstCreditSkipVideo.visibility = View.GONE
            llFinalCreditSkipVideo.visibility = View.GONE
            llAds.visibility = View.GONE
            tvAdOpenLink.visibility = View.GONE
            layPlayerError.root.visibility = View.GONE
            layFinish.root.visibility = View.GONE
            llPlayerUnLock.visibility = View.GONE
            bindingController.apply {
                layoutMediaControlBar.root.visibility = View.GONE
            }
            /** disable swipe view */
            setSwipeView(enable = false)
        }
    }

    fun initiateViewsToStartPlay(data: PlayerNeededInfoForViews) {
        setToolbarTitle(title = data.title)
        showThumbnail(thumbnailLink = data.thumbnail, exoPlayerThumbnail)
    }

    private fun setToolbarTitle(title: String) {
        bindingController.layoutMediaToolbar.let {
            it.root.visibility = View.VISIBLE
            it.tvExoPlayerTitle.text = title
        }
    }

    /**
     * Every call also hides the control bar. A problem drawable is set as the error image only
     * when showError is true, as for ad thumbnails.
     */
    private fun showThumbnail(
        thumbnailLink: String?,
        imageView: ImageView,
        showError: Boolean = false,
    ) {
        bindingController.layoutMediaControlBar.root.visibility = View.GONE
        Glide.with(this)
            .asDrawable()
            .centerCrop()
            .error(if (showError) com.prilavel.badesaba.R.drawable.ic_problem_ads_51 else 0)
            .load(thumbnailLink)
            .into(imageView)
    }

    /**
     * Clears the screen and the thumbnail before asking the view model for the next item, so the
     * old item's views do not stay while it loads.
     */
    private fun skipToNextItem() {
        invisibleAllViews()
        showThumbnail(null, exoPlayerThumbnail)
        viewModel.skipToNextItem()
    }

    /**
     * For ads the controller never times out and touches do not hide it. Settings keep their space
     * but are invisible, the ad progress bar replaces the seek bar, and seek and next-episode
     * buttons are hidden. The ad's thumbnail falls back to a problem drawable if it fails to load.
     */
    fun manageAdsMediaTypeControlBar(adsItem: AdsItem) {
        bindingController.layoutMediaControlBar.apply {
            root.visibility = View.VISIBLE
            exoSettings.visibility = View.INVISIBLE
            pbAds.visibility = View.VISIBLE
            exoProgress.visibility = View.GONE
            exoFfwdWithAmount.visibility = View.GONE
            exoRewWithAmount.visibility = View.GONE
            ivNextEpisode.visibility = View.GONE
        }
        setSwipeView(enable = true)
        binding.exoPlayerView.apply {
            controllerShowTimeoutMs = 0
            setControllerHideOnTouch(false)
        }
        setAdsClick(adsItem.currentAd.clickLink)
        showThumbnail(adsItem.currentAd.thumbnail, binding.ivAdsThumbnail, showError = true)
    }

    /** for not ads video */
    fun manageVideoMediaTypeControlBar(hasNextItem: Boolean) {
        bindingController.layoutMediaControlBar.apply {
            exoSettings.visibility = View.VISIBLE
            enableSettings(enable = false)
            pbAds.visibility = View.GONE
            exoProgress.visibility = View.VISIBLE
            ivNextEpisode.visibility = if (hasNextItem) View.VISIBLE else View.GONE
            exoFfwdWithAmount.visibility = View.VISIBLE
            exoRewWithAmount.visibility = View.VISIBLE
        }
        binding.apply {
            llAds.visibility = View.GONE
            tvAdOpenLink.visibility = View.GONE
            exoPlayerView.apply {
                controllerShowTimeoutMs = 5_000
                setControllerHideOnTouch(true)
            }
        }
        setSwipeView(enable = true)
    }

    /**
     * Disabled state is shown at half opacity: enable=false gives alpha 0.5, and true gives 1.
     */
    private fun enableSettings(enable: Boolean) {
        bindingController.layoutMediaControlBar.exoSettings.apply {
            isEnabled = enable
            alpha = if (enable) 1f else 0.5f
        }
    }

    private fun setSwipeView(enable: Boolean) {
        if (enable) {
            binding.exoPlayerView.setOnTouchListener(enableSwipeView)
        } else {
            binding.exoPlayerView.setOnTouchListener(disableSwipeView)
        }
    }

    /**
     * Reads the music stream's level and maximum as raw steps; for example, level 7 of 15 is
     * passed as 7f and 15f.
     */
    private fun setDefaultVolume() {
        val currentVolume: Float = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
        val maxVolume: Float = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
        viewModel.initDefaultVolume(volumeProgressInPixel = currentVolume, volumeMax = maxVolume)
    }

    /**
     * Brightness is read as 0 to 255, and 0 if unset, then divided into a 0 to 1 fraction against
     * a max of 1f; for example, 128 becomes about 0.502.
     */
    private fun setDefaultBrightness() {
        val systemCurrentValue = Settings.System.getInt(
            requireActivity().contentResolver, Settings.System.SCREEN_BRIGHTNESS, 0
        )
        val currentBrightnessPercent = systemCurrentValue / MAXIMUM_SYSTEM_BRIGHTNESS
        viewModel.initDefaultBrightness(
            brightnessProgressInPixel = currentBrightnessPercent,
            brightnessMax = 1f
        )
    }

    /**
     * Requires a non-null track model. Ready state removes the spinner, shows the control bar and
     * turns settings on.
     */
    fun onPlayerStateReady(item: PlayBackStateChangedUiState) {
        enableSettings(enable = true)
        binding.pbVideoLoading.visibility = View.GONE
        bindingController.layoutMediaControlBar.root.visibility = View.VISIBLE
        initAndShowPopup(trackModel = item.trackModel!!)
    }

    private fun initAndShowPopup(trackModel: PlayerTracksModel) {
        // Each call replaces the settings click listener. A popup that already exists is reused
        // and keeps the track model it was created with.
        bindingController.layoutMediaControlBar.exoSettings.setOnClickListener {
            val tempPopup = exoplayerSettingPopup
            if (tempPopup != null) {
                tempPopup.buildFilterItems()
            } else {
                // Both handlers carry this fragment: the popups' clicks reach its view model and
                // their closing restores its controller timeout.
                FilterPopupController(
                    activity = requireActivity(),
                    anchorView = currView,
                    trackInfo = trackModel,
                    listener = this,
                    playerHost = this
                ).also {
                    exoplayerSettingPopup = it
                    it.buildFilterItems()
                }
            }
        }
    }

    /**
     * Dismisses every popup the settings controller holds, skipping null entries, before the end
     * page covers the player.
     */
    fun onPlayerStateEnded(item: PlayBackStateChangedUiState) {
        exoplayerSettingPopup?.getPopups()?.forEach {
            it?.onDismiss()
        }
        binding.pbVideoLoading.visibility = View.GONE
        showEndPage(
            nextVideoExists = item.hasNextItem,
            nextVideo = item.neededInfoForViews
        )
    }

    /**
     * GLSurfaceView needs onResume and onPause to follow the host's lifecycle, so the surface is
     * resumed along with playback and paused in pausePlayer.
     */
    private fun startPlayer() {
        viewModel.changePlayStateWhenReady()

        val surfaceView = binding.exoPlayerView.videoSurfaceView
        if (surfaceView is GLSurfaceView) {
            surfaceView.onResume()
        }
    }

    private fun pausePlayer() {
        viewModel.pauseExoPlayer()

        val surfaceView = binding.exoPlayerView.videoSurfaceView
        if (surfaceView is GLSurfaceView) {
            surfaceView.onPause()
        }
    }

    /**
     * Detaching the view's player after the view model releases it leaves the view without a
     * released player instance.
     */
    private fun releasePlayer() {
        viewModel.releasePlayer()
        binding.exoPlayerView.player = null
    }

    /**
     * SKIP seeks to the credit's target second, and NEXT_ITEM skips as the next buttons do; any
     * other action is ignored.
     */
    fun skipCreditClickListener(uiState: PlayerCreditUiState) {
        when (uiState.action) {
            ItemAction.SKIP -> {
                viewModel.seekToCreditPosition(uiState.seekToSecond)
            }
            ItemAction.NEXT_ITEM -> {
                skipToNextItem()
            }
            else -> {
                return
            }
        }
    }

    /**
     * Each LiveData is observed with the fragment itself as lifecycle owner, through a
     * PlayerStateHandler given this fragment and its own integer, 0 to 6, each used once.
     */
    private fun initObservers() {
        observeVolumeChange()
        observeBrightnessChange()
        observePlayerDataToShow()
        observeVideoTypeInPlayList()
        observerAdsCountDownTimer()
        observerPlayerCreditStateChange()
        observePlayBackStateChanged()
    }

    private fun observeVolumeChange() {
        viewModel.volumeChangeUiState.observe(this, PlayerStateHandler(this, 4))
    }

    private fun observeBrightnessChange() {
        viewModel.brightnessChangeUiState.observe(this, PlayerStateHandler(this, 0))
    }

    private fun observePlayerDataToShow() {
        viewModel.playerInfoUiState.observe(this, PlayerStateHandler(this, 2))
    }

    private fun observeVideoTypeInPlayList() {
        viewModel.videoTypeInPlayListUiState.observe(this, PlayerStateHandler(this, 3))
    }

    private fun observerAdsCountDownTimer() {
        viewModel.adsPerSecondProgressUiState.observe(this, PlayerStateHandler(this, 5))
    }

    private fun observerPlayerCreditStateChange() {
        viewModel.playerCreditInfo.observe(this, PlayerStateHandler(this, 6))
    }

    private fun observePlayBackStateChanged() {
        viewModel.playBackStateChangedUiState.observe(this, PlayerStateHandler(this, 1))
    }

    fun managePlayerErrors(errorModel: ErrorModel) {
        when (errorModel.errorType) {
            // The player's own connection error only shows a toast and leaves the playback views
            // as they are; a connection error offers retry; every other type shows the error
            // without retry.
            PlayerErrorType.PLAYER_INTERNET_CONNECTION_ERROR -> {
                mContext.let {
                    Toast.makeText(it, errorModel.errorMessage, Toast.LENGTH_LONG).show()
                }
            }
            PlayerErrorType.INTERNET_CONNECTION_ERROR -> {
                initErrorViews(showRetry = true, errorMessage = errorModel.errorMessage)
            }
            else -> {
                initErrorViews(showRetry = false, errorMessage = errorModel.errorMessage)
            }
        }
    }

    /**
     * When stillTouching is false the volume layer fades to full opacity over 300 ms. In either
     * case the swiped percent is doubled before the view model applies it, so a 5 percent swipe
     * adds 10.
     */
    fun onLeftSideScreenSwipe(stillTouching: Boolean, percentChange: Int) {
        if (stillTouching.not()) {
            binding.layVolumeProgress.root.animate()?.alpha(VIEW_VISIBLE_VALUE_IN_ANIMATION)
                ?.setDuration(VIEW_VISIBILITY_DURATION_IN_ANIMATION)
        }

        val extraPercentChange: Int = percentChange * EXTRA_PERCENT_RATIO
        viewModel.calculateVolumeByExtraPercent(extraPercent = extraPercentChange)
    }

    /**
     * Same as the volume handler but for the brightness layer: a 5 percent swipe becomes 10 for
     * calculateBrightnessByExtraPercent.
     */
    fun onRightSideScreenSwipe(stillTouching: Boolean, percentChange: Int) {
        if (stillTouching.not()) {
            binding.layBrightnessProgress.root.animate()?.alpha(VIEW_VISIBLE_VALUE_IN_ANIMATION)
                ?.setDuration(VIEW_VISIBILITY_DURATION_IN_ANIMATION)
        }

        val extraPercentChange: Int = percentChange * EXTRA_PERCENT_RATIO
        viewModel.calculateBrightnessByExtraPercent(extraPercent = extraPercentChange)
    }

    /**
     * True fades out the brightness layer and saves the last brightness; false does the same for
     * volume. Either fade takes 300 ms.
     */
    fun onScreenSwipeEnd(isLeftSide: Boolean) {
        isStillTouching = false
        if (isLeftSide) {
            binding.layBrightnessProgress.root.animate()?.alpha(VIEW_INVISIBLE_VALUE_IN_ANIMATION)
                ?.setDuration(VIEW_VISIBILITY_DURATION_IN_ANIMATION)
            viewModel.updateLastBrightnessPercent()
        } else {
            binding.layVolumeProgress.root.animate()?.alpha(VIEW_INVISIBLE_VALUE_IN_ANIMATION)
                ?.setDuration(VIEW_VISIBILITY_DURATION_IN_ANIMATION)
            viewModel.updateLastVolumePercent()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(requestModel: PlayerBundleModel): PlayerFragment {
            val fragment = PlayerFragment()
            val bundle = Bundle()
            bundle.putSerializable("params", requestModel)
            fragment.arguments = bundle
            return fragment
        }

        private const val VIEW_INVISIBLE_VALUE_IN_ANIMATION = 0.0f
        private const val VIEW_VISIBLE_VALUE_IN_ANIMATION = 1.0f
        private const val VIEW_VISIBILITY_DURATION_IN_ANIMATION: Long = 300
        /**
         * The top of the system brightness setting's 0 to 255 range, used to turn it into a
         * fraction.
         */
        private const val MAXIMUM_SYSTEM_BRIGHTNESS = 255f

        /** ratio applied to the percent the user swiped on the screen */
        private const val EXTRA_PERCENT_RATIO = 2
    }
}
