/*
 * Immutable value for a credit period: an action type, start and end times held as longs, and an
 * optional title. Equality is by value over all four fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class Credit {
    @SerializedName("endTime")
    private final long endTime;
    @SerializedName("startTime")
    private final long startTime;
    @SerializedName("title")
    private final String title;
    @SerializedName("actionType")
    private final String actionType;

    /**
     * The arguments come in a different order from the fields: action type, start, end, then
     * title.
     */
    public Credit(String str, long j, long j2, String str2) {
        this.actionType = str;
        this.startTime = j;
        this.endTime = j2;
        this.title = str2;
    }

    public final String getActionType() {
        return this.actionType;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Combines the fields with the usual multiplier 31, folding each long by XOR of its high and
     * low halves. For example, a startTime of 2^32+1 folds to 2^32, which becomes 0 as an int.
     * actionType must not be null here, while a null title hashes as 0.
     */
    public final int hashCode() {
        int hashCode = this.actionType.hashCode() * 31;
        long j = this.startTime;
        long j2 = this.endTime;
        int i = (((hashCode + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31;
        String str = this.title;
        return i + (str == null ? 0 : str.hashCode());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Credit)) {
            return false;
        }
        Credit credit = (Credit) obj;
        // Compares the same four fields that hashCode uses, so credits that are equal hash
        // equally.
        return EqualityHelper.areEqual(this.actionType, credit.actionType) && this.startTime == credit.startTime && this.endTime == credit.endTime && EqualityHelper.areEqual(this.title, credit.title);
    }

    public final String toString() {
        String str = this.actionType;
        long j = this.startTime;
        long j2 = this.endTime;
        String str2 = this.title;
        StringBuilder sb = new StringBuilder("Credit(actionType=");
        sb.append(str);
        sb.append(", startTime=");
        sb.append(j);
        StringBuilderAppender.appendLong(sb, ", endTime=", j2, ", title=");
        return StringBuilderSupport.appendAndBuild(str2, ")", sb);
    }
}
