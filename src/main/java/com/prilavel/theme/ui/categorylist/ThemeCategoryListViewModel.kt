package com.prilavel.theme.ui.categorylist

import android.app.Application
import android.text.Html
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.urls.UrlKey
import app.config2.ThemeConfigProvider
import app.di4.AppContextProvider
import app.storage2.MigrationManager
import app.theme.local.LocalThemeManager
import app.theme.ui.ThemeSource
import app.theme2.ThemeRepository
import com.prilavel.badesaba.R
import com.prilavel.base.ui.customwidget.tabfilter.model.FilterItem
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.payment.webservice.model.APIError
import com.prilavel.theme.data.model.Tag
import com.prilavel.theme.data.model.Theme
import com.prilavel.theme.data.remote.ThemeApi
import com.prilavel.theme.ui.detail.ThemeSectionType
import header.HeaderKeyCache
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import network.NetworkUtils
import payment.callback.ApiCallback
import theme.categorylist.binding.ThemeCategorySubscriber

/**
 * The themes of one category and the active tags as filter chips. The themes request answers
 * under "theme", the tags request under "tags" (ThemeCategorySubscriber's binder 0 and 1). Themes
 * get the default theme first when the category has it, and are marked selected and downloaded as
 * on the main theme list; tags become chips led by an "all" chip that carries the category id.
 */
class ThemeCategoryListViewModel(application: Application) : BaseViewModel(application), ApiCallback {

    private val themeResponseData = MutableLiveData<List<Theme>>()
    private val changeSearchTitleData = MutableLiveData<String>()
    private val showLoadingData = MutableLiveData<Boolean>()
    private val noInternetData = MutableLiveData<Boolean>()
    private val showErrorData = MutableLiveData<String>()
    private val tagsResponseData = MutableLiveData<List<FilterItem>>()
    private val localThemesManager = LocalThemeManager(application)

    var categoryId: String? = null
    var title: String? = null
    var hasDefault = false
    var themes: List<Theme>? = null
        private set
    var tags: List<FilterItem> = ArrayList()
        private set
    var filterThemes: List<Theme>? = null

    /** The chip last chosen; the "all" chip once the tags arrive. */
    var activeTag: FilterItem? = null
        set(value) {
            field = value
            if (value != null) changeSearchTitleData.value = value.title
        }

    val themeResponse: LiveData<List<Theme>> get() = themeResponseData
    val changeSearchTitle: LiveData<String> get() = changeSearchTitleData
    val showLoading: LiveData<Boolean> get() = showLoadingData
    val noInternet: LiveData<Boolean> get() = noInternetData
    val showError: LiveData<String> get() = showErrorData
    val tagsResponse: LiveData<List<FilterItem>> get() = tagsResponseData

    fun getCompositeDisposable(): CompositeDisposable = compositeDisposable

    fun callWebService(categoryId: String?) {
        if (NetworkUtils.isInternetAvailable(getApplication<Application>())) {
            showLoadingData.value = true
            ThemeRepository.fetchCategoryThemes(categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ThemeCategorySubscriber(this, this, 0))
        } else {
            showLoadingData.value = false
            noInternetData.value = true
        }
    }

    fun callGetTags() {
        if (NetworkUtils.isInternetAvailable(getApplication<Application>())) {
            HeaderKeyCache.getInstance(UrlKey.THEME_URL_KEY.key)
                .createService(ThemeApi::class.java)
                .callGetTagActive()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ThemeCategorySubscriber(this, this, 1))
        }
    }

    /** Themes whose name holds the text, ignoring case. */
    fun getSearchThemeList(query: String): List<Theme> =
        (themes ?: emptyList()).filter { it.name.lowercase().contains(query.lowercase()) }

    /** Themes that carry the tag whose id is the chip's key. */
    fun getFilterList(themeList: List<Theme>?, key: String?): List<Theme> =
        (themeList ?: emptyList()).filter { theme -> theme.tags?.any { (it as Tag).id == key } == true }

    /** A tag chip other than "all" opens the details as from that tag, else as from the category. */
    fun getThemeRootAsFromParam(): String {
        val tag = activeTag ?: return ThemeSectionType.CATEGORY.type
        return if (tag.value != null && tag.value != categoryId) ThemeSectionType.TAG.type
        else ThemeSectionType.CATEGORY.type
    }

    fun getFromId(): String? = activeTag?.value ?: categoryId

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(response: Any?, requestCode: Int, requestType: String?) {
        showLoadingData.value = false
        if (requestType == "theme") {
            val list = ArrayList(response as List<Theme>)
            if (hasDefault) list.add(0, defaultTheme())
            val downloaded = localThemesManager.loadAllThemes()
            val selectedTheme = ThemeConfigProvider().currentTheme.selectedTheme
            for (theme in list) {
                theme.selected = selectedTheme.contains(theme.packageName)
                if (downloaded.any { it.packageName.contains(theme.packageName) }) theme.downloaded = true
            }
            themes = list
            filterThemes = list
            themeResponseData.value = list
        } else if (requestType == "tags") {
            val chips = ArrayList<FilterItem>()
            val all = FilterItem(getString(R.string.allFilter), categoryId, true)
            chips.add(all)
            for (tag in response as List<Tag>) {
                chips.add(FilterItem(tag.name, tag.id, false).apply { filterable = true })
            }
            tags = chips
            activeTag = all
            tagsResponseData.value = chips
        }
    }

    override fun onError(serverResponse: List<*>?, requestCode: Int, requestType: String?) {
        showLoadingData.value = false
        if (requestType == "theme") {
            val error = serverResponse?.firstOrNull() as? APIError
            val message = if (error == null || error.message.isEmpty()) getString(R.string.theme_no_connection)
            else error.message
            showErrorData.value = Html.fromHtml(
                MigrationManager.getInstance(AppContextProvider.getAppContext()).buildLabel(message, requestCode)
            ).toString()
        }
    }

    private fun defaultTheme() = Theme().apply {
        packageName = "default_theme"
        name = getApplication<Application>().resources.getString(R.string.default_theme_title)
        localPath = "splash"
        source = ThemeSource.DEFAULT
    }
}
