/*
 * Loads the theme home page and keeps each theme's selected and downloaded flags in line with what
 * is on the device. With internet, the home request goes through ThemeApi on an IO thread, and a
 * ThemeListRequest delivers it on the main thread to the ApiCallback methods here. Without
 * internet, installed themes are published through offlineStateModel instead. A successful home
 * response is stored, flagged and published, and then the all-themes request starts. Its result
 * goes to ThemeListLoader, after which the stored home response is published again. Slider clicks
 * end up as either a URL or a theme for the detail page.
 */
package com.prilavel.theme.ui.mainlist

import unnamed.ThemeNames
import android.app.Application
import android.text.Html
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di4.AppContextProvider
import payment.callback.ApiCallback
import com.prilavel.badesaba.R
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.payment.webservice.model.APIError
import com.prilavel.theme.data.model.Theme
import com.prilavel.theme.data.model.ThemeCategory
import com.prilavel.theme.data.model.ThemeHomeResponse
import com.prilavel.theme.data.remote.ThemeApi
import app.config2.ThemeConfigProvider
import app.network.ConnectionInfo
import app.network.ConnectionType
import app.ui.coroutines.launchInScope
import kotlinx.coroutines.Dispatchers
import header.HeaderKeyCache
import app.calendar2.PackageInstallChecker
import app.theme.local.LocalThemeManager
import io.reactivex.android.schedulers.AndroidSchedulers
import app.storage2.MigrationManager
import network.NetworkUtils
import app.theme2.ThemeListLoader
import app.theme2.ThemeRepository
import io.reactivex.schedulers.Schedulers
import app.click.SliderItem
import app.click.SliderType
import app.theme.ui.ThemeListRequest
import app.theme.ui.ThemeSource
import app.config.urls.UrlKey

class ThemeMainListViewModel(
    application: Application
) : BaseViewModel(application),
    ApiCallback {

    /**
     * Holds the home response whose themes have already been flagged; observers read it through
     * webServiceResponse.
     */
    private val webServiceResponseData = MutableLiveData<ThemeHomeResponse?>()
    private val showLoadingData = MutableLiveData<Boolean>()
    private val openUriData = MutableLiveData<String>()
    private val mLocalThemesManager: LocalThemeManager

    private val repository: ThemeRepository

    /**
     * Last home response received; both all-themes callbacks publish it again, so they depend on a
     * home success having set it first.
     */
    private var homeResponse: ThemeHomeResponse? = null

    val openDetailFromSlider = MutableLiveData<Theme?>()
    val offlineStateModel = MutableLiveData<ConnectionInfo>()



    /**
     * The repository and the local theme manager are assigned before callWebService, because its
     * offline branch reads mLocalThemesManager at once.
     */
    init {
        repository = ThemeRepository(application)
        mLocalThemesManager = LocalThemeManager(application)
        callWebService()
    }

    /**
     * The response is stored before flagging so that later all-themes callbacks can reuse it, and
     * it is flagged before publishing so observers never see stale flags. setOnline is passed on
     * as includeDefaultTheme.
     */
    private fun mangeThemeHomeResponse(themeHomeResponse: ThemeHomeResponse, setOnline: Boolean) {
        this.homeResponse = themeHomeResponse
        checkItemIsSelectedOrDownloaded(themeHomeResponse, setOnline)
        webServiceResponseData.value = themeHomeResponse
    }

    fun callWebService() {
        // The loading flag is raised only on the online path; the offline path lowers it and falls
        // back to the installed themes with ConnectionType.Internet.
        if (NetworkUtils.isInternetAvailable(getApplication<Application>())) {
            showLoadingData.setValue(true)
            HeaderKeyCache.getInstance(UrlKey.THEME_URL_KEY.key)
                .createService(ThemeApi::class.java)
                .callThemeHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ThemeListRequest(this, this, 1))
        } else {
            showLoadingData.setValue(false)
            showLocalThemeList(
                getString(R.string.theme_no_internet),
                ConnectionType.Internet
            )
        }
    }

    /**
     *   calls the all-themes web service; the result arrives in onSuccess
     */
    fun callAllThemesWebService() {
        // With no connection nothing is requested, and the stored home response stays as it is.
        if (NetworkUtils.isInternetAvailable(getApplication<Application>())) {
            ThemeRepository.fetchCategoryThemes(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ThemeListRequest(this, this, 0))
        }
    }

    /**
     * if the category request fails : show local theme list
     * if the all-themes request fails : publish the stored home response again
     */
    override fun onError(
        serverResponse: List<*>?,
        requestCode: Int,
        requestType: String?
    ) {
        // This branch expects serverResponse to hold an APIError at index 0; its message and
        // requestCode become the text shown over the local list.
        if (requestType == GET_CATEGORY_THEME) {
            showLoadingData.setValue(false)
            val buildErrorMessage = extractMessage(
                serverResponse!![0] as APIError,
                requestCode
            )
            showLocalThemeList(buildErrorMessage, ConnectionType.Server)
        } else if (requestType == GET_ALL_THEMES_WEB_SERVICE_REQUEST_TYPE) {
            // The stored home response is published again without starting a new home request.
            homeResponse?.let { mangeThemeHomeResponse(it, false) }
        }
    }

    override fun onSuccess(
        response: Any?,
        requestCode: Int,
        requestType: String?
    ) {
        // The two checks are separate ifs, but they test different request types, so at most one
        // runs. A home success triggers the all-themes request only after it has been published.
        if (requestType == GET_CATEGORY_THEME && response is ThemeHomeResponse) {
            showLoadingData.setValue(false)
            mangeThemeHomeResponse(response, true)
            callAllThemesWebService()
        }
        // The list is cast unchecked and only its first element is type-checked. An empty list
        // skips the loader but still publishes the home response, with false so that no second
        // default theme goes into categories that already hold one.
        if (requestType == GET_ALL_THEMES_WEB_SERVICE_REQUEST_TYPE) {
            val list = response as List<Theme>
            if (!list.isEmpty() && list[0] is Theme) {
                manageAllThemesResponse(list)
            }
            mangeThemeHomeResponse(homeResponse!!, false)
        }
    }

    val webServiceResponse: LiveData<ThemeHomeResponse?>
        get() = webServiceResponseData
    val showLoading: LiveData<Boolean>
        get() = showLoadingData

    fun openLink(): LiveData<String> {
        return openUriData
    }

    /**
     * Show local theme list if there is not stable internet connection
     */
    private fun showLocalThemeList(
        connectingMessage: String, connectionType: ConnectionType
    ) {

        // The default theme is put at index 0 after the list is built, and then every entry, the
        // default included, gets its selected flag.
        val mLocalThemeList = mLocalThemesManager.classifyThemes()

        val connectInfoModel = ConnectionInfo()
        connectInfoModel.name = connectingMessage
        connectInfoModel.connectionType = connectionType
        connectInfoModel.items = mLocalThemeList

        // Add default theme in first item
        mLocalThemeList.add(0, defaultTheme)
        for (item in mLocalThemeList) {
            isSelectedTheme(item)
        }

        offlineStateModel.setValue(connectInfoModel)
    }

    /**
     * Each read builds a new Theme, so every category and list that takes a default theme gets its
     * own object and not a shared one.
     */
    private val defaultTheme: Theme
        get() = Theme().apply {
            packageName = "default_theme"
            name = getApplication<Application>().resources.getString(R.string.default_theme_title)
            localPath = SPLASH_DRAWABLE_NAME
            source = ThemeSource.DEFAULT
        }

    private fun manageAllThemesResponse(allThemeListResponse: List<Theme>) {

        val themeListLoader = ThemeListLoader(
              repository,
              allThemeListResponse)

        launchInScope(Dispatchers.IO, themeListLoader)
    }

    private fun checkItemIsSelectedOrDownloaded(
        body: ThemeHomeResponse,
        includeDefaultTheme: Boolean
    ) {
        // The installed themes are loaded once and reused for every category rather than once per
        // theme.
        val allDownloadedPackage: MutableList<Theme> = mLocalThemesManager.loadAllThemes()
        for (category in body.categories) {
            // The default theme is inserted before the inner loop, so it is flagged like any other
            // theme. Because false is passed on republishing, it is never inserted twice into the
            // same category.
            if (category.hasDefaultTheme && includeDefaultTheme) {
                addDefaultTheme(category)
            }
            for (current in category.themes) {
                isSelectedTheme(current)
                setDownloadStatus(current, allDownloadedPackage)
            }
        }
    }

    private fun addDefaultTheme(category: ThemeCategory) {
        category.themes.add(0, defaultTheme)
        // The count follows the insertion, for example from 5 to 6.
        category.themeCount = category.themeCount!!.toInt() + 1
    }

    private fun setDownloadStatus(current: Theme, downloadedThemeList: List<Theme>) {
        for (downloadedPackageName in downloadedThemeList) {
            // This is a substring match: an installed "a.b.blue.v2" marks "a.b.blue" as
            // downloaded. Once a flag is true it is never reset to false here.
            if (downloadedPackageName.packageName.contains(current.packageName)) {
                current.downloaded = true
                break
            }
        }
    }

    /**
     * A new ThemeConfigProvider is read on every call. A theme counts as selected when the stored
     * selectedTheme text contains its package name, so more than one theme can match.
     */
    private fun isSelectedTheme(current: Theme) {
        val configKey = ThemeConfigProvider().currentTheme
        val packageName = current.packageName
        current.selected =
            configKey.selectedTheme.contains(packageName!!)
    }

    private fun extractMessage(
        errorResponse: APIError, errorCode: Int
    ): String {
        // An empty server message is replaced by the generic no-connection text.
        val connectionMessage = if (errorResponse.message.isEmpty()) {
            getString(R.string.theme_no_connection)
        } else {
            errorResponse.message
        }
        // The label is parsed as HTML and turned back into a string, so any markup in it is
        // dropped from the shown text.
        return Html.fromHtml(
            buildErrorMessage(
                connectionMessage,
                errorCode
            )
        ).toString()
    }

    private fun buildErrorMessage(
        errorMessage: String,
        errorCode: Int
    ): String {
        return MigrationManager.getInstance(AppContextProvider.getAppContext())
            .buildLabel(errorMessage, errorCode)
    }

    /**
     * A non-empty URL takes precedence over the theme. If the URL is null or empty and the theme
     * is null, nothing is emitted.
     */
    fun sliderClick(sliderUrl: String?, theme: Theme?) {
        if (sliderUrl != null && !sliderUrl.isEmpty()) setOpenLink(
            sliderUrl
        ) else if (theme != null) setOpenThemeDetail(
            theme
        )
    }

    /**
     * Tag names and the installed state are refreshed right before emitting, so the detail page
     * receives current values rather than those from the home response.
     */
    private fun setOpenThemeDetail(themeSliderModel: Theme) {
        themeSliderModel.tagNames = mLocalThemesManager.getThemesForPackage(
                themeSliderModel.packageName!!)

        themeSliderModel.downloaded = PackageInstallChecker.getInstance().isInstalled(
                getApplication<Application>(),
                ThemeNames.appendDefaultVersion(
                        themeSliderModel.packageName!!)
        )

        openDetailFromSlider.setValue(themeSliderModel)
    }

    private fun setOpenLink(openLinkUrl: String) {
        openUriData.value = openLinkUrl
    }

    /**
     * Each slider image becomes one JPG_ONLINE item, in the same order; every image must be
     * non-null.
     */
    fun convertToStructImageSlider(listSlider: List<ThemeHomeResponse.Slider>): List<SliderItem> {

        val listSliderItem =  ArrayList<SliderItem>(
               )

        for (i in 0 until listSlider.size) {
            listSliderItem.add(SliderItem(SliderType.JPG_ONLINE, listSlider[i].image!!))
        }

        return listSliderItem
    }

    /**
     * These request-type strings are what onSuccess and onError compare against to tell the home
     * request from the all-themes request.
     */
    companion object {
        //Request type
        const val GET_CATEGORY_THEME = "GetCategoryTheme"
        private const val GET_ALL_THEMES_WEB_SERVICE_REQUEST_TYPE = "all_theme_web_service"
        private const val SPLASH_DRAWABLE_NAME = "splash"
    }
}
