/*
 * Builds and maintains the shortcut cards of a calendar screen. It turns saved card ids into
 * CardItem objects, packs them into rows for a RecyclerView adapter, and rebuilds single cards
 * when local broadcasts report that their data changed. Add, remove and reorder work on a flat
 * copy of the cards, save the id order to AppSettings, and then regroup into the cards list that
 * the adapter shares. Long-press and list-dialog callbacks use pendingCardId and pendingMode to
 * know which card and which menu a selection refers to. It also runs a help tour across card views
 * through helpStep, and unregisters its receiver on the ON_DESTROY lifecycle event.
 */
package com.prilavel.calendar.ui.card;

import android.app.Activity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.prilavel.badesaba.AlarmUtils;
import com.prilavel.badesaba.Analytics;
import com.prilavel.badesaba.R;
import com.prilavel.calendar.CalendarHelper;
import com.prilavel.calendar.ui.ThemeDialog;
import com.prilavel.calendar.ui.card.adapter.CardAdapter;
import com.prilavel.calendar.ui.card.help.HelpTipDialog;
import com.prilavel.calendar.ui.card.model.CardItem;
import com.prilavel.calendar.ui.card.model.CardSubItem;
import com.prilavel.calendar.ui.card.sort.CardSortDialog;
import com.prilavel.calendar.util.week.WeekCalculator;
import com.prilavel.database.DatabaseManager;
import com.prilavel.date.DateInfo;
import com.prilavel.eventbus.EventBus;
import com.prilavel.eventbus.event.CardEvent;
import unnamed.ConfirmDialog;
import com.prilavel.general.dialog.ListDialog;
import com.prilavel.hamayesh.manager.HamayeshManager;
import com.prilavel.installment.db.InstallmentDao;
import com.prilavel.installment.db.LateFeeCalculator;
import com.prilavel.installment.model.InstallmentModel;
import com.prilavel.installment.model.SubObledexRecord;
import com.prilavel.occasion.data.EventInfo;
import com.prilavel.occasion.data.EventManager;
import com.prilavel.qaza.NamazQazaInfo;
import com.prilavel.qaza.manager.NamazQazaManager;
import com.prilavel.reminder.db.ReminderDao;
import com.prilavel.reminder.model.ReminderRecord;
import com.prilavel.schedule.manager.WeeklyScheduleManager;
import com.prilavel.schedule.model.WeeklyScheduleInfo;
import app.location3.AppSettings;
import com.prilavel.shiftwork.ShiftWorkManager;
import com.prilavel.weather.manager.WeatherManager;
import com.prilavel.weather.model.WeatherInfo;

import java.util.ArrayList;
import java.util.List;

public class ManageShortcutCard
        implements LifecycleObserver, CardLongPressListener, HelpTipDialog.Listener, CardSortDialog.SortListener, ListDialog.ItemListener {

    /**
     * Seven titles indexed by shift type minus one, so shiftWorkCard maps types 1 to 7 onto them;
     * for example, type 3 reads index 2, the night-shift title.
     */
    private static final int[] shiftTitles = {R.string.DayShiftComplete, R.string.EveningShiftComplete, R.string.NightShiftComplete, R.string.BreakeShiftComplete, R.string.DayEveningShift, R.string.DayNightShift, R.string.EveningNightShift};

    /**
     * Grouped rows shown by the adapter. The adapter is given this same list instance, so
     * regroupCards refills it in place with clear and addAll instead of assigning a new list, and
     * every change must be followed by notifyDataSetChanged.
     */
    public final List<CardItem> cards = new ArrayList<>();
    public final Context context;
    public final View rootView;
    private BroadcastReceiver cardReceiver;
    private AppSettings settings;
    /**
     * Card id that removeCard looks for. It is set by onCardLongClick, or to 29 by the day-counter
     * delete broadcast, and is -1 before either.
     */
    private int pendingCardId = -1;
    /**
     * Tells onItemSelected which dialog a selection comes from: 0 for the add-card list, 1 for the
     * long-press context menu; any other value makes onItemSelected do nothing.
     */
    private int pendingMode = -1;
    public CardAdapter adapter;
    /**
     * Cards offered by the add dialog, in the order loadAvailableCards built them. onItemSelected
     * uses the selection as a direct index into this list, so the list must not change while that
     * dialog is open.
     */
    private List<CardItem> availableCards;
    /**
     * When 1, the help tour visits the charge, bill, charity and internet tips and calls
     * cardsListener at step 6; any other value goes from the first tip straight to the day-counter
     * tip.
     */
    public int paidMode = 1;
    /**
     * dayCounterHolder, scrollView and cardsListener are not set here. Callers must assign them
     * before the help tour reaches showCounterTip or step 6, which dereference them.
     */
    public CardAdapter.ViewHolder dayCounterHolder;
    public NestedScrollView scrollView;
    public CardsChangedListener cardsListener;
    /**
     * Scroll distance computed by showCounterTip and reused by showDelayedHelp.
     */
    public int scrollOffset;
    public int helpOffset;

    /**
     * Anchor views for the help tips; showHelp points each tip at one of them, and flightView is
     * hidden once the first tip appears.
     */
    public View flightView;
    public View chargeView;
    public View billPaymentView;
    public View charityView;
    public View internetView;
    public View counterView;
    public View themeView;
    public View weatherView;

    /**
     * Current position in the help tour. onHelpDismissed reads it to choose the next tip;
     * showDelayedHelp sets it to 1 and showCounterTip sets it to 6.
     */
    int helpStep;

    public ManageShortcutCard(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;

        // Each data action maps to one card id: weather 1, shiftWork 2, hamayesh 3, remind 4,
        // aghsat 5, previewTheme 6, monasebat 7, weekly_schedule 8, video 10, brideNo 11. The
        // matching card is rebuilt in a flat copy and regrouped, so a card that is not in the list
        // is left alone.
        cardReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // An intent without an action cannot match any case, so nothing is rebuilt.
                if (action == null)
                    return;
                // Replacing an item in the flat list keeps its position. regroupCards then
                // rebuilds the pairs, because a rebuilt card can share a row with another card.
                List<CardItem> flatCards = flattenCards();
                switch (action) {
                    case "receiver_weather": {
                        int index = indexOfCard(flatCards, 1);
                        if (index != -1) {
                            flatCards.set(index, weatherCard());
                        }
                        break;
                    }
                    case "receiver_shiftWork": {
                        int index = indexOfCard(flatCards, 2);
                        if (index != -1) {
                            flatCards.set(index, shiftWorkCard());
                        }
                        break;
                    }
                    case "receiver_hamayesh": {
                        int index = indexOfCard(flatCards, 3);
                        if (index != -1) {
                            flatCards.set(index, hamayeshCard());
                        }
                        break;
                    }
                    case "receiver_aghsat": {
                        int index = indexOfCard(flatCards, 5);
                        if (index != -1) {
                            flatCards.set(index, installmentsCard());
                        }
                        break;
                    }
                    case "receiver_remind": {
                        int index = indexOfCard(flatCards, 4);
                        if (index != -1) {
                            flatCards.set(index, remindCard());
                        }
                        break;
                    }
                    case "receiver_monasebat": {
                        int index = indexOfCard(flatCards, 7);
                        if (index != -1) {
                            flatCards.set(index, eventsCard());
                        }
                        break;
                    }
                    case "receiver_previewTheme": {
                        int index = indexOfCard(flatCards, 6);
                        if (index != -1) {
                            flatCards.set(index, themesCard());
                        }
                        break;
                    }
                    case "receiver_weekly_schedule": {
                        int index = indexOfCard(flatCards, 8);
                        if (index != -1) {
                            flatCards.set(index, weeklyScheduleCard());
                        }
                        break;
                    }
                    case "receiver_video": {
                        int index = indexOfCard(flatCards, 10);
                        if (index != -1) {
                            flatCards.set(index, videoCard());
                        }
                        break;
                    }
                    case "receiver_brideNo": {
                        int index = indexOfCard(flatCards, 11);
                        if (index != -1) {
                            flatCards.set(index, brideNoCard());
                        }
                        break;
                    }
                    // The day counter card is refreshed through the event bus; returning skips the
                    // regroup and adapter refresh below.
                    case "receiver_day_counter":
                        sendCardEvent(-1, "update");
                        return;
                    case "receiver_day_counter_delete": {
                        // Card 29 is the day counter card built in createCard, so removeCard will
                        // target it once the user confirms.
                        pendingCardId = 29;
                        String title = ManageShortcutCard.this.context.getString(R.string.remove);
                        String message = ManageShortcutCard.this.context.getString(R.string.removeCard);
                        ConfirmDialog.DialogListener listener = new ConfirmDialog.DialogListener() {
                            @Override
                            public void behaviorDialogCancelPressed(boolean checked) {

                            }

                            // Confirming removes the card from the saved list, then posts a second
                            // remove event with id -1 after the id-specific one that removeCard
                            // sends.
                            @Override
                            public void behaviorDialogConfirmPressed(int type) {
                                removeCard();
                                sendCardEvent(-1, "remove");
                            }
                        };

                        ConfirmDialog dialog = new ConfirmDialog(ManageShortcutCard.this.context);
                        dialog.setTitleAndMessage(title, message);
                        dialog.setListener(listener, 0);
                        dialog.show();
                        // Returning here leaves the list untouched until the dialog is confirmed.
                        return;
                    }
                }
                // Reached for every data action, including when the card was not found; in that
                // case the regroup reproduces the same rows.
                regroupCards(flatCards);
                adapter.notifyDataSetChanged();
            }
        };

        // The filter must list every action handled in the switch; an action missing here is never
        // delivered to the receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("receiver_weather");
        filter.addAction("receiver_shiftWork");
        filter.addAction("receiver_hamayesh");
        filter.addAction("receiver_aghsat");
        filter.addAction("receiver_monasebat");
        filter.addAction("receiver_remind");
        filter.addAction("receiver_previewTheme");
        filter.addAction("receiver_weekly_schedule");
        filter.addAction("receiver_brideNo");
        filter.addAction("receiver_video");
        filter.addAction("receiver_day_counter");
        filter.addAction("receiver_day_counter_delete");

        // The receiver stays registered until emitDestroyView runs on the ON_DESTROY event.
        LocalBroadcastManager.getInstance(context).registerReceiver(cardReceiver, filter);


        settings = AppSettings.getInstance(context);
        RecyclerView rvCard = (RecyclerView) this.rootView.findViewById(R.id.calender_info2_rv_shortcut);
        rvCard.setLayoutManager(new LinearLayoutManager(context));
        rvCard.setHasFixedSize(true);
        // Nested scrolling is turned off so the list does not scroll on its own inside its parent.
        rvCard.setNestedScrollingEnabled(false);
        // Cards must be loaded before the adapter is built, because the adapter is handed the
        // filled cards list.
        loadCards();

        adapter = new CardAdapter(context, cards, this);
        rvCard.setAdapter(adapter);

    }

    /**
     * Posts a local broadcast that carries only an action; any live instance whose receiver
     * listens for that action rebuilds the matching card.
     */
    public static void sendBroadcast(Context context, String action) {
        Intent intent = new Intent(action);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Tips are shown with zero offset and anchored to v. context must be an Activity, because it
     * is cast for the dialog.
     */
    final void showHelp(View v, CharSequence title, CharSequence message, int color) {
        HelpTipDialog helpDialog = new HelpTipDialog(context, this);
        helpDialog.offsetX = 0;
        helpDialog.offsetY = 0;
        helpDialog.show((Activity) context, v, title, message, color);
    }

    private void loadCards() {
        // createCard returns null for unknown ids and they are skipped, so a stale saved id does
        // not break loading. The add card (id 15) is appended last when canAddCard allows it, then
        // the flat list is packed into rows in place.
        int[] cardIds = settings.getCardIds();

        for (int id : cardIds) {
            CardItem card = createCard(id);
            if (card != null)
                cards.add(card);
        }

        if (canAddCard(cards)) {
            cards.add(createCard(15));
        }

        regroupCards(cards);
    }

    private CardItem createCard(int id) {

        // Ids 1 to 8, 10 and 11 are built by helpers that read current data; the rest are fixed.
        // Ids 12, 13, 14, 23 and 29 use the four-argument CardItem constructor with no link, while
        // the others pass type 1 and a deep link. Any other id returns null.
        switch (id) {
            case 1:
                return weatherCard();

            case 2:
                return shiftWorkCard();

            case 3:
                return hamayeshCard();

            case 7:
                return eventsCard();

            case 4:
                return remindCard();

            case 5:
                return installmentsCard();

            case 6:
                return themesCard();

            case 8:
                return weeklyScheduleCard();

            case 11:
                return brideNoCard();

            case 10:
                return videoCard();

            case 15:
                // Id 15 is the add card; canAddCard, removeCard, onCardLongClick and the sort and
                // add paths all look for this id.
                return new CardItem(1, id, "ic_add", context.getString(R.string.add_shortcut), "", "", context.getString(R.string.add_shortcut));

            case 12:
                return new CardItem(id, context.getString(R.string.oghat_shari), "ic_card_oghat", context.getString(R.string.oghat_shari));

            case 13:
                return new CardItem(id, context.getString(R.string.manageEvents), "ic_card_occasion", context.getString(R.string.manageEvents)) ;

            case 14:
                return new CardItem(id, context.getString(R.string.remindLabel), "ic_card_event", context.getString(R.string.remindLabel)) ;

            case 29:
                return new CardItem(id, context.getString(R.string.day_counter), "ic_card_counter", context.getString(R.string.day_counter));

            case 16:
                return new CardItem(1, id, "ic_card_rakat", context.getString(R.string.rakatShomar), "", "badesaba://rakatShomar", context.getString(R.string.rakatShomar));

            case 17:
                return new CardItem(1, id, "ic_card_compass", context.getString(R.string.Qible), "", "badesaba://qibla", context.getString(R.string.Qible));

            case 18:
                return new CardItem(1, id, "ic_card_service", context.getString(R.string.service), "", "badesaba://practicaltools?tab=service", context.getString(R.string.service));

            case 19:
                return new CardItem(1, id, "ic_card_sound_and_vision", context.getString(R.string.sound_and_vision), "", "badesaba://media?tab=radio", context.getString(R.string.sound_and_vision));

            case 20:
                return new CardItem(1, id, "ic_card_live_video", context.getString(R.string.live_video), "", "badesaba://media?tab=live", context.getString(R.string.live_video));

            case 21:
                return new CardItem(1, id, "ic_card_quran_khatm", context.getString(R.string.QuranKhatm), "", "hablolmatin://khatm?mode=5", context.getString(R.string.QuranKhatm));

            case 22:
                return new CardItem(1, id, "ic_card_zekr_shomar", context.getString(R.string.ramadan_zikr_shomar), "", "babonnaeim://zekrShomar", context.getString(R.string.ramadan_zikr_shomar));

            case 23:
                return new CardItem(id, context.getString(R.string.EydCounter), "ic_card_counter_noroz", context.getString(R.string.EydCounter));

            case 24:
                return new CardItem(1, id, "ic_payment_service_buy_charge", context.getString(R.string.buy_charge), "", "badesaba://paymentService?tab=charge", context.getString(R.string.buy_charge));

            case 25:
                return new CardItem(1, id, "ic_payment_service_bill_payment", context.getString(R.string.bill_Payment), "", "badesaba://paymentService?tab=bill", context.getString(R.string.bill_Payment));

            case 26:
                return new CardItem(1, id, "ic_payment_service_charity", context.getString(R.string.charity_payment), "", "badesaba://paymentService?tab=charity", context.getString(R.string.charity_payment));

            case 27:
                return new CardItem(1, id, "ic_card_convert_date", context.getString(R.string.changeDayItem), "", "badesaba://convertdate", context.getString(R.string.changeDayItem));

            case 28:
                return new CardItem(1, id, "ic_payment_service_internet_package", context.getString(R.string.internet_packs), "", "badesaba://paymentService?tab=internet", context.getString(R.string.internet_packs));

            case 30:
                return new CardItem(1, id, "ic_card_airplane_ticket", context.getString(R.string.airPlan_ticket), "", "http://tickets.example/", context.getString(R.string.airPlan_ticket));

        }

        return null;
    }

    // Cards of type 2 stand alone; the others are packed two per row.
    private void regroupCards(List<CardItem> flatCards) {
        // Rows are built in a new list before cards is cleared, so this also works when flatCards
        // is cards itself, as in loadCards. A non-type-2 item opens a row and the next such item
        // fills it. A type-2 card in between does not close the open row, so flat [A(1), B(2),
        // C(1)] becomes [A+C, B]. Each row takes its type and id from its first item.
        List<CardItem> groupedCards = new ArrayList<>();
        int lastGroup = -1;

        for (int i = 0; i < flatCards.size(); i++) {
            if (flatCards.get(i).type == 2)
                groupedCards.add(flatCards.get(i));
            else {
                CardItem tmpItem = flatCards.get(i);

                // Only the fields copied here survive a regroup; flattenCards rebuilds items from
                // exactly these six.
                CardSubItem subItem = new CardSubItem();
                subItem.icon = tmpItem.icon;
                subItem.title = tmpItem.title;
                subItem.subtitle = tmpItem.subtitle;
                subItem.id = tmpItem.id;
                subItem.link = tmpItem.link;
                subItem.name = tmpItem.name;

                // lastGroup is the index of a row still waiting for its second item, or -1 when
                // the next item must start a new row.
                if (lastGroup == -1) {
                    ArrayList<CardSubItem> subItems = new ArrayList<>();
                    subItems.add(subItem);
                    groupedCards.add(new CardItem(tmpItem.type, tmpItem.id, subItems));
                    lastGroup = groupedCards.size() - 1;
                } else {
                    List<CardSubItem> subItems = groupedCards.get(lastGroup).subItems;
                    subItems.add(subItem);
                    lastGroup = -1;
                }
            }
        }

        cards.clear();
        cards.addAll(groupedCards);
    }

    private List<CardItem> flattenCards() {
        // Reverses regroupCards. Type-2 rows are copied as they are, and every sub-item of a row
        // becomes its own CardItem with the row's type, giving the id order that settings saves.
        List<CardItem> flatCards = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).type == 2) {
                flatCards.add(cards.get(i));
            } else {
                List<CardSubItem> subItems = cards.get(i).subItems;
                for (int j = 0; j < subItems.size(); j++) {
                    flatCards.add(new CardItem(cards.get(i).type, subItems.get(j).id, subItems.get(j).icon, subItems.get(j).title, subItems.get(j).subtitle, subItems.get(j).link, subItems.get(j).name));
                }
            }
        }
        return flatCards;
    }

    private CardItem weatherCard() {
        WeatherInfo weatherInfo = null;

        // Weather info is read only when WeatherManager.getInstance returns a manager; otherwise
        // the card falls back to the plain title.
        if (WeatherManager.getInstance(context) != null) {
            weatherInfo = WeatherManager.getWeatherInfo();
        }
        if (weatherInfo != null) {
            String imgUrl = "ic_card_weather";

            // An icon containing http is kept as a remote image; anything else uses the local
            // weather drawable name.
            if (weatherInfo.icon.contains("http"))
                imgUrl = weatherInfo.icon;

            // The temperature, formatted with the unit C, becomes the title, and the description
            // becomes the subtitle.
            String tempOutput = context.getString(R.string.temperature_output, weatherInfo.temperature, "C");
            return new CardItem(1, 1, imgUrl, tempOutput, weatherInfo.description, "badesaba://Weather", context.getString(R.string.weather));
        }

        return new CardItem(1, 1, "ic_card_weather", context.getString(R.string.weather), "", "badesaba://Weather", context.getString(R.string.weather));
    }

    private CardItem brideNoCard() {
        NamazQazaInfo namazQazaInfo;
        int counter;
        if (NamazQazaManager.getInstance(context) != null) {
            // Without a manager all counters are zero, so the card shows no subtitle.
            namazQazaInfo = NamazQazaManager.getQazaInfo(DatabaseManager.getInstance().getDatabase());
        } else {
            namazQazaInfo = new NamazQazaInfo(0, 0, 0, 0, 0, 0, 0);

        }

        // Five counters are summed. For example, 2, 0, 1, 0 and 0 give 3, shown as the sum label,
        // 3 and the number label.
        counter = namazQazaInfo.fajr + namazQazaInfo.dhuhr + namazQazaInfo.asr + namazQazaInfo.maghrib + namazQazaInfo.isha;

        if (counter == 0) {
            return new CardItem(1, 11, "ic_namaz_qaza", context.getString(R.string.namaz_ghaza), "", "badesaba://brideNo", context.getString(R.string.namaz_ghaza));
        } else {
            String subTitle = context.getString(R.string.maincard_sum) + " " + String.valueOf(counter) + " " + context.getString(R.string.main_card_number);
            return new CardItem(1, 11, "ic_namaz_qaza", context.getString(R.string.namaz_ghaza), subTitle, "badesaba://brideNo", context.getString(R.string.namaz_ghaza));
        }
    }

    private CardItem videoCard() {
        // A stored value has its | separators turned into @@ so both forms split the same way.
        // Element 1 becomes the title, so a non-blank value needs at least one separator; for
        // example, A|B gives the title B.
        String str = settings.getLastVideo();
        if (str.trim().length() > 0) {
            str = str.replace("|", "@@");
            String[] array = str.split("@@");
            return new CardItem(1, 10, "ic_last_video", array[1], "آخرین بخش انتخابی ", "badesaba://media?tab=video_category", context.getString(R.string.video_experimental));
        } else {
            return new CardItem(1, 10, "ic_last_video", context.getString(R.string.video_experimental), "", "badesaba://media?tab=video_category", context.getString(R.string.video_experimental));
        }
    }

    private CardItem weeklyScheduleCard() {
        CalendarHelper calendar = new CalendarHelper(context);
        AlarmUtils.getInstance();
        // Today's day-of-week number selects the schedule entry shown on the card.
        int weekOfDayNo = AlarmUtils.getDayOfWeek(calendar.getDate(1));
        WeeklyScheduleInfo weeklyScheduleInfo;
        String subTitle;
        boolean checkIsSet;
        WeeklyScheduleManager.getInstance();
        weeklyScheduleInfo = WeeklyScheduleManager.getSchedule(weekOfDayNo);
        subTitle = "";
        checkIsSet = false;
        // Each of the six slots is appended with a trailing dash separator unless it is empty or
        // the placeholder "...". For example, slots Math, "..." and Art give "Math - Art - ".
        // checkIsSet records whether any slot was used.
        if (weeklyScheduleInfo != null) {
            String tmpStr = weeklyScheduleInfo.first;

            if (tmpStr.equalsIgnoreCase("...") == false && tmpStr.length() > 0) {
                subTitle += tmpStr;
                subTitle += " - ";

                checkIsSet = true;
            }

            tmpStr = weeklyScheduleInfo.second;
            if (tmpStr.equalsIgnoreCase("...") == false && tmpStr.length() > 0) {
                subTitle += tmpStr;
                subTitle += " - ";
                checkIsSet = true;
            }

            tmpStr = weeklyScheduleInfo.third;
            if (tmpStr.equalsIgnoreCase("...") == false && tmpStr.length() > 0) {
                subTitle += tmpStr;
                subTitle += " - ";
                checkIsSet = true;
            }

            tmpStr = weeklyScheduleInfo.fourth;
            if (tmpStr.equalsIgnoreCase("...") == false && tmpStr.length() > 0) {
                subTitle += tmpStr;
                subTitle += " - ";
                checkIsSet = true;
            }

            tmpStr = weeklyScheduleInfo.fifth;
            if (tmpStr.equalsIgnoreCase("...") == false && tmpStr.length() > 0) {
                subTitle += tmpStr;
                subTitle += " - ";
                checkIsSet = true;
            }

            tmpStr = weeklyScheduleInfo.sixth;
            if (tmpStr.equalsIgnoreCase("...") == false && tmpStr.length() > 0) {
                subTitle += tmpStr;
                subTitle += " - ";
                checkIsSet = true;
            }
        }

        // The joined slots become the title only when at least one was set; otherwise the plain
        // schedule title is used.
        if (checkIsSet) {
            return new CardItem(1, 8, "ic_weekly_schedule", subTitle, context.getString(R.string.todayweeklyschedule), "badesaba://WeeklySchedule", context.getString(R.string.weekly_schedule));
        } else {
            return new CardItem(1, 8, "ic_weekly_schedule", context.getString(R.string.weekly_schedule), "", "badesaba://WeeklySchedule", context.getString(R.string.weekly_schedule));
        }
    }

    private CardItem eventsCard() {
        EventManager eventManager = new EventManager(context);
        CalendarHelper calendarHelper = new CalendarHelper(context);
        DateInfo currentDate = calendarHelper.getDate(1);
        // Holidays are looked up between the two dates returned by getDate(1) and getDate(2).
        List<EventInfo> events = eventManager.getNearestHolidays(currentDate, calendarHelper.getDate(2));
        if (events.size() > 0) {
            String tempStringOutPut = "";
            String subTitle = "";
            // Each event adds its title, prefixed by the Ta string, to the card title, and adds
            // its remaining days plus a fixed suffix to the subtitle. No separator is placed
            // between events.
            for (int i = 0; i < events.size(); i++) {
                EventInfo eventInfo = events.get(i);
                tempStringOutPut = tempStringOutPut + context.getString(R.string.Ta) + " " + eventInfo.title;
                subTitle = subTitle + eventInfo.remainingDays + " روز باقی مانده";
            }
            return new CardItem(1, 7, "ic_events", tempStringOutPut, subTitle, "badesaba://weeklyCalendar", context.getString(R.string.nearest_holiday));
        }

        // With no holidays, the title is the vacation string and the subtitle stays empty.
        String subTitle = "";
        String title = context.getString(R.string.vacation);

        return new CardItem(1, 7, "ic_events", title, subTitle, "badesaba://weeklyCalendar", context.getString(R.string.nearest_holiday));
    }

    private CardItem themesCard() {
        AppSettings appSettings = settings;

        String pickTime = appSettings.getNewThemeTime();
        String name = appSettings.getNewThemeName();

        // The newest theme name is shown only when both the name and its time are stored.
        if (name != null && pickTime != null)
            return new CardItem(1, 6, "ic_themes", name, "جدیدترین پوسته", "badesaba://previewTheme", context.getString(R.string.thems));

        return new CardItem(1, 6, "ic_themes", "پوسته ها", "", "badesaba://previewTheme", context.getString(R.string.thems));
    }

    private CardItem installmentsCard() {
        DateInfo todayDate = todayDate();
        String remain = "";
        // Slots 1, 2 and 3 hold remaining days, title and amount; slot 0 is never filled.
        String[] langArrayData = getInstallmentInfo(todayDate);

        // A value of 0 days shows the today string; otherwise the days are followed by the
        // remain_day suffix, so 3 gives 3 followed by remain_day.
        if (langArrayData[1].equals("0")) {
            remain = context.getString(R.string.today);
        } else
            remain = langArrayData[1] + context.getString(R.string.remain_day);

        // Empty days and title mean getInstallmentInfo found no unpaid record due today or later,
        // so the plain card is returned and remain goes unused.
        if (langArrayData[1].equals("") && langArrayData[2].equals("")) {
            return new CardItem(1, 5, "ic_installments", context.getString(R.string.obledex_title), "", "badesaba://mainObledex", context.getString(R.string.obledex_title));
        }

        // The title joins the installment title and amount with a space.
        return new CardItem(1, 5, "ic_installments", langArrayData[2] + " " + langArrayData[3], remain, "badesaba://mainObledex", context.getString(R.string.obledex_title));
    }

    private CardItem remindCard() {
        ReminderDao reminderDao = new ReminderDao(context);
        CalendarHelper cal = new CalendarHelper(context);
        AlarmUtils.getInstance();
        DateInfo todayShamsiDate = cal.getDate(1);
        AlarmUtils.getDayOfWeek(todayShamsiDate);
        // Only the first returned reminder is shown.
        final List<ReminderRecord> remList = reminderDao.getReminders(todayShamsiDate, AlarmUtils.getCurrentTime());
        if (remList.size() == 0) {
            return new CardItem(1, 4, "ic_reminder", context.getString(R.string.maincard_remind), "", "badesaba://showremind", context.getString(R.string.maincard_remind));
        }
        // Time and date are joined without zero padding, so 9 hours and 5 minutes reads "( 9:5 )".
        String _time = "( " + remList.get(0).time.hour + ":" + remList.get(0).time.minute + " )";
        String _date = remList.get(0).date.year + "/" + remList.get(0).date.month + "/" + remList.get(0).date.day;
        return new CardItem(1, 4, "ic_reminder", remList.get(0).title, _date + _time, "badesaba://showremind", context.getString(R.string.maincard_remind));
    }

    private CardItem hamayeshCard() {
        int nCounter;
        CalendarHelper calendar = new CalendarHelper(context);
        DateInfo calendarMobile = calendar.getDate(1);

        AlarmUtils.getInstance();
        // checkInternet holds today's day-of-week number, which getWeekDays uses together with
        // today to return the days of the week.
        int checkInternet = AlarmUtils.getDayOfWeek(calendarMobile);
        WeekCalculator weekCal = new WeekCalculator(context);

        DateInfo[] dateView = weekCal.getWeekDays(calendarMobile, checkInternet);

        HamayeshManager.getInstance(context);
        // Items are counted from the first to the seventh day of that array; a positive count
        // becomes the title.
        nCounter = HamayeshManager.countBetween(dateView[0], dateView[6]);

        if (nCounter > 0) {
            return new CardItem(1, 3, "ic_hamayesh", nCounter + " مورد ", "همایش هفته", "badesaba://Hamayesh", context.getString(R.string.hamayesh));
        }
        return new CardItem(1, 3, "ic_hamayesh", "همایش ها ", "", "badesaba://Hamayesh", context.getString(R.string.hamayesh));
    }

    private CardItem shiftWorkCard() {
        ShiftWorkManager shiftWorkManager = new ShiftWorkManager(context);
        // -1 means no shift today and gives the plain card. Other values index shiftTitles minus
        // one, so they must lie between 1 and 7.
        int index = shiftWorkManager.getShiftType(todayDate());
        if (index == -1)
            return new CardItem(1, 2, "ic_shift_schedule", context.getString(R.string.shit_work), "", "badesaba://shiftWork", context.getString(R.string.shit_work));

        String title = context.getString(shiftTitles[index - 1]);
        return new CardItem(1, 2, "ic_shift_schedule", title, context.getString(R.string.maincard_today_shift), "badesaba://shiftWork", context.getString(R.string.shit_work));
    }

    private DateInfo todayDate() {
        // Today's date from getDate(1), shared by shiftWorkCard and installmentsCard.
        CalendarHelper calendarHelper = new CalendarHelper(context);
        return calendarHelper.getDate(1);
    }

    private String[] getInstallmentInfo(DateInfo currentShamsiDate) {
        // Starts all-empty; returning it unchanged tells installmentsCard to show the plain card.
        String[] installmentInfo = {"", "", "", ""};

        InstallmentDao.getInstance(context);
        new LateFeeCalculator();
        // The record found by the lookup with -1 is kept only if it falls on today (zero days
        // away). Otherwise, including when none is found, it is replaced by the lookup with 0.
        SubObledexRecord subObledexRecord = InstallmentDao.getNearestRecord(-1, currentShamsiDate);
        int tempDev = -1;
        if (subObledexRecord != null)
            tempDev = (int) LateFeeCalculator.daysBetween(currentShamsiDate, new DateInfo(subObledexRecord.year, subObledexRecord.month, subObledexRecord.day));
        if (tempDev != 0) {
            subObledexRecord = InstallmentDao.getNearestRecord(0, currentShamsiDate);
        }
        if (subObledexRecord != null) {
            DateInfo shamsiDAteInfo = new DateInfo();
            shamsiDAteInfo.year = subObledexRecord.year;
            shamsiDAteInfo.month = subObledexRecord.month;
            shamsiDAteInfo.day = subObledexRecord.day;

            // Only records today or later count. A paid record (status 1) returns the empty array;
            // an unpaid one fills days, title and amount from its installment.
            int remainingDay = (int) LateFeeCalculator.daysBetween(currentShamsiDate, shamsiDAteInfo);
            if (remainingDay >= 0) {
                if (subObledexRecord.paidStatus == 1) {
                    return installmentInfo;
                } else {
                    InstallmentModel installmentModel = InstallmentDao.getInstallment(subObledexRecord.installmentId);
                    installmentInfo[1] = String.valueOf(remainingDay);
                    installmentInfo[2] = String.valueOf(installmentModel.title);
                    installmentInfo[3] = String.valueOf(installmentModel.amount);
                }
            }
        }

        return installmentInfo;
    }

    /**
     * The value is treated as a card id, not a list index: it is stored in pendingCardId and
     * matched by id in removeCard. Long presses on the add card (15) are ignored. Mode 1 makes
     * onItemSelected read the selection as a context-menu choice, where 0 sorts and 1 removes.
     */
    @Override
    public final void onCardLongClick(int position) {
        if (position == 15)
            return;

        Analytics.logEvent("Calendar", "LongPressCard", null);
        pendingCardId = position;
        pendingMode = 1;
        String[] localItems = context.getResources().getStringArray(R.array.contextMenu_shortcuts);
        ListDialog listDialog = new ListDialog(context);
        listDialog.setMenuItems(this, localItems, 4);
        listDialog.title = context.getString(R.string.ToolsTitrCategory);
        listDialog.show();
    }

    /**
     * Offers every id in CardConfig.allCardIds that is missing from the saved id list, in
     * allCardIds order, then opens the add dialog. The check uses settings, not the cards on
     * screen.
     */
    @Override
    public final void loadAvailableCards() {
        availableCards = new ArrayList<>();
        int[] shownCards = settings.getCardIds();
        for (int card : CardConfig.allCardIds) {
            boolean isShown = false;
            for (int id : shownCards) {
                if (id == card)
                    isShown = true;
            }
            if (!isShown) {
                availableCards.add(createCard(card));
            }
        }
        showAddCardDialog();
    }

    private void showAddCardDialog() {
        // Mode 0 sends the choice in onItemSelected down the add path.
        pendingMode = 0;
        String[] items = new String[availableCards.size()];
        int[] icons = new int[availableCards.size()];
        for (int i = 0; i < availableCards.size(); i++) {
            items[i] = availableCards.get(i).name;
            String iconName = availableCards.get(i).icon;

            // The weather card may carry a remote image URL as its icon, which is not a drawable
            // name, so the local weather icon is used instead.
            if (availableCards.get(i).id == 1)
                iconName = "ic_card_weather";

            // Icon names are resolved to drawable ids at run time; getIdentifier returns 0 for a
            // name with no drawable.
            icons[i] = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
        }
        ListDialog listDialog = new ListDialog(context);
        listDialog.setIconItems(this, items, icons);
        listDialog.title = context.getString(R.string.shourt_cut);
        listDialog.show();
    }

    @Override
    public final void onItemSelected(int selection) {
        switch (pendingMode) {
            case 0: {
                // The add card is taken out so the new card goes before it, then put back at the
                // end only if there is still room. For example, adding 7 to [1, 5, 15] gives [1,
                // 5, 7, 15] while the count stays below CardConfig.allCardIds.length.
                List<CardItem> cards = flattenCards();
                int addCardIndex = indexOfCard(cards, 15);
                if (addCardIndex != -1)
                    cards.remove(addCardIndex);
                cards.add(availableCards.get(selection));

                if (canAddCard(cards)) {
                    cards.add(createCard(15));
                }

                // Ids are saved first, in flat order including the add card; then the rows are
                // rebuilt and shown.
                settings.setCardIds(toIdArray(cards));
                regroupCards(cards);
                adapter.notifyDataSetChanged();

                Bundle bundle = new Bundle();
                // cardNames is indexed by card id.
                bundle.putString("card", CardConfig.cardNames[availableCards.get(selection).id]);
                Analytics.logEvent("Calendar", "AddCard", bundle);

                sendCardEvent(availableCards.get(selection).id, "add");
                break;
            }

            case 1:
                switch (selection) {
                    case 0: {
                        Analytics.logEvent("Calendar", "ChangeSortCard", null);
                        // The sort dialog gets a flat list without the add card, which the dialog
                        // holds separately in addCard.
                        CardSortDialog cardDialog = new CardSortDialog(context, this);
                        List<CardItem> cardsList = flattenCards();
                        cardDialog.title = context.getString(R.string.change_cat);
                        cardDialog.cards = cardsList;
                        for (int i = 0; i < cardDialog.cards.size(); i++) {
                            if (cardDialog.cards.get(i).id == 15) {
                                cardDialog.addCard = cardDialog.cards.get(i);
                                cardDialog.cards.remove(i);
                            }
                        }
                        cardDialog.show();
                        break;
                    }

                    case 1: {
                        removeCard();
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Removes the card whose id is pendingCardId from a flat copy. It posts a remove event with
     * that id before deleting, re-adds the add card if room opened up, and saves the new id order.
     * Removing card 23 also resets the Eid counter in settings. The add card cannot be removed and
     * only shows a toast; in that case, and when the id is not found, the rows are simply rebuilt
     * from the unchanged flat list.
     */
    final void removeCard() {
        List<CardItem> cards = flattenCards();
        final int cardIndex = indexOfCard(cards, pendingCardId);

        if (cardIndex != -1 && cards.get(cardIndex).id != 15) {
            if (cards.get(cardIndex).id == 23) {
                AppSettings appSettings = settings;
                appSettings.resetEidCounter();
            }
            String cardName = CardConfig.cardNames[cards.get(cardIndex).id];
            sendCardEvent(cards.get(cardIndex).id, "remove");
            cards.remove(cardIndex);

            if (canAddCard(cards)) {
                cards.add(createCard(15));
            }

            settings.setCardIds(toIdArray(cards));
            regroupCards(cards);
            adapter.notifyDataSetChanged();

            Bundle bundle = new Bundle();
            bundle.putString("card", cardName);
            Analytics.logEvent("Calendar", "RemoveCard", bundle);
            return;
        } else if (cardIndex != -1 && cards.get(cardIndex).id == 15) {
            Toast.makeText(context, R.string.item_un_removeable, Toast.LENGTH_SHORT).show();
        }

        regroupCards(cards);
    }

    /**
     * Card events go over EventBus; id -1 marks the update, remove and destroy_view events this
     * class sends without a specific card.
     */
    private static void sendCardEvent(int cardId, String action) {
        EventBus.getInstance().post(new CardEvent(cardId, action));
    }

    /**
     * True only when no add card is present and the flat list holds fewer cards than
     * CardConfig.allCardIds has ids. With N ids, a list of N cards, or any list already holding id
     * 15, gets no add card.
     */
    private static boolean canAddCard(final List<CardItem> cards) {
        boolean exists = false;
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).id == 15)
                exists = true;
        }
        final int[] allCards = CardConfig.allCardIds;
        return !exists && cards.size() < allCards.length;
    }

    /**
     * Linear search by id; returns the first match or -1, and every caller checks for -1.
     */
    private static int indexOfCard(final List<CardItem> cards, int cardId) {
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).id == cardId)
                return i;
        }
        return -1;
    }

    /**
     * Takes the reordered flat list from the sort dialog, saves its ids as given and regroups. The
     * analytics string lists the cardTags of the saved ids except the add card, each followed by a
     * comma, so ids [1, 5, 15] give cardTags[1],cardTags[5], with a trailing comma.
     */
    @Override
    public final void onSortChanged(List<CardItem> cards) {
        settings.setCardIds(toIdArray(cards));
        regroupCards(cards);
        adapter.notifyDataSetChanged();

        int[] ids = settings.getCardIds();
        StringBuilder output = new StringBuilder();
        for (int id : ids) {
            if (id != 15)
                output.append(CardConfig.cardTags[id]).append(",");
        }
        Bundle bundle = new Bundle();
        bundle.putString("cards", output.toString());
        Analytics.sendEvent("Calendar", "ChangeSortCard", bundle);
    }

    /**
     * Keeps list order, which is the order loadCards restores from settings.
     */
    private static int[] toIdArray(List<CardItem> cards) {
        int[] ids = new int[cards.size()];
        for (int i = 0; i < cards.size(); i++) {
            ids[i] = cards.get(i).id;
        }
        return ids;
    }

    /**
     * Runs the help tour one step per dismissed tip. Dismissing step 1 shows the charge tip and
     * moves to 2; bill, charity and internet follow through steps 3 to 5, and dismissing step 5
     * shows the counter tip, which sets step 6. Without paid mode, step 1 goes straight to the
     * counter tip. At step 6, paid mode calls cardsListener and moves to 7; otherwise the tour
     * ends as in step 0. Steps 7 and 8 do nothing here.
     */
    @Override
    public final void onHelpDismissed() {
        switch (helpStep) {
            case 6:
                if (paidMode == 1) {
                    scrollView.a(View.FOCUS_DOWN);
                    cardsListener.onCardsChanged();
                    helpStep++;
                    break;
                }
                scrollView.a(View.FOCUS_DOWN);
                // Without the paid cards the help ends here, so finish it like step 0.
            case 0: {
                // Marks the help as shown and, after 3000 ms, sets the orientation back to
                // SCREEN_ORIENTATION_USER; context must be an Activity for the cast.
                AppSettings.getInstance(context).setHelpShown(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (context != null) {
                            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                        }
                    }
                }, 3000);
                AlarmUtils.getInstance();
                // A stored theme other than default_theme that is no longer installed is reset to
                // default_theme.
                String skinName = AppSettings.getInstance(context).getCurrentTheme();
                if (!skinName.equals("default_theme")) {
                    if (AlarmUtils.isThemeInstalled(context, skinName)) {
                        if (AlarmUtils.getThemeType(context, skinName) != 6) {
                            ThemeDialog themeDialog = new ThemeDialog(context);
                        }
                    } else {
                        AppSettings.getInstance(context).setCurrentTheme("default_theme");
                    }
                }
                break;
            }

            case 1:
                if (paidMode == 1) {
                    // Each tip raises helpStep before it is shown, so the next dismissal moves on
                    // to the following step.
                    helpStep++;
                    String title = context.getString(R.string.buy_charge);
                    String message = context.getString(R.string.charge_help_description);
                    showHelp(chargeView, title, message, R.color.help_charge);
                } else
                    showCounterTip();
                break;

            case 2: {
                helpStep++;
                String title = context.getString(R.string.bill_Payment);
                String message = context.getString(R.string.bill_Payment_help_description);
                showHelp(billPaymentView, title, message, R.color.help_bill);
                break;
            }

            case 3: {
                helpStep++;
                String title = context.getString(R.string.charity_payment);
                String message = context.getString(R.string.charity_help_description);
                showHelp(charityView, title, message, R.color.help_charity);
                break;
            }

            case 4: {
                helpStep++;
                String title = context.getString(R.string.internet_title);
                String message = context.getString(R.string.internet_description);
                showHelp(internetView, title, message, R.color.help_internet);
                break;
            }

            case 5:
                showCounterTip();
                break;

            case 7:
                break;

            case 8:
                break;
        }
    }

    private void showCounterTip() {
        Rect rect = new Rect();
        // Uses the visible part of the counter row: a top of 0 or less gives the row height as the
        // offset, otherwise the visible top. For example, a top of 0 with a 240 pixel row gives
        // 240.
        dayCounterHolder.itemLayout.getLocalVisibleRect(rect);
        int rectTop = rect.top;
        scrollOffset = rectTop <= 0 ? dayCounterHolder.itemLayout.getHeight() : rectTop;

        scrollView.b(scrollOffset);
        String title = context.getString(R.string.day_counter);
        String message = context.getString(R.string.counter_description);
        // Step 6 makes the next dismissal run the final step of the tour.
        helpStep = 6;
        showHelp(dayCounterHolder.itemLayout, title, message, R.color.help_counter);
    }

    /**
     * Starts the help tour: after 1000 ms it hides flightView, sets step 1 and shows the first tip
     * on the given view, so later dismissals continue from step 1.
     */
    public final void showDelayedHelp(final String title, final String message, final View view) {
        scrollView.b(scrollOffset);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                flightView.setVisibility(View.INVISIBLE);
                helpStep = 1;
                showHelp(view, title, message, R.color.help_flight);
            }
        }, 1000);
    }

    /**
     * Posts destroy_view with id -1 and unregisters the receiver; this runs only if the object is
     * added as an observer to a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void emitDestroyView() {
        sendCardEvent(-1, "destroy_view");
        LocalBroadcastManager.getInstance(context).unregisterReceiver(cardReceiver);
    }

    /**
     * Cancel and close leave helpStep unchanged; only onHelpDismissed advances the tour.
     */
    @Override
    public final void onHelpCanceled() {

    }

    @Override
    public final void onHelpClosed() {

    }

    /**
     * Called at help step 6 when paidMode is 1.
     */
    public interface CardsChangedListener {
        void onCardsChanged();
    }
}
