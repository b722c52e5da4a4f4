/*
 * Fills a notification card with the nearest coming event, found in two event calendars.
 * getInstance keeps a single live card behind a static weak reference, and onDestroy drops that
 * reference. onCreated calls showMessage("NearEvent"). That method searches calendar 1 from
 * currentDate and calendar 2 from lastNearEvenetDate, month by month, for the first event day. It
 * keeps the earlier of the two hits, writes the title and subtitle into card, and binds the card
 * through setupViews.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.view.ViewGroup;

import com.prilavel.badesaba.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NearEventNotification extends BaseCardItem {
    /**
     * Weak, so the static field does not keep a destroyed card alive; get() can return null after
     * collection.
     */
    public static WeakReference instance = null;

    private NearEventNotification(Context context, AdConfig styleModel, ViewGroup parent) {
        super(context, styleModel, parent);
    }

    /**
     * A live instance is reused with only its card replaced, so the context and parent passed in
     * are then ignored.
     */
    public static NearEventNotification getInstance(Context context, AdConfig styleModel, ViewGroup parent) {
        NearEventNotification p = instance == null ? null : (NearEventNotification) instance.get();
        if (p == null) {
            p = new NearEventNotification(context, styleModel, parent);
            instance = new WeakReference(p);
        } else {
            p.card = styleModel;
        }

        return p;
    }

    @Override
    public final void onCreated() {
        this.showMessage("NearEvent");
    }

    @Override
    public final void onDestroy() {
        // Clearing the reference makes the next getInstance build a fresh card.
        instance = null;
    }

    @Override
    public final void showMessage(String channelId) {
        // Any other channel id leaves the card untouched.
        if (channelId.equals("NearEvent")) {


            final EventUtils eventUtils = new EventUtils(context);

            CalendarDateProvider dateProvider = new CalendarDateProvider(context);
            AbstractDate currentDate = dateProvider.getDate(1);
            AbstractDate lastNearEvenetDate = dateProvider.getDate(2);

            ArrayList<NearEvent> monthEvents = new ArrayList<>();

            // The search walks tempDate, built by AbstractDate.copy from currentDate, changing its
            // day, month and year in place.
            AbstractDate tempDate = AbstractDate.copy(currentDate, 0, 0, 0, null, null, 31);

            boolean firstLoop = true;
            List<NearEvent> list = new ArrayList<>();
            // The loop ends only once an event day is found. Each month without one moves the
            // search forward a month.
            while (list.isEmpty()) {
                List<Integer> dayList = eventUtils.eventDayProvider.getJustoJoieDays(1, tempDate.year, tempDate.month);
                Integer day = null;
                // Only the starting month is limited to days on or after the start day. For
                // example, with today on day 20 and event days [5, 18, 25], day 25 is picked; with
                // [5, 18], the next month is tried and its first day taken.
                if (firstLoop) {
                    // first event day from the current day on
                    for (Integer candidate : dayList) {
                        if (candidate >= tempDate.day) {
                            day = candidate;
                            break;
                        }
                    }
                } else {
                    day = (Integer) CollectionsKt.firstOrNull(dayList);
                }
                if (day != null) {
                    tempDate.day = day;
                    AbstractDate.LunarDate lunarDate = tempDate.toLunar();
                    String message = eventUtils.eventTextProvider.getEventText(1, tempDate.year, tempDate.month, tempDate.day, false, false);

                    // Whole days from currentDate to the found event, used in the subtitle count.
                    int remainingDays = (int) DateListUtils.daysBetween(currentDate, tempDate);

                    list.add(new NearEvent(tempDate, lunarDate, message, remainingDays));
                } else {
                    // December rolls over to month 1 of the next year; other months just add one.
                    if (tempDate.month == 12) {
                        tempDate.month = 1;
                        tempDate.year += 1;
                    } else {
                        tempDate.month += 1;
                    }
                    firstLoop = false;
                }
            }
            monthEvents.addAll(list);

            ArrayList<NearEvent> monthEvents2 = new ArrayList<>();
            // The same search on calendar 2, starting from lastNearEvenetDate.
            AbstractDate tempDate2 = AbstractDate.copy(lastNearEvenetDate, 0, 0, 0, null, null, 31);

            boolean firstLoop2 = true;
            List<NearEvent> list2 = new ArrayList<>();
            while (list2.isEmpty()) {
                List<Integer> dayList = eventUtils.eventDayProvider.getJustoJoieDays(2, tempDate2.year, tempDate2.month);
                Integer day = null;
                if (firstLoop2) {
                    for (Integer candidate : dayList) {
                        if (candidate >= tempDate2.day) {
                            day = candidate;
                            break;
                        }
                    }
                } else {
                    day = (Integer) CollectionsKt.firstOrNull(dayList);
                }
                if (day != null) {
                    tempDate2.day = day;
                    AbstractDate.SolarDate solarDate = tempDate2.toSolar();
                    AbstractDate.LunarDate lunarDate = tempDate2.toLunar();
                    String message = eventUtils.eventTextProvider.getEventText(2, tempDate2.year, tempDate2.month, tempDate2.day, false, false);

                    // The event date stored for calendar 2 is its toSolar form, and the remaining
                    // days are measured from currentDate to that form.
                    int remaindingDays = (int) DateListUtils.daysBetween(currentDate, tempDate2.toSolar());

                    list2.add(new NearEvent(solarDate, lunarDate, message, remaindingDays));
                } else {
                    if (tempDate2.month == 12) {
                        tempDate2.month = 1;
                        tempDate2.year += 1;
                    } else {
                        tempDate2.month += 1;
                    }
                    firstLoop2 = false;
                }
            }
            monthEvents2.addAll(list2);

            // Each list holds at most one event, so the merge below compares just the two heads.
            List<NearEvent>[] listArray = new List[]{monthEvents, monthEvents2};

            ArrayList<NearEvent> result = new ArrayList<>();
            int selectedIndex = 0;
            // Stops after the first add, so result ends with only the earliest head. If both lists
            // are empty, the break below leaves result empty.
            while (result.isEmpty()) { // va ta akharin list result por naashavad in operation edame daad
                NearEvent nearest = null;
                for (int i = 0; i < listArray.length; i++) {
                    if (!listArray[i].isEmpty()) {
                        nearest = listArray[i].get(0);
                        selectedIndex = i;
                        break;
                    }
                }

                if (nearest == null) {
                    break;
                }
                for (int i = 0; i < listArray.length; ++i) {
                    if (!listArray[i].isEmpty()) {
                        AbstractDate date = listArray[i].get(0).date;
                        // On equal dates the earlier list, calendar 1, is kept, since only a
                        // strictly smaller date replaces nearest.
                        if (date.compareDate(nearest.date) < 0) {
                            nearest = listArray[i].get(0);
                            selectedIndex = i;
                        }
                    }
                }
                result.add(nearest);
                // Removes the chosen event so the same head cannot be picked again.
                listArray[selectedIndex].remove(0);
            }

            String date = "";
            if (result.size() > 0) {
                String sagh = "";
                for (int j = 0; j < result.size(); j++) {
                    NearEvent e = result.get(j);
                    StringBuilder builder = StringBuilderUtils.toBuilder(date);
                    // The title is the two_day_later resource text, appended with a space by
                    // ViewUtils2, followed by the event's lunar date.
                    ViewUtils2.appendString(context, R.string.two_day_later, builder, " ");
                    date = builder.append(e.lunarDate).toString();
                    // The subtitle is the event message, a space, the remaining day count and a
                    // fixed suffix; with more results each would be appended in turn.
                    sagh = StringBuilderUtils.toBuilder(sagh).append(e.message).append(" ").append(e.remainingDays).toString()
                            .concat(" \u0631\u0648\u0632 \u0628\u0627\u0642\u06cc \u0645\u0627\u0646\u062f\u0647");
                }
                card.title = date;
                card.subtitle = sagh;
            } else {
                card.title = "";
                card.subtitle = "";
            }

            setupViews();

        }
    }

    @Override
    public final void showError(String channelId) {

    }


    @Override
    public final void setupViews() {
        // Pushes the current card values into the views.
        this.bindCard(card);
    }
}
