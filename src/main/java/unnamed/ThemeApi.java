/*
 * Remote interface for theme data. Each method is bound to a relative path by its tf3 or mi6
 * annotation, and its arguments are named by ac7 or kl6. Every call returns an AbstractPreference
 * around an hr7 of the result type.
 */
package unnamed;

import java.util.List;

public interface ThemeApi {

    /**
     * versionCode is an int here but a String in getThemeInfo, so callers must format it for each
     * call.
     */
    @tf3("v2/theme/file")
    AbstractPreference<hr7<RemoteItemInfo>>
    getThemeFile(@ac7("versionCode") int paramInt,
            @ac7("packageName") String paramString);

    @tf3("v2/home")
    AbstractPreference<hr7<HomeContent>> getHome();

    @tf3("v2/theme/info")
    AbstractPreference<hr7<ThemeInfo>>
    getThemeInfo(@ac7("from") String paramString1,
            @ac7("fromId") String paramString2,
            @ac7(value = "versionCode") String paramString3,
            @ac7("packageName") String paramString4,
            @ac7("themeId") String paramString5,
            @ac7("shareId") String paramString6);

    @tf3("v2/category/themes")
    AbstractPreference<hr7<List<AppItem>>>
    getCategoryThemes(@ac7("categoryId") String paramString);

    /**
     * The kl6 names match the {themeId} and {versionCode} placeholders in the path; the result is
     * read as an untyped Object.
     */
    @mi6("v2/theme/download/{themeId}/{versionCode}")
    AbstractPreference<hr7<Object>>
    downloadTheme(@kl6("themeId") String themeId, @kl6("versionCode") int versionCode);

    @tf3("v2/tag/active")
    AbstractPreference<hr7<List<NamedEntity>>> getActiveTags();
}
