/*
 * Shows one reminder event in detail and lets the user edit, delete or share it, or open its link.
 * The event arrives either as a serialized EventRecordModel argument or as an id that
 * ReminderDetailsViewModel loads. setData then fills the views and asks the view model for the
 * occasion title and alarm list, which come back through the observers registered in setupView. An
 * event-bus subscription reloads the event when a remindUpdated action is posted, and onDestroy
 * disposes it. Loading, error, share and delete results reach the fragment only through view-model
 * observers, which show or hide the progress and message dialogs.
 */
package com.prilavel.eventnote.ui.reminder.details

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Html
import android.text.Layout
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment
import cb.InternetErrorEvent
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentReminderDetailsBinding
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog
import com.prilavel.base.util.chrome.ChromeTabLauncher
import com.prilavel.eventnote.ui.activity.ReminderNoteActivityViewModel
import com.prilavel.widget.widgetremind.WidgetRemindProvider
import ef.ColorConstants
import ef.RruleManager
import eb.ErrorEvent
import app.task.TaskType
import fb.ProgressMyDialog
import dialog.DialogBuilder
import dialog.ErrorDialog
import dialog.WarningDialog
import dialog.PermissionResultListener
import java.util.Arrays
import java.util.Calendar
import java.util.TimeZone
import kb.AppEventBus
import app.date.CalendarDate
import kc.EpochDate
import kf.DailyRecurrenceRule
import kf.MonthlyRecurrenceRule
import kf.RecurrenceOptions
import unnamed.RecurrenceRule
import kf.WeeklyRecurrenceRule
import kf.YearlyRecurrenceRule
import lb.AppEvent
import le.ParsedRrule
import le.RemindAlarmModel
import ma.IconDrawableBuilder
import app.ui.backbutton.OnBackClickListener
import app.ui.widget.ToolbarBuilder
import nl.DialogMessage
import oe.EventRecordModel
import io.reactivex.disposables.Disposable
import qb.ShareUtils
import s7.AppUtils

class ReminderDetailsFragment : BaseMVVMFragment(), View.OnClickListener, DialogInterface.OnCancelListener,
    InternetDialogListener {

    /**
     * Parses the stored rrule string into a ParsedRrule for the recurrence rows.
     */
    private val rruleManager = RruleManager()
    private lateinit var delete_tv: Button
    private lateinit var edit_tv: Button
    private lateinit var date_iv: TextView
    private lateinit var date_tv: TextView
    private lateinit var due_date_iv: TextView
    private lateinit var due_date_tv: TextView
    private lateinit var occasion_iv: TextView
    private lateinit var occasion_tv: TextView
    private lateinit var reminder_iv: TextView
    private lateinit var reminder_tv: TextView
    private lateinit var recurrence_iv: TextView
    private lateinit var recurrence_tv: TextView
    private lateinit var recurrenceCountTv: TextView
    private lateinit var description_iv: TextView
    private lateinit var description_tv: TextView
    private lateinit var location_iv: TextView
    private lateinit var location_tv: TextView
    private lateinit var link_iv: TextView
    private lateinit var link_tv: TextView
    /**
     * Set from arguments in onCreate; -1 means the model came in the bundle and must not be
     * fetched.
     */
    private var eventId: Long = 0
    /**
     * Either the serialized argument or the latest value pushed by showEvent; setData, edit, share
     * and delete all read it, so it must be non-null before they run.
     */
    private var mReminderModel: EventRecordModel? = null
    /**
     * Passed unchanged to editEvent and requestDeleteRemind; only the model-based factory sets it.
     */
    private var type: String? = null

    //views
    private lateinit var title_tv: TextView
    private lateinit var time_tv: TextView
    private lateinit var due_time_tv: TextView
    private lateinit var colorView: ImageView

    //dialog
    var builder: ToolbarBuilder? = null
    /**
     * Its builder is reconfigured on every showDialog call, so the title, message and listener of
     * an earlier message are overwritten.
     */
    var defaultErrorDialog: ErrorDialog? = null
    var deleteWarningDialog: WarningDialog? = null

    lateinit var viewModel: ReminderDetailsViewModel
    private lateinit var sharedViewModel: ReminderNoteActivityViewModel

    /**
     * At most one instance at a time: showMyDialog dismisses any current dialog before creating a
     * new one.
     */
    private var progressMyDialog: fb.ProgressMyDialog? = null

    //rx
    private var disposable: Disposable? = null
    private lateinit var binding: FragmentReminderDetailsBinding

    override fun onCreate(@Nullable savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(ReminderDetailsViewModel::class.java)

        if (arguments != null) {
            // getLong falls back to -1 when the bundle was built by the model-based newInstance,
            // which writes no EVENT_ID.
            mReminderModel = requireArguments().getSerializable(DATA) as EventRecordModel?
            eventId = requireArguments().getLong(EVENT_ID, -1L)
            type = requireArguments().getString(TYPE)
        }
    }

    override fun getBindView(): ViewBinding {
        binding = FragmentReminderDetailsBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Order matters: findView must assign the lateinit views before click wiring, icon drawing and
     * setData touch them, and the bus subscription is made before the first request, so an update
     * posted meanwhile also triggers a reload.
     */
    override fun setupView() {
        setupToolbar()
        findView()
        setOnClick()
        setImageForViews()
        getParentViewModel()
        observeIsUpdate()

        // With an id, the event is fetched and setData runs later from observeGetEvent; otherwise
        // the argument model is shown at once.
        if (eventId != -1L)
            viewModel.requestEvent(eventId)
        else
            setData()

        observeIsDelete()
        observerNavigator()
        observeRemindList()
        observeOccasionTitle()
        observeGetEvent()
        observeLoadingProgress()
        observerShowErrorInternet()
        observerShowMessage()
        observerShareLink()
    }

    private fun getParentViewModel() {
        // Scoped to the activity, so the flag set in onDeleteConfirmed is seen by the other
        // screens of the same activity.
        sharedViewModel =
            ViewModelProvider(requireActivity()).get(ReminderNoteActivityViewModel::class.java)
    }

    private fun observeIsUpdate() {
        // Any bus event whose action is REMIND_UPDATED reloads by eventId; for a fragment opened
        // with a model this reloads id -1.
        disposable = AppEventBus.getInstance().subscribe { t: AppEvent ->
            if (t.action == REMIND_UPDATED) {
                viewModel.requestEvent(eventId)
            }
        }
    }

    private fun observeGetEvent() {
        viewModel.showEvent().observe(this, { eventRecordModel: EventRecordModel? ->
            if (eventRecordModel != null) {
                mReminderModel = eventRecordModel
                setData()
            }
        })
    }

    private fun observeRemindList() {
        // Result of requestRemindList, which setData issues only when hasReminder is true.
        viewModel.showRemindList()
            .observe(this, { alarmModels: List<RemindAlarmModel> -> createRemindListView(alarmModels) })
    }

    private fun observeOccasionTitle() {
        // Fills the occasion row asynchronously after setData makes it visible and calls
        // requestOccasionTitle.
        viewModel.getOccasionById()
            .observe(this, { s: String? -> occasion_tv.text = s })
    }

    private fun observerNavigator() {
        viewModel.navigator().observe(this, { fragment: Fragment ->
            changeFragment(fragment, true, "")
        })
    }

    private fun observerShowErrorInternet() {
        viewModel.internetError().observe(this, { internetErrorEvent: InternetErrorEvent ->
            if (internetErrorEvent.hasError) {
                showInternetError()
            }
        })
    }

    private fun observerShareLink() {
        viewModel.getShareLinkAfterSuccessResponse().observe(this, { id: String? ->
            if (isActive) {
                if (id != null) {
                    viewModel.shareLink(id)
                }
            }
        })
    }

    private fun observerShowMessage() {
        viewModel.showDialogMessage().observe(this, { dialogMessage: ErrorEvent ->
            if (isActive) {
                val title: String = dialogMessage.title
                val message: String = dialogMessage.message
                // The event's data payload must be a DialogMessage, otherwise this cast throws.
                val isError: Boolean = (dialogMessage.data as DialogMessage).isError
                showDialog(title, message, isError)
            }
        })
    }

    private fun observeLoadingProgress() {
        viewModel.loading().observe(this, { aBoolean: Boolean? ->
            if (aBoolean!! && isActive) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        })
    }

    private fun findView() {
        // The *_iv views are TextViews that carry an icon drawable; the *_tv views hold the
        // matching values.
        date_iv = currView.findViewById(R.id.date_iv)
        occasion_iv = currView.findViewById(R.id.occasion_iv)
        reminder_iv = currView.findViewById(R.id.reminder_iv)
        recurrence_iv = currView.findViewById(R.id.recurrence_iv)
        description_iv = currView.findViewById(R.id.description_iv)
        location_iv = currView.findViewById(R.id.location_iv)
        link_iv = currView.findViewById(R.id.link_iv)
        delete_tv = currView.findViewById(R.id.delete_tv)
        edit_tv = currView.findViewById(R.id.edit_tv)
        due_date_iv = currView.findViewById(R.id.due_date_iv)
        date_tv = currView.findViewById(R.id.date_tv)
        due_date_tv = currView.findViewById(R.id.due_date_tv)
        occasion_tv = currView.findViewById(R.id.occasion_tv)
        reminder_tv = currView.findViewById(R.id.reminder_tv)
        recurrence_tv = currView.findViewById(R.id.recurrence_tv)
        description_tv = currView.findViewById(R.id.description_tv)
        location_tv = currView.findViewById(R.id.location_tv)
        link_tv = currView.findViewById(R.id.link_tv)
        time_tv = currView.findViewById(R.id.time_tv)
        due_time_tv = currView.findViewById(R.id.due_time_tv)
        recurrenceCountTv = currView.findViewById(R.id.recurrenceCountTv)
        title_tv = currView.findViewById(R.id.title_tv)
        colorView = currView.findViewById(R.id.color_view)
    }

    /**
     * Fills every row from mReminderModel and hides each optional row together with its icon when
     * its field is empty or unset; asynchronous parts (occasion title, alarm list) are only
     * requested here.
     */
    private fun setData() {
        val reminderModel = mReminderModel!!
        val tz: TimeZone = TimeZone.getDefault()
        // All dates and times on this screen are converted in the fixed GMT+3:30 zone, not the
        // device zone held in tz.
        val currentTime: TimeZone = TimeZone.getTimeZone("GMT+3:30")
        val calendarDateModelStart: CalendarDate = EpochDate(reminderModel.startTime).toCalendarDate(currentTime)
        val calendarDateModelStop: CalendarDate = EpochDate(reminderModel.endTime).toCalendarDate(currentTime)

        title_tv.text = reminderModel.title

        val monthsName: Array<String> = resources.getStringArray(R.array.month_names)
        // month is treated as 1-based: month 1 picks index 0 of month_names.
        val today = monthsName[calendarDateModelStart.month - 1]

        val sDate =
            getString(R.string.fullDate, calendarDateModelStart.day, today, calendarDateModelStart.year)

        date_tv.text = sDate

        time_tv.text = EpochDate(reminderModel.startTime).toTime(currentTime).getFormattedTime()
        val endTodayName: String = monthsName[calendarDateModelStop.month - 1]
        val sEndDate =
            getString(R.string.fullDate, calendarDateModelStop.day, endTodayName, calendarDateModelStop.year)
        due_date_tv.text = sEndDate
        due_time_tv.text = EpochDate(reminderModel.endTime).toTime(currentTime).getFormattedTime()
        // colorIndex must be a valid index into ColorConstants.COLORS; the parsed color tints the
        // existing background with SRC_ATOP.
        val colorItem: Int = Color.parseColor(ColorConstants.COLORS[reminderModel.colorIndex])
        colorView.background.setColorFilter(colorItem, PorterDuff.Mode.SRC_ATOP)

        // -1 marks an event without an occasion.
        if (reminderModel.occasionId != -1) {
            occasion_tv.visibility = View.VISIBLE
            occasion_iv.visibility = View.VISIBLE
            viewModel.requestOccasionTitle(reminderModel.occasionId)
        } else {
            occasion_tv.visibility = View.GONE
            occasion_iv.visibility = View.GONE
        }

        if (reminderModel.hasReminder) {
            reminder_tv.visibility = View.VISIBLE
            reminder_iv.visibility = View.VISIBLE
            viewModel.requestRemindList(reminderModel.id)
        } else {
            reminder_tv.visibility = View.GONE
            reminder_iv.visibility = View.GONE
        }

        // setRecurrence runs only for a non-empty rrule and may hide recurrenceCountTv again when
        // the end condition is unknown.
        if (reminderModel.rrule.isNotEmpty()) {
            recurrence_tv.visibility = View.VISIBLE
            recurrence_iv.visibility = View.VISIBLE
            recurrenceCountTv.visibility = View.VISIBLE
            setRecurrence()
        } else {
            recurrence_tv.visibility = View.GONE
            recurrence_iv.visibility = View.GONE
            recurrenceCountTv.visibility = View.GONE
        }

        if (reminderModel.description.isNotEmpty()) {
            description_tv.visibility = View.VISIBLE
            description_iv.visibility = View.VISIBLE
            description_tv.text = reminderModel.description
        } else {
            description_tv.visibility = View.GONE
            description_iv.visibility = View.GONE
        }

        if (reminderModel.location.isNotEmpty()) {
            location_tv.visibility = View.VISIBLE
            location_iv.visibility = View.VISIBLE
            location_tv.text = reminderModel.location
        } else {
            location_tv.visibility = View.GONE
            location_iv.visibility = View.GONE
        }

        if (reminderModel.link.isNotEmpty()) {
            link_tv.visibility = View.VISIBLE
            link_iv.visibility = View.VISIBLE
            link_tv.text = reminderModel.link
        } else {
            link_tv.visibility = View.GONE
            link_iv.visibility = View.GONE
        }
    }

    /**
     * Joins the reminder titles with "، " and keeps the list for later share and retry calls. For
     * two offsets "A" and "B" the builder holds "A، B، ", and deleting the char at length - 2
     * removes the last comma, leaving "A، B ".
     */
    private fun createRemindListView(alarmModels: List<RemindAlarmModel>) {
        this.alarmModels = alarmModels
        val contentList = StringBuilder()
        var i = 0
        while (i < alarmModels.size) {
            // An offset that matches no known time yields "", which still adds a separator.
            val title = getRemindTitle(alarmModels[i].alarmOffset)
            contentList.append(title).append("، ")
            i++
        }
        if (contentList.isNotEmpty())
            contentList.deleteCharAt(contentList.length - 2)
        reminder_tv.text = contentList
    }

    /**
     * Null until the first alarm list arrives; the share and retry paths pass it as is.
     */
    private var alarmModels: List<RemindAlarmModel>? = null

    /**
     * Looks up the alarm offset among the first DAY_SIZE (7) entries of REMIND_TIMES and returns
     * the remind_list label at the same index, or "" when none match.
     */
    private fun getRemindTitle(pos: Int): String {
        for (i in 0 until DAY_SIZE) {
            if (pos == ColorConstants.REMIND_TIMES[i])
                return resources.getStringArray(R.array.remind_list)[i]
        }
        return ""
    }

    private fun setImageForViews() {
        val font = AppUtils.getIconFont()
        // Builds 11 icon drawables, one per entry 0..10 of the icons array. Index i must line up
        // with position i of the view list in setDrawablesForViews.
        for (i in 0..10) {
            val iconDrawableBuilder = IconDrawableBuilder(mContext)
            iconDrawableBuilder.setTextSize(1, 26f)
            iconDrawableBuilder.setTextAlign(Layout.Alignment.ALIGN_CENTER)
            iconDrawableBuilder.setTypeface(font)

            val c = resources.getStringArray(R.array.icons)[i]

            iconDrawableBuilder.setText(c)
            iconDrawableBuilder.setTextColor(resources.getColor(R.color.gray_iconsEvent))

            setDrawablesForViews(iconDrawableBuilder, i)
        }
    }

    /**
     * Maps icon index to view: indexes 0–7 are the detail rows, which get the icon on the right;
     * 8–10 are the share, delete and edit buttons, which get it on top. The casts require these
     * exact widget types in the layout.
     */
    private fun setDrawablesForViews(iconDrawableBuilder: IconDrawableBuilder, idxView: Int) {
        val views: List<View> = Arrays.asList(
            date_iv,
            due_date_iv,
            occasion_iv,
            reminder_iv,
            recurrence_iv,
            description_iv,
            location_iv,
            link_iv,
            binding.eventDetailsShareBtn,
            delete_tv,
            edit_tv
        )

        if (idxView < 8) {
            (views[idxView] as IranSansMediumTextView).setCompoundDrawablesWithIntrinsicBounds(null, null, iconDrawableBuilder, null)
            (views[idxView] as IranSansMediumTextView).compoundDrawablePadding = 20
        } else {
            (views[idxView] as IranSansMediumButton).setCompoundDrawablesWithIntrinsicBounds(null, iconDrawableBuilder, null, null)
            (views[idxView] as IranSansMediumButton).compoundDrawablePadding = 20
        }
    }

    private fun setOnClick() {
        binding.eventDetailsShareBtn.setOnClickListener(this)
        delete_tv.setOnClickListener(this)
        edit_tv.setOnClickListener(this)
        link_tv.setOnClickListener(this)
    }

    /**
     * Delete goes through a confirmation dialog first; edit and share are handed to the view
     * model.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.delete_tv -> showConfirmRemoveDialog()
            R.id.edit_tv -> viewModel.editEvent(mReminderModel, type)
            R.id.link_tv -> {
                val mContext: Context = mContext
                val url: String = link_tv.text.toString()

                // Uses a Custom Tabs browser when one is found, and falls back to a plain URL open
                // when none exists or launch reports failure.
                val packageName = AppUtils.getCustomTabsPackage(mContext)

                if (packageName == null) {
                    ShareUtils.openUrl(mContext, url)
                } else {
                    val tabLauncher = ChromeTabLauncher(mContext, packageName)
                    val openResult: Boolean = tabLauncher.launch(url, false)
                    if (!openResult) {
                        ShareUtils.openUrl(mContext, url)
                    }
                }
            }
            // Share uses the currently shown model and the last alarm list, which is null if none
            // has been loaded yet.
            binding.eventDetailsShareBtn.id -> viewModel.getLink(mReminderModel, alarmModels)
        }
    }

    /**
     * Produces the recurrence text and its end condition. The parsed frequency is expected to be
     * one of the recurrence_steps entries, because the index returned by indexOf is used directly
     * to read the array.
     */
    private fun setRecurrence() {
        val parsedRrule: ParsedRrule = rruleManager.ruleParser(mReminderModel!!.rrule)

        val recurrenceList = resources.getStringArray(R.array.recurrence_steps)

        val rRuleIdx = listOf(*recurrenceList).indexOf(parsedRrule.frequency)
        // Weekly rules list the chosen days from byDay instead of using a formatter.
        if (recurrenceList[rRuleIdx] == "WEEKLY") {
            setWeekDayString(parsedRrule.byDay)
        } else {
            var recurrenceRule: RecurrenceRule? = null
            when (rRuleIdx) {
                0 -> {
                    recurrenceRule = DailyRecurrenceRule(RecurrenceOptions.DEFAULT)
                }
                1 -> {
                    // Builds a weekday mask with only today marked: if getDayOfWeek returns 2, the
                    // mask is true only at index 2.
                    val weekDay = BooleanArray(DAY_SIZE)
                    for (i in 0 until DAY_SIZE) {
                        val currentDate = EpochDate(Calendar.getInstance().timeInMillis).getDayOfWeek()
                        weekDay[i] = i == currentDate
                    }

                    recurrenceRule = WeeklyRecurrenceRule(RecurrenceOptions.DEFAULT, weekDay)
                }
                2 -> {
                    recurrenceRule = MonthlyRecurrenceRule(RecurrenceOptions.DEFAULT)
                }
                3 -> {
                    recurrenceRule = YearlyRecurrenceRule(RecurrenceOptions.DEFAULT)
                }
            }
            // An index outside 0–3 leaves the rule null, and recurrence_tv keeps its previous
            // text.
            if (recurrenceRule != null)
                recurrence_tv.text = recurrenceRule.formatter.format(requireContext())
        }

        // end of recurrence: 0 = no end, 1 = number of repeats, 2 = until a date
        val itemTitle = when (parsedRrule.repeatRuleItem) {
            0 -> {
                getString(R.string.without_limit)
            }
            1 -> {
                getString(R.string.repeatForTime, parsedRrule.numberOfRepeat)
            }
            2 -> {
                // The until-date is converted in the same fixed GMT+3:30 zone as the start and end
                // times.
                val timeZone: TimeZone = TimeZone.getTimeZone("GMT+3:30")
                val untilDate: CalendarDate = EpochDate(parsedRrule.date).toCalendarDate(timeZone)
                getString(
                    R.string.recurrence_until_date,
                    untilDate.day,
                    resources.getStringArray(R.array.month_names)[untilDate.month - 1],
                    untilDate.year
                )
            }
            else -> ""
        }

        // Any unknown end mode gives "", which hides the count row.
        if (itemTitle.isEmpty())
            recurrenceCountTv.visibility = View.GONE

        recurrenceCountTv.text = itemTitle
    }

    /**
     * Writes "repeat" followed by the names of the selected days. selectedItems needs at least
     * DAY_SIZE entries. The trailing comma is removed only when a day was added, so an empty mask
     * leaves just the prefix and a space.
     */
    private fun setWeekDayString(selectedItems: BooleanArray) {
        val daysArray = resources.getStringArray(R.array.days_name)
        val sb = StringBuilder()

        var pattern: String
        pattern = getString(R.string.repeat)
        sb.append(pattern)
        sb.append(" ")

        var isSet = false

        for (i in 0 until DAY_SIZE) {
            if (selectedItems[i]) {
                sb.append(daysArray[i]).append("، ")
                isSet = true
            }
        }

        if (sb.isNotEmpty() && isSet)
            sb.deleteCharAt(sb.length - 2)

        recurrence_tv.text = sb
    }

    private fun setupToolbar() {
        // Binds the toolbar to the current view, so currView must already exist.
        val toolbarBuilder = builder!!
        toolbarBuilder.bind(currView)
        toolbarBuilder.title = getString(R.string.event)
        // The back arrow goes through the same back() call used after deletion and error dialogs.
        toolbarBuilder.backListener = OnBackClickListener { back() }
        toolbarBuilder.build()
    }

    /**
     * Cancelling the progress dialog only closes it; the pending request is not stopped.
     */
    override fun onCancel(dialog: DialogInterface) {
        dismissMyDialog()
    }

    /**
     * Retry from the no-internet dialog repeats the share request with the same model and alarms.
     */
    override fun onRetryClickInDialogSelectInternet() {
        viewModel.getLink(mReminderModel, this.alarmModels)
    }

    override fun onCloseDialog() {

    }

    /**
     * Confirming an error-type message also leaves the screen; a plain message just closes.
     */
    private fun showDialog(title: String, message: String, isErrorDialog: Boolean) {
        val dialogConfig: DialogBuilder = defaultErrorDialog!!.builder
        dialogConfig.title = title
        dialogConfig.message = message
        dialogConfig.cancelable = true
        dialogConfig.positiveText = getString(R.string.ok)
        dialogConfig.positiveListener = PermissionResultListener {
            if (isErrorDialog) {
                back()
            }
        }
        dialogConfig.show()
    }

    private fun showConfirmRemoveDialog() {
        val dialogConfig: DialogBuilder = deleteWarningDialog!!.builder
        dialogConfig.title = getString(R.string.deleteRemindTitle)
        dialogConfig.message = getString(R.string.deleteRemindMsg)
        dialogConfig.cancelable = true
        dialogConfig.negativeText = getString(R.string.cancel)
        dialogConfig.positiveText = getString(R.string.delete)
        // Deletion starts only from the positive button; cancel or back leaves the event
        // untouched.
        dialogConfig.positiveListener = PermissionResultListener { onDeleteConfirmed() }
        dialogConfig.show()
    }

    /**
     * Starts the delete, marks the shared view model so other screens refresh, and navigates back
     * at once without waiting for the result.
     */
    fun onDeleteConfirmed() {
        viewModel.requestDeleteRemind(mReminderModel!!.id, type)
        sharedViewModel.setUpdatePageAfterDelete(true)
        back()
    }

    private fun observeIsDelete() {
        viewModel.isDelete()
            .observe(this, {
                // An explicit broadcast to WidgetRemindProvider with its update action, so
                // home-screen widgets redraw after a delete.
                val intent = Intent(context, WidgetRemindProvider::class.java)
                intent.action = "com.prilavel.widget.widgetremind.UPDATE"
                requireContext().sendBroadcast(intent)
            })
    }

    /**
     * Appends a rounded, right-aligned text view built from HTML text, with the tag attached; a
     * null name adds nothing. Any exception is printed and swallowed, so the layout is left
     * unchanged. The empty click listener makes the view clickable without doing anything.
     */
    fun makeTextView(linearLayout: LinearLayout, name: String?, tag: String?) {
        var layoutParams: LinearLayout.LayoutParams
        if (name != null) {
            try {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                val textView = IranSansMediumTextView(mContext)
                textView.layoutParams = layoutParams
                textView.setText(Html.fromHtml(name), TextView.BufferType.SPANNABLE)
                textView.setTextColor(mContext.resources.getColor(R.color.event_page_text_color))
                textView.background = resources.getDrawable(R.drawable.circle_shape_item_pos)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                textView.gravity = Gravity.RIGHT
                textView.setPadding(15, 5, 15, 5)
                textView.tag = tag
                textView.setOnClickListener { }

                linearLayout.addView(textView)
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
            }
        }
    }

    private fun showInternetError() {
        val selectInternetDialog = SelectInternetDialog.newInstance()
        selectInternetDialog.setListener(this)
        // SEND_INFO marks the retried task; onRetryClickInDialogSelectInternet repeats the share
        // when the user retries.
        selectInternetDialog.prepare(TaskType.SEND_INFO)
        selectInternetDialog.show(childFragmentManager, tag)
    }

    private fun showMyDialog() {
        dismissMyDialog()
        progressMyDialog = ProgressMyDialog(mContext)
        progressMyDialog!!.show()

        // Routes a cancel of the dialog to onCancel, which clears the reference.
        progressMyDialog!!.dialog?.setOnCancelListener(this)
    }

    private fun dismissMyDialog() {
        progressMyDialog?.dismiss()
        progressMyDialog = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the bus subscription so later updates no longer reach this fragment.
        disposable!!.dispose()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reminder_details
    }

    companion object {
        /**
         * Used as the weekday count and also as how many REMIND_TIMES entries are searched.
         */
        private const val DAY_SIZE = 7
        const val DATA = "data"
        private const val EVENT_ID = "eventId"
        const val REMIND_UPDATED = "remindUpdated"
        private const val TYPE = "type"

        @JvmStatic
        fun newInstance(reminderModel: EventRecordModel, type: String): Fragment {
            val fragment: Fragment = ReminderDetailsFragment()
            val bundle = Bundle()
            bundle.putSerializable(DATA, reminderModel)
            bundle.putString(TYPE, type)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(eventId: Long): Fragment {
            val fragment: Fragment = ReminderDetailsFragment()
            val bundle = Bundle()
            bundle.putLong(EVENT_ID, eventId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
