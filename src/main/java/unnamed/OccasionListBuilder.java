/*
 * Assembles the occasion list for one day by walking every enabled subject in SubjectDatabase. The
 * Mapper supplies three dates for indices 0, 1 and 2, and the numeric occasion types 0, 1 and 2 in
 * the queries pair with those same indices. The subject whose id is "-1" draws its items from
 * EvnotroOccasionProvider across all three dates and a range that starts at a computed day. Every
 * other subject queries CalendarDatabase for the single date that matches its type. Each subject's
 * items are preceded by a header model built from its id, type and title, so the result is grouped
 * by subject in database order.
 */
package unnamed;

import app.calendar2.PackageInstallChecker;

import android.content.Context;

import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel;

import java.util.ArrayList;
import java.util.Objects;

public final class OccasionListBuilder implements OccasionSource {

    public final Context context;
    public final CalendarDateProvider repository;

    public OccasionListBuilder(Context context, CalendarDateProvider calendarDateProvider) {
        this.context = context;
        this.repository = calendarDateProvider;
    }

    public final ArrayList buildOccasionList(Mapper calendar) {

        // Indices 0, 1 and 2 give the dates used for type 0, type 1 and type 2 queries
        // respectively; all three are read up front even if no subject needs them.
        AbstractDate gregorianDate = (AbstractDate) calendar.invoke(0);
        AbstractDate gregorianDate2 = (AbstractDate) calendar.invoke(1);
        AbstractDate gregorianDate3 = (AbstractDate) calendar.invoke(2);

        // This index from the provider is passed to queryFromDate with one added to it.
        int dayIndex = this.repository.getDayIndex();
        ArrayList<EvnotroOccasionModel> occasions = new ArrayList<>();

        // If no database instance is returned, no subjects are read and the method returns an
        // empty list.
        if (SubjectDatabase.getInstance(this.context) != null) {

            ArrayList<UpdateItem> subjects = SubjectDatabase.getAllSubjects();

            for (UpdateItem subject : subjects) {

                // A disabled subject contributes nothing, not even its header.
                if (subject.enabled) {

                    ArrayList<EvnotroOccasionModel> subjectItems;

                    // The id "-1" selects the EvnotroOccasionProvider path; every other id goes to
                    // CalendarDatabase.
                    if (StringUtils2.textEquals(subject.getId(), "-1", true)) {

                        // The year is derived from the year of the second date and the year and
                        // month of the third date; computeDay then derives a day in the third
                        // date's month from that year.
                        int year = PackageInstallChecker
                                .getInstance()
                                .computeYear(gregorianDate2.year, gregorianDate3.year, gregorianDate3.month);

                        int day = PackageInstallChecker.computeDay(
                                gregorianDate3.month,
                                gregorianDate3.day,
                                year);

                        EvnotroOccasionProvider evnotroRepo = new EvnotroOccasionProvider(context);


                        // The range query starts from the third date's year and month at the
                        // computed day, not at the third date's own day.
                        AbstractDate.LunarDate newDate = new AbstractDate.LunarDate(gregorianDate3.year, gregorianDate3.month, day, null, null, 24, null);

                        subjectItems = new ArrayList<>();

                        // Items are added in this order: type 2 on the computed day, then the
                        // range from newDate, then type 1 on the second date, then type 0 on the
                        // first date.
                        subjectItems.addAll(evnotroRepo.queryByDate(2, gregorianDate3.year, gregorianDate3.month, day));
                        subjectItems.addAll(evnotroRepo.queryFromDate(gregorianDate2.year, newDate, dayIndex + 1));
                        subjectItems.addAll(evnotroRepo.queryByDate(1, gregorianDate2.year, gregorianDate2.month, gregorianDate2.day));
                        subjectItems.addAll(evnotroRepo.queryByDate(0, gregorianDate.year, gregorianDate.month, gregorianDate.day));


                        // The header is inserted at position 0 after the queries, so it precedes
                        // all of them; requireNonNull throws NullPointerException if the subject
                        // has no id or title.
                        subjectItems.add(
                                0,
                                new EvnotroOccasionModel(
                                        -1L,
                                        Objects.requireNonNull(subject.getId()),
                                        subject.getType(),
                                        -1,
                                        -1,
                                        -1,
                                        Objects.requireNonNull(subject.getTitle()),
                                        "",
                                        null,
                                        0,
                                        false,
                                        null,
                                        3840, null));
                    } else {
                        CalendarDatabase repo2 = CalendarDatabase.getInstance();
                        ArrayList<EvnotroOccasionModel> hijriList;
                        // A type outside 0 to 2 falls back to the type 1 query on the second date,
                        // the same as case 1.
                        switch (subject.getType()) {
                            case 0:
                                hijriList = repo2.queryOccasions(0, subject.getId(), gregorianDate.month, gregorianDate.day);
                                break;
                            case 1:
                                hijriList = repo2.queryOccasions(1, subject.getId(), gregorianDate2.month, gregorianDate2.day);
                                break;
                            case 2:
                                hijriList = repo2.queryOccasions(2, subject.getId(), gregorianDate3.month, gregorianDate3.day);
                                break;
                            default:
                                hijriList = repo2.queryOccasions(1, subject.getId(), gregorianDate2.month, gregorianDate2.day);
                                break;

                        }
                        subjectItems = new ArrayList<>();
                        // The header is added before the query results, which gives the same
                        // header-first layout as the "-1" branch.
                        subjectItems.add(
                                new EvnotroOccasionModel(
                                        -1L,
                                        Objects.requireNonNull(subject.getId()),
                                        subject.getType(),
                                        -1,
                                        -1,
                                        -1,
                                        Objects.requireNonNull(subject.getTitle()),
                                        "",
                                        null,
                                        0,
                                        false,
                                        null,
                                        3840, null));
                        subjectItems.addAll(hijriList);
                    }
                    // Appending keeps the blocks in the order the subjects came from the database.
                    occasions.addAll(subjectItems);
                }
            }
        }

        return occasions;
    }
}
