/*
 * Loads calendar occasions off the main thread into one shared list and hands that list to an
 * OccasionsCallback. Each load creates a fresh OccasionListBuilder, then passes a task and an
 * OccasionsReloadCallback to BackgroundRunner. The task fills occasions, and the callback delivers
 * them. groupOccasions also records each calendar's rows in occasionsByDate under its calendar ID,
 * which removeOccasions uses to drop those rows again. The callback receives the loader's own list
 * object, so receivers see later changes to it.
 */
package app.occasion2;

import android.content.Context;

import unnamed.BackgroundRunner;
import app.dispatch2.ListItemType;
import app.occasion.data.OccasionRepository;
import app.evnotro.occasions.OccasionListBuilder;

import com.prilavel.salnamaoccasion.data.model.OccasionsShowingModel;
import com.prilavel.salnamaoccasion.data.model.EvnotroModel;
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class OccasionsLoader {
    public final Context context;
    public final OccasionRepository store;
    public final OccasionsCallback callback;
    /**
     * Filled by the background tasks, and passed to the callback as this same object.
     */
    public final ArrayList occasions;
    /**
     * Keyed by calendar ID; each value is the exact list of rows, title row first, that
     * groupOccasions added for that calendar.
     */
    public final HashMap occasionsByDate;
    public OccasionListBuilder dataSource;

        public OccasionsLoader(Context context, OccasionRepository store, OccasionsCallback callback) {
            this.context = context;
            this.store = store;
            this.callback = callback;

            this.occasions = new ArrayList();
            this.occasionsByDate = new HashMap();
        }

        public final void removeOccasions(EvnotroModel item) {
            // Removes the calendar's rows and then notifies the callback. A calendar that was
            // never grouped, or was already removed, changes nothing and triggers no callback.
            List itemsToRemove = (List) occasionsByDate.get(item.getCalID());
            if (itemsToRemove != null) {
                List list = occasions;
                list.removeAll(itemsToRemove);
                occasionsByDate.remove(item.getCalID());
                callback.getAllOccasions(occasions);
            }
        }

        // Groups occasions of the same date under one item, preceded by the calendar's title item
        public static void groupOccasions(OccasionsLoader loader, ArrayList occasions, EvnotroModel item) {
            // The title row heads this calendar's block in both the shared list and its
            // occasionsByDate entry.
            String calName = item.getCalendarName();
            OccasionsShowingModel titleItem = new OccasionsShowingModel(calName, ListItemType.TITLE);

            HashMap map = new HashMap();
            Iterator iterator = occasions.iterator();
            while (iterator.hasNext()) {
                EvnotroOccasionModel occasion = (EvnotroOccasionModel) iterator.next();
                // Rows merge when month, day and calType all match. For month 3, day 21 and
                // calType 1 the key is "3-21-1", and a second occasion with that key adds its
                // subject to the first row's comments.
                String key = occasion.month + "-" + occasion.day + "-" + occasion.calType;
                OccasionsShowingModel occasionItem = (OccasionsShowingModel) map.get(key);

                if (occasionItem != null) {
                    String subject = occasion.subject;
                    List subjects = occasionItem.comments;
                    subjects.add(subject);
                    occasionItem.eventType = ListItemType.EVENT;
                    occasionItem.comments = subjects;
                } else {
                    ArrayList titles = new ArrayList();
                    titles.add(occasion.subject);
                    long id = occasion.recordId;
                    String calId = occasion.calendarId;
                    int calType = occasion.calType;
                    int month = occasion.month;
                    int day = occasion.day;

                    OccasionsShowingModel newItem = new OccasionsShowingModel();
                    // The model's occasionId holds the month and its month the day (as the
                    // occasions list shows them); day is -1, as for every calendar entry.
                    newItem.recordId = id;
                    newItem.calendarId = calId;
                    newItem.calType = calType;
                    newItem.occasionId = month;
                    newItem.month = day;
                    newItem.comments = titles;
                    newItem.isHoliday = false;
                    newItem.day = -1;
                    newItem.eventType = ListItemType.EVENT;
                    map.put(key, newItem);
                }
            }

            // HashMap values have no date order, so the rows after the title come out in hash
            // order.
            Collection<OccasionsShowingModel> groupedItems = map.values();
            List<OccasionsShowingModel> parts = new ArrayList(groupedItems);
            List result = new ArrayList();
            result.add(titleItem);
            result.addAll(parts);

            // The same result list goes into both the shared list and the map, so removeOccasions
            // can later remove exactly these rows.
            loader.occasions.addAll(result);
            loader.occasionsByDate.put(item.getCalID(), result);
        }


        /**
         * The occasions of the calendars in list (EvnotroModels), each calendar's under its title
         * row, for the calendar list's search.
         */
        public final void loadOccasions(ArrayList list) {
            // Unlike the other overload, this one leaves occasions and occasionsByDate unchanged
            // before the task runs. The kind 0 callback then reports the whole list.
            dataSource = new OccasionListBuilder(context, store);
            BackgroundRunner backgroundRunner = new BackgroundRunner();
            backgroundRunner.runAsync(new CalendarOccasionsTask(this, list), new OccasionsReloadCallback(this, 0));
        }

        /**
         * The occasions of one calendar over the twelve months of year, for the occasion list's
         * search.
         */
        public final void loadOccasions(String calendarId, int calType, int year) {
            // Cleared before submitting because MonthlyOccasionsTask only appends; the kind 1
            // callback then reports the list.
            occasions.clear();
            occasionsByDate.clear();
            dataSource = new OccasionListBuilder(context, store);
            BackgroundRunner backgroundRunner = new BackgroundRunner();
            backgroundRunner.runAsync(new MonthlyOccasionsTask(this, calendarId, calType, year), new OccasionsReloadCallback(this, 1));
        }
    }
