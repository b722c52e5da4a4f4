/*
 * Builds one occasion description for a day by asking an occasion provider for texts under three
 * calendar type codes plus the first occasion at offset + 1. It joins the non-empty parts with
 * "<br>" in a fixed order and strips characters up to ' ' from both ends. The hijri day is first
 * adjusted through the app instance using a day number from the calendar year and the hijri year
 * and month. With no context it logs an error and returns null.
 */
package unnamed;

import app.calendar2.PackageInstallChecker;
import app.lunar.LunarTableConverter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.content.Context;

import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel;

import java.util.List;

public final class OccasionDescriptionBuilder {

    public static String buildDescription(
        Context context,
        AbstractDate dateCalender,
        AbstractDate hijriDate,
        AbstractDate addDayDate,
        int offset,
        boolean filterYearLimit) {

        Ref.ObjectRef desc = new Ref.ObjectRef();
        desc.element = "";

        // The hijri month's length caps the day in dayInMonth, and the adjusted
        // day is used for both the hijri text and the next-day query.
        int hijriKabise = PackageInstallChecker.getInstance().getMonthLength(
            dateCalender.year,
            hijriDate.year,
            hijriDate.month
        );
        int hijriDay = LunarTableConverter.dayInMonth(
            hijriDate.month,
            hijriDate.day,
            hijriKabise
        );

        if (context != null) {
            EvnotroOccasionProvider provider = new EvnotroOccasionProvider(context);
            String occasionsTextHijri = provider.getOccasionsText(
                2,
                hijriDate.year,
                hijriDate.month,
                hijriDay,
                true,
                filterYearLimit
            );

            // Only the first occasion found for offset + 1 is used, and its subject is prefixed
            // with "_ ".
            List<EvnotroOccasionModel> listNextDay = provider.getOccasionsForDay(
                dateCalender.year,
                new AbstractDate.LunarDate(hijriDate.year, hijriDate.month, hijriDay, null, null, 24, null),
                offset + 1
            );

            String nextDayEvent = "";
            EvnotroOccasionModel eventModel = CollectionsKt.firstOrNull(listNextDay);

            if (eventModel != null) {
                nextDayEvent = CommonUtils.concatStrings("_ ", eventModel.subject);
                // Guards the later length() check against a null result.
                if (nextDayEvent == null) {
                    nextDayEvent = "";
                }
            }

            String occasionsTextSolar = provider.getOccasionsText(1, dateCalender.year, dateCalender.month, dateCalender.day, true, filterYearLimit);
            String occasionsTextSonnatiHijri = provider.getOccasionsText(0, addDayDate.year, addDayDate.month, addDayDate.day, true, filterYearLimit);
            desc.element = occasionsTextHijri;

            // Each part adds a "<br>" separator only when text is already present; e.g. empty
            // hijri text plus solar text "A" gives "A", not "<br>A".
            if (nextDayEvent.length() > 0) {
                if (((CharSequence) desc.element).length() > 0) {
                    desc.element = desc.element + "<br>" + nextDayEvent;
                } else {
                    desc.element = desc.element + nextDayEvent;
                }
            }

            if (occasionsTextSolar.length() > 0) {
                if (((CharSequence) desc.element).length() > 0) {
                    desc.element = desc.element + "<br>" + occasionsTextSolar;
                } else {
                    desc.element = desc.element + occasionsTextSolar;
                }
            }

            if (occasionsTextSonnatiHijri.length() > 0) {
                if (((CharSequence) desc.element).length() > 0) {
                    desc.element = desc.element + "<br>" + occasionsTextSonnatiHijri;
                } else {
                    desc.element = desc.element + occasionsTextSonnatiHijri;
                }
            }
        } else {
            Logger3.logError("Required value was null.");
            return null;
        }

        // Trim characters <= ' ' from both ends
        int length = ((String) desc.element).length() - 1;
        boolean startFlag = false;
        int startIndex = 0;

        // Two phases: startIndex moves forward past leading characters, then length moves back
        // from the end. E.g. "  ab " ends with startIndex 2 and length 3. For an all-blank string
        // the first phase runs past length and the loop ends.
        while (startIndex <= length) {
            boolean d;

            if (!startFlag) {
                d = Intrinsics.compare(((String) desc.element).charAt(startIndex), 32) <= 0;
            } else {
                d = Intrinsics.compare(((String) desc.element).charAt(length), 32) <= 0;
            }
            if (!startFlag) {
                if (!d) {
                    startFlag = true;
                } else {
                    ++startIndex;
                }
            } else {
                if (!d) {
                    break;
                }
                --length;
            }
        }

        // Keeps the characters from the first kept index through the last kept index found above.
        desc.element = ((String) desc.element).substring(startIndex, length + 1);
        return (String) desc.element;
    }
}
