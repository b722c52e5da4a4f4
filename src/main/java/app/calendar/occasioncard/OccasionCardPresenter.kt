/*
 * Shows the selected day's occasions in a card. createView inflates the layout and wires its four
 * buttons. initialize runs on an "occasionCard" update, a date change or a day click: it loads the
 * occasions on an IO thread, then on the main thread looks up each one's content link in a local
 * database and binds the list to an adapter that reports taps to onOccasionClick. Button taps log
 * an analytics event and then open the occasion screen, a deep link to the SMS tools, or nothing
 * more for the more button.
 */
package app.calendar.occasioncard

import unnamed.Analytics2
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.ItemCalenderInfo3OccasionBinding
import com.prilavel.card.managecard.bigcard.adapter.AllCalendarEventAdapter
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel
import com.prilavel.salnamaoccasion.ui.main.ExtraKey
import com.prilavel.salnamaoccasion.ui.main.EvnotroOccasionActivity
import com.prilavel.salnamaoccasion.ui.occasiondetail.OccasionDetailActivity

import app.card3.BigCard
import app.calendar.db.OccasionContentStore
import app.calendar.listener.OccasionCardListener
import app.coroutine.SuccessResult
import calendarcards.CalendarDayInfo
import calendar.bridge.CalendarDateConverter

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OccasionCardPresenter : BigCard, OccasionCardListener, View.OnClickListener {

    /**
     * Null before createView and after onDestroyView, and every use goes through ?., so a load
     * that finishes after the view is gone builds its adapter but attaches nothing.
     */
    var binding: ItemCalenderInfo3OccasionBinding? = null
    /**
     * Emptied at the start of each initialize and replaced only on a successful load, so a failed
     * load leaves it empty rather than showing the previous day's items.
     */
    lateinit var occasions: List<EvnotroOccasionModel>

    constructor(context: Context, container: LinearLayout) : super(context, container)

    /**
     * Only the "occasionCard" type triggers a reload; any other type is ignored.
     */
    override fun onUpdate(type: String) {
        if (type == "occasionCard") {
            initialize()
        }
    }

    override fun onRemove(type: String) {
    }

    override fun onDateChanged() {
        onUpdate("occasionCard")
    }

    override fun onDayClick() {
        initialize()
    }

    /**
     * The context must be a LifecycleOwner, or nothing is loaded; the coroutine then runs in that
     * owner's lifecycle scope.
     */
    override fun initialize() {
        occasions = emptyList()
        val lifecycleOwner = context as? LifecycleOwner ?: return

        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val dateConverter = CalendarDateConverter(context)
            val calendarDataSource = CalendarDayInfo(context, dateConverter)
            val calendarEvent = DayOccasionsUseCase(calendarDataSource)
            val result = calendarEvent(Unit)
            if (result is SuccessResult) {
                occasions =
                    result.data as List<EvnotroOccasionModel>
                // The link lookup and adapter binding run here on the main thread because the end
                // of this block touches the RecyclerView.
                withContext(Dispatchers.Main) {
                    // Look up the content link of each occasion
                    val db = OccasionContentStore.getInstance().database
                    // The copy is shallow, so setting link on each element changes the same
                    // objects held in occasions and passed to the adapter.
                    for (eventTransactionClass in occasions.toMutableList()) {
                        val link: String = try {
                            val SelectQuery =
                                "SELECT ContentLink FROM EvnotroOccasionContent WHERE CalendarId = ? AND OccasionId = ?"
                            // Both arguments are bound as strings; the occasion id goes through
                            // toLong first, so a value of 5 is passed as "5".
                            val cursor = db.rawQuery(
                                SelectQuery,
                                arrayOf(
                                    eventTransactionClass.calendarId,
                                    eventTransactionClass.occasionId.toLong().toString()
                                )
                            )
                            cursor.use {
                                // Only the first matching row is read; with no match the link is
                                // an empty string.
                                if (it.moveToFirst()) {
                                    val columnIndex = it.getColumnIndexOrThrow("ContentLink")
                                    it.getString(columnIndex)
                                } else {
                                    ""
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            // Any failure in the query is printed and gives an empty link, so the
                            // loop still reaches the remaining occasions and the adapter.
                            e.printStackTrace()
                            ""
                        }

                        eventTransactionClass.link = link
                    }
                    val adapter = AllCalendarEventAdapter(context, occasions)
                    adapter.setListener(this@OccasionCardPresenter)

                    binding?.itemCalendarInfo3OccasionItemsRv?.apply {
                        layoutManager = LinearLayoutManager(context)
                        this.adapter = adapter
                        // Turning off nested scrolling lets the list move with the enclosing
                        // scrolling container.
                        isNestedScrollingEnabled = false
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        // Clears the shared weak reference along with the binding.
        if (instanceRef != null) {
            instanceRef = null
        }
        binding = null
    }

    override fun createView() {
        // The container is passed with attachToParent false, so it only supplies layout
        // parameters; the root is handed to BigCard through view.
        binding = ItemCalenderInfo3OccasionBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        view = binding?.root
        binding?.itemCalendarInfo3OccasionRightLl?.setOnClickListener(this)
        binding?.itemCalendarInfo3OccasionAddIv?.setOnClickListener(this)
        binding?.itemCalendarInfo3OccasionSmsIv?.setOnClickListener(this)
        binding?.itemOccasionMoreIv?.setOnClickListener(this)
    }

    override fun onLongClick(v: View): Boolean {
        BigCard.logLongClick("occasionCard")
        // Returning false leaves the long click unconsumed after logging it.
        return false
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.item_occasion_more_iv -> BigCard.logMoreClick("occasionCard")
            R.id.item_calendarInfo3_occasion_sms_iv -> {
                Analytics2.logClickEvent("Calendar", "OccasionCard_SMS", null)
                val cal = CalendarDateConverter(context)
                var deepLink = "badesaba://practicaltools?tab=sms"

                for (i in 0..2) {
                    // The first date is joined with '@', the following ones with '&'
                    val separator = if (i == 0) "@" else "&"
                    deepLink += "${separator}type=$i,month=${cal.getDateAt(i).month},day=${cal.getDateAt(i).day}"
                }

                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)))

            }
            R.id.item_calendarInfo3_occasion_add_iv -> {
                Analytics2.logClickEvent("Calendar", "OccasionCard_Add", null)
                context.startActivity(
                    Intent(
                        context,
                        EvnotroOccasionActivity::class.java
                    )
                )
            }
            R.id.item_calendarInfo3_occasion_right_ll -> {
                Analytics2.logClickEvent("Calendar", "OccasionCard_ShortCut", null)
                val intent = Intent(context, EvnotroOccasionActivity::class.java)
                // Unlike the add button, which opens the same screen with no extra, this one
                // passes 1 under the TAB key.
                intent.putExtra(ExtraKey.TAB.key, 1)
                context.startActivity(intent)
            }
            else -> {}
        }
    }

    override fun onOccasionClick(item: EvnotroOccasionModel) {
        // Items with a recordId of -1 log their subject and open the occasion screen; all others
        // log an id and date key and open the detail screen.
        if (item.recordId == -1L) {
            val bundle = Bundle().apply {
                putString("MyCalendarName", item.subject)
            }
            Analytics2.logClickEvent(
                "Calendar",
                "OccasionCard_MyCalTitle",
                bundle
            )
            context.startActivity(Intent(context, EvnotroOccasionActivity::class.java))
        } else {
            // The date is zero-padded, so month 3 and day 7 give "0307" and the value
            // "ID<calendarId>_0307".
            val dateTitle = String.format("%02d%02d", item.month, item.day)
            val bundle = Bundle().apply {
                putString("ID_DATE", "ID${item.calendarId}_$dateTitle")
            }
            Analytics2.logClickEvent("Calendar", "OccCard_More", bundle)

            val intent = Intent(context, OccasionDetailActivity::class.java).apply {
                // The whole model is sent as an extra, so this overload of putExtra requires it to
                // be Parcelable or Serializable.
                putExtra("occasion_key", item)
            }

            context.startActivity(intent)
        }
    }

    companion object {
        /**
         * Shared by all instances and held weakly, so it does not keep a presenter alive;
         * onDestroyView sets it to null.
         */
        var instanceRef: WeakReference<OccasionCardPresenter?>? = null
    }
}
