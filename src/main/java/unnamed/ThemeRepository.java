/*
 * Requests category themes for a pages string. It builds a ThemeApi client from the URL registered
 * under THEME_URL_KEY, and each instance also keeps a synchronized lazy service value built from
 * ComponentProvider(9).
 */
package unnamed;

import header.HeaderKeyCache;

import kotlin.Lazy;

import android.content.Context;

import java.util.List;

public final class ThemeRepository {

    public final Context context;
    public final Lazy apiService;

    public ThemeRepository(Context context) {
        this.context = context;
        apiService = LazyFactory.createSynchronizedLazy(() -> ThemeDatabase.companion.getInstance());
    }

    public static AbstractPreference<ApiResponse<List<AppItem>>> fetchThemes(String pages) {
        HeaderKeyCache instance = HeaderKeyCache.getInstance(UrlRegistry.UrlKey.THEME_URL_KEY.key);
        Object api = instance.create(ThemeApi.class);
        AbstractPreference<ApiResponse<List<AppItem>>> result = ((ThemeApi) api).getCategoryThemes(pages);
        return result;
    }
}
