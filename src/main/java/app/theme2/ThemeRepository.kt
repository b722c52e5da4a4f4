package app.theme2

import android.content.Context
import app.config.urls.UrlKey
import app.network.LocalThemeModel
import theme.storage.ThemeProfileDao
import retrofit2.Response
import com.prilavel.theme.data.model.Theme
import com.prilavel.theme.data.model.detail.ThemeDetailResponse
import com.prilavel.theme.data.remote.ThemeApi
import header.HeaderKeyCache
import io.reactivex.Observable

class ThemeRepository(val mContext: Context) {
    /**
     * Synchronized by default, so the provider result is computed once per repository and then
     * reused.
     */
    val apiLazy: Lazy<Any?> =
        lazy(ThemeApiProvider.instance)

    /**
     * Replaces the themes stored for [profileId] (its rows of the Theme table) with [themes], as
     * the theme sync hands them over.
     */
    fun updateProfileThemes(profileId: String, themes: List<LocalThemeModel>) {
        ThemeProfileDao.getInstance()
        ThemeProfileDao.deleteProfileThemes(profileId)
        ThemeProfileDao.insertAll(ArrayList(themes))
    }

    /**
     * The detail of one theme (v2/theme/info); [downloadPath] is the id of a shared theme link,
     * sent as shareId.
     */
    fun getThemeDetail(
        from: String,
        fromId: String,
        version: String,
        packageName: String,
        themeId: String?,
        downloadPath: String?,
    ): Observable<Response<ThemeDetailResponse>> =
        HeaderKeyCache.getInstance(UrlKey.THEME_URL_KEY.key)
            .createService(ThemeApi::class.java)
            .callGetThemeDetail(from, fromId, version, packageName, themeId, downloadPath)

    companion object {
        @JvmStatic
        fun fetchCategoryThemes(
            category: String?,
        ): Observable<Response<List<Theme>>> {
            // A new ThemeApi is created on each call.
            val api = HeaderKeyCache.getInstance(UrlKey.THEME_URL_KEY.key)
                .createService(ThemeApi::class.java)
            return api.callGetCategoryTheme(category)
        }
    }
}
