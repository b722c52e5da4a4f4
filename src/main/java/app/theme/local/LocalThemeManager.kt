/*
 * Builds the list of local themes and groups them by version-stripped package name.
 * findInstalledThemes gathers themes from installed packages and APK files in the theme directory,
 * and loadAllThemes keeps only those stored in the Theme table for the current profile.
 * classifyThemes, hasTheme and getPackageNamesByName all start from loadAllThemes, so each call
 * rescans packages, files and the database. classifyThemes fills the shared map that
 * getThemesForPackage reads right after refilling it.
 */
package app.theme.local

import unnamed.ThemeNames
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.database.Cursor
import app.files.FileUtils
import app.layout2.LazyFactory
import app.network.LocalThemeModel
import app.profile.ProfileStore
import app.profile2.ProviderFactory
import app.theme.apply.ThemeResourceManager
import app.theme.ui.ThemeSource
import com.prilavel.theme.data.model.Theme
import java.io.File
import theme.storage.ThemeProfileDao

class LocalThemeManager(private val context: Context) {
    private val themeDatabase = ThemeProfileDao.getInstance()
    /**
     * Filled only by classifyThemes; reading it earlier throws because it is lateinit, which is
     * why getThemesForPackage calls classifyThemes first.
     */
    private lateinit var classifiedLocalThemeHashMap: HashMap<String, Theme>


    /**
     * Installed packages come first; an archive is added only if its package is not already
     * listed, so a package both installed and stored as an APK appears once, as do duplicate APKs.
     */
    fun findInstalledThemes(): ArrayList<Theme> {
        val themeList = ArrayList<Theme>()
        val packages: MutableList<ApplicationInfo> =
            context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        for (info in packages) {
            if (info.packageName.contains("badesaba.theme")) {
                val appName =
                    ThemeResourceManager.getInstance().getThemeAppName(info.packageName)
                if (appName != null) {
                    themeList.add(
                        createTheme(
                            info.packageName,
                            ArrayList<String?>(),
                            appName
                        )
                    )
                }
            }
        }

        // theme APKs stored in the app's theme directory
        val themeFilePath: String =
            FileUtils.getFilesDirectory(context, 1).absolutePath
        // listFiles returns null when the directory is missing or unreadable; the loop below then
        // treats it as empty.
        val them = File(themeFilePath).listFiles()

        val apkList = ArrayList<File>()

        for (theme in them ?: emptyArray()) {
            if (theme.name.endsWith(".apk", false)) {
                apkList.add(theme)
            }
        }
        for (file in apkList) {
            val packageInfo = context.packageManager.getPackageArchiveInfo(
                file.absolutePath,
                0
            )
            if (packageInfo != null && packageInfo.applicationInfo!!.packageName.contains("badesaba.theme")) {
                val packageName = packageInfo.packageName

                var alreadyExists = false
                for (theme in themeList) {
                    if (theme.packageName == packageName) {
                        alreadyExists = true
                        break
                    }
                }
                if (alreadyExists) continue
                val appName =
                    ThemeResourceManager.getInstance().getThemeAppName(packageName)
                if (appName!!.length > 0) themeList.add(
                    createTheme(
                        packageName,
                        ArrayList<String?>(),
                        appName
                    )
                )
            }
        }
        return themeList
    }

    fun loadAllThemes(): ArrayList<Theme> {
        //load installed themes
        val themes = findInstalledThemes()

        //load the themes stored for the current profile
        val profileId =
            (LazyFactory.create(ProviderFactory.REPOSITORY_FACTORY_0).value as ProfileStore).getProfileId2()
        val downloadedThemeList = ArrayList<LocalThemeModel>()
            val query: String = "SELECT * FROM Theme WHERE ProfileId = ?"
            // If the query or reading fails, the error is printed and only rows read so far are
            // used; with none, the filter below removes every theme and the result is empty.
            try {
                val cursor: Cursor = ThemeProfileDao.database.rawQuery(query, arrayOf(profileId))
                cursor.use {
                    cursor.moveToFirst()
                    val count: Int = cursor.getCount()
                    for (i in 0..<count) {
                        val downloadedTheme = ThemeProfileDao.fromCursor(cursor)
                        downloadedThemeList.add(downloadedTheme)
                        cursor.moveToNext()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        //keep only themes that are stored for the current profile
        val iterator: MutableIterator<Theme> = themes.iterator()
        while (iterator.hasNext()) {
            val theme: Theme = iterator.next()
            // A theme is kept only when some stored entry has the same ThemeNames.stripVersion value for its package
            // name.
            val matched = downloadedThemeList.any { downloadedTheme ->
                ThemeNames.stripVersion(
                    downloadedTheme.packageName
                ) == ThemeNames.stripVersion(
                    theme.packageName
                )
            }
            if (!matched)
                iterator.remove()
        }
        return themes
    }


    /**
     * Rebuilds the grouping on each call, then returns the tag list of the group keyed by the
     * stripped name, or an empty list when no group matches.
     */
    fun getThemesForPackage(s: String): List<String?> {
        classifyThemes()
        val theme = this.classifiedLocalThemeHashMap.get(ThemeNames.stripVersion(s))
        return if (theme != null) theme.tagNames!! as List<String?> else ArrayList<String>()
    }

    /**
     * Whether a theme (installed, or stored for the current profile) has this name; a name
     * without a version is compared with the default version appended.
     */
    fun hasTheme(name: String?): Boolean {
        val themes = loadAllThemes()
        // Matches are gathered only to test for any; the comparison is exact and case-sensitive,
        // unlike getPackageNamesByName.
        val matches = ArrayList<Any?>()
        for (item in themes) {
            if (item.packageName == ThemeNames.appendDefaultVersion(name)) {
                matches.add(item)
            }
        }
        return !matches.isEmpty()
    }

    /**
     * Several packages may share one stripped name; all are returned in loadAllThemes order,
     * except those whose parsed version is 27.
     */
    fun getPackageNamesByName(name: String?): ArrayList<String> {
        val themes = loadAllThemes()
        val packageNames = ArrayList<String>()
        for (theme in themes) {
            // Names are compared by their ThemeNames.stripVersion values, ignoring case.
            if (ThemeNames.stripVersion(theme.packageName).equals(
                    ThemeNames.stripVersion(name), true
                ) && ThemeNames.parseVersion(theme.packageName) != 27
            ) {
                packageNames.add(theme.packageName)
            }
        }
        return packageNames
    }

    fun classifyThemes(): ArrayList<Theme> {
        // A fresh map on each call drops groups from earlier calls whose themes are gone.
        classifiedLocalThemeHashMap = HashMap<String, Theme>()
        val themes = loadAllThemes()
        for (theme in themes) {
            val packageName = theme.packageName

            val withoutVersionNumber = ThemeNames.stripVersion(packageName)

            var entry = classifiedLocalThemeHashMap.get(withoutVersionNumber)
            // The first package of a group seeds the entry with its own app name and version.
            if (entry == null) {
                val name =
                    ThemeResourceManager.getInstance().getThemeAppName(packageName)
                entry = createTheme(packageName, ArrayList<String?>(), name!!)
            }
            // Example: versions 3 then 5 in one group: the entry starts with the first package and
            // tags [first]; the second is added to the tags and, as 5 > 3, becomes packageName
            // with isDefault true.
            if (ThemeNames.parseVersion(packageName) != 27) entry.tagNames.add(packageName)
            // The entry ends up with the package whose ThemeNames.parseVersion value is greatest. On a tie the
            // earlier package stays.
            if (ThemeNames.parseVersion(packageName) > ThemeNames.parseVersion(entry.packageName)) {
                entry.packageName = packageName
                entry.isDefault = ThemeNames.parseVersion(packageName) != 27
            }
            classifiedLocalThemeHashMap.put(withoutVersionNumber!!, entry)
        }
        // Returns a copy of the grouped entries in HashMap order, which is unspecified.
        return ArrayList<Theme>(classifiedLocalThemeHashMap.values)
    }

    companion object {
        /**
         * Builds a local, downloaded theme with the given tag list and a fixed localPath;
         * isDefault is false only when the parsed version is 27.
         */
        @JvmStatic
        fun createTheme(packageName: String?, tags: ArrayList<String?>, name: String): Theme {
            val theme = Theme()
            // Removes every occurrence of the fixed word-plus-space literal from the app name, not
            // only a leading one.
            theme.name = name.replace("پوسته ", "", false)
            theme.packageName = packageName
            theme.source = ThemeSource.LOCAL
            theme.downloaded = true
            theme.isDefault = ThemeNames.parseVersion(packageName) != 27

            theme.localPath = "splash"
            theme.tagNames = tags
            return theme
        }
    }
}
