/*
 * Calendar type whose string form is its label. It formats a packed timestamp as prefix, year,
 * month and day separated by slashes, then the suffix; every constructor passes its arguments
 * straight to CalendarTypeBase.
 */
package unnamed;

public class HijriCalendarType extends CalendarTypeBase {
    public HijriCalendarType(String str, int i2, int i3, int i4, String str2, String[] strArr) {
        super(str, i2, i3, i4, str2, strArr);
    }

    public HijriCalendarType(String str, int i2, int i3, int i4, String str2, String[] strArr,
                             String str3) {
        super(str, i2, i3, i4, str2, strArr, str3);
    }

    public HijriCalendarType(String str, int i2, int i3, int i4, String str2, String[] strArr,
                             String str3, TypeOptions options) {
        super(str, i2, i3, i4, str2, strArr, str3, options);
    }

    @Override
    public final String formatTimestamp(long j) {
        // The year is the value shifted right arithmetically by 58, which leaves its top six bits
        // sign-extended. Month and day are extracted by PackedDateCodec.
        return prefix() + ((int) (j >> 58)) + "/" + PackedDateCodec.getMonth(j) + "/" + PackedDateCodec.getDay(j) + suffix;
    }

    @Override
    public final String toString() {
        return label;
    }
}
