/*
 * Backs a sound-picker screen: it builds one list of built-in and custom sounds for either the
 * muezzin mode (subjectSoundMode 1) or the reminder mode, marks which entries have a file in a
 * per-mode folder and which one is selected, and publishes the list sorted or filtered through
 * LiveData. setupBundleData must run first, since it fixes the mode, the default sound id and
 * patchSaveTMP. fetchAndPrepareSoundData must run next, because it fills data, which many other
 * methods read. Choosing a sound writes its id back through SoundRepository, and deleting removes
 * files from the folder and then re-checks the statuses. Uploading copies a picked file into that
 * folder, stores its name, size and duration, and reports the outcome through uploadSoundUiState.
 */
package com.prilavel.setting.ui.fragment.selectSound

import app.scoring.AdsLocation
import android.annotation.SuppressLint
import android.app.Application
import android.media.MediaMetadataRetriever
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import header.HeaderKeyCache
import payment.callback.RequestCallback
import com.prilavel.ads.data.remote.AdsApiHandler
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.base.ui.structure.mvvm.ConsumableValue
import com.prilavel.payment.charity.data.model.SliderModel
import com.prilavel.payment.charge.ui.AdsSliderObserver
import app.config.urls.UrlKey
import unnamed.CustomSoundEntity
import app.di3.SoundRepository
import app.di3.toSoundModel
import app.files.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.filebody.FileRequestBody
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.profile2.ProfileProvider
import app.location3.AppSettings
import app.timesync.SoundListSorter
import app.settings.model.SoundModel
import app.soundselect.BannerState
import app.upload.UploadSoundUiState
import java.io.File
import java.io.IOException

class SelectSoundViewModel(
    @param:SuppressLint("StaticFieldLeak") val applicationContext: Application,
    val repository: SoundRepository,
    val sortManager: SoundListSorter,
    private val fileUtil: FileUtils,
    private val getCurrentProfileUseCase: ProfileProvider
) : BaseViewModel(applicationContext) {

    /**
     * Full list built by fetchAndPrepareSoundData; reading it earlier throws
     * UninitializedPropertyAccessException. Search results are filtered views that share these
     * same SoundModel objects.
     */
    private lateinit var data: MutableList<SoundModel>
    var applyForAllAzans = false
    /**
     * Id that counts as present without a file; set from the mode's default table using soundType.
     */
    private var defaultIdOfSubjectSound = 0
    /**
     * Folder path for this mode's sound files, set by initializeSoundPath; lateinit, so
     * setupBundleData must run before anything builds paths from it.
     */
    lateinit var patchSaveTMP: String
    /**
     * Remembered so a later fetch re-sorts the list in the mode the user last chose.
     */
    var sortMode = 0
    private var soundType = 0
    var subjectSoundMode = 0

    private val _soundList = MutableLiveData<List<SoundModel>>()
    val soundList: LiveData<List<SoundModel>> get() = _soundList
    private val _showSortList = MutableLiveData<Int>()
    val showSortList: LiveData<Int> get() = _showSortList
    private val _prepareMediaPlayer = MutableLiveData<String>()
    val prepareMediaPlayer: LiveData<String> get() = _prepareMediaPlayer
    private val _scrollSpecificPosition = MutableLiveData<Int>()
    val scrollSpecificPosition: LiveData<Int> get() = _scrollSpecificPosition

    private val _uploadSoundUiState = MutableStateFlow(UploadSoundUiState(0, false, false, ConsumableValue(null)))
    val uploadSoundUiState: StateFlow<UploadSoundUiState> get() = _uploadSoundUiState

    private val _customAzanFeatureFlag = MutableStateFlow(BannerState.HIDE)
    val customAzanFeatureFlag: StateFlow<BannerState> get() = _customAzanFeatureFlag

    private val _deleteDone = MutableStateFlow(ConsumableValue(false))
    val deleteDone: StateFlow<ConsumableValue<Boolean>> get() = _deleteDone

    private val _slider = MutableLiveData<List<SliderModel>>()
    val slider: LiveData<List<SliderModel>> get() = _slider

    var currentSearchQuery: String = ""

    /**
     * With a null bundle the three fields keep their current values, so a fresh instance stays at
     * subjectSoundMode 0 and takes the reminder branch. A bundle that lacks the key falls back to
     * mode 1. The path is rebuilt in either case.
     */
    fun setupBundleData(bundle: Bundle?) {
        bundle?.let {
            subjectSoundMode = it.getInt("subjectSound", 1)
            soundType = it.getInt("indexSubjectSound", 0)
            applyForAllAzans = it.getBoolean("keyApplyForAllAzans", false)
        }
        initializeSoundPath()
    }

    private fun initializeSoundPath() {
        // name of the sub folder that holds the sounds of this mode
        val soundTypeName: String
        if (subjectSoundMode == 1) {
            defaultIdOfSubjectSound = AppSettings.DEFAULT_AZAN_FLAGS[soundType]
            soundTypeName = applicationContext.resources.getString(2131952024)
        } else {
            defaultIdOfSubjectSound = AppSettings.DEFAULT_REMIND_FLAGS[soundType]
            soundTypeName = applicationContext.resources.getString(2131953822)
        }
        // The folder is created if missing, so later list() and file copies find it in place.
        patchSaveTMP = (FileUtils.getFilesDirectory(applicationContext, 1)?.absolutePath ?: "") + "/" + soundTypeName
        File(patchSaveTMP).run { if (!exists()) mkdirs() }
    }

    /**
     * The mode's built-in sounds in id order: the muezzins for mode 1, the reminder sounds
     * otherwise. The sound folder plays no part here: initDownloadStatusOfList reads it next.
     */
    private suspend fun createSoundList(): MutableList<SoundModel> =
        if (subjectSoundMode == 1) repository.getAllSounds(false).toMutableList()
        else repository.getAllReminds().toMutableList()

    /**
     * Built-in sounds come first and custom ones are appended. data is assigned before statuses
     * and the selection are applied, since both read or change these objects. Sorting moves to
     * Main because changeSortMode sets LiveData.value. A null custom list adds nothing.
     */
    fun fetchAndPrepareSoundData() = viewModelScope.launch(Dispatchers.IO) {
        val fullSoundList = createSoundList()
        repository.getAllCustomSounds()?.forEach {
            fullSoundList.add(it.toSoundModel())
        }

        data = fullSoundList
        initDownloadStatusOfList()
        setSelectedSound(data)
        withContext(Dispatchers.Main) {
            changeSortMode(sortMode)
        }
    }

    fun isCustomSoundFeatureEnable(): Boolean {
        val profileModel = getCurrentProfileUseCase.getProfile()
        return profileModel?.featureFlags?.customAzan ?: false
    }

    fun getCustomAzanFeatureFlagState() {
        viewModelScope.launch {
            _customAzanFeatureFlag.value =
                if (isCustomSoundFeatureEnable()) BannerState.SHOW_BANNER else BannerState.HIDE
        }
    }

    suspend fun removeCustomSoundFromDb(soundModel: SoundModel) {
        repository.removeCustomSound(soundModel.id)
    }

    /**
     * Example: statuses [1, 2, 1, 2] give index 2; if no entry has status 1, indexOfLast returns
     * -1, takeIf rejects it and the result is 0.
     */
    fun getLastDownloadedItemPosition(): Int {
        return data.indexOfLast { it.downloadStatus == 1 }.takeIf { it > 0 } ?: 0
    }

    fun manageDataToShowSortBottomSheet() {
        _showSortList.value = sortMode
    }

    fun getMediaFilePath(id: Int) {
        _prepareMediaPlayer.value = patchSaveTMP.plus("/").plus(data.firstOrNull { it.id == id }?.englishName)
    }

    private fun setDefaultMoazenSelected(listSound: List<SoundModel>) {
        listSound.firstOrNull { it.id == 1 }?.isActive = true
    }

    /**
     * The current id comes from the reminder settings or from the muezzin flow, depending on the
     * mode. If no entry has that id, or the lookup throws, the entry with id 1 is marked instead.
     * Example: stored id 7 is absent, so id 1 becomes active. No flag is cleared here.
     */
    suspend fun setSelectedSound(listSound: List<SoundModel>?) {
        if (listSound == null) return

        val currentSoundId: Int = if (subjectSoundMode != 1) {
            repository.getNames().getRemindId(soundType)
        } else {
            repository.getMoazenId(soundType).first()
        }
        try {
            listSound.firstOrNull { it.id == currentSoundId }?.isActive = true
            if (listSound.none { it.id == currentSoundId }) {
                setDefaultMoazenSelected(listSound)
            }
        } catch (e: Exception) {
            setDefaultMoazenSelected(listSound)
        }
    }

    fun changeSortMode(sortMode: Int) {
        this.sortMode = sortMode
        sortManager.sortSounds(sortMode, data)
        _soundList.value = data
    }

    /**
     * With applyForAllAzans set, the id and patch are written for every reminder; otherwise only
     * for alarmId.
     */
    fun changeAlarmIndex(alarmId: Int, idSound: Int) {
        if (applyForAllAzans) {
            repository.setAllRemindIdForAll(idSound)
            repository.setPatchReForAll(AppSettings.patch_Select_remind_azan)
        } else {
            repository.setRemindId(alarmId, idSound)
            repository.setPatchRe(alarmId, AppSettings.patch_Select_remind_azan)
        }
    }

    /**
     * The write happens only when patch_Select_remind_azan is non-empty; otherwise the call does
     * nothing.
     */
    fun changeAlarmSoundIndexAndPatchPhone(alarmId: Int, idSound: Int) {
        val key = AppSettings.patch_Select_remind_azan
        if (key.isNotEmpty()) {
            changeAlarmIndex(alarmId, idSound)
        }
    }

    /**
     * Runs on IO and returns the Job, so callers that need the write finished can join it.
     */
    fun changeMoazenIndex(alarmId: Int, idSound: Int) = viewModelScope.launch(Dispatchers.IO) {
        repository.setMoazenId(alarmId, idSound)
    }

    /**
     * The write happens only when patch_Select_azan is non-empty.
     */
    fun changeMoazenIndexAndAzanPatchPhone(alarmId: Int, idSound: Int) {
        val value = AppSettings.patch_Select_azan
        if (value.isNotEmpty()) {
            changeMoazenIndex(alarmId, idSound)
        }
    }

    /**
     * Only files of ids present in data are removed; unknown ids are ignored. Database rows stay
     * as they are (removeCustomSoundFromDb handles those). Statuses are re-checked before the
     * one-shot done flag is raised.
     */
    fun deleteSound(deleteSelectIds: List<Int>) = viewModelScope.launch(Dispatchers.IO) {
        data.filter { it.id in deleteSelectIds }.forEach { sound ->
            File("$patchSaveTMP/${sound.englishName}").delete()
        }
        initDownloadStatusOfList()
        _deleteDone.value = ConsumableValue(true)
    }

    /**
     * Matching is case-insensitive on englishName. Only the filtered entries get fresh statuses.
     * postValue is used because this runs on IO.
     */
    fun searchSound(searchQuery: String) = viewModelScope.launch(Dispatchers.IO) {
        currentSearchQuery = searchQuery
        val result = data.filter { it.englishName.contains(searchQuery, ignoreCase = true) }
        initDownloadStatusOfList(result)
        _soundList.postValue(result)
    }

    fun updateListAndGotoLastDownloadedItemPosition() {
        val searchJob = searchSound(currentSearchQuery)
        viewModelScope.launch {
            // The search refreshes download statuses on the shared SoundModel objects, so wait for
            // it. The position is then read from the filtered list that is shown.
            searchJob.join()
            val shown = data.filter { it.englishName.contains(currentSearchQuery, ignoreCase = true) }
            // Same rule as getLastDownloadedItemPosition, applied to the visible list so the index
            // matches the adapter rows.
            _scrollSpecificPosition.value = shown.indexOfLast { it.downloadStatus == 1 }.takeIf { it > 0 } ?: 0
        }
    }

    /**
     * A null file is ignored and the state is left unchanged. Otherwise the uploading flag is
     * raised before the copy starts.
     */
    fun uploadCustomFile(file: File?) {
        if (file == null) return
        viewModelScope.launch(Dispatchers.IO) {
            _uploadSoundUiState.update { it.copy(isUploading = true) }
            copyFileToAndroidData(file)
        }
    }

    /**
     * Checks the existence of sound files on the phone to update the download status of items.
     * If called without parameters, it uses the current data list from the ViewModel.
     * If called with a list (e.g., search results), it updates the download status of that specific list.
     * @param list The list of sounds to check. Defaults to ViewModel's full list.
     */
    fun initDownloadStatusOfList(list: List<SoundModel> = data) {
        // A missing or unreadable folder yields null from list() and is treated as empty, so every
        // sound without a default id gets status 2.
        val savedFiles = File(patchSaveTMP).list()?.toSet() ?: emptySet()
        list.forEach { sound ->
            sound.downloadStatus = when {
                sound.id == 0 -> 1 // Check for Default Keys
                sound.id == defaultIdOfSubjectSound -> 1 // Check for a valid default
                // The stored name is matched exactly, as the file is saved under that name.
                sound.englishName in savedFiles -> 1
                else -> 2
            }
        }
    }

    /**
     * Returns early when the slider already holds a non-empty list; a null or empty value triggers
     * the request. The call runs on the Rx IO scheduler, and its result is handed on the main
     * thread to AdsSliderObserver, which receives _slider.
     */
    fun getBanners() {
        //just load on first time
        if (_slider.value != null && _slider.value?.isNotEmpty() == true) return
        val adsLocation = AdsLocation.CUSTOM_AZAN.getLocation()
        HeaderKeyCache.getInstance(UrlKey.ADS_URL_KEY.key)
            .createService(AdsApiHandler::class.java)
            .callAdsWebService(adsLocation)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(RequestCallback(AdsSliderObserver(_slider), "ads_webservice"))
    }

    // create multi part body with progress
    fun createMultipartBodyWithProgress(file: File, p: (Long, Long) -> Unit): MultipartBody {
        // The part is a form field named file carrying the file's own name. FileRequestBody
        // receives the file and the callback as given.
        val requestBody: RequestBody = FileRequestBody(file, p)
        val bodyPart = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return MultipartBody.Builder().setType(MultipartBody.FORM).addPart(bodyPart)
            .build()
    }

    //copy file to data directory
    suspend fun copyFileToAndroidData(file: File) {
        // The copy keeps the source file name, so a later status check matches it by englishName.
        val newFile = File(patchSaveTMP, file.name)
        val result = FileUtils.copyFile(file, newFile)
        // On failure the database is left untouched and a one-shot error message is set for the
        // UI.
        if (!result) {
            _uploadSoundUiState.update {
                it.copy(
                    isUploading = false,
                    soundUploadSuccessful = false,
                    uploadErrorMessage = ConsumableValue(applicationContext.getString(2131952515))
                )
            }
            return
        }

        //store path file at db
        insertRecordToDatabase(file)

        // Runs after the new record is stored; see the helper for why the same name is skipped.
        maybeDeletePreviousCustomSoundFileFromAndroidData(newFile.name)

        _uploadSoundUiState.update {
            it.copy(
                isUploading = false,
                soundUploadSuccessful = true
            )
        }
    }

    /**
     * Display name is the file name up to its last dot. Example: a.b.mp3 gives a.b, and a name
     * with no dot is kept whole. The full name is stored as englishName.
     */
    private suspend fun insertRecordToDatabase(file: File) {
        val name = file.name.run {
            val dotIndex = lastIndexOf('.')
            if (dotIndex != -1) substring(0, dotIndex) else this
        }

        val retriever = MediaMetadataRetriever()
        var durationMillis = 0L
        // Any metadata failure leaves durationMillis at 0, so the result is 00:00. Example: 125400
        // ms gives 125 s, then 2 min 5 s, shown as 02:05. The retriever is released on every path.
        val durationString = try {
            try {
                retriever.setDataSource(file.absolutePath)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.let {
                    durationMillis = it.toLong()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                retriever.release()
            }
            val totalSeconds = durationMillis / 1000
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            String.format("%02d:%02d", minutes, seconds)
        } catch (e: IOException) {
            "00:00"
        }

        val englishName = file.name

        repository.insertCustomSound(
            CustomSoundEntity(
                0,
                name,
                englishName,
                file.length().toInt(),
                durationString
            )
        )
    }

    /**
     * Looks up the entry with id 1000 in data as it was before this upload. Its file is deleted
     * only when its name differs from the new one, because an equal name points at the file just
     * copied.
     */
    private fun maybeDeletePreviousCustomSoundFileFromAndroidData(newFileName: String) {
        val customSound = data.find { it.id == 1000 }

        customSound?.takeIf {
            (it.englishName != newFileName)
        }?.let {
            val oldFileUri = "$patchSaveTMP/${it.englishName}"
            FileUtils.deleteFile(oldFileUri)
        }
    }

    /**
     * 401 and 403 share one message, and any code not listed falls back to the last string.
     */
    fun getErrorMessage(errorCode: Int): String {
        val msg = when (errorCode) {
            400 -> applicationContext.resources.getString(2131954258)
            401, 403 -> applicationContext.resources.getString(2131952818)
            413 -> applicationContext.resources.getString(2131954261)
            else -> applicationContext.resources.getString(2131952817)
        }
        return msg
    }
}
