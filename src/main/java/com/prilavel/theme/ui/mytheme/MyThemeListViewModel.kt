/*
 * Builds the list for the my-themes screen from the themes that LocalThemeManager finds. The list
 * is put in reverse of Theme's natural order, a new default theme is placed first, one selected
 * theme is marked, and the result is posted to localThemeList. For removals, setRemovedItem
 * records the theme, and after uninstalling updateListAfterRemovingApk drops it from the current
 * list. It does so only when neither the package nor its APK file remains, and it then posts a
 * theme update event.
 */
package com.prilavel.theme.ui.mytheme

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.theme.apply.ThemeResourceManager
import com.prilavel.badesaba.R
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.theme.data.model.Theme
import app.config2.ThemeConfigProvider
import app.data.TaggedValue
import app.multi.EventChannel
import app.calendar2.PackageInstallChecker
import app.theme.local.LocalThemeManager
import app.theme2.ThemeRepository
import app.theme.ui.ThemeSource
import java.util.Collections

class MyThemeListViewModel(
    val applicationContext: Application) : BaseViewModel(applicationContext) {
    val localThemeList = MutableLiveData<List<Theme>>()
    private val mLocalThemesManager: LocalThemeManager
    val openDetailPage = MutableLiveData<Theme>()

    val repository = ThemeRepository(applicationContext)
    private var removingItem: Theme? = null
    /**
     * Each read builds a new Theme, marked as not downloaded and with isDefault false.
     */
    private val defaultTheme: Theme
        get() = Theme().apply {
            packageName = "default_theme"
            name = applicationContext.resources.getString(R.string.default_theme_title)
            localPath = SPLASH_DRAWABLE_NAME
            downloaded = false
            source = ThemeSource.DEFAULT
            isDefault = false
        }

    init {
        mLocalThemesManager = LocalThemeManager(applicationContext)
    }

     fun setRemovedItem(removingItem: Theme) {
        this.removingItem = removingItem
    }

     fun showLocalThemeList() {

        val mLocalSelectedThemeList: MutableList<Theme> =
            mLocalThemesManager.loadAllThemes()

        // The if guards only the sort, so sorting happens for two or more items. The reverse then
        // always runs, which gives descending order by Theme's compareTo.
        if (mLocalSelectedThemeList.size > 1)

        Collections.sort(mLocalSelectedThemeList)
        Collections.reverse(mLocalSelectedThemeList)

        // Add default theme in first
        mLocalSelectedThemeList.add(0, defaultTheme)
        setSelectedTheme(mLocalSelectedThemeList)
        localThemeList.setValue(mLocalSelectedThemeList)
    }

    /**
     * Only the first theme whose package name appears in the stored selection is marked before the
     * loop stops. The default theme is checked first because it sits at index 0.
     */
    private fun setSelectedTheme(themes: List<Theme>) {

        val configKey = ThemeConfigProvider().currentTheme
        for (tagProvider in themes) {
            val packageName = tagProvider.packageName
            if (configKey.selectedTheme.contains(packageName!!, false)) {
                tagProvider.selected = true
                break
            }
        }
    }

     /**
      * The list is changed only when a removal is pending and a list exists. If the package is
      * still installed or its APK file is still there, as after a cancelled uninstall, the list
      * stays as it is.
      */
     fun updateListAfterRemovingApk() {
        if (removingItem == null) return

        val themeModelList = localThemeList.value ?: return

        if (themeModelList.isNotEmpty()) {
            if (!PackageInstallChecker.getInstance().isInstalled(
                    applicationContext, removingItem!!.packageName!!) &&
                !ThemeResourceManager.apkExists(applicationContext,
                    ThemeResourceManager.apkFileName(removingItem!!.packageName))) {

                (themeModelList as MutableCollection<Theme>).remove(removingItem)

                emitAction()
                localThemeList.value = themeModelList
            }
        }
    }

    /**
     * Rebuilds the whole list from storage rather than editing the current one.
     */
    fun updateList() {
        showLocalThemeList()
    }

    private fun emitAction() {
        EventChannel.getDefault().post(TaggedValue(removingItem, "Theme", "update"))
    }

     fun openDetailFragment(selectedTheme: Theme) {
        // Tag names are filled in just before the theme is emitted, so the fragment opens the
        // detail page with current tags.
        selectedTheme.tagNames =
            mLocalThemesManager.getPackageNamesByName(selectedTheme.packageName!!)

        openDetailPage.value = selectedTheme
    }

    companion object {
        private const val SPLASH_DRAWABLE_NAME = "splash"
    }
}
