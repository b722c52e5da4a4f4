/*
 * Loads occasions for a list of calendar items on a background task, merges each calendar's
 * entries by month, day and calendar type, and passes the combined list to a callback.
 * loadOccasions creates the OccasionsBuilder and starts CalendarSyncTask, which fills occasions
 * and occasionsByCalendar through groupOccasions. The completion callback receives that same
 * occasions list. removeCalendar then uses occasionsByCalendar to take one calendar's rows back
 * out. MonthlyFetchTask reads occasionsLoader, so it needs loadOccasions to have run first.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import app.calendar2.PackageInstallChecker;

import android.content.Context;
import android.database.Cursor;

import com.prilavel.salnamaoccasion.data.model.OccasionsShowingModel;
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public class OccasionLoader {

    public final CalendarOccasionRepository dataSource;
    public final Context context;
    public final ItemsCallback callback;
    /**
     * Flat list handed to the callback: for each loaded calendar, a title row followed by its
     * merged rows. Nothing here clears it, so each loadOccasions call appends to what earlier
     * calls added.
     */
    public final ArrayList occasions = new ArrayList<>();
    /**
     * Maps a calendar item id to the exact list of rows groupOccasions added for it, so
     * removeCalendar can remove those same objects from occasions.
     */
    public final HashMap occasionsByCalendar = new HashMap<>();
    public OccasionsBuilder occasionsLoader;

    public OccasionLoader(Context context, CalendarOccasionRepository dataSource, ItemsCallback callback) {
        this.context = context;
        this.dataSource = dataSource;
        this.callback = callback;
    }

    public final void loadOccasions(ArrayList items) {
        occasionsLoader = new OccasionsBuilder(context, dataSource);

        // The status passed to the completion lambda is ignored, and the callback fires with
        // occasions whatever the task returned.
        new BackgroundRunner().runAsync(new CalendarSyncTask(items), status -> callback.onItemsReceived(occasions));

    }

    public final void removeCalendar(UpdateItem item) {
        List occasionsWithEventsList = (List) occasionsByCalendar.get(item.getId());
        // When the id has no entry, for example an id never loaded or already removed, nothing
        // changes and the callback is not called.
        if (occasionsWithEventsList != null) {
            occasions.removeAll(occasionsWithEventsList);
            occasionsByCalendar.remove(item.getId());
            callback.onItemsReceived(occasions);
        }
    }

    /**
     * Merges occasions that fall on the same month, day and calendar type into one row whose
     * comments hold every subject. For example, two models with key 1-13-0: the first creates the
     * row and the second appends its subject and switches the row to EVENT. The result is the
     * title row, then the merged rows in HashMap iteration order, which is not date order.
     */
    public static void groupOccasions(OccasionLoader loader, ArrayList occasionList, UpdateItem item) {
        ArrayList result = new ArrayList();
        OccasionsShowingModel titleModel = new OccasionsShowingModel(item.getTitle(), OccasionsAdapter.ViewType.TITLE);
        HashMap map = new HashMap();
        for (Object objectItem : occasionList) {
            EvnotroOccasionModel evnotroOccasionModel = (EvnotroOccasionModel) objectItem;
            String key = evnotroOccasionModel.month + "-" + evnotroOccasionModel.day + "-" + evnotroOccasionModel.calType;
            OccasionsShowingModel occasionsShowingModel = (OccasionsShowingModel) map.get(key);
            if (occasionsShowingModel != null) {
                String subject = evnotroOccasionModel.subject;
                List<String> subjects = occasionsShowingModel.comments;
                subjects.add(subject);
                occasionsShowingModel.eventType = OccasionsAdapter.ViewType.EVENT;
                occasionsShowingModel.comments = subjects;
            } else {
                ArrayList<String> subjects = new ArrayList<>();
                subjects.add(evnotroOccasionModel.subject);
                map.put(key, new OccasionsShowingModel(evnotroOccasionModel.recordId, evnotroOccasionModel.calendarId, evnotroOccasionModel.calType, evnotroOccasionModel.month, evnotroOccasionModel.day, subjects));
            }
        }
        Collection<OccasionsShowingModel> occasionsShowingModels = map.values();
        ArrayList<OccasionsShowingModel> groupedOccasions = new ArrayList<>(occasionsShowingModels);
        result.add(titleModel);
        result.addAll(groupedOccasions);
        // Loading the same id again replaces its map entry, but the rows from the earlier load
        // stay in occasions.
        loader.occasions.addAll(result);
        loader.occasionsByCalendar.put(item.getId(), result);
    }


    /**
     * Appends occasions for all twelve months of one year through occasionsLoader, which stays
     * null until loadOccasions has been called.
     */
    public class MonthlyFetchTask implements Callable {
        public final String calendarId;
        public final int calType, year;

        public MonthlyFetchTask(String calendarId, int calType, int year) {
            this.calendarId = calendarId;
            this.calType = calType;
            this.year = year;
        }

        @Override
        public Object call() {
            for (int month = 1; month <= 12; month++) {
                ArrayList items = occasionsLoader.buildMonthOccasions(year, calendarId, month, calType);
                occasions.addAll(items);
            }
            return true;
        }
    }

    public class CalendarSyncTask implements Callable {
        public final List items;

        public CalendarSyncTask(List<UpdateItem> items) {
            this.items = items;
        }

        @Override
        public Object call() {
            for (Object listItem : items) {
                UpdateItem item = (UpdateItem) listItem;

                ArrayList<EvnotroOccasionModel> listEvents;
                // An id of "-1" selects the repository's occasions plus the weekday-based rows
                // generated below, instead of rows from myCalendar_Items.
                if (!item.getId().equals("-1")) {
                    String calendarId = item.getId();
                    int calType = item.getType();
                    CalendarItemsTable table = CalendarItemsTable.getInstance();
                    listEvents = new ArrayList<>();
                    Cursor cursor = CalendarItemsTable.getDatabase().rawQuery("select * from myCalendar_Items Where calID = ?", new String[]{calendarId});
                    cursor.moveToFirst();
                    for (int i = 0; i < cursor.getCount(); i++) {
                        EvnotroOccasionModel model = table.readOccasion(cursor);
                        model.calType = calType;
                        listEvents.add(model);
                        cursor.moveToNext();
                    }
                    cursor.close();
                    groupOccasions(OccasionLoader.this, listEvents, item);
                } else {
                    listEvents = dataSource.getDao().getOccasions();
                    EvnotroOccasionProvider db = dataSource.getDao();
                    Context appContext = dataSource.context;
                    OccasionDao occasionDao = db.getOccasionDao();
                    int flag = db.settings.isOptionEnabled() ? 1 : 0;
                    // The query result is cast to a List of OccasionEntity rows, queried with a
                    // flag from the settings option, and each row is turned into a model below.
                    Iterable rows = (List) QueryRunner.runBlocking(occasionDao.database, true, false, new QueryBlock(flag, 8));
                    ArrayList<EvnotroOccasionModel> occasionsWithEventsList = new ArrayList<>(CollectionSizes.sizeOrDefault(rows, 10));
                    for (OccasionEntity row : (Iterable<OccasionEntity>) rows) {
                        occasionsWithEventsList.add(db.toModel(row));
                    }
                    List events = CollectionsKt.createListBuilder();
                    var calendarStatus = new CalendarDateProvider(appContext);
                    int solarYear = calendarStatus.getDate(1).year, lunarYear = calendarStatus.getDate(2).year;
                    for (EvnotroOccasionModel occasion : occasionsWithEventsList) {
                        // For these rows, occasion.day is compared with a weekday number, and
                        // weekIndex chooses which occurrence of that weekday in the month is
                        // wanted.
                        int days = PackageInstallChecker.getInstance().daysInMonth(solarYear, lunarYear, occasion.month), weekStartDay = occasion.day;
                        int day = weekStartDay, month = occasion.month;
                        CalendarConverter calendarConverter = new CalendarConverter(appContext);
                        // Converts day 1 of the row's month in the current lunar year. If the
                        // result's year is not solarYear, the conversion is retried with the
                        // next lunar year (if it began before) or the previous one (if after).
                        AbstractDate date = calendarConverter.convert(new AbstractDate.LunarDate(lunarYear, month, 1, null, null, 24, null));
                        if (date.year != solarYear) {
                            int otherYear = date.year < solarYear ? lunarYear + 1 : lunarYear - 1;
                            date = calendarConverter.convert(new AbstractDate.LunarDate(otherYear, month, 1, null, null, 24, null));
                            days = PackageInstallChecker.getInstance().daysInMonth(solarYear, otherYear, occasion.month);
                        }
                        // dayOfWeek starts as the weekday of day 1 plus one. The loop advances it
                        // together with dayIndex and keeps it in 1..7 by wrapping after 7.
                        int dayOfWeek = PackageInstallChecker.getInstance().getDayOfWeek(date) + 1;

                        if (1 <= days) {
                            int dayIndex = 1;
                            while (true) {
                                if (dayOfWeek == day) {
                                    // iteratorWeek is (dayIndex - 1) / 7 + 1, so dayIndex 9 gives week
                                    // 2. A weekIndex of 5 counts as 4 when no later match fits:
                                    // with days 30 and a match on dayIndex 24, iteratorWeek is 4
                                    // and 24 + 7 exceeds 30, so the record matches there.
                                    int weekOfRecord = occasion.weekIndex, iteratorWeek = (dayIndex - 1) / 7 + 1;
                                    if (weekOfRecord == 5 && iteratorWeek == 4 && dayIndex + 7 > days) {
                                        weekOfRecord = 4;
                                    }

                                    if (weekOfRecord == iteratorWeek) {
                                        String subject = occasion.subject;
                                        if (occasion.isHoliday) {
                                            subject = ViewUtils2.concat3(subject, db.holidayColorTag, db.holidayText);
                                        }
                                        long recordId = occasion.recordId;
                                        // Generated rows get calendar id "-1" and calType 2, keep
                                        // the row's recordId and month, and take the matched
                                        // dayIndex as their day.
                                        events.add(new EvnotroOccasionModel(recordId, "-1", 2, (int) recordId, occasion.month, dayIndex, subject, "", null, 0, false, null, 3840, null));
                                    }
                                }
                                dayOfWeek++;
                                if (dayOfWeek > 7) {
                                    dayOfWeek = 1;
                                }
                                if (dayIndex == days) {
                                    break;
                                }
                                dayIndex++;
                            }
                        }
                    }

                    // Generated rows are added to the repository list before grouping, so any that
                    // share month, day and calType with a repository row merge into that same row.
                    listEvents.addAll(CollectionsKt.build(events));
                    groupOccasions(OccasionLoader.this, listEvents, item);
                }
            }
            return true;
        }
    }
}
