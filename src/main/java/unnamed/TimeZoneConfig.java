/*
 * Holds one time-zone period as Gson maps it from the startDate, endDate, GMT and daylight keys.
 * It offers field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
public final class TimeZoneConfig {

    @SerializedName("startDate")
    private final String startDate;

    @SerializedName("endDate")
    private final String endDate;

    @SerializedName("GMT")
    private final String gmt;

    @SerializedName("daylight")
    private final double daylight;

    public TimeZoneConfig(String startDate, String endDate, String gmt, double daylight) {
        // The three strings are passed to CommonUtils.requireNonNulls; hashCode calls
        // startDate.hashCode directly, so it needs startDate to be non-null.
        CommonUtils.requireNonNulls(startDate, endDate, gmt);
        this.startDate = startDate;
        this.endDate = endDate;
        this.gmt = gmt;
        this.daylight = daylight;
    }

    public final double getDaylight() {
        return this.daylight;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getGmt() {
        return this.gmt;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeZoneConfig)) {
            return false;
        }
        TimeZoneConfig timeZoneConfig = (TimeZoneConfig) obj;
        if (!Intrinsics.areEqual(this.startDate, timeZoneConfig.startDate) || !Intrinsics.areEqual(this.endDate, timeZoneConfig.endDate) || !Intrinsics.areEqual(this.gmt, timeZoneConfig.gmt)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches the bit-based hash below.
        return Double.compare(this.daylight, timeZoneConfig.daylight) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from startDate's hash times 31 and folds in endDate and then gmt through
        // lw5.i, passing 31 each time.
        int hash = lw5.i(lw5.i(this.startDate.hashCode() * 31, 31, this.endDate), 31, this.gmt);
        long bits = Double.doubleToLongBits(this.daylight);
        // The double's 64 bits are folded by XOR of the high and low halves. For example, daylight
        // 1.0 has bits 0x3FF0000000000000 and folds to 0x3FF00000.
        return ((int) ((bits >>> 32) ^ bits)) + hash;
    }

    @Override
    public final String toString() {
        String startDate = this.startDate;
        String endDate = this.endDate;
        String gmt = this.gmt;
        double daylight = this.daylight;
        // The text labels the object TimeZoneConfigResponse and the gmt field GMT, matching the
        // JSON key rather than the field name.
        StringBuilder builder = ViewUtils2.buildFive("TimeZoneConfigResponse(startDate=", startDate, ", endDate=", endDate, ", GMT=");
        builder.append(gmt);
        builder.append(", daylight=");
        builder.append(daylight);
        builder.append(")");
        return builder.toString();
    }
}
