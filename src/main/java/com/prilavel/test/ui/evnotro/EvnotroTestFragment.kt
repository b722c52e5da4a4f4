/*
 * Builds a plain-text debug dump of evnotro data, split into five sections that run in a fixed
 * order inside setupView. The sections cover the update values kept in AppSettings, calendar
 * subjects, rows of myCalendar_Items, fixed occasions and the occasion content links. Each section
 * reads its own source and joins the rows into one string with separator lines. It then writes
 * that string to its own TextView through mBinding. getBindView must have inflated mBinding before
 * setupView runs, because every section dereferences it with !!.
 */
package com.prilavel.test.ui.evnotro

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.calendar.db.CalendarSubjectDao
import app.calendar.db.MyCalendarStore
import app.calendar.db.OccasionContentStore
import app.calendar.db.OccasionEventReader
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentEvnotroTestBinding
import com.prilavel.salnamaoccasion.data.model.OccasionContentsModel
import com.prilavel.salnamaoccasion.data.model.EvnotroModel
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel
import com.prilavel.test.ui.remoteconfig.RemoteConfigTestViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.location3.AppSettings
import javax.inject.Inject

/**
 * Debug screen that dumps evnotro data as plain text: required update values from settings,
 * calendar subjects, myCalendar_Items rows, fixed occasions and occasion content links. Each
 * section fills its own TextView.
 */
@AndroidEntryPoint
class EvnotroTestFragment : Hilt_EvnotroTestFragment() {
    /**
     * Set only by getBindView and read with !! in setupView, so it must be non-null whenever the
     * sections are written.
     */
    private var mBinding: FragmentEvnotroTestBinding? = null
    val viewModel: RemoteConfigTestViewModel by viewModels()

    @Inject
    lateinit var getPreference: AppSettings

    companion object {
        /**
         * Attaches an empty Bundle, so the fragment's arguments are non-null even though nothing
         * is stored in them.
         */
        fun newInstance(): EvnotroTestFragment {
            val args = Bundle()
            val fragment = EvnotroTestFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBindView(): ViewBinding? {
        mBinding = FragmentEvnotroTestBinding.inflate(layoutInflater)
        return mBinding
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_evnotro_test
    }

    /**
     * A null from any source or an exception here stops the method, and every section after that
     * point keeps its layout text. The one exception is the link section, which catches its own
     * exceptions.
     */
    override fun setupView() {
        val updates: List<Long> = getPreference.requiredEvnotroUpdates
        var downloadedEvnotroInfo = ""
        for (requiredUpdate in updates) {
            // Only the first value has no prefix, and each later one is prefixed with "  - ". For
            // example, updates [5, 7] give "5\n  - 7\n" before the separator is added.
            downloadedEvnotroInfo += if (downloadedEvnotroInfo.length == 0) "$requiredUpdate" else "  - $requiredUpdate"
            downloadedEvnotroInfo += "\n"
        }
        downloadedEvnotroInfo += "\n***************************************************\n"
        mBinding!!.tvDownloadedEvnotroInfo.text = downloadedEvnotroInfo

        //subjects
        val subjectDao: CalendarSubjectDao? = CalendarSubjectDao.getInstance(mContext)
        // Throws if getInstance returned null, so the static getAll below only runs after the
        // instance has been obtained.
        subjectDao!!
        val dbValues: List<EvnotroModel> = CalendarSubjectDao.getAll()
        var salnaInfo = ""
        for (calendarSubjectModel in dbValues) {
            val name = calendarSubjectModel.calendarName
            val id = calendarSubjectModel.calID
            salnaInfo += " name=$name  CALId=$id \n"
        }
        salnaInfo += "\n***************************************************\n"
        mBinding!!.tvEvnotroInfo.text = salnaInfo

        //tvOccasionInfo
        val occasionStorage: MyCalendarStore? = MyCalendarStore.getInstance()
        val myCalendarModels: List<EvnotroOccasionModel?>? =
            occasionStorage!!.readItems("select * from myCalendar_Items")
        var occasionInfo = ""
        for (occasionModel in myCalendarModels!!) {
            val recordId = occasionModel!!.recordId
            val occasionId = occasionModel.occasionId
            val calId = occasionModel.calendarId
            val subject = occasionModel.subject
            val day = occasionModel.day
            val month = occasionModel.month
            occasionInfo += (" recordId=" + recordId
                    + " \n OccasionId=" + occasionId
                    + "  \n CallId=" + calId
                    + "  \n name=" + subject
                    + "  \n day=" + day
                    + "  \n month=" + month
                    + " \n***********************************\n")
        }
        occasionInfo += "\n"
        mBinding!!.tvOccasionInfo.text = occasionInfo

        //tvOfficialOccasionInfo
        val occasionDao: OccasionEventReader? = OccasionEventReader(requireActivity())
        // The reader's database is opened before getFixedOccasions is queried.
        occasionDao!!.openDatabase()
        val officialOccasions: List<EvnotroOccasionModel?>? = occasionDao.getFixedOccasions()
        var officialOccasionsInfo = ""
        for (model in officialOccasions!!) {
            val id = model!!.calendarId
            val calType = model.calType
            val name = model.subject
            val day = model.day
            val month = model.month
            // Both the id line and the CallId line show the model's calendarId, next to its
            // calType, subject, day and month.
            officialOccasionsInfo += (" id=" + id
                    + " \n callType=" + calType
                    + "  \n CallId=" + id
                    + "  \n name=" + name
                    + "  \n day=" + day
                    + "  \n month=" + month
                    + " \n***********************************\n")
        }
        officialOccasionsInfo += "\n"
        mBinding!!.tvOfficialOccasionInfo.text = officialOccasionsInfo

        //tvOccasionLinkInfo
        val contentStore: OccasionContentStore = OccasionContentStore.getInstance()
        // Declared outside the try, so any rows added before a failure are still printed below.
        val occasionContents: MutableList<OccasionContentsModel?> =
            ArrayList()
        // Any failure lands in the catch below, including a missing table or a missing column from
        // getColumnIndexOrThrow. The link section then shows only the rows read so far, possibly
        // none. use closes the cursor on both paths.
        try {
            val db: SQLiteDatabase = contentStore.database
            db.rawQuery("SELECT * FROM " + "EvnotroOccasionContent", null)
                .use { cursor ->
                    while (cursor.moveToNext()) {
                        val calendarId =
                            cursor.getString(cursor.getColumnIndexOrThrow("CalendarId"))
                        val occasionId = cursor.getInt(cursor.getColumnIndexOrThrow("OccasionId"))
                        val contentLink =
                            cursor.getString(cursor.getColumnIndexOrThrow("ContentLink"))
                        occasionContents.add(
                            OccasionContentsModel(
                                calendarId,
                                occasionId,
                                contentLink
                            )
                        )
                    }
                }
        } catch (exception: Exception) {
            // The failure is only printed, so setupView goes on and fills tvOccasionLinkInfo with
            // whatever was collected.
            exception.printStackTrace()
        }
        var linkInfo = ""
        for (occasionContentsModel in occasionContents) {
            val calendarId = occasionContentsModel!!.getCalendarId()
            val occasionId = occasionContentsModel.getOccasionId()
            val link = occasionContentsModel.getLink()
            linkInfo = (linkInfo
                    + " CALId=" + calendarId
                    + " \n OccasionId=" + occasionId
                    + " \n link=" + link
                    + " \n ***********************************\n")
        }
        mBinding!!.tvOccasionLinkInfo.text = linkInfo
    }
}
