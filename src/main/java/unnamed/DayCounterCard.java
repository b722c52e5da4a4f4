/*
 * Shows a card counting down to the nearest counter whose start time has passed and whose date is
 * still ahead, and refreshes it every minute from the system time-tick broadcast. loadNextEvent
 * queries the counter table, stores the row in currentEvent and calls updateViews, which gets day,
 * hour and minute text and progress from the calculator and switches between the counter and empty
 * layouts. Both use the calculator and views set in bindViews, so bindViews must run first. The
 * receiver is unregistered on destroy or card removal, and a single card is kept through a static
 * weak reference.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.countdowntimer.ui.main.CountDownTimerActivity;

import java.lang.ref.WeakReference;
import java.util.Calendar;

public class DayCounterCard extends BaseCard implements View.OnClickListener {

    public CountDownCalculator calculator;

    public TextView titleView;
    public TextView dayView;
    public TextView hourView;
    public TextView minuteView;
    public ProgressBar progressBar;
    public View emptyLayout;
    public View nearCounterLayout;
    public View eventView;
    public ImageView removeButton;

    /**
     * Last result from updateViews; onClick reads its id to open the shown counter.
     */
    public CountDownInfo currentInfo;
    /**
     * Nearest running counter, or null when the query finds none, which makes updateViews show the
     * empty layout.
     */
    public RecordEntity currentEvent;

    public boolean receiverRegistered = false;
    public final BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean finished = false;
            if (currentEvent != null) {
                CountDownInfo info = calculator.calculate(currentEvent);
                try {
                    int day = Integer.parseInt(info.days);
                    int hour = Integer.parseInt(info.hours);
                    int minute = Integer.parseInt(info.minutes);
                    // Finished only for parsed values 0 days, 0 hours and -1 minutes, e.g. "0",
                    // "0", "-1"; if any text fails to parse, the exception is printed and finished
                    // stays false.
                    finished = day == 0 && hour == 0 && minute == -1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A finished countdown reloads to move on to the next counter; otherwise the same
            // event is redrawn with its new remaining time.
            if (finished) {
                //current event finished
                loadNextEvent();
            } else {
                updateViews();
            }

            // Each tick also passes the dispatcher source's current value to its listener.
            TickDispatcher dispatcher = new TickDispatcher();
            ((TickListener) dispatcher.listener.getValue()).onTick(dispatcher.source().current());
        }
    };

    /**
     * Set by getInstance and cleared to null in onDestroy, so the next getInstance builds a new
     * card.
     */
    public static WeakReference instance;

    private DayCounterCard(Context context, ViewGroup parent) {
        super(context, parent);
        if (!receiverRegistered) {
            // ACTION_TIME_TICK arrives once a minute, which drives the countdown without any
            // polling.
            IntentFilter it = new IntentFilter(Intent.ACTION_TIME_TICK);
            this.context.registerReceiver(timeTickReceiver, it);
            receiverRegistered = true;
        }

        loadNextEvent();
    }

    /**
     * The card is built when no live card is stored; later calls ignore the given context and
     * parent and return the stored card.
     */
    public static DayCounterCard getInstance(Context context, ViewGroup parent) {
        DayCounterCard p = instance == null ? null : (DayCounterCard) instance.get();
        if (p == null) {
            p = new DayCounterCard(context, parent);
            instance = new WeakReference(p);
        }
        return p;
    }

    @Override
    public void bindViews() {
        calculator = new CountDownCalculator(new TimeDiffUtils());

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        rootView = layoutInflater.inflate(R.layout.item_calender_info3_day_counter, parent, false);

        titleView = rootView.findViewById(R.id.title_countDown_tv);
        dayView = rootView.findViewById(R.id.dayCounter_tv);
        hourView = rootView.findViewById(R.id.hourCounter_tv);
        minuteView = rootView.findViewById(R.id.minCounter_tv);
        progressBar = rootView.findViewById(R.id.countDown_pb);
        nearCounterLayout = rootView.findViewById(R.id.ll_near_day_counter);
        emptyLayout = rootView.findViewById(R.id.ll_empty_near_counter);
        eventView = rootView.findViewById(R.id.calendar_info2_Day_counter_event);
        removeButton = rootView.findViewById(R.id.iv_remove_counter_card);

        View moreBtn = rootView.findViewById(R.id.moreCountDown_iv);
        moreBtn.setOnClickListener(this);
        eventView.setOnClickListener(this);
        removeButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // Resuming goes through the card-action path to reload, picking up counters changed while
        // away.
        onCardAction("dayCounterCard");
    }

    @Override
    public void onDestroy() {
        if (timeTickReceiver != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException when the receiver is not
                // registered, for example after onCardRemoved already unregistered it; that case
                // is caught and printed.
                context.unregisterReceiver(timeTickReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        instance = null;
    }

    @Override
    public void onCardAction(String cardName) {
        // Only this card's exact name triggers a reload; other card actions are ignored.
        if (cardName.equals("dayCounterCard")) {
            loadNextEvent();
        }
    }

    @Override
    public void onCardRemoved(String cardName) {
        // The name is matched ignoring case; removal only unregisters the tick receiver and leaves
        // the stored instance in place.
        if ("dayCounterCard".equalsIgnoreCase(cardName)) {

            if (timeTickReceiver != null) {
                try {
                    context.unregisterReceiver(timeTickReceiver);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        loadNextEvent();
    }

    public final void loadNextEvent() {
        CounterNotifier counterNotifier = new CounterNotifier(context);

        long curTime = Calendar.getInstance().getTimeInMillis();

        // nearest counter that has started and is still in the future
        CounterDao counterDao = counterNotifier.getCounterDao();
        // Appends to the DAO's base select a filter of startDate no later than now and date after
        // curTime, ordered by date ascending, so the first row is the soonest upcoming counter.
        String query = StringBuilderUtil.build(new StringBuilder().append(counterDao.selectQuery())
                .append("and startDate<=").append(System.currentTimeMillis())
                .append(" and date > "), curTime, " order by date");
        Cursor cursor = CounterDao.getDatabase().rawQuery(query, null);
        // With no rows, the count is 0 and nearest becomes null instead of reading from the
        // cursor.
        cursor.moveToFirst();
        RecordEntity nearest = cursor.getCount() > 0 ? CounterDao.fromCursor(cursor) : null;
        cursor.close();
        currentEvent = nearest;

        updateViews();
    }

    public final void updateViews() {
        if (currentEvent != null) {
            nearCounterLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            currentInfo = calculator.calculate(currentEvent);

            titleView.setText(currentInfo.title);
            dayView.setText(currentInfo.days);
            hourView.setText(currentInfo.hours);
            minuteView.setText(currentInfo.minutes);

            dayView.setBackgroundResource(R.drawable.bg_counter_circle);
            hourView.setBackgroundResource(R.drawable.bg_counter_circle);
            minuteView.setBackgroundResource(R.drawable.bg_counter_circle);

            // The calculator's progress value goes to the bar unchanged.
            int percent = currentInfo.progress;
            progressBar.setProgress(percent);

            ActivityNavigator navigator = new ActivityNavigator();
            navigator.styleTextView(dayView);
            navigator.styleTextView(hourView);
            navigator.styleTextView(minuteView);

        } else {
            nearCounterLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_remove_counter_card:
                // Removal is not done here; a removeCardDialog request for the big dayCounterCard
                // is sent to the card repository.
                ButtonClickData data = new ButtonClickData(
                        new Card("big", "dayCounterCard"), "removeCardDialog");
                CardRepository.getInstance().send(data);
                break;
            case R.id.moreCountDown_iv:
                openMore("dayCounterCard");
                break;
            case R.id.calendar_info2_Day_counter_event:
                AnalyticsLogger.logClickEvent("Calendar", "dayCounterCard", null);
                Intent intent = new Intent(context, CountDownTimerActivity.class);
                // With no counter shown yet, currentInfo is null and the activity opens without an
                // id.
                if (currentInfo != null) {
                    intent.putExtra(IntentKeys.ReminderKey.ID.key, currentInfo.id);
                }
                context.startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onLongClick(View view) {
        handleLongClick("dayCounterCard");
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
