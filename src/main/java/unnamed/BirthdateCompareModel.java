/*
 * A JSON-mapped rule, with keys d, m, o and y, that compares a stored year, optional month and
 * optional day against a calendar date. matchesBirthdate does the comparison: operation "B" needs
 * the stored date to be strictly later, "S" strictly earlier, and any other value an exact match
 * in which a missing month or day matches anything. equals, hashCode and toString give value
 * semantics over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class BirthdateCompareModel {
    /**
     * Day and month are boxed and may be null; year is a primitive and always has a value.
     */
    @SerializedName("d")
    private final Integer day;
    @SerializedName("m")
    private final Integer month;
    /**
     * Any value other than "B" or "S", null included, selects the exact comparison.
     */
    @SerializedName("o")
    private final String operation;
    @SerializedName("y")
    private final int year;

    static {
        new Companion(null);
    }

    public BirthdateCompareModel(Integer day, Integer month, int year, String operation) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.operation = operation;
    }

    /**
     * getClass() throws NullPointerException for a null calendar before any comparison.
     */
    public final boolean matchesBirthdate(CalendarDay.DateInfo calendar) {
        calendar.getClass();
        int dateYear = calendar.year;
        int dateMonth = calendar.month;
        int dateDay = calendar.day;
        String operation = this.operation;
        // "B": matches when this date is after the given one
        if (Intrinsics.areEqual(operation, "B")) {
            // A later year matches at once; in the same year a later month matches, and the same
            // month matches only with a later day. Stored month 7, day 15 against the same year,
            // month 7, day 10 gives true; against day 15 it gives false.
            int year = this.year;
            if (year <= dateYear) {
                if (year == dateYear) {
                    Integer month = this.month;
                    if (month != null && month.intValue() > dateMonth) {
                        return true;
                    }
                }
                if (this.year != dateYear) {
                    return false;
                }
                Integer month = this.month;
                // A null month or day cannot show the stored date is later, so it fails.
                if (month == null || month.intValue() != dateMonth) {
                    return false;
                }
                Integer day = this.day;
                if (day == null || day.intValue() <= dateDay) {
                    return false;
                }
            }
        } else {
            // "S": matches when this date is before the given one
            boolean smaller = Intrinsics.areEqual(operation, "S");
            // Mirrors "B" with each comparison reversed: an earlier year, an earlier month in the
            // same year, or the same month with an earlier day.
            int year = this.year;
            if (smaller) {
                if (year >= dateYear) {
                    if (year == dateYear) {
                        Integer month = this.month;
                        if (month != null && month.intValue() < dateMonth) {
                            return true;
                        }
                    }
                    if (this.year != dateYear) {
                        return false;
                    }
                    Integer month = this.month;
                    if (month == null || month.intValue() != dateMonth) {
                        return false;
                    }
                    Integer day = this.day;
                    if (day == null || day.intValue() >= dateDay) {
                        return false;
                    }
                }
            } else {
                // exact match; a missing month or day matches any value
                if (year != dateYear) {
                    return false;
                }
                Integer month = this.month;
                if (month != null && month.intValue() != dateMonth) {
                    return false;
                }
                Integer day = this.day;
                if (day != null && day.intValue() != dateDay) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BirthdateCompareModel)) {
            return false;
        }
        BirthdateCompareModel record = (BirthdateCompareModel) obj;
        // The boxed fields and the operation are compared null-safely through EqualityUtils.
        if (!Intrinsics.areEqual(this.day, record.day)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.month, record.month)) {
            return false;
        }
        if (this.year != record.year) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operation, record.operation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((dayHash * 31 + monthHash) * 31 + year) * 31 + operationHash, with null
        // counting as 0; with only year 2 set the result is 62.
        int result = this.day == null ? 0 : this.day.hashCode();
        result = (result) * 31;
        Integer month = this.month;
        int monthHash = 0;
        if (month != null) {
            monthHash = month.hashCode();
        }
        return ((result + monthHash) * 31 + this.year) * 31 + (this.operation != null ? this.operation.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BirthdateCompareModel(day=" + this.day + ", month=" + this.month + ", year=" + this.year + ", operation=" + this.operation + ')';
    }

    /**
     * Has no members beyond its constructors; the static block creates one instance and keeps no
     * reference to it.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
