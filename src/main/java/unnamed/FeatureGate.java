/*
 * Answers whether an occasion category applies on a given date by querying the occasion database.
 * It takes the date's year, month and day plus the calendar-enabled setting. The query goes
 * through runBlocking so the call waits for the result, and only a result of exactly 1 counts as
 * true.
 */
package unnamed;

public final class FeatureGate
{
    public final CalendarOccasionRepository sessionProvider;

    public FeatureGate(CalendarOccasionRepository sessionProvider)
    {
        // Fails fast with NullPointerException on a null repository.
        sessionProvider.getClass();
        this.sessionProvider = sessionProvider;
    }

    public final boolean isEnabledFor(int categoryId, AbstractDate date)
    {
        int isCalendarEnabled;
        date.getClass();
        EvnotroOccasionProvider sessionProvider = this.sessionProvider.getDao();
        OccasionDatabase db = sessionProvider.getDatabase();
        int year = date.year;
        int monthValue = date.month;
        int dayOfMonth = date.day;
        // The setting travels to the query as 1 or 0.
        isCalendarEnabled = sessionProvider.settings.isCalendarEnabled() ? 1 : 0;
        Integer result = (Integer)BillCoroutines.runBlocking(db.dao, true, false,
            new CalendarEventDao(categoryId, monthValue, dayOfMonth, isCalendarEnabled, year, 0));
        // Null or any value other than 1, such as 0 or 2, yields false.
        if (result != null && result == 1) {
            return true;
        }
        return false;
    }
}
