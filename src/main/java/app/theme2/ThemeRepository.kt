package app.theme2

import android.content.Context
import app.config.urls.UrlKey
import app.network.LocalThemeModel
import theme.storage.ThemeProfileDao
import retrofit2.Response
import com.prilavel.theme.data.model.Theme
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

    companion object {
        @JvmStatic
        fun fetchCategoryThemes(
            category: String,
        ): Observable<Response<List<Theme>>> {
            // A new ThemeApi is created on each call.
            val api = HeaderKeyCache.getInstance(UrlKey.THEME_URL_KEY.key)
                .createService(ThemeApi::class.java)
            return api.callGetCategoryTheme(category)
        }
    }
}
