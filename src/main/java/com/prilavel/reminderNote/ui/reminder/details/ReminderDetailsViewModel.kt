/*
 * Backs a reminder details screen: it loads an event and its reminders from local database tables,
 * deletes them, reschedules alarms and produces a share link for the event. Results go out through
 * LiveData fields that the screen observes through the public getters. Sharing runs getLink, then
 * callLink, which either reuses a link stored in share_event_table or asks EventApiHandler for one
 * on an IO thread. The reply comes back through the ApiCallback methods under the
 * "event_link_webservice" tag, and a 201 reply writes the share row and publishes the link.
 * callLink must run before any reply or shareLink call, because those read the models it stores.
 */
package com.prilavel.reminderNote.ui.reminder.details

import com.prilavel.badesaba.R

import app.reminder.ReminderAction
import reminder.alarm.NoteAlarmScheduler
import android.app.Application
import android.content.ContentValues
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.data.TaggedValue
import app.calendar2.CalendarUtils
import payment.callback.ApiCallback
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.payment.webservice.model.APIError
import com.prilavel.reminderNote.data.model.reminder.EventShareRequestModel
import com.prilavel.reminderNote.data.model.reminder.ShareLinkResponse
import com.prilavel.reminderNote.data.remote.EventApiHandler
import com.prilavel.reminderNote.ui.addReminder.AddReminderFragment
import app.config.urls.UrlKey
import ui.error.ErrorState
import app.notification7.ReminderConstants
import dialog.DialogOptions
import app.storage2.MigrationManager
import app.multi.EventChannel
import app.events3.EventRepository
import app.model2.Item
import app.model2.ShareEventRecord
import io.reactivex.android.schedulers.AndroidSchedulers
import app.task.TaskData
import header.HeaderKeyCache
import unnamed.OccasionTable
import app.calendar.model.ScheduledItem
import unnamed.ReminderDatabase
import io.reactivex.schedulers.Schedulers
import app.location3.AppSettings
import unnamed.ActivityNavigator
import payment.callback.RequestSubscriber
import app.event.db.EventTable
import app.event.db.ShareEventTable
import java.net.HttpURLConnection

class ReminderDetailsViewModel(application: Application) : BaseViewModel(application), ApiCallback {
    private val repository: EventRepository = EventRepository(application)
    private var shareLink: MutableLiveData<String?> = MutableLiveData()
    private var occasionTitle: MutableLiveData<String?> = MutableLiveData()
    private var eventDetails: MutableLiveData<Item?> = MutableLiveData()
    private var resetAlarm: MutableLiveData<Boolean?> = MutableLiveData()
    private var remindsList: MutableLiveData<MutableList<ScheduledItem?>?> = MutableLiveData()
    private var showMessage: MutableLiveData<TaskData?> = MutableLiveData()
    private var showInternetError: MutableLiveData<ErrorState?> = MutableLiveData()
    private var isLoading: MutableLiveData<Boolean> = MutableLiveData()
    private var navigator: MutableLiveData<Fragment?> = MutableLiveData()
    private var isDelete: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * Set only by callLink and read by updateEventAfterShare and shareLink, whose non-null
     * assertions need callLink to have run first.
     */
    private var mReminderModel: Item? = null
    private var mShareReminderModel: ShareEventRecord? = null
    override fun onCleared() {
        super.onCleared()
    }

    /**
     * The event's position is passed as the id that AddReminderFragment is built from, and
     * eventItem must not be null.
     */
    fun editEvent(eventItem: Item?, from: String?) {
        this.setNavigator(fragment = AddReminderFragment.newInstanceWithId(eventItem!!.position, from))
    }

    /**
     * Each reminder row of the event is deleted by its own statement before requestDeleteEvent
     * runs, so the reminder rows are already gone when that method reschedules alarms.
     */
    fun requestDeleteRemind(id: Long, from: String?) {
        val data = EventRepository.getRemindersByEventId(id)
        for (item: ScheduledItem? in data) {
            val reminderId = item!!.id

            ReminderDatabase.createRemindTable(ReminderDatabase.getDatabase())
            val sql = "DELETE FROM remind_table WHERE id = " + reminderId
            ReminderDatabase.getDatabase().execSQL(sql)
        }
        this.requestDeleteEvent(id, from)
    }

    fun requestRemindList(id: Long) {
        // Copies the repository's result into a new ArrayList, so the LiveData holds its own
        // mutable list.
        this.setRemindList(ArrayList<ScheduledItem?>(EventRepository.getRemindersByEventId(id)))
    }

    fun requestEvent(id: Long) {
        this.setEventDetails(repository.getEventById(id))
    }

    fun requestDeleteEvent(id: Long, from: String?) {
        // The event delete and the share-row delete each have their own try, so a failure in one
        // still lets the other run, along with the alarm reset, the delete flag and the notices
        // below.
        try {
            val sql = "DELETE FROM event_table WHERE id = " + id
            EventTable.getDatabase().execSQL(sql)
        } catch (e: Exception) {
        }

        try {
            val sql = "DELETE FROM share_event_table WHERE event_id = " + id
            ShareEventTable.getDatabase().execSQL(sql)
        } catch (e: Exception) {
        }

        this.requestResetAlarm()
        this.setIsDelete()
        // Posts two update notices on the default EventChannel for any listeners, one tagged
        // "ShowRemind" and one tagged "updateCalendarInfo".
        EventChannel.getDefault().post(TaggedValue("ShowRemind", "update"))
        EventChannel.getDefault().post(TaggedValue("updateCalendarInfo", "update"))
        this.showEventList(from)
    }

    fun requestOccasionTitle(occasionId: Int) {
        // Ids of zero or below skip the query, so the title LiveData keeps its previous value;
        // otherwise the first matching occasion_table row supplies the name.
        if (occasionId > 0) {
            OccasionTable()
            val sql = "Select * from occasion_table WHERE item_id = " + occasionId
            val cursor = OccasionTable.getDatabase().rawQuery(sql, null as Array<String?>?)
            cursor.moveToFirst()
            val eventItem = OccasionTable.readOccasion(cursor)
            cursor.close()
            occasionTitle.value = eventItem.name
        }
    }

    fun requestResetAlarm() {
        this.setResetAlarm()
    }

    fun showDialogMessage(): MutableLiveData<TaskData?> {
        return showMessage
    }

    fun showEvent(): MutableLiveData<Item?> {
        return eventDetails
    }

    fun showRemindList(): MutableLiveData<MutableList<ScheduledItem?>?> {
        return remindsList
    }

    fun showEventList(from: String?) {
    }

    private fun setEventDetails(eventItem: Item) {
        eventDetails.value = eventItem
    }

    private fun setRemindList(reminds: MutableList<ScheduledItem?>?) {
        remindsList.value = reminds
    }

    fun loading(): MutableLiveData<Boolean> {
        return isLoading
    }

    fun showLoading(isLoading: Boolean) {
        this.isLoading.value = isLoading
    }

    fun navigator(): MutableLiveData<Fragment?> {
        return navigator
    }

    private fun setNavigator(fragment: Fragment?) {
        navigator.value = fragment
    }

    private fun setIsDelete() {
        isDelete.value = true
    }

    fun isDelete(): MutableLiveData<Boolean?> {
        return isDelete
    }

    /**
     * Reschedules alarms through NoteAlarmScheduler with the ADD_EVENT_NOTE action and the
     * application's base context.
     */
    fun setResetAlarm() {
        CalendarUtils(0)
        NoteAlarmScheduler.scheduleAlarms(
            getApplication<Application>().baseContext,
            ReminderAction.ADD_EVENT_NOTE
        )
    }

    /**
     * Only errors tagged with the link-service constant are handled, and the loading state is
     * cleared before the error dialog is built.
     */
    override fun onError(errors: MutableList<*>?, responseCode: Int, tag: String?) {
        if (EVENT_LINK_WEBSERVIC == tag) {
            showLoading(false)
            this.handelError(errors, responseCode)
        }
    }

    override fun onSuccess(`object`: Any?, responseCode: Int, tag: String?) {
        // The tag is compared ignoring case and must not be null; a null body clears loading and
        // does nothing more.
        if (tag!!.equals(EVENT_LINK_WEBSERVIC, ignoreCase = true)) {
            showLoading(false)
            if (`object` != null) this.manageGetLink(
                (`object` as ShareLinkResponse?)!!,
                responseCode
            )
        }
    }

    /**
     * Both branches use the 400 title. For a 400, the message of the last APIError in the list
     * wins: for errors carrying "x" then "y", the dialog text is built from "y". If that message
     * is empty, the generic page error text is used, as it is for every other code.
     */
    private fun handelError(errors: MutableList<*>?, responseCode: Int) {
        var errorMessage = ""
        var title: String
        var info: String
        when (responseCode) {
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                title = getString(R.string.error_400_title)
                // The list is cast to APIError elements, and each element must be non-null.
                for (error: APIError? in errors as MutableList<APIError?>) {
                    errorMessage = error!!.message
                }
                if (!errorMessage.isEmpty()) {
                    errorMessage = buildErrorMessage(errorMessage, responseCode)
                    setDialogMessage(title, errorMessage, false)
                } else {
                    errorMessage = buildErrorMessage(
                        getString(R.string.page_error_message),
                        responseCode
                    )
                    setDialogMessage(title, errorMessage, false)
                }
            }

            else -> {
                title = getString(R.string.error_400_title)
                errorMessage = getString(R.string.page_error_message)
                info = buildErrorMessage(errorMessage, responseCode)
                setDialogMessage(title, info, false)
            }
        }
    }

    private fun buildErrorMessage(message: String, code: Int): String {
        // MigrationManager.buildLabel joins the message and the response code into the dialog
        // text.
        return MigrationManager.getInstance(getApplication<Application>()).buildLabel(message, code)
    }

    private fun getSharedEvent(eventId: Long): ShareEventRecord? {
        var record: ShareEventRecord? = null
        val sql = "Select * from share_event_table where event_id = " + eventId
        val cursor = ShareEventTable.getDatabase().rawQuery(sql, null as Array<String?>?)
        // The row is read only when the cursor reports at least one row, so an event with no share
        // row returns null.
        cursor.moveToFirst()
        if (cursor.getCount() != 0) {
            record = ShareEventTable.readShareEvent(cursor)
        }
        cursor.close()
        return record
    }

    fun getLink(eventItem: Item, reminds: MutableList<ScheduledItem?>?) {
        // lookup data in share_event_table
        val record = getSharedEvent(eventItem.position)
        this.callLink(eventItem, record, reminds)
    }

    private fun callLink(
        eventItem: Item,
        mShareReminderModel: ShareEventRecord?,
        reminds: MutableList<ScheduledItem?>?
    ) {
        this.mReminderModel = eventItem
        this.mShareReminderModel = mShareReminderModel

        // A new link is requested when there is no stored share row or the row is marked as
        // edited. Otherwise the stored link is shared at once, with no network call.
        if (mShareReminderModel == null || mShareReminderModel.isEdited) {
            if (isNetworkConnected()) {
                // Any earlier internet error is cleared before the request. When offline, the
                // error is shown with the same title, no request is made and the loading state is
                // left untouched.
                setShowInternetError(false, getApplication<Application>().getString(R.string.server_error_title))
                this.showLoading(true)
                this.requestForGettingLink(eventItem, mShareReminderModel, reminds)
            } else
                setShowInternetError(true, getApplication<Application>().getString(R.string.server_error_title))

        } else { // share link is obtained
            shareLink(mShareReminderModel.link)
        }
    }

    private fun requestForGettingLink(
        eventItem: Item, mShareReminderModel: ShareEventRecord?,
        reminds: MutableList<ScheduledItem?>?
    ) {
        // An empty baseId is sent when there is no stored share row; otherwise the stored row's
        // baseId goes with the request.
        var baseId = ""
        if (mShareReminderModel != null) {
            baseId = mShareReminderModel.baseId
        }

        val shareRequestModel = EventShareRequestModel(
            baseId,
            eventItem.title,
            eventItem.isArchived,
            this.getRemindListInIntArray(reminds),
            eventItem.isbn, eventItem.rating, eventItem.level,
            eventItem.duration, eventItem.size, eventItem.coverUrl, eventItem.description,
            eventItem.publisher, eventItem.author
        )


        // The API service is built from the HeaderKeyCache instance registered under the general
        // URL key.
        val eventApiHandler = HeaderKeyCache.getInstance(UrlKey.GENERAL_URL_KEY.key).createService(
            EventApiHandler::class.java
        )


        // The request runs on the IO scheduler and is observed on the main thread, so the
        // callbacks' LiveData writes happen on the main thread. Its subscriber is kept in
        // compositeDisposable and uses the same tag as EVENT_LINK_WEBSERVIC, which routes the
        // reply into onSuccess and onError.
        eventApiHandler.getShareLink(shareRequestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RequestSubscriber(compositeDisposable, this, "event_link_webservice"))
    }


    /**
     * Builds a flag array of DAY_COUNT slots. Each reminder's kind is found in DAY_BITS and the
     * slot at that index is set true, so duplicate kinds set the same slot. A kind missing from
     * DAY_BITS yields index -1, and the write then throws.
     */
    private fun getRemindListInIntArray(reminds: MutableList<ScheduledItem?>?): BooleanArray {
        val remindBooleanArray = BooleanArray(ReminderConstants.DAY_COUNT)
        if (reminds != null) {
            for (model: ScheduledItem? in reminds) {
                val dayOfWeek = model!!.kind
                val index = ReminderConstants.DAY_BITS.indexOf(dayOfWeek)
                remindBooleanArray[index] = true
            }
        }
        return remindBooleanArray
    }

    private fun setDialogMessage(title: String?, message: String?, isCancelable: Boolean) {
        val options = DialogOptions()
        // The cancelable argument is stored as finishOnClose; every caller here passes false.
        options.finishOnClose = isCancelable

        showMessage.value = TaskData(
            options,
            title, message
        )
    }

    private fun manageGetLink(response: ShareLinkResponse, responseCode: Int) {
        // Only 201 Created stores the link and publishes it; any other success code leaves both
        // untouched, with loading already cleared by onSuccess.
        if (responseCode == HttpURLConnection.HTTP_CREATED) {
            this.updateEventAfterShare(
                response.link, response.baseId,
                response.token
            )
            this.showShareLinkAfterSuccessResponse(response.link)
        }
    }


    private fun updateEventAfterShare(link: String?, baseId: String?, token: String?) {
        val eventId = mReminderModel!!.position
        // With no prior share row a new row is inserted; otherwise the existing row is updated by
        // its id. Both branches write the same five columns, including is_edited as -1.
        if (mShareReminderModel == null) {
            val sharedReminder = ContentValues()

            sharedReminder.put("event_id", eventId)
            sharedReminder.put("link", link)
            sharedReminder.put("base_id", baseId)
            sharedReminder.put("token", token)
            sharedReminder.put("is_edited", -1)
            ShareEventTable.getDatabase()
                .insert("share_event_table", null, sharedReminder)
        } else {
            val sharedReminderId = mShareReminderModel!!.id
            val where = "id=" + sharedReminderId
            val sharedReminder = ContentValues()
            sharedReminder.put("event_id", eventId)
            sharedReminder.put("link", link)
            sharedReminder.put("base_id", baseId)
            sharedReminder.put("token", token)
            sharedReminder.put("is_edited", -1)
            ShareEventTable.getDatabase().update(
                "share_event_table",
                sharedReminder, where, null
            )
        }
    }

    fun showShareLinkAfterSuccessResponse(link: String?) {
        // setValue must run on the main thread, which holds here because onSuccess is observed on
        // the main thread.
        shareLink.setValue(link)
    }

    fun getShareLinkAfterSuccessResponse(): MutableLiveData<String?> {
        return shareLink
    }

    fun getOccasionById(): MutableLiveData<String?> {
        return occasionTitle
    }

    fun shareLink(link: String?) {
        // The share text fills the share_reminder_fragment format with the event title, the link
        // and the help base URL from AppSettings, in that order, and then hands it to the system
        // share action.
        val message = String.format(
            getString(R.string.share_reminder_fragment),
            this.mReminderModel!!.title, link, AppSettings.getInstance(repository.context)
                .getBaseUrl(UrlKey.HELP_REMINDER_KEY.key)
        )
        ActivityNavigator.share(getApplication<Application>(), message)
    }

    fun internetError(): MutableLiveData<ErrorState?> {
        return showInternetError
    }

    fun setShowInternetError(show: Boolean, message: String?) {
        // Wraps the visibility flag and message into one ErrorState for the observer.
        showInternetError.value = ErrorState(show, message)
    }

    companion object {
        /**
         * Must match the tag that requestForGettingLink gives its RequestSubscriber, or replies
         * would be ignored by both callbacks.
         */
        const val EVENT_LINK_WEBSERVIC: String = "event_link_webservice"
    }
}
