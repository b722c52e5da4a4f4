/*
 * Shows the details of one reminder item and lets the user delete, edit or share it, or open its
 * link. The fragment gets its data in one of two ways: as a serialized Item in its arguments, or
 * as an event id that it asks ReminderDetailsViewModel to load. Both routes end in setData, which
 * fills the text views and asks the view model for the occasion title and the remind list.
 * setupView must run findView before any method that touches the view fields. After that, the view
 * model's streams drive the loading dialog, the error and message dialogs, navigation, sharing and
 * the widget refresh after deletion.
 */
package com.prilavel.reminderNote.ui.reminder.details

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
import dialog.ErrorDialog
import dialog.PermissionResultListener
import dialog.WarningDialog
import app.reminder.ui.ReminderDetailsFragmentBase
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentReminderDetailsBinding
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener
import com.prilavel.base.util.chrome.CustomTabLauncher
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivityViewModel
import com.prilavel.widget.widgetremind.WidgetRemindProvider
import app.ui.widget.TextDrawable
import app.ui.widget.ToolbarBackListener
import app.ui.widget.ToolbarBuilder
import app.date.Epoch
import app.task.TaskType
import app.bus.RxUtils
import unnamed.FontProvider
import dialog.DialogOptions
import app.dialog.LoadingDialog
import app.calendar.event.DailyRecurrence
import app.calendar.event.MonthlyRecurrence
import app.calendar.event.Recurrence
import app.calendar.event.RepeatForever
import app.calendar.event.WeeklyRecurrence
import app.calendar.event.YearlyRecurrence
import app.calendar.model.ScheduledItem
import app.calendar.model.SerializedRecord
import app.model2.Item
import unnamed.RecurrenceRuleUtil
import app.notification7.ReminderConstants
import network.NetworkUtils
import com.prilavel.base.util.chrome.CustomTabsPackages
import java.util.Calendar
import java.util.TimeZone

/**
 * The three listener interfaces serve the action views, the loading dialog's cancel and the retry
 * in the connection dialog.
 */
class ReminderDetailsFragment : ReminderDetailsFragmentBase(), View.OnClickListener,
    DialogInterface.OnCancelListener, InternetDialogListener {
    companion object {
        /**
         * Argument keys. EVENT_ID and TYPE are private, while DATA is public.
         */
        private const val EVENT_ID = "eventId"
        private const val TYPE = "type"
        const val DATA = "data"
        const val REMIND_UPDATED = "remindUpdated"
        /**
         * Number of slots in the weekly day array built in setRecurrence.
         */
        private const val DAY_SIZE = 7

        @JvmStatic
        fun newInstance(eventId: Long): Fragment {
            val fragment = ReminderDetailsFragment()
            val bundle = Bundle()
            bundle.putLong(EVENT_ID, eventId)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(model: Item?, type: String?): Fragment {
            val fragment = ReminderDetailsFragment()
            val bundle = Bundle()
            bundle.putSerializable(DATA, model)
            bundle.putString(TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var viewModel: ReminderDetailsViewModel
    lateinit var defaultErrorDialog: ErrorDialog
    lateinit var builder: ToolbarBuilder
    lateinit var deleteWarningDialog: WarningDialog
    private lateinit var sharedViewModel: ReminderNoteActivityViewModel
    /**
     * Subscription to the RxUtils bus. It is opened in observeIsUpdate and disposed in onDestroy.
     */
    private var disposable: io.reactivex.disposables.Disposable? = null
    private var binding: FragmentReminderDetailsBinding? = null
    /**
     * Passed unchanged to the view model when deleting and editing.
     */
    private var type: String? = null

    //Fields of each View////////////////////////////////////////////////////////////////////////////////////////////
    private var date_tv: TextView? = null
    private var due_date_tv: TextView? = null
    private var occasion_tv: TextView? = null
    private var reminder_tv: TextView? = null
    private var recurrence_tv: TextView? = null
    private var description_tv: TextView? = null
    private var location_tv: TextView? = null
    private var link_tv: TextView? = null
    private var time_tv: TextView? = null
    private var due_time_tv: TextView? = null
    private var recurrenceCountTv: TextView? = null
    private var title_tv: TextView? = null

    private var delete_tv: Button? = null
    private var edit_tv: Button? = null

    private var date_iv: TextView? = null
    private var due_date_iv: TextView? = null
    private var occasion_iv: TextView? = null
    private var reminder_iv: TextView? = null
    private var recurrence_iv: TextView? = null
    private var description_iv: TextView? = null
    private var location_iv: TextView? = null
    private var link_iv: TextView? = null

    private var colorView: ImageView? = null

    //Object Data ///////////////////////////////////////////////////////////////////////////////////////////////
    private var mReminderModel: Item? = null
    /**
     * The reminds last shown by createRemindListView. It stays null until the view model delivers
     * a list, and is sent as it is with share requests.
     */
    private var alarmModels: MutableList<ScheduledItem?>? = null

    /**
     * At most one loading dialog exists at a time: showMyDialog replaces it and dismissMyDialog
     * clears it.
     */
    private var progressMyDialog: LoadingDialog? = null

    /**
     * Stays 0 if the fragment has no arguments. onCreate sets it to -1 when arguments exist
     * without an id, and setupView takes -1 to mean the item came in the arguments.
     */
    private var eventId: Long = 0


    override fun getLayoutId() = R.layout.fragment_reminder_details

    /**
     * Keeps the inflated binding so that setOnClick and setDrawablesForViews can reach the share
     * button, which findView does not look up.
     */
    override fun getBindView(): ViewBinding {
        binding = FragmentReminderDetailsBinding.inflate(layoutInflater)
        return binding!!
    }


    /**
     * The order matters. setupToolbar and findView must come before setOnClick, setImageForViews
     * and setData, because those dereference the view fields with !!. The event is requested
     * before the showEvent observer is registered, and the loaded item reaches setData only
     * through observeGetEvent.
     */
    override fun setupView() {
        setupToolbar()
        findView()
        setOnClick()
        setImageForViews()
        getParentViewModel()
        observeIsUpdate()
        if (eventId != (-1).toLong()) {
            viewModel.requestEvent(eventId)
        } else {
            setData()
        }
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
        sharedViewModel = ViewModelProvider(requireActivity())[ReminderNoteActivityViewModel::class.java]
    }

    /**
     * setupView relies on the eventId, mReminderModel and type read here.
     */
    override fun onCreate(@Nullable savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[ReminderDetailsViewModel::class.java]
        val bundle = this.arguments
        if (bundle != null) {
            mReminderModel = bundle.getSerializable(DATA) as Item?
            eventId = bundle.getLong(EVENT_ID, -1L)
            type = bundle.getString(TYPE)
        }
    }

    private fun observeIsDelete() {
        // For every value the delete stream emits, sends a broadcast with the update action to
        // WidgetRemindProvider so the provider gets the change.
        viewModel.isDelete().observe(this) {
            val intent = Intent(context, WidgetRemindProvider::class.java)
            intent.action = "com.prilavel.widget.widgetremind.UPDATE"
            requireContext().sendBroadcast(intent)
        }
    }

    /**
     * Called from the delete confirmation dialog and requires mReminderModel to be loaded. It
     * passes the item's position and type to the view model, then flags the shared activity view
     * model so the previous page updates. It leaves the screen at once, without waiting for the
     * delete result.
     */
    fun onDeleteConfirmed() {
        viewModel.requestDeleteRemind(mReminderModel!!.position, type)
        sharedViewModel.setUpdatePageAfterDelete(true)
        back()
    }

    private fun observeIsUpdate() {
        // Any bus event whose key equals REMIND_UPDATED reloads the item by the stored eventId.
        // For a fragment built from an item, that id is -1.
        disposable = RxUtils.getInstance().subscribe { event ->
            if (event.key.equals(REMIND_UPDATED)) {
                viewModel.requestEvent(eventId)
            }
        }
    }

    private fun observerNavigator() {
        viewModel.navigator().observe(this) { fragment ->
            changeFragment(fragment!!, true, "")
        }
    }

    private fun observeOccasionTitle() {
        // Fills the occasion row once the requestOccasionTitle call in setData has an answer.
        viewModel.getOccasionById().observe(this) { title ->
            occasion_tv!!.text = title
        }
    }

    private fun observeRemindList() {
        // Answers the requestRemindList call from setData. The list is also kept for sharing.
        viewModel.showRemindList().observe(this) { list ->
            createRemindListView(list!!)
        }
    }

    private fun observeGetEvent() {
        // A null item is ignored, so the screen keeps its previous content. A non-null item
        // replaces mReminderModel and redraws every row.
        viewModel.showEvent().observe(this) { model ->
            if (model != null) {
                mReminderModel = model
                setData()
            }
        }
    }

    private fun observeLoadingProgress() {
        // The dialog opens only while the fragment is active. Any other emission closes it,
        // including true while inactive.
        viewModel.loading().observe(this) { isLoading ->
            if (isLoading && isActive) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }
    }

    private fun observerShowErrorInternet() {
        // Only an error flagged visible opens the connection dialog.
        viewModel.internetError().observe(this) { error ->
            if (error!!.visible) {
                showInternetError()
            }
        }
    }

    private fun observerShowMessage() {
        viewModel.showDialogMessage().observe(this) { message ->
            if (isActive) {
                // The view model's TaskData carries the title as name, the text as path and the
                // DialogOptions as payload.
                val title = message!!.name
                // The payload must be a DialogOptions. Its finishOnClose decides whether accepting
                // the dialog also closes this screen.
                val isBackPressed = (message.payload as DialogOptions).finishOnClose
                showDialog(title, message.path, isBackPressed)
            }
        }
    }

    private fun observerShareLink() {
        // The link comes back after getLink succeeds, and it is shared only while the fragment is
        // active.
        viewModel.getShareLinkAfterSuccessResponse().observe(this) { link ->
            if (link != null && isActive) {
                viewModel.shareLink(link)
            }
        }
    }

    private fun showInternetError() {
        // The dialog reports back through this fragment's InternetDialogListener methods, and its
        // retry repeats the share request.
        val selectInternetDialog = SelectInternetDialog.newInstance()
        selectInternetDialog.setListener(this)
        selectInternetDialog.prepare(TaskType.SEND_INFO)
        selectInternetDialog.show(childFragmentManager, tag)
    }

    override fun onRetryClickInDialogSelectInternet() {
        // Repeats the share call with the current item and reminds. The reminds are null if no
        // remind list has been loaded.
        viewModel.getLink(mReminderModel!!, alarmModels)
    }

    /**
     * Closing the connection dialog needs no action here.
     */
    override fun onCloseDialog() {
    }

    /**
     * Joins the remind titles with "، ". Deleting the character at length - 2 removes only the
     * last comma and keeps its trailing space: titles A and B give "A، B، " and then "A، B ". An
     * empty list leaves the text empty.
     */
    private fun createRemindListView(alarmModels: MutableList<ScheduledItem?>) {
        this.alarmModels = alarmModels
        val remindsBuilder = StringBuilder()
        for (alarm in alarmModels) {
            remindsBuilder.append(getRemindTitle(alarm!!.kind))
            remindsBuilder.append("، ")
        }
        if (remindsBuilder.isNotEmpty()) {
            remindsBuilder.deleteCharAt(remindsBuilder.length - 2)
        }
        reminder_tv!!.text = remindsBuilder
    }

    /**
     * Looks the type up among the first seven ReminderConstants.remindTypes and returns the title
     * at the same index of remindTitleArray. For example, a match at index 2 returns
     * remindTitleArray[2]. An unknown type gives "", so its entry in the list is just the
     * separator.
     */
    private fun getRemindTitle(remindType: Int): String {
        val remindTypes = ReminderConstants.remindTypes
        for (i in 0 until 7) {
            if (remindType == remindTypes[i]) {
                return resources.getStringArray(R.array.remindTitleArray)[i]
            }
        }
        return ""
    }

    /**
     * Requires mReminderModel to be set. duration supplies the start date and time, and updatedAt
     * supplies the due date and time. Each optional row is shown or hidden together with its icon,
     * and rows that need more data ask the view model, whose observers fill them later.
     */
    private fun setData() {
        // dates are shown in Iran Standard Time
        val timeZone = TimeZone.getTimeZone("GMT+3:30")
        val model = mReminderModel!!
        // The month is used as 1-based: month 1 selects monthArray[0].
        val itemDate = Epoch(model.duration).toStructMonth(timeZone)
        val itemDeadLine = Epoch(model.updatedAt).toStructMonth(timeZone)
        title_tv!!.text = model.title
        date_tv!!.text = getString(
            R.string.with_space_string, itemDate.day,
            resources.getStringArray(R.array.monthArray)[itemDate.month - 1], itemDate.year
        )
        time_tv!!.text =
            Epoch(model.duration).toStructTime(timeZone).formatHourMinute()
        due_date_tv!!.text = getString(
            R.string.with_space_string, itemDeadLine.day,
            resources.getStringArray(R.array.monthArray)[itemDeadLine.month - 1], itemDeadLine.year
        )
        due_time_tv!!.text =
            Epoch(model.updatedAt).toStructTime(timeZone).formatHourMinute()

        // level indexes ReminderConstants.colors, and the parsed color tints the title icon's
        // background. SRC_ATOP keeps the shape and replaces its color.
        colorView!!.background.setColorFilter(
            Color.parseColor(ReminderConstants.colors[model.level]),
            PorterDuff.Mode.SRC_ATOP
        )
        // A rating of -1 hides the occasion row. Any other value is passed to
        // requestOccasionTitle.
        if (model.rating != -1) {
            occasion_tv!!.visibility = View.VISIBLE
            occasion_iv!!.visibility = View.VISIBLE
            viewModel.requestOccasionTitle(model.rating)
        } else {
            occasion_tv!!.visibility = View.GONE
            occasion_iv!!.visibility = View.GONE
        }
        // Only items with isArchived set show a remind row, and their reminds are fetched by
        // position.
        if (model.isArchived) {
            reminder_tv!!.visibility = View.VISIBLE
            reminder_iv!!.visibility = View.VISIBLE
            viewModel.requestRemindList(model.position)
        } else {
            reminder_tv!!.visibility = View.GONE
            reminder_iv!!.visibility = View.GONE
        }
        // A non-empty isbn is parsed as a recurrence rule in setRecurrence. recurrenceCountTv is
        // made visible here because createRepeatCountText can hide it but never shows it again.
        if (model.isbn.isNotEmpty()) {
            recurrence_tv!!.visibility = View.VISIBLE
            recurrence_iv!!.visibility = View.VISIBLE
            recurrenceCountTv!!.visibility = View.VISIBLE
            setRecurrence()
        } else {
            recurrence_tv!!.visibility = View.GONE
            recurrence_iv!!.visibility = View.GONE
            recurrenceCountTv!!.visibility = View.GONE
        }
        if (model.description.isNotEmpty()) {
            description_tv!!.visibility = View.VISIBLE
            description_iv!!.visibility = View.VISIBLE
            description_tv!!.text = model.description
        } else {
            description_tv!!.visibility = View.GONE
            description_iv!!.visibility = View.GONE
        }
        if (model.author.isNotEmpty()) {
            location_tv!!.visibility = View.VISIBLE
            location_iv!!.visibility = View.VISIBLE
            location_tv!!.text = model.author
        } else {
            location_tv!!.visibility = View.GONE
            location_iv!!.visibility = View.GONE
        }
        if (model.publisher.isNotEmpty()) {
            link_tv!!.visibility = View.VISIBLE
            link_iv!!.visibility = View.VISIBLE
            link_tv!!.text = model.publisher
        } else {
            link_tv!!.visibility = View.GONE
            link_iv!!.visibility = View.GONE
        }
    }

    /**
     * Builds one right-aligned HTML text view and appends it to the layout, and a null text adds
     * nothing. The color string is only stored in the tag. Any exception during creation is
     * printed and swallowed.
     */
    fun makeTextView(
        layout: LinearLayout, text: String?,
        color: String?
    ) {
        try {
            if (text != null) {
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                val t1 = IranSansMediumTextView(mContext)
                t1.layoutParams = layoutParams
                t1.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE)
                t1.setTextColor(mContext.resources.getColor(R.color.color_instagram_follow))
                t1.background = resources.getDrawable(R.drawable.reminder_article)
                t1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                t1.gravity = Gravity.RIGHT
                t1.setPadding(15, 5, 15, 5)
                t1.tag = color
                // An empty click listener makes the view clickable without any action.
                t1.setOnClickListener { }
                layout.addView(t1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
        }
    }

    /**
     * One listener serves the share, delete, edit and link views wired in setOnClick.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.eventDetailsLinkTv -> {
                val mContext = mContext
                val url: String = link_tv!!.text.toString()
                // Prefers a Custom Tab when a supporting package is found. If none is found, or
                // openUrl returns false, the link opens in the browser.
                val packageName = CustomTabsPackages.getCustomTabsPackage(mContext)
                if (packageName == null) {
                    NetworkUtils.openInBrowser(mContext, url)
                } else {
                    val customTabLauncher = CustomTabLauncher(mContext, packageName)
                    if (!customTabLauncher.openUrl(url, false)) NetworkUtils.openInBrowser(mContext, url)
                }
            }
            R.id.eventDetailsDeleteTv -> showConfirmRemoveDialog()
            R.id.eventDetailsEditTv -> viewModel.editEvent(mReminderModel, type)
            R.id.eventDetailsShareBtn -> viewModel.getLink(mReminderModel!!, alarmModels)
        }
    }

    private fun setImageForViews() {
        val iconsFont = FontProvider.getIconTypeface()
        // 0..10 gives eleven icons, one for each view listed in setDrawablesForViews, taken by the
        // same index from reminder_details_icons. That array needs at least eleven entries.
        for (i in 0..10) {
            val typefaceTextView = TextDrawable(mContext)
            typefaceTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26f)
            typefaceTextView.setAlignment(Layout.Alignment.ALIGN_CENTER)
            typefaceTextView.setTypeface(iconsFont)
            typefaceTextView.setText(resources.getStringArray(R.array.reminder_details_icons)[i])
            typefaceTextView.setTextColor(resources.getColor(R.color.colorPrimary))
            setDrawablesForViews(typefaceTextView, i)
        }
    }


    //for set Image for views
    private fun setDrawablesForViews(typefaceTextView: TextDrawable?, i: Int) {
        // Indices 0 to 7 are the row icon text views and get the icon at their right. Indices 8 to
        // 10 are the share, delete and edit buttons and get it on top. The casts require the
        // layout to use these widget classes.
        val views = listOf(
            date_iv, due_date_iv, occasion_iv, reminder_iv, recurrence_iv,
            description_iv, location_iv, link_iv,
            binding!!.eventDetailsShareBtn, delete_tv, edit_tv
        )
        if (i < 8) {
            (views[i] as IranSansMediumTextView).setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                typefaceTextView,
                null
            )
            (views[i] as IranSansMediumTextView).compoundDrawablePadding = 20
        } else {
            (views[i] as IranSansMediumButton).setCompoundDrawablesWithIntrinsicBounds(
                null,
                typefaceTextView,
                null,
                null
            )
            (views[i] as IranSansMediumButton).compoundDrawablePadding = 20
        }
    }

    private fun setOnClick() {
        binding!!.eventDetailsShareBtn.setOnClickListener(this)
        delete_tv!!.setOnClickListener(this)
        edit_tv!!.setOnClickListener(this)
        link_tv!!.setOnClickListener(this)
    }

    /**
     * Must run before any other method touches these fields. The share button is reached through
     * binding instead.
     */
    private fun findView() {
        date_iv = currView.findViewById(R.id.eventDetailsDateIv)
        occasion_iv = currView.findViewById(R.id.eventDetailsOccasionIv)
        reminder_iv = currView.findViewById(R.id.eventDetailsReminderIv)
        recurrence_iv = currView.findViewById(R.id.eventDetailsRecurrenceIv)
        description_iv = currView.findViewById(R.id.eventDetailsDescriptionIv)
        location_iv = currView.findViewById(R.id.eventDetailsLocationIv)
        link_iv = currView.findViewById(R.id.eventDetailsLinkIv)
        delete_tv = currView.findViewById(R.id.eventDetailsDeleteTv)
        edit_tv = currView.findViewById(R.id.eventDetailsEditTv)
        due_date_iv = currView.findViewById(R.id.eventDetailsDueDateIv)
        date_tv = currView.findViewById(R.id.eventDetailsDateTv)
        due_date_tv = currView.findViewById(R.id.eventDetailsDueDateTv)
        occasion_tv = currView.findViewById(R.id.eventDetailsOccasionTv)
        reminder_tv = currView.findViewById(R.id.eventDetailsReminderTv)
        recurrence_tv = currView.findViewById(R.id.eventDetailsRecurrenceTv)
        description_tv = currView.findViewById(R.id.eventDetailsDescriptionTv)
        location_tv = currView.findViewById(R.id.eventDetailsLocationTv)
        link_tv = currView.findViewById(R.id.eventDetailsLinkTv)
        time_tv = currView.findViewById(R.id.eventDetailsTimeTv)
        due_time_tv = currView.findViewById(R.id.eventDetailsDueTimeTv)
        recurrenceCountTv = currView.findViewById(R.id.eventDetailsRecurrenceTvCount)
        title_tv = currView.findViewById(R.id.eventDetailsTitleTv)
        colorView = currView.findViewById(R.id.eventDetailsTitleIcon)
    }

    /**
     * builder must already be set when setupView runs. The back arrow calls the same back() used
     * after deleting.
     */
    private fun setupToolbar() {
        with(builder) {
            setView(currView)
            title = getString(R.string.details)
            backListener = ToolbarBackListener { this@ReminderDetailsFragment.back() }
            build()
        }
    }

    /**
     * Deletion happens only from the positive button, through onDeleteConfirmed. Cancelling or
     * pressing the negative button changes nothing.
     */
    private fun showConfirmRemoveDialog() {
        val dialog = deleteWarningDialog.builder
        dialog.title = getString(R.string.delete)
        dialog.message = getString(R.string.are_u_sure_you_want_to_delete_remind)
        dialog.cancelable = true
        dialog.negativeText = getString(R.string.cancel)
        dialog.positiveText = getString(R.string.delete)
        dialog.positiveListener = PermissionResultListener { onDeleteConfirmed() }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the bus subscription opened in observeIsUpdate, so later REMIND_UPDATED events stop
        // reloading this fragment.
        disposable!!.dispose()
    }

    /**
     * Accepting closes the screen only when isBackPressed is true, and cancelling never does.
     */
    private fun showDialog(title: String?, message: String?, isBackPressed: Boolean) {
        val dialog = defaultErrorDialog.builder
        dialog.title = title
        dialog.message = message
        dialog.cancelable = true
        dialog.positiveText = getString(R.string.accept)
        dialog.positiveListener = PermissionResultListener {
            if (isBackPressed) back()
        }
        dialog.show()
    }

    private fun setRecurrence() {
        // setData calls this only for a non-empty isbn, after making the recurrence views visible.
        val rrule = mReminderModel!!.isbn
        val repeat = RecurrenceRuleUtil.parseRrule(rrule)
        val repeatFrequencies = resources.getStringArray(R.array.arrayRepeat)
        // The position of repeat.title among the arrayRepeat entries picks the branch below (-1,
        // for a title not listed, picks none), and only the entry "WEEKLY" takes the per-day text.
        val repeatIndex = repeatFrequencies.indexOf(repeat.title)
        if (repeatIndex >= 0 && repeatFrequencies[repeatIndex] == "WEEKLY") {
            // enabledDays must be non-null for the weekly entry.
            setWeekDayString(repeat.enabledDays!!)
        } else {
            val firstDayOfWeek: Recurrence? = when (repeatIndex) {
                0 -> DailyRecurrence(RepeatForever)
                // Reached only when arrayRepeat[1] is not "WEEKLY". Each slot i is true only where
                // i equals the value Epoch reads from the current time, so at most one day is set.
                1 -> {
                    val daysOfWeek = BooleanArray(DAY_SIZE)
                    for (i in 0 until DAY_SIZE) {
                        val date =
                            Calendar.getInstance().timeInMillis
                        val dayOfWeek = Epoch(date).lazyValue.value
                        daysOfWeek[i] = i == dayOfWeek
                    }
                    WeeklyRecurrence(RepeatForever, daysOfWeek)
                }
                2 -> MonthlyRecurrence(RepeatForever)
                3 -> YearlyRecurrence(RepeatForever)
                else -> null
            }
            // An index above 3, or -1, gives null, which leaves the recurrence text as it was.
            firstDayOfWeek?.let {
                recurrence_tv!!.text = it.firstDayOfWeek.resolve(requireContext())
            }
        }
        createRepeatCountText(repeat)
    }


    /**
     * Lists the enabled days after the repeat_on prefix, taking names from DayOfWeekString by the
     * same index, so enabledDays needs at least seven entries. start records whether any day was
     * added, which keeps the separator removal from cutting into the prefix: days 0 and 2 give
     * "prefix D0، D2 ".
     */
    private fun setWeekDayString(enabledDays: BooleanArray) {
        val dayOfWeeks = resources.getStringArray(R.array.DayOfWeekString)
        val dayOfWeekBuilder = StringBuilder()
        dayOfWeekBuilder.append(getString(R.string.repeat_on))
        dayOfWeekBuilder.append(" ")
        var start = false
        for (i in 0..6) {
            if (enabledDays[i]) {
                dayOfWeekBuilder.append(dayOfWeeks[i])
                dayOfWeekBuilder.append("، ")
                start = true
            }
        }
        if (dayOfWeekBuilder.isNotEmpty()) {
            if (start) dayOfWeekBuilder.deleteCharAt(dayOfWeekBuilder.length - 2)
        }
        recurrence_tv!!.text = dayOfWeekBuilder
    }

    /**
     * Status 0 shows an endless repeat, 1 shows a count from order, and 2 shows an end date from
     * timestamp in the same GMT+3:30 zone as setData. Any other status gives "" and hides the
     * count view.
     */
    private fun createRepeatCountText(repeat: SerializedRecord) {
        var recurrenceCount = ""
        recurrenceCount = when (repeat.status) {
            0 -> getString(R.string.infinity)
            1 -> getString(R.string.repeat_x_time, repeat.order)
            2 -> {
                val timeZone = TimeZone.getTimeZone("GMT+3:30")
                val itemDate = Epoch(repeat.timestamp).toStructMonth(timeZone)
                getString(
                    R.string.repeat_to_date, itemDate.day,
                    resources.getStringArray(R.array.monthArray)[itemDate.month - 1], itemDate.year
                )
            }
            else -> ""
        }
        if (recurrenceCount.isEmpty()) {
            recurrenceCountTv!!.visibility = View.GONE
        }
        recurrenceCountTv!!.text = recurrenceCount
    }

    /**
     * Closes any open loading dialog first, so repeated true values never stack dialogs.
     * Cancelling the dialog reaches onCancel through this fragment's OnCancelListener.
     */
    private fun showMyDialog() {
        dismissMyDialog()
        progressMyDialog = LoadingDialog(mContext)
        progressMyDialog!!.show()
        progressMyDialog!!.progressDialog?.setOnCancelListener(this)
    }

    private fun dismissMyDialog() {
        if (progressMyDialog != null) {
            progressMyDialog!!.dismiss()
            progressMyDialog = null
        }
    }

    /**
     * Cancelling the loading dialog drops the reference, so the next showMyDialog starts fresh.
     */
    override fun onCancel(dialogInterface: DialogInterface) {
        dismissMyDialog()
    }

}
