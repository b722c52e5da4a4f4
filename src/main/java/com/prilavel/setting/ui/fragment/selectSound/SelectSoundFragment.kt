/*
 * Shows the azan or reminder sound list, chosen by subjectSoundMode 1 or 2, and lets the user
 * preview, pick, download, delete in multi-select mode, search, sort, set a system ringtone and
 * upload a custom file. The view model sends lists, sort requests, media file paths, scroll
 * targets, banners and upload state through observers; the adapters call back into this fragment
 * through the listener methods. Selection lives as isActive and isSelected flags on the shared
 * soundList items, which are changed in place before the adapter is notified. onCreate must read
 * the arguments and register the ringtone launchers before setupView builds the adapters and
 * observers.
 */
package com.prilavel.setting.ui.fragment.selectSound

import unnamed.AdClickTracker
import app.soundselect.BannerState
import app.soundselect.AfterDeleteCollector
import dialog.PermissionResultListener

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import app.sound.AudioEventListener

import app.ui.widget.ToolbarBuilder
import app.ui.widget.ToolbarBackListener
import app.ui.widget.ToolbarFirstIconListener
import app.ui.widget.ToolbarSecondIconListener

import listener.DownloadFinishListener
import app.timesync.SearchHolder
import app.timesync.CityChangeHelper

import app.multi.EventChannel
import app.calendar2.AudioFocusManager
import app.calendar2.LoadCallback
import app.upload.UploadSoundUiState
import app.analytics.LazyLocator
import app.logging.ElementType
import app.logging.ScreenName
import app.scoring.AdsLocation
import app.download.UriManager
import app.filter.CheckUriModel
import ui.filterpopup.FilterPopupListener
import app.location3.AppSettings
import app.ui.coroutines.collectInFragment
import app.ui.coroutines.launchCollectInFragment
import app.file.FileUtil
import network.NetworkUtils
import dialog.ErrorDialog
import dialog.InfoDialog
import dialog.WarningDialog

import unnamed.AnalyticsEvent
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.DownloadAzanFragmentBinding
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog
import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment
import com.prilavel.base.ui.structure.mvvm.ConsumableValue
import com.prilavel.payment.charity.data.model.SliderModel
import app.settings.model.RingtoneModel
import app.settings.model.SoundDownloadItem
import app.settings.model.SoundModel
import com.prilavel.setting.ui.fragment.selectSound.adapter.CustomAzanHeaderAdapter
import com.prilavel.setting.ui.fragment.selectSound.adapter.SoundAdapter
import com.prilavel.setting.ui.fragment.selectSound.adapter.SoundAdapterHeader
import com.prilavel.setting.ui.bottomsheet.SortBottomSheet
import com.prilavel.setting.util.DownloadSound

import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable

import java.io.File
import java.io.FileInputStream

import javax.inject.Inject

/**
 * The listener interfaces let the sound adapters, the media player, the scale animation, the
 * download helper and both toolbars report back to this one fragment.
 */
@AndroidEntryPoint
class SelectSoundFragment: Hilt_SelectSoundFragment(), AudioEventListener, View.OnClickListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, Animation.AnimationListener, FilterPopupListener, DownloadFinishListener, ToolbarFirstIconListener, ToolbarSecondIconListener, ToolbarBackListener {
    /**
     * Cleared in onDestroy; binding throws if it is read after that.
     */
    private var _binding: DownloadAzanFragmentBinding? = null

    private var mediaPlayer: MediaPlayer? = null
    private lateinit var scale: Animation

    /**
     * Only showConfirmDialogDelete sets this, to 4, and manageAlert reads it to decide whether
     * confirming the dialog deletes anything.
     */
    private var alertStatus = 0
    /**
     * Written by onClickSoundListener, observeChangeAzan and resetDefaultSound. Only
     * observeChangeAzan reads it, as an index into soundList; the locals named selectedId
     * elsewhere shadow it.
     */
    private var selectedId = 0
    /**
     * Replaced as a whole by setupRecyclerView and handed to soundAdapter. Clicks then flip
     * isActive and isSelected on its items directly, so every such change must be followed by
     * notifyDataSetChanged.
     */
    private var soundList: MutableList<SoundModel> = ArrayList()
    /**
     * -1 means no row is being previewed; onAnimationEnd compares it with the tapped row to treat
     * a second tap as stop.
     */
    private var indexPlay: Int = -1
    /**
     * Position of the last tapped play icon. It stays -1 until the first tap, and stopPlaySound
     * uses -1 to skip clearing a row.
     */
    private var clickPosition: Int = -1
    /**
     * Set true only in onPrepared and cleared on stop or focus loss; stopPlaySound does nothing
     * while it is false.
     */
    private var isPlaying: Boolean = false
    /**
     * 1 selects azan resources, flags and launcher, 2 selects reminder ones; onCreate defaults it
     * to 1 when the argument is absent.
     */
    private var subjectSoundMode = 0
    /**
     * Index into the default-sound flag arrays in play, and the offset added to the launcher
     * request codes.
     */
    private var indexSubjectSound = 0

    /**
     * While true, row and play-icon taps toggle selection instead of choosing or previewing a
     * sound.
     */
    private var isMultiSelect: Boolean = false
    private lateinit var customAzanHeaderAdapter: CustomAzanHeaderAdapter
    lateinit var soundAdapter: SoundAdapter

    private var isInSearchMode: Boolean = false
    private var phoneCallState: AudioFocusManager? = null
    /**
     * Both id lists are only created on entering or leaving multi-select mode, so they must not be
     * read before the first long press; a lateinit read throws until then.
     */
    private lateinit var deleteSelectIds: MutableList<Int>
    private lateinit var downloadSelectIds: MutableList<Int>

    /**
     * Disposed in onDestroy so the event channel stops calling into a destroyed fragment.
     */
    private var changeAzanDisposable: Disposable? = null

    @Inject
    lateinit var builder: ToolbarBuilder

    /**
     * Scoped to this fragment, so it outlives view rebuilds but not the fragment itself.
     */
    val viewModel: SelectSoundViewModel by viewModels()

    /**
     * The last sort mode received from the view model; 0 makes notifyAdapterAndMaybeReSortList ask
     * for a re-sort after a delete.
     */
    private var sortType = 0
    private var sortBottomSheet: SortBottomSheet? = null

    /**
     * Non-null view of _binding; valid only between getBindView and onDestroy.
     */
    private val binding
        get() = _binding!!

    /**
     * Both launchers stay null unless onCreate finds arguments.
     */
    private var azanLauncher: ActivityResultLauncher<Intent>? = null
    private var remindLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Immutable header state. Each change makes a copy with one field replaced and pushes the
     * whole value to customAzanHeaderAdapter, so progress, banners and feature state never
     * overwrite one another.
     */
    private var soundAdapterHeader = SoundAdapterHeader(isUploading = false, uploadProgress = 0, bannerSliders = emptyList(), customAzanStatus = BannerState.HIDE)


    /**
     * Fed by the uploadSoundUiState flow. It updates the header progress, shows any pending error
     * and refreshes the list once an upload succeeds, so the new custom sound appears.
     */
    fun handleUploadProgress(uploadState: UploadSoundUiState) {
        setupUploadProgress(uploadState.soundUploadProgress, uploadState.isUploading)
        setupUploadErrorMessage(uploadState.soundUploadSuccessful, uploadState.uploadErrorMessage)
        if (uploadState.soundUploadSuccessful) {
            getSoundList()
        }
    }

    @Inject
    lateinit var downloadSound: DownloadSound

    @Inject
    lateinit var filePickerUtil: FileUtil

    @Inject
    lateinit var noItemSelectedForDeleteErrorDialog: ErrorDialog

    @Inject
    lateinit var noItemSelectedForDownloadErrorDialog: ErrorDialog

    @Inject
    lateinit var deleteConfirmationWarningDialog: WarningDialog

    @Inject
    lateinit var uploadSoundErrorMessage: ErrorDialog

    @Inject
    lateinit var selectCustomAzanRulesDialog: InfoDialog

    @Inject
    lateinit var invalidRingtoneWarningDialog: WarningDialog

    @Inject
    lateinit var replaceCustomSoundWarningDialog: WarningDialog


    /**
     * The layout id and the binding both point at the same download_azan_fragment layout.
     */
    override fun getLayoutId(): Int = R.layout.download_azan_fragment

    /**
     * Inflates a fresh binding and keeps it in _binding for the binding getter.
     */
    override fun getBindView(): ViewBinding {
        _binding = DownloadAzanFragmentBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * The adapters must exist before the observers can deliver lists into them, and the list fetch
     * and feature-flag request run only after the observers are registered so their results reach
     * the screen.
     */
    override fun setupView() {
        initSoundRecyclerView()
        setupObservers()
        initDownloadManager()
        initNormalToolbar()
        initSearchBoxHint()
        initAnimation()
        initSearch()
        getSoundList()
        getCustomAzanStatus()
        observeChangeAzan()
        initOnClickListeners()
    }

    private fun initSoundRecyclerView() {
        // The adapter receives subjectSoundMode once, so this must run after onCreate has read the
        // arguments.
        val soundAdapter = SoundAdapter(mContext, subjectSoundMode)
        soundAdapter.updateList(soundList)
        soundAdapter.setSoundListener(this)
        this.soundAdapter = soundAdapter

        val customAzanHeaderAdapter = CustomAzanHeaderAdapter(mContext)
        customAzanHeaderAdapter.setSoundListener(this)
        this.customAzanHeaderAdapter = customAzanHeaderAdapter

        binding.listAzan.layoutManager = LinearLayoutManager(mContext)
        // Header rows come first and sound rows after them in one list.
        val resultAdapter = ConcatAdapter(customAzanHeaderAdapter, soundAdapter)
        binding.listAzan.adapter = resultAdapter
    }

    private fun setupObservers() {
        viewModel.soundList.observe(this) {list ->
            setupRecyclerView(list)
        }
        viewModel.showSortList.observe(this) {sort ->
            showSortBottomSheet(sort)
        }
        // For a file path the index argument is unused, so -1 is passed.
        viewModel.prepareMediaPlayer.observe(this) {file ->
            prepareMediaPlayer(-1, false, file)
        }
        viewModel.scrollSpecificPosition.observe(this) {
            smoothScrollToPosition(it)
        }
        viewModel.slider.observe(this) {slider ->
            showBannerSlider(slider)
        }
        launchCollectInFragment(viewModel.uploadSoundUiState) {
            handleUploadProgress(it)
        }
        collectInFragment(viewModel.customAzanFeatureFlag) {
            setCustomAzanStatus(it)
        }
        // Delete completion is handed to an AfterDeleteCollector built around this fragment.
        collectInFragment(viewModel.deleteDone, AfterDeleteCollector(this)::collect)
    }

    //region core functions
    private fun observeChangeAzan() {
        // Every event on the shared channel reaches this lambda; only the ringtone-change label is
        // handled, and its value is cast to RingtoneModel.
        changeAzanDisposable = EventChannel.getDefault().subscribe { model ->
            if ("action_change_azan_ringtone" == model.label) {
                // A valid ringtone marks the row at position 1 active. This assumes the list
                // holds at least two rows.
                if ((model.value as RingtoneModel).isValid) {
                    selectedId = 1
                    unActiveAllItems()
                    soundList[selectedId].isActive = true
                    soundAdapter.notifyDataSetChanged()
                } else {
                    // An invalid picked ringtone leaves the current selection unchanged and only
                    // shows a warning.
                    showBehaviorDialog()
                }
            }
        }
    }

    private fun getCustomAzanStatus() {
        viewModel.getCustomAzanFeatureFlagState()
    }

    private fun initSearch() {
        // SearchHolder is given the search box, searchSound as its callback and this fragment.
        SearchHolder(binding.includeSearchBox.etSearch, ::searchSound, 300, this)
    }

    private fun getSoundList() {
        viewModel.fetchAndPrepareSoundData()
    }

    private fun initAnimation() {
        scale = AnimationUtils.loadAnimation(mContext, R.anim.textscale)
        scale.setAnimationListener(this)
    }

    private fun searchSound(text: String) {
        viewModel.searchSound(text)
        // Search mode follows the current box text rather than the callback argument, so clearing
        // the box also ends search mode.
        isInSearchMode = binding.includeSearchBox.etSearch.text.toString().isNotEmpty()
        // The filtered list changes row positions, so any preview is stopped before they shift.
        stopPlaySound()
    }

    private fun initDownloadManager() {
        downloadSound.setListener(this)
        // Registered as a lifecycle observer, so the download helper follows this fragment's
        // lifecycle.
        lifecycle.addObserver(downloadSound)
    }

    override fun onDownloadFinish() {
        // A finished download asks the view model to refresh the list and scroll to the new row,
        // which arrives through the scrollSpecificPosition observer.
        viewModel.updateListAndGotoLastDownloadedItemPosition()
    }
    //endregion core functions

    //region set up views
    private fun initNormalToolbar() {
        // The injected builder is reused each time the normal toolbar is restored, for example by
        // exitMultiSelectMode.
        builder.apply {
            setView(currView)
            firstLabel = mContext.getString(R.string.title_salavat_list)
            firstDescription = ""
            firstListener = this@SelectSoundFragment
            title = getToolbarTitle()
            visible = true
            backListener = this@SelectSoundFragment
        }.build()
    }

    private fun initMultiSelectToolbar(){
        // A new builder on the separate multi-select toolbar view. Its first icon downloads and
        // its second deletes, and onToolbarFirstIconClick tells the two toolbars apart by
        // isMultiSelect.
        ToolbarBuilder().apply {
            setView(currView.findViewById(R.id.multi_select_toolbar))
            firstLabel = mContext.getString(R.string.download)
            firstDescription = ""
            firstListener = this@SelectSoundFragment
            title = getToolbarTitle()
            secondLabel = mContext.getString(R.string.delete)
            secondDescription = ""
            secondListener = this@SelectSoundFragment
            visible = true
            backListener = this@SelectSoundFragment
        }.build()
    }

    private fun getToolbarTitle(): String {
        // Any mode other than 1 gets the reminder title.
        return if (subjectSoundMode == 1)
            mContext.getString(R.string.azan)
        else
            mContext.getString(R.string.remind_prefix)
    }

    private fun initOnClickListeners() {
        binding.cbSelectAllDownloadAzanFragment.setOnClickListener { invertSelectAll() }
    }

    private fun initSearchBoxHint() {
        // Same rule as the title: mode 1 gets the azan hint, any other mode the reminder hint.
        val hintSearch =
            if (subjectSoundMode == 1) mContext.getString(R.string.hintFindAzan) else mContext.getString(
                R.string.hintFindRaminder
            )
        binding.includeSearchBox.etSearch.hint = hintSearch
    }

    //endregion set up views

    //region control play media

    private fun play(indexPlay: Int) {
        // Example: in mode 1 with indexSubjectSound 2, patchAudioDefault is DEFAULT_AZAN_FLAGS[2].
        // If the tapped row has that id, the bundled raw sound plays; otherwise the view model
        // looks up the file. In any other mode patchAudioDefault stays 0.
        this.indexPlay = indexPlay
        var patchAudioDefault = 0

        when(subjectSoundMode) {
            1 -> {
                patchAudioDefault = AppSettings.DEFAULT_AZAN_FLAGS[indexSubjectSound]
            }
            2 -> {
                patchAudioDefault = AppSettings.DEFAULT_REMIND_FLAGS[indexSubjectSound]
            }
        }

        if (soundList[indexPlay].id == patchAudioDefault) {
            when(subjectSoundMode) {
                1 -> {
                    prepareMediaPlayer(R.raw.moazen, true)
                }
                2 -> {
                    prepareMediaPlayer(R.raw.reminder, true)
                }
            }

        } else {
            // The file path comes back through the prepareMediaPlayer observer, which calls
            // prepareMediaPlayer again with that path.
            viewModel.getMediaFilePath(soundList[indexPlay].id)
            prepareMediaPlayer(indexPlay, false)
        }
    }

    /**
     * When isDefaultSound is true, indexPlay holds a raw resource id, not a list position;
     * otherwise soundPath is used and indexPlay is ignored.
     */
    fun prepareMediaPlayer(
        indexPlay: Int, isDefaultSound: Boolean, soundPath: String = ""
    ) {
        if (isDefaultSound) {
            try {
                // MediaPlayer.create returns a player that is already prepared, so this branch
                // later calls onPrepared directly instead of prepare.
                mediaPlayer = MediaPlayer.create(mContext, indexPlay)
            } catch (ex: Exception) {
                ex.printStackTrace()
                return
            }
        } else {
            try {
                val file = File(soundPath)
                // A missing file returns before audio focus is requested, so nothing plays and no
                // focus is taken.
                if (!file.exists()) return
                // The stream is closed once setDataSource returns; MediaPlayer allows the caller
                // to close the descriptor after that call.
                FileInputStream(file).use { fileInputStream ->
                    createMediaPlayer()
                    mediaPlayer!!.setDataSource(fileInputStream.fd)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        try {
            val audioManager =
                mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // The focus manager is created only on the first play. Later plays reuse it, and
            // focus is requested on every play.
            if (phoneCallState == null) {
                phoneCallState = AudioFocusManager(audioManager, onFocusChangeListener())
            }
            phoneCallState!!.requestFocus()
            mediaPlayer?.let {
                it.setOnCompletionListener(this)
                it.setOnPreparedListener(this)
                // onPrepared sets isPlaying and starts playback.
                if (isDefaultSound) onPrepared(it) else it.prepare()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // A lost audio focus pauses the preview; a regained one changes nothing.
    private fun onFocusChangeListener(): LoadCallback {
        // Built once and kept by the focus manager, so it always reads the current mediaPlayer
        // field.
        return object : LoadCallback {
            override fun onComplete() {
                if (mediaPlayer != null) {
                    mediaPlayer!!.pause()
                    isPlaying = false
                }
            }

            /**
             * Left empty.
             */
            override fun onError2() {
            }
        }
    }

    /**
     * Stops and releases any earlier player before replacing it, so only one native player is held
     * in the file path.
     */
    private fun createMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
        }
        mediaPlayer = MediaPlayer()
    }

    /**
     * Releases the player, gives up audio focus and clears the tapped row's isSelected flag. It
     * does not notify the adapter, so callers that change rows do that themselves.
     */
    fun stopPlaySound() {
        if (!isPlaying) return

        mediaPlayer?.let {
            it.stop()
            it.release()
        }
        mediaPlayer = null
        isPlaying = false
        phoneCallState?.abandonFocus()
        if (clickPosition != -1) {
            soundList[clickPosition].isSelected = false
        }
    }

    /**
     * The chosen sort id goes to manageFilterItemClick and on to the view model.
     */
    fun showSortBottomSheet(sortType: Int) {
        this.sortType = sortType
        sortBottomSheet = SortBottomSheet(sortType, listOf(*resources.getStringArray(R.array.filter_name_items))) {
            manageFilterItemClick(it)
        }
        if (sortBottomSheet!!.isAdded) return

        sortBottomSheet!!.show(childFragmentManager, null)
    }

    private fun setAnimationDropDownIcons(imgPlayDownload: View) {
        imgPlayDownload.startAnimation(scale)
    }

    /**
     * Stops any preview, then stores the choice for the slot at indexSubjectSound. Id 0, the
     * user-picked ringtone row, uses the variant that also patches the phone sound; any other id
     * only changes the index. Modes other than 1 and 2 store nothing.
     */
    private fun updateMoazenIndex(id: Int) {
        stopPlaySound()

        when(subjectSoundMode) {
            1 -> {
                if (id == 0) {
                    viewModel.changeMoazenIndexAndAzanPatchPhone(indexSubjectSound, id)
                } else {
                    viewModel.changeMoazenIndex(indexSubjectSound, id)
                }
            }
            2 -> {
                if (id == 0) {
                    viewModel.changeAlarmSoundIndexAndPatchPhone(indexSubjectSound, id)
                } else {
                    viewModel.changeAlarmIndex(indexSubjectSound, id)
                }
            }
        }
    }


    /**
     * Replaces only the feature state in the header and keeps the upload progress and banners.
     */
    private fun setCustomAzanStatus(status: BannerState) {
        soundAdapterHeader = soundAdapterHeader.copy(customAzanStatus = status)
        updateAdapterList()
    }
    //endregion control play media

    //region multi select
    private fun multiSelect(position: Int) {
        // Built-in rows only refresh the adapter, so they never enter either selection list.
        val azanModel = soundList[position]
        val defaultSound = isDefaultSound(azanModel)
        if (defaultSound) {
            soundAdapter.notifyDataSetChanged()
            return
        }

        if (!isMultiSelect) return
        showSelectAllSection()

        // download status 1: already downloaded, 2: not downloaded yet
        when (azanModel.downloadStatus) {
            // Rows with other download statuses join neither list.
            1 -> updateDeleteItemIds(azanModel)
            2 -> updateDownloadItemIds(azanModel)
        }

        updateSelectedStatus()

        // Deselecting the last chosen row leaves multi-select mode.
        if (deleteSelectIds.isEmpty() && downloadSelectIds.isEmpty()) {
            exitMultiSelectMode()
        }
    }

    /**
     * Example: with 4 selectable rows and 4 selected, the tap clears everything; with 3 selected,
     * it selects all 4.
     */
    private fun invertSelectAll() {
        if (!isAllSelected()) {
            selectAll()
        } else {
            unselectAll()
        }
        updateSelectedStatus()
    }

    /**
     * Fresh empty lists are created rather than cleared, then handed to the adapter, so no
     * selection is carried into the next multi-select session.
     */
    private fun exitMultiSelectMode() {
        initNormalToolbar()
        binding.includeSearchBox.root.visibility = View.VISIBLE
        binding.cvSelectAll.visibility = View.INVISIBLE
        binding.cbSelectAllDownloadAzanFragment.isChecked = false
        isMultiSelect = false
        deleteSelectIds = ArrayList()
        downloadSelectIds = ArrayList()
        soundAdapter.setSelectedDeleteIds(deleteSelectIds)
        soundAdapter.setSelectedDownloadIds(downloadSelectIds)
        soundAdapter.setMultiSelect(false)
        soundAdapter.notifyDataSetChanged()
    }

    /**
     * Works on counts only. Example: rows with ids -1, 0, 1, 5 and 7 give 2 selectable rows, so
     * two selected ids mean all are selected.
     */
    private fun isAllSelected(): Boolean {
        return deleteSelectIds.size + downloadSelectIds.size == getSelectableCount()
    }

    /**
     * Toggles the id: a second tap on the same downloaded row removes it.
     */
    private fun updateDeleteItemIds(azanModel: SoundModel) {
        val id = azanModel.id
        if (deleteSelectIds.contains(id))
            deleteSelectIds.remove(id)
        else
            deleteSelectIds.add(id)

        soundAdapter.setSelectedDeleteIds(deleteSelectIds)
    }

    private fun showSelectAllSection() {
        val cvSelectAll = binding.cvSelectAll
        cvSelectAll.visibility = View.VISIBLE
    }

    private fun updateSelectedStatus() {
        // Download and delete selections count together toward the shown total.
        val selectCount = downloadSelectIds.size + deleteSelectIds.size
        updateSelectAllCheckBox(selectCount)
        updateCountText(selectCount)
    }

    /**
     * Same toggle as updateDeleteItemIds, for rows not yet downloaded.
     */
    private fun updateDownloadItemIds(azanModel: SoundModel) {
        val id = azanModel.id
        if (downloadSelectIds.contains(id))
            downloadSelectIds.remove(id)
        else
            downloadSelectIds.add(id)
        soundAdapter.setSelectedDownloadIds(downloadSelectIds)
    }

    /**
     * Every id below 2 is left out, which covers 0, 1, -1 and any other negative id.
     */
    private fun getSelectableCount(): Int {
        var selectableCount = soundList.size
        for (soundModel in soundList) {
            if (soundModel.id < 2) {
                selectableCount--
            }
        }
        return selectableCount
    }

    private fun updateCountText(selectCount: Int) {
        // The count is formatted into the selectCount string.
        binding.tvSelectCountDownloadAzanFragment.text =
            String.format(mContext.getString(R.string.selectCount), selectCount)
    }

    private fun updateSelectAllCheckBox(selectCount: Int) {
        // The box is ticked only when every selectable row is selected.
        binding.cbSelectAllDownloadAzanFragment.isChecked = selectCount == getSelectableCount()
    }

    // Ids 0, 1 and -1 are built-in entries that take no part in multi select
    private fun isDefaultSound(soundModel: SoundModel): Boolean {
        if (subjectSoundMode == 1) {
            return soundModel.id == 0 ||
                    soundModel.id == 1 ||
                    soundModel.id == -1
        }
        return soundModel.id == 0 ||
                soundModel.id == 1 ||
                soundModel.id == -1
    }

    private fun selectAll() {
        updateDownloadAndDeleteList(true)
        soundAdapter.updateSelectedIds(deleteSelectIds, downloadSelectIds)
    }

    private fun unselectAll() {
        updateDownloadAndDeleteList(false)
        soundAdapter.updateSelectedIds(deleteSelectIds, downloadSelectIds)
    }

    /**
     * Select all takes every row with id above 1. Status 1 goes to the delete list and any other
     * status to the download list, whereas a single tap puts only status 2 rows into the download
     * list.
     */
    private fun updateDownloadAndDeleteList(isSelect: Boolean) {
        downloadSelectIds.clear()
        deleteSelectIds.clear()

        if (isSelect) {
            for (soundModel in soundList) {
                val id = soundModel.id
                val downloadStatus = soundModel.downloadStatus

                if (id > 1) {
                    if (downloadStatus == 1)
                        deleteSelectIds.add(id)
                    else
                        downloadSelectIds.add(id)
                }
            }
        }
    }
    //endregion multi select

    //region update ui
    fun setupRecyclerView(
        list: List<SoundModel>
    ) {
        val shouldScrollToTop = soundList.isEmpty()
        soundList = list.toMutableList()
        soundAdapter.updateList(soundList)
        updateEmptyListLayout(list.isEmpty())

        if (shouldScrollToTop) binding.listAzan.scrollToPosition(0)
    }

    /**
     * For an empty result, the current search text is formatted into the no-result message.
     */
    private fun updateEmptyListLayout(isEmpty: Boolean) {
        if (isEmpty) {
            val searchText = binding.includeSearchBox.etSearch.text.toString()
            val emptyListTv = binding.includeEmptyList.emptyListTv
            emptyListTv.text = String.format(mContext.resources.getString(R.string.no_result_found), searchText)
            binding.includeEmptyList.root.visibility = View.VISIBLE
        } else {
            binding.includeEmptyList.root.visibility = View.GONE
        }
    }

    /**
     * Clears only the preview flag; the chosen sound's isActive flag is kept.
     */
    private fun setAllListItemStop() {
        for (soundModel in soundList) {
            soundModel.isSelected = false
        }
    }

    /**
     * Jumps straight to the position.
     */
    fun smoothScrollToPosition(
        position: Int
    ) {
        binding.listAzan.scrollToPosition(position)
    }


    /**
     * A null banner list is stored as empty.
     */
    fun showBannerSlider(
        slider: List<SliderModel>?
    ) {
        soundAdapterHeader = soundAdapterHeader.copy(bannerSliders = slider.orEmpty())
        updateAdapterList()
    }

    private fun updateAdapterList() {
        customAzanHeaderAdapter.updateList(soundAdapterHeader)
    }
    //endregion update ui

    //region get audio
    private fun manageGetSoundUser() {
        // The system picker lists all ringtone types without the silent and default entries.
        val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, false)
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALL)

        try {
            // If no app handles the picker, only a toast is shown; any exception while launching
            // is swallowed.
            if (intent.resolveActivity(mContext.packageManager) != null) {
                // The launcher must match the mode so the result is saved under the right request
                // code; other modes launch nothing.
                when(subjectSoundMode) {
                    1 -> {
                        azanLauncher!!.launch(intent)
                    }
                    2 -> {
                        remindLauncher!!.launch(intent)
                    }
                }
            } else {
                Toast.makeText(mContext, R.string.can_not_handle_request, Toast.LENGTH_SHORT).show()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * For non-pro users the dialog has no checkbox and confirming does nothing. For pro users the
     * checkbox starts ticked, and the file picker opens only if it is still ticked on confirm.
     */
    private fun showAzanUploadRules(isPro: Boolean) {
        val dialog = selectCustomAzanRulesDialog.builder
        dialog.title = getString(R.string.restriction_of_uploading)
        dialog.message = getString(R.string.restriction_of_uploading_description)
        dialog.positiveText = getString(R.string.confirm)

        if (!isPro) {
            dialog.hasCheckBox = false
            dialog.checkBoxConfirmListener = { _ -> }
            dialog.positiveListener = PermissionResultListener {}
        } else {
            dialog.hasCheckBox = true
            dialog.checkBoxText = resources.getString(R.string.charge_wallet_fragment)
            dialog.isCheckBoxChecked = true
            dialog.checkBoxConfirmListener = { isChecked ->
                if (isChecked!!) {
                    openFilePicker()
                }
            }
        }
        dialog.show()
    }


    /**
     * Confirming goes straight to the file picker; cancel only closes the dialog.
     */
    private fun showReplaceCustomSoundWarning() {
        val dialog = replaceCustomSoundWarningDialog.builder
        dialog.title = getString(R.string.replace)
        dialog.message = getString(R.string.replace_warning)
        dialog.positiveText = getString(R.string.confirm)
        dialog.positiveListener = PermissionResultListener { openFilePicker() }
        dialog.negativeText = getString(R.string.cancel)
        dialog.show()
    }
    //endregion get audio


    //region action button toolbar
    override fun onToolbarSecondIconClick() {
        // Reached only from the multi-select toolbar, the only one given a second listener.
        onDeleteListClicked()
    }

    /**
     * The same icon downloads in multi-select mode and opens sorting otherwise.
     */
    override fun onToolbarFirstIconClick() {
        if (isMultiSelect) {
            initDownloadSoundList()
        } else {
            manageFilterClick()
        }
    }

    /**
     * With no downloaded rows selected, an error is shown and multi-select mode ends.
     */
    private fun onDeleteListClicked() {
        if (deleteSelectIds.isNotEmpty()) {
            showConfirmDialogDelete()
        } else {
            showNoFileToDeleteDialog()
            exitMultiSelectMode()
        }
    }

    /**
     * Matches each selected id to its row by a linear scan and skips ids with no row. The batch is
     * handed to the download helper, and multi-select mode ends in both branches.
     */
    private fun initDownloadSoundList() {
        if (downloadSelectIds.isEmpty()) {
            showNoFileToDownloadDialog()
            exitMultiSelectMode()
        } else {
            val list: MutableList<SoundDownloadItem> = ArrayList()
            for (i in downloadSelectIds.indices) {
                for (soundModel in soundList) {
                    if (downloadSelectIds[i] == soundModel.id) {
                        list.add(
                            SoundDownloadItem(
                                soundModel.id, soundModel.persianName,
                                soundModel.englishName
                            )
                        )
                        break
                    }
                }
            }
            downloadSelectIds.clear()
            downloadSound.runDownload(subjectSoundMode, list)
        }

        exitMultiSelectMode()
    }

    private fun manageFilterClick() {
        viewModel.manageDataToShowSortBottomSheet()
    }
    //endregion action button toolbar

    //region alert dialog
    private fun showNoFileToDownloadDialog() {
        val dialog = noItemSelectedForDownloadErrorDialog.builder
        dialog.title = getString(R.string.error_message)
        dialog.message = getString(R.string.no_file_selected_to_download)
        dialog.positiveText = getString(R.string.ok)
        dialog.show()
    }

    /**
     * The wording changes when the active sound is among the rows to delete.
     */
    private fun showConfirmDialogDelete() {
        alertStatus = 4
        val selectedDeleteId = getIdOfSelectedItem()
        var alert = mContext.getString(R.string.checkDelete)

        for (id in deleteSelectIds) {
            if (id == selectedDeleteId) {
                alert = mContext.getString(R.string.checkDeleteVariable)
                break
            }
        }
        manageAlert(alert)
    }

    private fun showNoFileToDeleteDialog() {
        val dialog = noItemSelectedForDeleteErrorDialog.builder
        dialog.title = getString(R.string.error_message)
        dialog.message = getString(R.string.no_file_selected_to_delete)
        dialog.positiveText = getString(R.string.ok)
        dialog.show()
    }

    /**
     * Does nothing when isActive is false. The dialog is posted to the main looper, and only a yes
     * with alertStatus 4 deletes the rows and leaves multi-select mode.
     */
    private fun manageAlert(msg: String) {
        if (!isActive) return

        val isWithRemove = alertStatus == 4
        val removeWord = if (isWithRemove) getString(R.string.remove) else ""

        Handler(Looper.getMainLooper()).post {
            val dialog = deleteConfirmationWarningDialog.builder
            dialog.title = getString(R.string.deletingFile)
            dialog.message = msg
            dialog.negativeText = removeWord
            dialog.positiveText = getString(R.string.yes)
            dialog.positiveListener = PermissionResultListener {
                if (isWithRemove) {
                    deleteSound()
                    exitMultiSelectMode()
                }
            }
            dialog.show()
        }
    }

    /**
     * Shown when the ringtone-change event carries an invalid ringtone.
     */
    private fun showBehaviorDialog() {
        val dialog = invalidRingtoneWarningDialog.builder
        dialog.title = getString(R.string.warning)
        dialog.message = getString(R.string.behavior_set_custom_azan)
        dialog.positiveText = getString(R.string.ok)
        dialog.show()
    }

    /**
     * Retry calls openFilePicker again, which checks the connection again.
     */
    private fun showNoInternetDialog() {
        val dialog = SelectInternetDialog.newInstance()
        dialog.setListener(object : InternetDialogListener {
            override fun onRetryClickInDialogSelectInternet() = openFilePicker()
            override fun onCloseDialog() {}
        })
        dialog.show(childFragmentManager, null)
    }

    /**
     * Only a failed upload with a non-null, non-blank message from consume() shows the error
     * dialog.
     */
    private fun setupUploadErrorMessage(soundUploadSuccessful: Boolean, uploadErrorMessage: ConsumableValue<String>) {
        if (soundUploadSuccessful) return

        uploadErrorMessage.consume()?.takeIf { it.isNotBlank() }?.let { message ->
            val dialog = uploadSoundErrorMessage.builder
            dialog.title = getString(R.string.error_message)
            dialog.message = message
            dialog.positiveText = getString(R.string.ok)
            dialog.show()
        }
    }
    //endregion alert dialog

    //region custom azans
    fun openFilePicker() {
        // Uploading needs a network, so the picker is not opened offline.
        if (NetworkUtils.isConnected(requireContext())) {
            // The picker is launched for audio files, limited to MPEG and AAC types.
            val mimeTypes = arrayOf("audio/mpeg", "audio/aac")
            FileUtil.launchFilePicker(selectCustomAzanResultLauncher as ActivityResultLauncher<Intent?>, "audio/*", mimeTypes)
        } else {
            showNoInternetDialog()
        }
    }

    // Uploaded custom sounds have ids of 1000 and above
    private fun hasCustomSound() = soundList.any { it.id >= 1000 }


    /**
     * Registered in the property initializer, so the registration happens while the fragment is
     * being created. A picked file is copied to a temp file, and that path is uploaded; a
     * cancelled pick or missing uri does nothing.
     */
    private val selectCustomAzanResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val uri: Uri = data?.data ?: return@registerForActivityResult
                val filePath = filePickerUtil.copyUriToTempFile(uri)
                viewModel.uploadCustomFile(filePath)
            }
        }

    /**
     * Replaces only the upload fields of the header and keeps banners and feature state.
     */
    private fun setupUploadProgress(uploadProgress: Int, isUploading: Boolean) {
        soundAdapterHeader = soundAdapterHeader.copy(isUploading = isUploading, uploadProgress = uploadProgress)
        updateAdapterList()
    }
    //endregion custom azans

    //region get audio launcher
    private fun createActivityResultLauncher(requestCode: Int): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_OK || result.data == null) return@registerForActivityResult

            val uri = result.data?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI) ?: return@registerForActivityResult
            saveUserSelectedSound(uri, requestCode)
        }
    }

    // Request codes are offset by sound kind: 5000 for azan, 10000 for reminders
    private fun initialAzanLauncher() {
        // Request codes are not used with startActivityForResult. They are passed to
        // CityChangeHelper.setAzanRingtone to identify the slot, so indexSubjectSound 2 gives 5002 for azan and
        // 10002 for reminders.
        azanLauncher = createActivityResultLauncher(indexSubjectSound + 5000)
    }

    private fun initialRemindLauncher() {
        remindLauncher = createActivityResultLauncher(indexSubjectSound + 10000)
    }

    /**
     * The picked uri is stored as a string through CityChangeHelper under the request code;
     * failures are only printed.
     */
    private fun saveUserSelectedSound(uri: Uri?, requestCode: Int) {
        if (uri == null) return
        try {
            val tempUri = uri.toString()
            CityChangeHelper(mContext, 0).setAzanRingtone(requestCode, tempUri)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    //endregion get audio launcher


    //region events
    override fun onClickSoundPlayImage(
        imgPlayDownload: View, clickPosition: Int
    ) {
        // In multi-select mode the play icon toggles selection. Otherwise it only records the row
        // and starts the scale animation; playback is decided in onAnimationEnd.
        if (isMultiSelect) {
            onClickSoundListener(clickPosition)
        } else {
            this.clickPosition = clickPosition
            setAnimationDropDownIcons(imgPlayDownload)
        }
    }

    /**
     * Example: a row with id 5 and downloadStatus 2 starts a download, id 0 opens the ringtone
     * picker, and id 1, id -1 or a downloaded row becomes the active sound and is stored through
     * updateMoazenIndex.
     */
    override fun onClickSoundListener(selectedSoundPosition: Int) {
        if (selectedSoundPosition < 0) return

        if (isMultiSelect) {
            multiSelect(selectedSoundPosition)
            updateSelectedStatus()
        } else {
            stopPlaySound()
            val selectedSound = soundList[selectedSoundPosition]
            val soundId = selectedSound.id

            if (soundId != 0 && soundId != -1 && selectedSound.downloadStatus != 1) {
                gotoDownload(selectedSoundPosition)
            } else if (soundId == 0) {
                manageGetSoundUser()
            } else {
                this.selectedId = selectedSoundPosition
                unActiveAllItems()
                soundList[selectedSoundPosition].isActive = true
                updateMoazenIndex(getIdOfSelectedItem())
                soundAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The old playing state is read before stopPlaySound resets it. Example: if row 3 is playing
     * and row 3 is tapped again, playback stops; tapping row 4 instead starts row 4.
     */
    override fun onAnimationEnd(animation: Animation) {

        val wasPlaying = isPlaying
        val prevAzanIndex = indexPlay

        indexPlay = -1
        stopPlaySound()
        setAllListItemStop()
        if (soundList[clickPosition].id == 0) {
            manageGetSoundUser()
        } else if (soundList[clickPosition].downloadStatus == 2) {
            gotoDownload(clickPosition)
        } else if (soundList[clickPosition].downloadStatus == 1) {
            if (wasPlaying && prevAzanIndex == this.clickPosition) {
                indexPlay = -1
            } else {
                play(this.clickPosition)
                soundList[this.clickPosition].isSelected = true
            }
        }

        // One notify covers the cleared, selected and stopped rows.
        soundAdapter.notifyDataSetChanged()
    }

    /**
     * Enters multi-select mode and selects the pressed row at once; a long press while already in
     * that mode is ignored.
     */
    override fun onLongClickSoundListener(position: Int) {
        if (!isMultiSelect) {
            initMultiSelectToolbar()
            deleteSelectIds = ArrayList()
            downloadSelectIds = ArrayList()
            isMultiSelect = true
            binding.includeSearchBox.root.visibility = View.INVISIBLE
            showSelectAllSection()
            soundAdapter.setMultiSelect(true)
            multiSelect(position)
        }
    }

    /**
     * The checkbox also has a click lambda from initOnClickListeners.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cb_select_all_download_azan_fragment -> invertSelectAll()
        }
    }

    /**
     * The player is released when the sound ends, so each preview builds a new one.
     */
    override fun onCompletion(mp: MediaPlayer) {
        stopPlaySound()
    }

    /**
     * Fires for both file and raw sounds and marks playback as started.
     */
    override fun onPrepared(mp: MediaPlayer) {
        isPlaying = true
        mediaPlayer!!.start()
    }

    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationStart(animation: Animation) {}
    /**
     * Returns true when it consumed the back press. Multi-select mode and search are closed
     * together when both are open, and one at a time otherwise.
     */
    fun manageBackPressed(): Boolean {
        if (isMultiSelect && isInSearchMode) {
            exitMultiSelectMode()
            exitFromSearchMode()
            return true
        }

        if (isMultiSelect) {
            exitMultiSelectMode()
            return true
        }

        if (isInSearchMode) {
            exitFromSearchMode()
            return true
        }

        return false
    }

    override fun onToolbarBackClick() {
        requireActivity().onBackPressed()
    }

    /**
     * Sorting also jumps the list back to the top.
     */
    override fun onItemFilterPopupClick(
        filterId: Int
    ) {
        manageFilterItemClick(filterId)
        smoothScrollToPosition(0)
    }

    /**
     * The sorted list comes back through the soundList observer.
     */
    fun manageFilterItemClick(
        filterId: Int
    ) {
        viewModel.changeSortMode(filterId)
    }

    override fun onCloseFilterPopup() {}

    /**
     * On stop, an active row with id 0 stores the picked-ringtone choice again; any other row only
     * stops the preview.
     */
    override fun onStop() {
        super.onStop()

        maybeUpdateMoazenIndex()
    }

    /**
     * Releases the player, drops the binding and ends the event subscription.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        mediaPlayer = null
        _binding = null
        changeAzanDisposable?.run {
            if (!isDisposed) dispose()
        }
    }

    /**
     * Clearing the text also triggers searchSound through the search box, which restores the full
     * list.
     */
    private fun exitFromSearchMode() {
        binding.includeSearchBox.etSearch.setText("")
        isInSearchMode = false
    }

    private fun maybeUpdateMoazenIndex() {
        val selectedId = getIdOfSelectedItem()
        if (selectedId == 0) {
            updateMoazenIndex(selectedId)
        } else {
            stopPlaySound()
        }
    }

    /**
     * Falls back to the built-in row with id 1. If that row exists it is marked active and stored
     * through getIdOfSelectedItem, which returns 1 because callers clear all rows first; if it is
     * absent, id 1 is stored directly.
     */
    private fun resetDefaultSound() {
        var positionDefaultBeepSoundItem = -1
        for ((i, soundModel) in soundList.withIndex()) {
            if (soundModel.id == 1) {
                positionDefaultBeepSoundItem = i
                break
            }
        }

        if (positionDefaultBeepSoundItem != -1) {
            soundList[positionDefaultBeepSoundItem].isActive = true
            updateMoazenIndex(getIdOfSelectedItem())
            selectedId = 1
        } else {
            updateMoazenIndex(1)
        }
    }

    private fun unActiveAllItems() {
        for (soundModel in soundList) {
            soundModel.isActive = false
        }
    }

    /**
     * Downloads a single row, clearing the helper's queue before this one-item run.
     */
    private fun gotoDownload(indexSound: Int) {
        val downloadList: MutableList<SoundDownloadItem> = ArrayList()
        val soundModel = soundList[indexSound]

        downloadList.add(
            SoundDownloadItem(
                soundModel.id,
                soundModel.persianName,
                soundModel.englishName
            )
        )

        downloadSound.clearQueue()
        downloadSound.runDownload(subjectSoundMode, downloadList)
    }


    /**
     * Returns the id of the first active row, or -2 when no row is active.
     */
    private fun getIdOfSelectedItem(): Int {
        for (soundModel in soundList) {
            val id = soundModel.id
            val isActive = soundModel.isActive
            if (isActive) {
                return id
            }
        }
        return -2
    }

    /**
     * Example: if the active row had id 7 and is now downloadStatus 2 after the delete, the
     * selection moves back to the default sound. A missing active row (-2) is handled the same
     * way; the active row id -1 never triggers the reset.
     */
    fun updateAfterDelete() {
        val selectedId = getIdOfSelectedItem()
        var indexCurrentItemSound = soundList.indexOfFirst { it.id == selectedId }


        if (selectedId == -2 || (indexCurrentItemSound >= 0 && selectedId != -1 && soundList[indexCurrentItemSound].downloadStatus == 2)) {
            unActiveAllItems()
            resetDefaultSound()
            if (indexCurrentItemSound >= 0 && indexCurrentItemSound < soundAdapter.itemCount) {
                smoothScrollToPosition(indexCurrentItemSound)
                exitMultiSelectMode()
                notifyAdapterAndMaybeReSortList()
                return
            } else {
                indexCurrentItemSound = -1
                for ((i, soundModel) in soundList.withIndex()) {
                    if (soundModel.id == 1) {
                        indexCurrentItemSound = i
                        break
                    }
                }
                smoothScrollToPosition(indexCurrentItemSound)
            }
        }

        exitMultiSelectMode()

        notifyAdapterAndMaybeReSortList()
    }

    /**
     * Sort mode 0 re-sorts through the view model; other modes only redraw the current list.
     */
    private fun notifyAdapterAndMaybeReSortList() {
        if (sortType == 0) {
            manageFilterItemClick(sortType)
        } else {
            soundAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The preview stops before deleting so a playing file is released first.
     */
    private fun deleteSound() {
        stopPlaySound()
        if (deleteSelectIds.isNotEmpty()) {
            viewModel.deleteSound(deleteSelectIds)
        }
    }

    /**
     * Opens the banner link only when it is present, then records the click through both the ad
     * tracker and the analytics event.
     */
    private fun onSliderClicked(
        sliderModel: SliderModel
    ) {
        val link = sliderModel.link
        if (!link.isNullOrEmpty())
            UriManager(requireActivity()).checkLinkModel(CheckUriModel(link, sliderModel.label, sliderModel.enabled, ""))

        AdClickTracker(
            mContext,
            "${sliderModel.id}",
            AdsLocation.CUSTOM_AZAN.location,
            sliderModel.type
        ).trackClick()

        trackBannerClick(sliderModel)
    }

    private fun trackBannerClick(
        sliderModel: SliderModel
    ) {
        val locator = LazyLocator.getLocator()
        val event = AnalyticsEvent(ElementType.BANNER)
        event.setView(ScreenName.CUSTOM_AZAN, "", sliderModel.link.orEmpty(), null, "viewParent", sliderModel.id)
        locator.logEvent(event)
    }

    /**
     * Non-pro users only see the rules. Pro users who already have a custom sound, one with an id
     * of 1000 or more, get the replace warning; others get the rules with the picker checkbox.
     */
    override fun onSelectCustomAzanClick(isPro: Boolean) {
        if (!isPro) {
            showAzanUploadRules(false)
            return
        }

        if (hasCustomSound()) {
            showReplaceCustomSoundWarning()
        } else {
            showAzanUploadRules(true)
        }
    }

    override fun onBannerSliderClicked(sliderModel: SliderModel?) {
        sliderModel?.let {
            onSliderClicked(it)
        }
    }

    //endregion events

    companion object {
        /**
         * The argument keys must match the ones onCreate reads.
         */
        @JvmStatic
        fun newInstance(
            subjectSoundMode: Int,
            indexSubjectSound: Int,
            isFromCharity: Boolean
        ): SelectSoundFragment {
            val fragment = SelectSoundFragment()
            fragment.arguments = Bundle().apply {
                putInt("subjectSound", subjectSoundMode)
                putInt("indexSubjectSound", indexSubjectSound)
                putBoolean("isFromCharity", isFromCharity)
            }
            return fragment
        }
    }

    /**
     * Without arguments the mode stays 0 and neither ringtone launcher is registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments

        if (arguments != null) {
            viewModel.setupBundleData(arguments)
            subjectSoundMode = arguments.getInt("subjectSound", 1)
            indexSubjectSound = arguments.getInt("indexSubjectSound", 0)
            initialAzanLauncher()
            initialRemindLauncher()
        }
    }
}
