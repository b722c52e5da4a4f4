/*
 * Reads advertising statistics from two SQLite tables and one preference string, and formats each
 * of them as plain text. The category report lists each category row with its counts and a
 * computed score. The ads report lists each row of the ads table, and the log report returns the
 * stored action log. Each report falls back to a fixed message when there is nothing to show.
 */
package com.prilavel.test.ui.smartads

import app.ads.db.AdsTable
import app.ads.db.CategoryScoreTable
import app.scoring.CategoryScoreModel
import android.app.Application
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import app.location3.AppSettings
import unnamed.AdsLogsModel

class SmartAdsTestViewModel(
    val applicationContext: Application,
    private val adsTable: AdsTable,
    private val categoryScoreTable: CategoryScoreTable,
    private val preference: AppSettings
) : BaseViewModel(applicationContext) {

    fun getAdsCategoryInfo(): String {
        val readableDatabase: SQLiteDatabase = CategoryScoreTable.openDatabase()
        val categoryScoreList: ArrayList<CategoryScoreModel> =
            CategoryScoreTable.readAll(readableDatabase)
        var adsInfo = ""
        if (categoryScoreList.isNotEmpty()) {
            for (i in categoryScoreList.indices) {
                val categoryScoreModel: CategoryScoreModel = categoryScoreList[i]
                val categoryId = categoryScoreModel.categoryId
                // The settings are read inside the loop, once per row. The !! throws when no smart
                // banner config is stored, but only when the table has rows.
                val bannerOption = AppSettings.getInstance(applicationContext).getSmartBannerConfig()!!
                // computeScore receives only the category id and scoreReduceRate; the counts shown
                // beside the score are printed but not passed to it.
                val categoryScore = CategoryScoreTable.computeScore(
                    categoryId,
                    bannerOption.scoreReduceRate
                )
                // Each row adds a five-line block followed by a blank line, so two rows give two
                // blocks separated by an empty line.
                adsInfo = adsInfo + "categoryId: " + categoryScoreModel.categoryId +
                    "\nclickCount: " + categoryScoreModel.clickCount +
                    "\ncloseCount: " + categoryScoreModel.closeCount +
                    "\ndisplayCount: " + categoryScoreModel.displayCount +
                    "\ncategoryScore: " + categoryScore + "\n\n"
            }
        } else {
            adsInfo = "category score table is empty"
        }
        return adsInfo
    }

    fun getAdsInfo(): String {
        val list: MutableList<AdsLogsModel> = java.util.ArrayList<AdsLogsModel>()
        // The cursor is walked from moveToFirst until isAfterLast; on an empty result, isAfterLast
        // is already true, so the loop never runs. The cursor is closed before formatting.
        val adsLogRows: Cursor = AdsTable.openDatabase().rawQuery("SELECT * FROM ads", null)
        adsLogRows.moveToFirst()
        while (!adsLogRows.isAfterLast) {
            list.add(AdsTable.readBannerStats(adsLogRows))
            adsLogRows.moveToNext()
        }
        adsLogRows.close()
        var adsInfo = ""
        if (list.isNotEmpty()) {
            for (i in list.indices) {
                val adsLogRow: AdsLogsModel = list.get(i)
                val bannerId = adsLogRow.bannerId
                // Each banner adds a four-line block with its id and its click, close and display
                // counts.
                adsInfo = adsInfo + "bannerId: " + bannerId +
                    "\nclickCounts: " + adsLogRow.clickCounts +
                    "\ncloseCounts: " + adsLogRow.closeCounts +
                    "\ndisplayCounts: " + adsLogRow.displayCounts + "\n\n"
            }
        } else {
            adsInfo = "ads log table is empty"
        }
        return adsInfo
    }

    fun getLastLog(): String {
        // A missing key yields the empty default, so an absent log and an empty log both give the
        // fallback text.
        val log: String = preference.prefs.getString("smart_banner_action_log", "")!!
        if (log.length > 0) {
            return log
        } else {
            return "no action here"
        }
    }


}
