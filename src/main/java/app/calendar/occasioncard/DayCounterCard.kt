/*
 * Shows a countdown to the counter CountDownNotifier returns for now, as day, hour and minute
 * boxes with a progress bar, or a fallback section when there is no counter. A minute-tick
 * receiver registered in init calls loadCounter, which stores the fetched model in
 * countDownDataList and calls bindCard. bindCard maps that model through TimeRangeMapper into
 * mCountDownDataList, whose id the countdown button passes to the countdown activity. bindCard
 * uses views and the mapper set in createView, so createView must run before the first
 * loadCounter, including the one in init. onDestroyView and onRemove unregister the receiver.
 */
package app.calendar.occasioncard

import unnamed.Analytics2
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.card3.BigCard
import app.countdown.CountDownTimerModel
import app.countdown.CounterDisplayModel
import app.countdown3.CountDownNotifier
import app.data.LabeledItem
import app.data.CardEventBus
import app.timing.TimeRangeMapper
import com.prilavel.badesaba.R
import com.prilavel.countdowntimer.ui.main.CountDownTimerActivity
import com.prilavel.countdowntimer.ui.main.CountDownTimerExtraKey
import java.lang.ref.WeakReference
import java.util.Calendar
import timespan.TimeSpans
import ui.card.CardModel

@SuppressLint("NonConstantResourceId")
public class DayCounterCard(
    context: Context?,
    container: LinearLayout?
) : BigCard(context, container), View.OnClickListener {
    /**
     * Set in createView and used only by bindCard to turn the raw countdown model into title, day,
     * hour and minute strings and a progress value.
     */
    private lateinit var mCountDownRepository: TimeRangeMapper
    /**
     * Raw model from the latest loadCounter; null selects the no-countdown section in bindCard.
     */
    private var countDownDataList: CountDownTimerModel? = null

    private lateinit var textTitle: TextView
    private lateinit var textFirst: TextView
    private lateinit var textSecond: TextView
    private lateinit var textThird: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var mImgBtnCountdown: View
    private lateinit var mImgBtnMore: ImageView

    private lateinit var mCountDownSection: View
    private lateinit var mNoCountDownSection: View

    /**
     * Display model from the latest successful bind; the countdown click reads its id, and while
     * it is null the activity opens without the ID extra.
     */
    private var mCountDownDataList: CounterDisplayModel? = null

    /**
     * Guards the registration in init so the same receiver is not registered twice on the context.
     */
    private var isTimeChangeReceiverRegistered = false

    /** Each minute's tick reloads the nearest counter and redraws the card. */
    private val mTimeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadCounter()
        }
    }

    /**
     * ACTION_TIME_TICK is delivered only to receivers registered in code, not in the manifest, so
     * the card registers it itself before the first load.
     */
    init {
        if (!isTimeChangeReceiverRegistered) {
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_TIME_TICK)
            this.context.registerReceiver(mTimeReceiver, intentFilter)
            isTimeChangeReceiverRegistered = true
        }
        loadCounter()
    }

    override fun createView() {
        // The mapper is created before any view lookup, so it exists by the time bindCard first
        // runs.
        mCountDownRepository = TimeRangeMapper(TimeSpans())
        view =
            LayoutInflater.from(context)
                .inflate(R.layout.item_calender_info2_card_day_counter, container, false)
        textTitle = view.findViewById<View>(R.id.text_title) as TextView
        textFirst = view.findViewById<View>(R.id.text_first) as TextView
        textSecond = view.findViewById<View>(R.id.text_second) as TextView
        textThird = view.findViewById<View>(R.id.text_third) as TextView
        progressBar = view.findViewById<View>(R.id.progress_bar) as ProgressBar

        mCountDownSection = view.findViewById<View>(R.id.section_count_down)
        mNoCountDownSection = view.findViewById<View>(R.id.section_no_count_down)

        mImgBtnCountdown = view.findViewById<View>(R.id.img_btn_countdown)
        mImgBtnMore = view.findViewById<View>(R.id.img_btn_more) as ImageView

        // This icon has no field of its own; its click reaches the log-only branch of onClick.
        view.findViewById<View>(R.id.icon_more_article).setOnClickListener(this)

        mImgBtnCountdown.setOnClickListener(this)
        mImgBtnMore.setOnClickListener(this)
    }

    override fun onDateChanged() {
        onUpdate("dayCounterCard")
    }

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered, for
     * example after onRemove already removed it, so that case is caught and only printed.
     */
    public override fun onDestroyView() {
        if (mTimeReceiver != null) {
            try {
                context.unregisterReceiver(mTimeReceiver)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        cardInstance = null
    }

    public override fun onUpdate(cardId: String?) {
        // The nullable-receiver equals returns false for a null id, and the match is
        // case-sensitive, unlike onRemove.
        if (cardId.equals("dayCounterCard")) {
            loadCounter()
        }
    }

    /**
     * @param cardTag card identifier to remove
     */
    public override fun onRemove(cardTag: String?) {
        // Matches the tag ignoring case, so "DayCounterCard" also stops the minute ticks.
        if ("dayCounterCard".equals(cardTag, ignoreCase = true)) {
            if (mTimeReceiver != null) {
                try {
                    context.unregisterReceiver(mTimeReceiver)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun initialize() {
        loadCounter()
    }

    private fun loadCounter() {
        // A new notifier is built on each call, and the lookup uses the device's current time in
        // millis rather than a selected calendar day.
        val countDownNotifier =  CountDownNotifier(context)
        val cal = Calendar.getInstance()
        val selectedDate = cal.getTimeInMillis()

        val nextCountDowns = countDownNotifier.getCountDown(selectedDate)

        countDownDataList = nextCountDowns

        bindCard()
    }

    private fun bindCard() {
        if (countDownDataList != null) {
            mCountDownSection.setVisibility(View.VISIBLE)
            mNoCountDownSection.setVisibility(View.GONE)

            // The mapped result is kept so a later countdown click can read its id.
            val counterUi = mCountDownRepository.mapToRange(countDownDataList)
            mCountDownDataList = counterUi

            textTitle.text = counterUi.title
            textFirst.text = counterUi.days
            textSecond.text = counterUi.hours
            textThird.text = counterUi.minutes

            // Backgrounds are applied before the measure calls below, so the square sizing is
            // computed with them in place.
            textFirst.setBackgroundResource(R.drawable.bg_radius_50)
            textSecond.setBackgroundResource(R.drawable.bg_radius_50)
            textThird.setBackgroundResource(R.drawable.bg_radius_50)

            progressBar.progress = counterUi.progress

            // Make each counter box square using its larger measured side
            textFirst.measure(0, 0)
            // measure(0, 0) passes UNSPECIFIED specs, so these are the text's natural size. For
            // example, 30 wide by 44 high sets the width to 44, 60 wide by 44 high sets the height
            // to 60, and equal sides take the else branch.
            var h = textFirst.getMeasuredHeight()
            var w = textFirst.getMeasuredWidth()
            if (h > w) textFirst.width = h
            else textFirst.height = w

            // Same squaring for the hours box.
            textSecond.measure(0, 0)
            h = textSecond.getMeasuredHeight()
            w = textSecond.getMeasuredWidth()
            if (h > w) textSecond.width = h
            else textSecond.height = w

            // Same squaring for the minutes box.
            textThird.measure(0, 0)
            h = textThird.getMeasuredHeight()
            w = textThird.getMeasuredWidth()
            if (h > w) textThird.width = h
            else textThird.height = w
        } else {
            // No counter: only the fallback section stays visible; the text boxes keep whatever
            // they last showed.
            mCountDownSection.setVisibility(View.GONE)
            mNoCountDownSection.setVisibility(View.VISIBLE)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_btn_more -> {
                val holder = CardEventBus.getInstance()
                val cardModel = CardModel()
                // An empty item list is enough because the dialog identifies the card only by
                // id.
                cardModel.items = ArrayList()
                // The bus entry labeled "removeCardDialog" carries this model; its id names which
                // card the dialog removes.
                cardModel.style = "big"
                cardModel.id = "dayCounterCard"
                holder.addEntry(LabeledItem(cardModel, "removeCardDialog"))
            }

            R.id.icon_more_article -> {
                logMoreClick("dayCounterCard")
            }

            R.id.img_btn_countdown -> {
                Analytics2.logClickEvent("Calendar", "dayCounterCard", null)
                val intent = Intent(context, CountDownTimerActivity::class.java)

                // A local copy lets the null check smart-cast the mutable property before its id
                // is read.
                val countDownDataListLocal = mCountDownDataList
                if (countDownDataListLocal != null) {
                    intent.putExtra(CountDownTimerExtraKey.ID.getKey(), countDownDataListLocal.id)
                }
                context.startActivity(intent)
            }
        }
    }

    /**
     * Logs the long press and returns false.
     */
    override fun onLongClick(v: View): Boolean {
        logLongClick("dayCounterCard")
        return false
    }

    companion object {
        /**
         * Cleared in onDestroyView; being a WeakReference, the static field does not keep the card
         * alive.
         */
        var cardInstance: WeakReference<DayCounterCard>? = null
    }
}
