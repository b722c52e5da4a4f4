/*
 * Backs the theme detail screen: it reads a theme and where it was opened from out of a Bundle,
 * builds a ThemeDetailState from bundled defaults, installed packages or the server reply, and
 * publishes every screen decision through private MutableLiveData fields exposed as read-only
 * LiveData. manageBundle must run first, because it sets receivedThemeModel and themeDetailMapper,
 * which nearly every other method reads. startSettingViews picks a path from the theme source and
 * connectivity, and server data arrives through RxJava on the main thread to a subscriber that is
 * given this ViewModel as its ApiCallback. Whichever path runs stores its result in
 * themeInfoModel, which managePageViewsStatus and canUserUseThisTheme then read to decide the
 * applied flag, delete button, main button and permission warning. The flags fetchDataToShareTheme
 * and shouldRetryDownload let share and refreshWhenDownloadLinkIsEmpty finish their work after a
 * new fetch completes.
 */
package com.prilavel.theme.ui.detail

import unnamed.ThemeNames
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Pair
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.calendar2.DeviceUtils
import app.calendar2.PackageInstallChecker
import app.date.Epoch
import app.date.StructMonth
import unnamed.MainApplication2
import com.prilavel.badesaba.R
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.payment.webservice.model.APIError
import com.prilavel.theme.data.model.Theme
import com.prilavel.theme.data.model.detail.ThemeDetailResponse
import com.prilavel.theme.data.model.detail.ThemeDetailState
import app.storage2.MigrationManager
import app.data.TaggedValue
import app.multi.EventChannel
import app.layout2.LazyFactory
import io.reactivex.schedulers.Schedulers
import network.NetworkUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import app.profile.ProfileStore
import app.profile2.ProviderFactory
import app.location3.AppSettings
import unnamed.ActivityNavigator
import app.config2.ThemeConfigProvider
import app.theme.local.LocalThemeManager
import app.theme.local.ThemePreviewLoader
import theme.storage.ThemeProfileDao
import app.theme.image.ImageItem
import app.theme2.ThemeRepository
import app.theme2.ThemeListUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.theme.apply.ThemeResourceManager
import app.theme.ui.ThemeSource
import app.config.urls.UrlKey
import payment.callback.ApiCallback
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.log10
import kotlin.math.pow

class ThemeDetailViewModel(
    application: Application
) : BaseViewModel(application), ApiCallback {
    /**
     * Each mapping path pushes its ThemeDetailState here and also keeps the same object in
     * themeInfoModel.
     */
    private val _themeInfo = MutableLiveData<ThemeDetailState>()
    val themeInfo: LiveData<ThemeDetailState> get() = _themeInfo

    private val _showDeleteButton = MutableLiveData<Boolean>()
    val showDeleteButton: LiveData<Boolean> get() = _showDeleteButton

    /**
     * Written only through setMainButtonStatus, which also copies the value into
     * mainActionButtonState, so a tap acts on the state the screen shows.
     */
    private val _mainButtonStatus = MutableLiveData<ThemeActionState>()
    val mainButtonStatus: LiveData<ThemeActionState> get() = _mainButtonStatus

    private val _isAppliedTheme = MutableLiveData<Boolean>()
    val isAppliedTheme: LiveData<Boolean>
        /**
         * A property whose name starts with "is" would get a JVM getter named isAppliedTheme; the
         * annotation forces the name getIsAppliedTheme.
         */
        @JvmName("getIsAppliedTheme") get() = _isAppliedTheme

    /**
     * The first string is the warning title and the second its body; the pair ("", "") is sent to
     * clear the warning.
     */
    private val _showWarningLayout = MutableLiveData<Pair<String, String>>()
    val showWarningLayout: LiveData<Pair<String, String>> get() = _showWarningLayout

    private val _showDefaultThemeWarning = MutableLiveData<Boolean>()
    val showDefaultThemeWarning: LiveData<Boolean> get() = _showDefaultThemeWarning

    private val _showSnackBar = MutableLiveData<String>()
    val showSnackBar: LiveData<String> get() = _showSnackBar

    private val _canRefreshPage = MutableLiveData<Boolean>()
    val canRefreshPage: LiveData<Boolean> get() = _canRefreshPage

    private val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> get() = _showLoading

    /**
     * download, delete, update and apply carry action requests to the screen; the action methods
     * below set them to true and the screen does the work.
     */
    private val _download = MutableLiveData<Boolean>()
    val download: LiveData<Boolean> get() = _download

    private val _delete = MutableLiveData<Boolean>()
    val delete: LiveData<Boolean> get() = _delete

    private val _update = MutableLiveData<Boolean>()
    val update: LiveData<Boolean> get() = _update

    private val _apply = MutableLiveData<Boolean>()
    val apply: LiveData<Boolean> get() = _apply

    private val _hasShareIconInToolbar = MutableLiveData<Boolean>()
    val hasShareIconInToolbar: LiveData<Boolean> get() = _hasShareIconInToolbar

    /**
     * Set to true by checkUninstallDeprecatedTheme when installed leftovers changed, so the
     * removal dialog can rebuild its list.
     */
    private val _updateRemoveDialogList = MutableLiveData<Boolean>()
    val updateRemoveDialogList: LiveData<Boolean> get() = _updateRemoveDialogList

    private val _showNoInternetDialog = MutableLiveData<Boolean>()
    val showNoInternetDialog: LiveData<Boolean> get() = _showNoInternetDialog

    /**
     * Created in manageBundle before any mapping; each mapping path sets its theme and then fills
     * and reuses its detail object.
     */
    private lateinit var themeDetailMapper: ThemePreviewLoader
    /**
     * Copy of the last main button state; it starts HIDDEN, so manageMainActionButton ignores taps
     * until a state is set.
     */
    private var mainActionButtonState = ThemeActionState.HIDDEN
    /**
     * Becomes true once a path has filled the page; the no-internet and error handlers only fall
     * back to bindTheme while it is false, so data already shown is kept.
     */
    private var hasThemeData = false
    /**
     * Set by share when no share URL is known yet; manageRetryShare shares and clears it after the
     * next successful fetch.
     */
    private var fetchDataToShareTheme = false
    /**
     * Set by refreshWhenDownloadLinkIsEmpty; manageRetryDownload starts the download and clears it
     * once a fetch returns a non-empty message.
     */
    private var shouldRetryDownload = false
    /**
     * Several helpers dereference this with !!, so they may run only after a mapping path or
     * bindTheme has set it.
     */
    private var themeInfoModel: ThemeDetailState? = null
    /**
     * from and fromId come from the bundle and are sent to the server; manageFrom turns a missing
     * value into "" so the !! in fetchData holds.
     */
    private var from: String? = null
    private var fromId: String? = null
    private val repository = ThemeRepository(application)
    /**
     * Must come in the bundle under DetailSource.THEME; startSettingViews reads it right after
     * manageBundle.
     */
    private lateinit var receivedThemeModel: Theme

    /**
     * Order matters: from and fromId are normalized first, the mapper exists before
     * startSettingViews uses it, and the theme table check runs last once the page has started.
     */
    fun manageBundle(args: Bundle?) {
        if (args != null) {
            from = args.getString(DetailSource.FROM.name)
            fromId = args.getString(DetailSource.FROM_ID.name)
            receivedThemeModel = args.getSerializable(DetailSource.THEME.name) as Theme
        }
        manageFrom()
        themeDetailMapper = ThemePreviewLoader(getContext())
        startSettingViews()
        maybeUpdateThemeTable()
    }

    private fun manageFrom() {
        // If either value is missing, both are cleared; from = "home" with fromId = null sends ""
        // for both, so the server gets a full pair or nothing.
        if (from.isNullOrEmpty() || fromId.isNullOrEmpty()) {
            from = ""
            fromId = ""
        }
    }

    /**
     * The branches are tested in order: DEFAULT, then LOCAL, then a downloaded theme with no
     * network, and only then the online fetch; a downloaded online theme with network is still
     * fetched from the server.
     */
    private fun startSettingViews() {

        // Loading starts here; each branch clears it when its data is shown or the request ends.
        setShowLoading(true)

        when {
            receivedThemeModel.source == ThemeSource.DEFAULT -> {
                manageDefaultTheme()
                canUserUseThisTheme()
            }

            receivedThemeModel.source == ThemeSource.LOCAL -> {
                checkHasInternetWhenThemeIsLocal()
            }

            !isInternetConnected() && receivedThemeModel.downloaded -> {
                tryToLoadLocalData()
            }

            else -> {
                manageOnlineThemes()
            }
        }

        // The share icon is shown only for profile "0" and never for the default theme
        setHasShareIconInToolbar(
            (LazyFactory.create(ProviderFactory.REPOSITORY_FACTORY_0).value as ProfileStore).profileId2
                .equals("0") && receivedThemeModel.source != ThemeSource.DEFAULT
        )
    }

    private fun manageOnlineThemes() {
        if (isInternetConnected()) {
            fetchData()
        } else {
            manageNoInternet()
        }
    }

    /**
     * A local theme still prefers fresh server data; offline it is shown from its installed
     * package with the offline warning.
     */
    private fun checkHasInternetWhenThemeIsLocal() {
        if (isInternetConnected()) {
            fetchData()
        } else {
            setShowSnackBar(this.getContext().getString(R.string.internet_connection_not_found))
            setShowWarningLayout(
                Pair(
                    this.getContext().getString(R.string.internet_connection_not_found),
                    this.getContext().getString(R.string.use_offline_mode)
                )
            )
            // Mapping comes before the permission check because canUserUseThisTheme reads
            // themeInfoModel.
            manageLocalThemes()
            canUserUseThisTheme()
        }
    }

    private fun manageLocalThemes() {
        // Set before mapping so a later onError does not replace the local data with the bindTheme
        // fallback.
        hasThemeData = true
        setShowLoading(true)
        mapLocalDataAndShow()

        // Runs after mapping because it dereferences themeInfoModel.
        managePageViewsStatus()
    }

    private fun manageNoInternet() {
        setShowLoading(false)
        setShowSnackBar(this.getContext().getString(R.string.internet_connection_not_found))
        setShowWarningLayout(
            Pair(
                this.getContext().getString(R.string.internet_connection_not_found),
                this.getContext().getString(R.string.use_offline_mode)
            )
        )
        // On a first offline load the page shows whatever bindTheme builds from the received
        // theme; a later offline refresh keeps the data already shown.
        if (!hasThemeData) {
            themeInfoModel = themeDetailMapper.bindTheme(receivedThemeModel)
            setThemeInfo(themeDetailMapper.detail)
        }
    }

    /**
     * mapDefaultData must come first because manageButtonWhenIsDefaultTheme dereferences
     * themeInfoModel; refresh is turned off since the default theme has no server data.
     */
    private fun manageDefaultTheme() {
        mapDefaultData()
        setShowDefaultThemeNoticeLayout(true)
        setShowWarningLayout(Pair("", ""))
        setCanRefreshPage(false)
        manageButtonWhenIsDefaultTheme()
    }

    /**
     * The installed-package detail is mapped first so that managePageViewsStatus has a
     * themeInfoModel to read.
     */
    private fun tryToLoadLocalData() {
        manageConvertedOnlineThemeToLocalTheme()
        setShowLoading(false)
        setHasShareIconInToolbar(true)
        setShowSnackBar(this.getContext().getString(R.string.internet_connection_not_found))
        setShowWarningLayout(
            Pair(
                this.getContext().getString(R.string.internet_connection_not_found),
                this.getContext().getString(R.string.use_offline_mode)
            )
        )
        managePageViewsStatus()
    }

    /**
     * Clears any warning, since a fresh request is under way; the package name goes through
     * ThemeNames.stripVersion before it is sent, and the version sent is always "27".
     */
    private fun fetchData() {
        setShowWarningLayout(Pair("", ""))
        setShowLoading(true)
        ThemeNames.stripVersion(receivedThemeModel.packageName).let { packageName ->
            val call = repository.getThemeDetail(
                from = from!!,
                fromId = fromId!!,
                version = 27.toString(),
                packageName = packageName,
                themeId = receivedThemeModel.id,
                downloadPath = receivedThemeModel.downloadPath
            )
            // The request runs on the IO scheduler and its result is observed on the main thread,
            // which LiveData.setValue in the callbacks requires.
            call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ThemeDetailSubscriber(this, this))
        }
    }

    /**
     * No server data exists for the default theme, so text fields are blank, the gallery uses
     * three bundled drawables, the app launcher icon is the icon, and images is an empty list with
     * room for 3.
     */
    private fun mapDefaultData() {
        with(themeDetailMapper) {
            theme = receivedThemeModel
            val detail = detail

            detail.apply {
                themeId = ""
                setName(theme.name)
                setDescription("")
                setVersion("")
                setAuthor("")
                source = ThemeSource.DEFAULT
                packageName = theme.packageName
                val defaultImages = ArrayList<ImageItem>()
                defaultImages.add(
                    ImageItem(
                        "",
                        ContextCompat.getDrawable(context, R.drawable.default_theme_image_first)
                    )
                )
                defaultImages.add(
                    ImageItem(
                        "",
                        ContextCompat.getDrawable(context, R.drawable.default_theme_image_second)
                    )
                )
                defaultImages.add(
                    ImageItem(
                        "",
                        ContextCompat.getDrawable(context, R.drawable.default_theme_image_third)
                    )
                )
                tags = defaultImages
                images = ArrayList<Any?>(3)
                icon = ContextCompat.getDrawable(context, R.drawable.ic_launcher)
                launcherIcon = ""
                suggestedThemes = ArrayList<Any?>()
                setMessage("")
                downloadCount = 0
                isCompatible = true
                publishDate = ""

                // Must be stored before manageDefaultTheme calls manageButtonWhenIsDefaultTheme,
                // which reads it with !!.
                themeInfoModel = detail
            }
            setShowLoading(false)
            setThemeInfo(detail)
        }
    }

    private fun setDataOnSuccessResponse(data: Any?) {
        // The callback data must be a ThemeDetailResponse; any other type throws
        // ClassCastException here.
        val serverAppInfoSuggestedPost = data as ThemeDetailResponse

        with(themeDetailMapper) {
            detailResponse = serverAppInfoSuggestedPost
            val info = serverAppInfoSuggestedPost.info
            val detail = detail

            detail.apply {
                themeId = info.id
                setName(info.name)
                setDescription(getPublishDate(info.publishDate))
                // The count goes through a string to Int and is grouped with US separators: 12345
                // becomes "12,345"; a value outside the Int range throws NumberFormatException.
                setVersion(
                    NumberFormat.getNumberInstance(Locale.US)
                        .format(info.downloadCount.toString().toInt())
                )
                setAuthor(formatSize(info.size.toDouble()))
                source = ThemeSource.ONLINE
                // "v27" is appended so the stored name matches the install and APK names that
                // managePageViewsStatus checks.
                packageName = info.packageName + "v27"
                shareUrl = info.shareUrl
                val onlineImages = ArrayList<ImageItem>()
                for (image in info.images) {
                    // Each image is cast to ThemeDetailResponse.Image; the drawable is null
                    // because the picture is given as a link.
                    onlineImages.add(ImageItem((image as ThemeDetailResponse.Image).link, null))
                }
                tags = onlineImages
                images = serverAppInfoSuggestedPost.suggestedThemes
                icon = null
                launcherIcon = info.launcherIcon
                // The names LocalThemeManager finds for the server package name; hasDeprecatedApk
                // treats a non-empty list as leftovers to clean up.
                suggestedThemes =
                    LocalThemeManager(context).getPackageNamesByName(info.packageName)
                setMessage(info.file)
                downloadCount = info.size
                isCompatible = info.isCompatibleToUse
                publishDate = info.publishDate

                themeInfoModel = detail
            }
            setThemeInfo(detail)
        }
        // The page state is worked out only after the new detail is stored, and hasThemeData
        // follows so an error in between still allows the fallback.
        managePageViewsStatus()

        hasThemeData = true
        setShowLoading(false)
    }


    /**
     * Worked cases: a package that is installed and is the current theme only sets applied to true
     * and leaves the button as it was; installed but not current, or not installed at all, updates
     * the delete button, the warning and the main button; an empty package name hides both
     * buttons.
     */
    private fun managePageViewsStatus() {
        themeInfoModel!!.let { themeInfo ->
            if (!TextUtils.isEmpty(themeInfo.packageName)) {
                val hasAppInstalled = isAppInstalled(themeInfo.packageName)
                val hasThemeApk = isThemeApkExists()

                if (hasAppInstalled || hasThemeApk) {
                    val isAppliedTheme = isAppliedTheme(themeInfo.packageName)
                    if (isAppliedTheme) {
                        setIsAppliedTheme(true)
                    } else {
                        setIsAppliedTheme(false)
                        manageHavingDeprecatedApks(themeInfo.packageName)
                        setupMainButtonState(themeInfo.packageName, hasAppInstalled, hasThemeApk)
                    }
                } else {
                    setIsAppliedTheme(false)
                    manageHavingDeprecatedApks(themeInfo.packageName)
                    setupMainButtonState(themeInfo.packageName, hasAppInstalled, hasThemeApk)
                }
            } else {
                setIsAppliedTheme(false)
                setShowDeleteButton(false)
                setMainButtonStatus(ThemeActionState.HIDDEN)
            }
        }
    }

    /**
     * A stored APK file is checked before an installed app, then leftovers, then a plain download;
     * for example, an APK file exists and ThemeNames.parseVersion gives 27, so the button becomes
     * APPLY; with any other value it becomes UPDATE.
     */
    private fun setupMainButtonState(
        packageName: String,
        hasAppInstalled: Boolean,
        hasThemeApk: Boolean
    ) {
        if (receivedThemeModel.source == ThemeSource.DEFAULT) {
            manageButtonWhenIsDefaultTheme()
        } else {
            if (hasThemeApk) {
                if (isFileNewThemeVersion(packageName)) {
                    setMainButtonStatus(ThemeActionState.APPLY)
                } else {
                    setMainButtonStatus(ThemeActionState.UPDATE)
                }
            } else if (hasAppInstalled) {
                if (isNewThemeVersion(packageName)) {
                    setMainButtonStatus(ThemeActionState.APPLY)
                } else {
                    setMainButtonStatus(ThemeActionState.UPDATE)
                }
            } else if (hasDeprecatedApk()) {
                setMainButtonStatus(ThemeActionState.UPDATE)
            } else {
                setMainButtonStatus(ThemeActionState.DOWNLOAD)
            }
        }
        // Runs last so a theme the profile may not use ends with the button hidden, whatever was
        // chosen above.
        canUserUseThisTheme()
    }

    /**
     * If the default theme is current, the button is hidden and applied is set; otherwise APPLY is
     * offered and applied is left as it was.
     */
    private fun manageButtonWhenIsDefaultTheme() {
        if (isAppliedTheme(themeInfoModel!!.packageName)) {
            setIsAppliedTheme(true)
            setMainButtonStatus(ThemeActionState.HIDDEN)
        } else {
            setMainButtonStatus(ThemeActionState.APPLY)
        }
    }

    /**
     * The delete button shows whenever leftovers, an installed app or an APK file exist; the
     * update warning is added when the installed version code is not 27.
     */
    private fun manageHavingDeprecatedApks(packageName: String) {
        val hasAnyApkToDelete = hasAnyApkToDelete(packageName)
        if (hasAnyApkToDelete) {
            setShowDeleteButton(true)
            if (!isNewThemeVersion(packageName)) {
                setShowWarningLayout(
                    Pair(
                        this.getContext().getString(R.string.has_newer_theme_version),
                        this.getContext().getString(R.string.update_theme_to_use_this_version)
                    )
                )
            }
        } else {
            setShowDeleteButton(false)
        }
    }

    /**
     * Profile "5" with no Theme row for the stripped package name, and a package other than
     * "default_theme", ends with the button hidden and the permission warning; every path calls
     * this last so it can override earlier button states.
     */
    private fun canUserUseThisTheme() {
        val profileId =
            (LazyFactory.create(ProviderFactory.REPOSITORY_FACTORY_0).value as ProfileStore).profileId2
        themeInfoModel?.run {
            if (!TextUtils.isEmpty(packageName)) {
                val isAppPurchased = checkAppPurchased(
                    profileId,
                    ThemeNames.stripVersion(packageName)
                )
                val isDefaultTheme = packageName == "default_theme"

                if (packageName == null || (!isAppPurchased && !isDefaultTheme)) {
                    setMainButtonStatus(ThemeActionState.HIDDEN)
                    setShowWarningLayout(
                        Pair(
                            getApplication<Application>().getString(R.string.has_no_permission_to_use_theme),
                            getApplication<Application>().getString(R.string.you_can_use_all_themes)
                        )
                    )
                }
            }
        }
    }

    // A stored theme row for this profile means the user may use the theme
    private fun checkAppPurchased(profileId: String?, packageName: String): Boolean {
        var isAppPurchased = false
        val themeDao = ThemeProfileDao.getInstance()
        val selectQuery = "SELECT * FROM Theme WHERE ProfileId = ? AND PackageName = ?"

        // A failed query is printed and counts as not purchased.
        try {
            val cursor = ThemeProfileDao.database.rawQuery(selectQuery, arrayOf(profileId, packageName))
            if (cursor.count > 0) {
                isAppPurchased = true
            }
            cursor.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isAppPurchased
    }

    /**
     * Picks which installed package to display. The "v27"-suffixed install is preferred when ThemeNames.parseVersion
     * gives 27 and that install exists. Otherwise it uses the installed name with the highest
     * ThemeNames.parseVersion value. If neither applies, the received name is kept.
     */
    private fun manageConvertedOnlineThemeToLocalTheme() {
        // Set first so a later onError keeps this local data instead of falling back.
        hasThemeData = true

        with(themeDetailMapper) {
            val installedApkPackageNames =
                LocalThemeManager(this.context).getPackageNamesByName(receivedThemeModel.packageName)

            theme = receivedThemeModel
            val detail = detail

            detail.apply {
                themeId = ""
                setName(theme.name)
                setDescription("-")
                setVersion("-")
                setAuthor("-")
                source = ThemeSource.LOCAL

                var modifiedPackageName = theme.packageName

                if (ThemeNames.parseVersion(modifiedPackageName) == 27) {
                    val modifiedPackageNameWithNewVersion =
                        modifiedPackageName.plus("v27")

                    if (PackageInstallChecker.getInstance().isInstalled(
                            context,
                            modifiedPackageNameWithNewVersion
                        )
                    ) {
                        modifiedPackageName =
                            modifiedPackageName.plus("v27")
                    } else {
                        setHighestVersionNumberInstalledTheme(
                            installedApkPackageNames
                        )?.let {
                            modifiedPackageName = it
                        }
                    }
                } else {
                    setHighestVersionNumberInstalledTheme(
                        installedApkPackageNames
                    )?.let {
                        modifiedPackageName = it
                    }
                }

                packageName = modifiedPackageName

                // Images and icon are read from the package picked above, so that choice decides
                // which install's resources appear.
                loadImages(packageName)

                icon = ThemeResourceManager.getInstance()
                    .getDrawableFromTheme(packageName, "ic_launcher")
                launcherIcon = ""
                // All names found for the theme are kept, so hasDeprecatedApk is true whenever any
                // exists.
                suggestedThemes = installedApkPackageNames
                setMessage("")
                downloadCount = 0
                isCompatible = true
                publishDate = ""

                themeInfoModel = detail
            }

            setThemeInfo(detail)
        }

    }

    /**
     * A name wins only if its version is strictly higher, so ties keep the first: versions 3, 5, 5
     * pick the second name; an empty list, or one whose versions are all 0 or less, gives null.
     */
    private fun setHighestVersionNumberInstalledTheme(
        installedApkPackageNames: ArrayList<String>
    ): String? {
        var versionNumber: Int
        var highestVersionNumber = 0
        var newPackageName:String? = null

        installedApkPackageNames.forEach { packageName ->
            versionNumber = ThemeNames.parseVersion(packageName)
            if (versionNumber > highestVersionNumber) {
                highestVersionNumber = versionNumber
                newPackageName = packageName
            }
        }
        return newPackageName
    }

    /**
     * Uses the received package name unchanged, and the theme's tagNames as the list of other
     * packages.
     */
    private fun mapLocalDataAndShow() {
        themeDetailMapper.apply {
            theme = receivedThemeModel
            val detail = detail

            detail.apply {
                themeId = ""
                setName(theme.name)
                setDescription("-")
                setVersion("-")
                setAuthor("-")
                source = ThemeSource.LOCAL
                packageName = theme.packageName

                loadImages(theme.packageName)

                icon = ThemeResourceManager.getInstance()
                    .getDrawableFromTheme(theme.packageName, "ic_launcher")
                launcherIcon = ""
                suggestedThemes = receivedThemeModel.tagNames
                setMessage("")
                downloadCount = 0
                isCompatible = true
                publishDate = ""

                themeInfoModel = detail
                setShowLoading(false)
                setThemeInfo(detail)
            }
        }
    }


    private fun isFileNewThemeVersion(packageName: String): Boolean {
        // True only when ThemeNames.parseVersion gives exactly 27 for the name.
        return ThemeNames.parseVersion(packageName) == 27
    }

    /**
     * Compares the version code of the installed package, as DeviceUtils reports it, with 27.
     */
    private fun isNewThemeVersion(packageName: String): Boolean {
        val installedVersionNumber =
            DeviceUtils.getVersionCodeIfInstalled(getContext(), packageName)

        return installedVersionNumber == 27
    }

    /**
     * True if any leftover package, the installed app or a stored APK file exists, so there is
     * something to delete.
     */
    private fun hasAnyApkToDelete(packageName: String) =
        hasDeprecatedApk() || isAppInstalled(packageName) || isThemeApkExists()

    /**
     * The file name comes from ThemeResourceManager.apkFileName for the current detail's package.
     */
    private fun isThemeApkExists(): Boolean {
        return ThemeResourceManager.apkExists(
            getContext(),
            ThemeResourceManager.apkFileName(themeInfoModel!!.packageName)
        )
    }

    /**
     * Names that are no longer installed are removed through the iterator, so the list inside
     * themeInfoModel shrinks in place; the dialog list is refreshed if any were removed or the
     * main package itself is missing.
     */
    private fun checkUninstallDeprecatedTheme() {
        var hasUninstallApk = false
        themeInfoModel!!.suggestedThemes?.let { themes ->
            val iterator = themes.iterator()
            while (iterator.hasNext()) {
                // Each entry must be a String; any other element throws ClassCastException.
                val apkName = iterator.next() as String
                if (!PackageInstallChecker.getInstance().isInstalled(this.getContext(), apkName)) {
                    iterator.remove()
                    hasUninstallApk = true
                }
            }
        }
        if (hasUninstallApk || !PackageInstallChecker.getInstance()
                .isInstalled(this.getContext(), themeInfoModel!!.packageName)
        ) {
            setUpdateRemoveDialogList(true)
        }
    }

    /**
     * The application context, so nothing here holds on to an Activity.
     */
    private fun getContext(): Context {
        return getApplication<Application>().applicationContext
    }

    private fun isInternetConnected(): Boolean {
        return NetworkUtils.isConnected(getContext())
    }

    private fun isAppInstalled(packageName: String): Boolean {
        return PackageInstallChecker.getInstance().isInstalled(this.getContext(), packageName)
    }

    private fun hasDeprecatedApk(): Boolean {
        return themeInfoModel!!.suggestedThemes?.isNotEmpty() ?: false
    }

    /**
     * Compares the selected theme in the current theme config with the given package name.
     */
    private fun isAppliedTheme(packageName: String?): Boolean {
        return ThemeConfigProvider().currentTheme.selectedTheme.equals(packageName)
    }

    /**
     * Returns "" for an empty or non-numeric timestamp; day 5 and month 3 become "05" and "03" and
     * are passed with the year to the published_on_4params format.
     */
    private fun getPublishDate(strTimeStamp: String?): String {
        try {
            if (TextUtils.isEmpty(strTimeStamp)) {
                return ""
            }
            val mShmTimeStamp = strTimeStamp!!.toLong()
            val mIntDay: Int
            val mIntYear: Int
            val mIntMonth: Int
            val mShmDateStructure: StructMonth =
                Epoch(mShmTimeStamp).toStructMonth(TimeZone.getDefault())
            mIntDay = mShmDateStructure.day
            mIntMonth = mShmDateStructure.month
            mIntYear = mShmDateStructure.year
            val dayStr = if (mIntDay < 10) "0$mIntDay" else mIntDay.toString()
            val monthStr = if (mIntMonth < 10) "0$mIntMonth" else mIntMonth.toString()

            return String.format(this.getContext().getString(R.string.published_on_4params),
                mIntYear, monthStr, dayStr
            )

        } catch (numberFormatException: NumberFormatException) {
            return ""
        }
    }

    /**
     * Divides by 1024 once per unit step: 1536 gives log ratio 1.06, so 1 step and "1.5 KB"; 500
     * gives "500 B"; zero or negative gives "0".
     */
    private fun formatSize(size: Double): String {
        if (size <= 0) {
            return "0"
        }
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (log10(size) / log10(1024.0)).toInt()
        return (DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups)) + " "
                + units[digitGroups])

    }

    /**
     * With a known share URL it shares at once; otherwise it marks the share as pending and
     * fetches, and manageRetryShare calls share again once a URL arrives; offline, the flag stays
     * set and the no-internet dialog is shown.
     */
    fun share() {
        val themeInfo = themeInfoModel

        if (themeInfo != null && !TextUtils.isEmpty(themeInfo.shareUrl)) {
            ActivityNavigator.shareText(
                getContext(),
                getContext().getString(
                    R.string.share_string,
                    receivedThemeModel.name,
                    themeInfo.shareUrl,
                    AppSettings.getInstance(repository.mContext)
                        .getBaseUrl(UrlKey.THEME_HELP_KEY.key)
                )
            )
        } else {
            fetchDataToShareTheme = true
            if (isInternetConnected()) {
                fetchData()
            } else {
                setShowNoInternetDialog(true)
            }
        }
    }

    private fun apply() {
        setApply(true)
    }

    fun download() {
        setDownload(true)
    }

    fun manageDelete() {
        setDelete(true)
    }

    /**
     * Goes through the online path again: fetch when connected, otherwise the no-internet
     * handling.
     */
    fun refresh() {
        manageOnlineThemes()
    }

    /**
     * The pending download starts in manageRetryDownload after the fetch; if the reply still has
     * no message, a snackbar is shown and the flag stays set.
     */
    fun refreshWhenDownloadLinkIsEmpty() {
        shouldRetryDownload = true
        manageOnlineThemes()
    }

    /**
     * Packages may have been installed or removed while the screen was away, so leftovers are
     * pruned first and the page state is then worked out from the pruned list.
     */
    fun onResume() {
        if (themeInfoModel != null) {
            checkUninstallDeprecatedTheme()
            managePageViewsStatus()
        }
    }

    /**
     * DOWNLOAD and UPDATE both send a download request; HIDDEN and any other state do nothing.
     */
    fun manageMainActionButton() {
        when (mainActionButtonState) {
            ThemeActionState.APPLY -> {
                apply()
            }
            ThemeActionState.DOWNLOAD, ThemeActionState.UPDATE -> {
                download()
            }
            else -> {}
        }
    }

    /**
     * Only id, package name and name are copied, and the theme is marked ONLINE, so a detail page
     * opened with it takes the server fetch path.
     */
    fun mapToTheme(theme: ThemeDetailResponse.SuggestedTheme): Theme {
        val mappedTheme = Theme()
        mappedTheme.id = theme.id
        mappedTheme.packageName = theme.packageName
        mappedTheme.name = theme.name
        mappedTheme.source = ThemeSource.ONLINE
        return mappedTheme
    }

    /**
     * Posts the received theme on the default EventChannel, tagged "Theme" and "update", then
     * works out the page state again.
     */
    fun emitAction() {
        EventChannel.getDefault().post(
            TaggedValue(
                receivedThemeModel,
                "Theme",
                "update"
            )
        )
        managePageViewsStatus()
    }

    /**
     * The reply is mapped first because both retry steps read the new themeInfoModel; the
     * permission check comes last so it can hide the button.
     */
    override fun onSuccess(data: Any?, requestCode: Int, clientMessage: String?) {
        setDataOnSuccessResponse(data)
        manageRetryDownload()
        manageRetryShare()
        canUserUseThisTheme()
    }

    /**
     * The first error must be an APIError, and the list must be non-null and non-empty, or this
     * throws; without shown data, a LOCAL theme falls back to its installed package and any other
     * theme to bindTheme.
     */
    override fun onError(errors: List<*>?, type: Int, clientMessage: String?) {
        setShowLoading(false)
        setShowSnackBar(extractMessage(errors!![0] as APIError, type))
        setShowWarningLayout(Pair("", ""))
        if (!hasThemeData) {
            if (receivedThemeModel.source == ThemeSource.LOCAL) {
                manageLocalThemes()
            } else {
                themeInfoModel = themeDetailMapper.bindTheme(receivedThemeModel)
                setThemeInfo(themeDetailMapper.detail)
            }
        }
        canUserUseThisTheme()
    }

    private fun manageRetryDownload() {
        themeInfoModel?.run {
            // message holds the server file value set in setDataOnSuccessResponse; a non-empty
            // value means there is something to download.
            if (shouldRetryDownload && !TextUtils.isEmpty(this.message)) {
                download()
                shouldRetryDownload = false
            } else if (shouldRetryDownload && TextUtils.isEmpty(this.message)) {
                setShowSnackBar(getString(R.string.has_no_available_or_needed_version))
            }
        }
    }

    private fun manageRetryShare() {
        themeInfoModel?.run {
            if (fetchDataToShareTheme && !TextUtils.isEmpty(this.shareUrl)) {
                share()
                fetchDataToShareTheme = false
            }
        }
    }

    /**
     * An empty server message is replaced by the generic data_error text; either text goes with
     * the error type to MigrationManager.buildLabel, and the HTML is flattened to plain text.
     */
    private fun extractMessage(error: APIError, type: Int): String {
        return if (error.message.isEmpty()) {
            Html.fromHtml(buildErrorMessage(getString(R.string.data_error), type)).toString()
        } else {
            Html.fromHtml(buildErrorMessage(error.message, type)).toString()
        }
    }

    private fun buildErrorMessage(errorMessage: String, errorCode: Int): String {
        return MigrationManager.getInstance(MainApplication2.getAppContext())
            .buildLabel(errorMessage, errorCode)
    }

    fun setThemeInfo(mThemeInfo: ThemeDetailState) {
        _themeInfo.value = mThemeInfo
    }

    /**
     * Keeps the LiveData and mainActionButtonState in step; calling _mainButtonStatus directly
     * would leave taps acting on an old state.
     */
    fun setMainButtonStatus(state: ThemeActionState) {
        _mainButtonStatus.value = state
        mainActionButtonState = state
    }

    fun setShowDeleteButton(show: Boolean) {
        _showDeleteButton.value = show
    }

    fun setIsAppliedTheme(show: Boolean) {
        _isAppliedTheme.value = show
    }

    fun setShowWarningLayout(messages: Pair<String, String>) {
        _showWarningLayout.value = messages
    }

    fun setShowDefaultThemeNoticeLayout(show: Boolean) {
        _showDefaultThemeWarning.value = show
    }

    fun setShowSnackBar(message: String) {
        _showSnackBar.value = message
    }

    fun setCanRefreshPage(show: Boolean) {
        _canRefreshPage.value = show
    }

    fun setShowLoading(show: Boolean) {
        _showLoading.value = show
    }

    fun setDownload(download: Boolean) {
        _download.value = download
    }

    fun setDelete(delete: Boolean) {
        _delete.value = delete
    }

    fun setUpdate(update: Boolean) {
        _update.value = update
    }

    fun setApply(apply: Boolean) {
        _apply.value = apply
    }

    fun setHasShareIconInToolbar(show: Boolean) {
        _hasShareIconInToolbar.value = show
    }

    fun setUpdateRemoveDialogList(update: Boolean) {
        _updateRemoveDialogList.value = update
    }

    fun setShowNoInternetDialog(show: Boolean) {
        _showNoInternetDialog.value = show
    }

    /**
     * Looks for the package in the Theme table for any profile; with no row, the full theme list
     * is fetched so checkAppPurchased has rows to find. The default theme is skipped.
     */
    private fun maybeUpdateThemeTable() {
        val theme: Theme = receivedThemeModel
        if (theme.packageName != null && !theme.packageName.equals("default_theme")) {
            val themeDao = ThemeProfileDao.getInstance()
            val selectQuery = "SELECT * FROM Theme WHERE PackageName = ?"
            val db = ThemeProfileDao.database
            val cursor = db.rawQuery(selectQuery, arrayOf(theme.packageName))
            if (cursor.count <= 0) {
                callAllThemesWebService()
            }
            cursor.close()
        }

    }

    /**
     * Does nothing while offline; the reply goes to AllThemesCallback instead of this ViewModel's
     * own callbacks.
     */
    fun callAllThemesWebService() {
        if (NetworkUtils.isConnected(getApplication<Application>())) {
            ThemeRepository.fetchCategoryThemes(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ThemeDetailSubscriber(this, AllThemesCallback()))
        }
    }

    /**
     * The all-themes reply: a list starting with a Theme is saved to the theme table, then the page
     * refreshes; a failed request asks for this theme's detail again, as the theme list screen asks
     * for its home data again.
     */
    inner class AllThemesCallback : ApiCallback {
        override fun onSuccess(data: Any?, requestCode: Int, clientMessage: String?) {
            val list = data as List<*>
            // An empty list, or one whose first element is not a Theme, is ignored.
            if (!list.isEmpty() && list[0] is Theme) {
                @Suppress("UNCHECKED_CAST")
                val themes = list as List<Theme>
                val refreshAction = RefreshThemeDetailAction(this@ThemeDetailViewModel)
                // The save runs in a coroutine on Dispatchers.IO, and ThemeListUpdater is given a
                // callback that invokes the refresh action.
                CoroutineScope(Dispatchers.IO).launch(block = ThemeListUpdater(repository, themes) { refreshAction.invoke() })
            }
        }

        override fun onError(errors: List<*>?, type: Int, clientMessage: String?) {
            fetchData()
        }
    }
}
