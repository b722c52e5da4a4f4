package app.theme2

import android.content.Context
import app.config.urls.UrlKey
import app.schedule.ApiResponse
import com.prilavel.theme.data.model.Theme
import com.prilavel.theme.data.remote.ThemeApi
import header.HeaderKeyCache
import reactive.ObservableStream

class ThemeRepository(val mContext: Context) {
    /**
     * Synchronized by default, so the provider result is computed once per repository and then
     * reused.
     */
    val apiLazy: Lazy<Any?> =
        lazy(ThemeApiProvider.instance)

    companion object {
        @JvmStatic
        fun fetchCategoryThemes(
            category: String,
        ): ObservableStream<ApiResponse<List<Theme>>> {
            // A new ThemeApi is created on each call.
            val api = HeaderKeyCache.getInstance(UrlKey.THEME_URL_KEY.key)
                .createService(ThemeApi::class.java)
            return api.callGetCategoryTheme(category)
        }
    }
}
