/*
 * Immutable value object that pairs an event id with its list of error messages and an optional
 * map of the logged data, with a JSON key given per field. equals, hashCode and toString cover all
 * three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

public final class ActivityLogErrorDto {
    @SerializedName("errors")
    private final List<String> errors;
    @SerializedName("eventId")
    private final String eventId;
    @SerializedName("dto")
    private final Map<String, Object> dto;

    /**
     * errors and eventId must be non-null, while the dto map may be null; the given list and map
     * are stored directly, not copied.
     */
    public ActivityLogErrorDto(List<String> list, String eventId, Map<String, ? extends Object> map) {
        list.getClass();
        eventId.getClass();
        this.errors = list;
        this.eventId = eventId;
        this.dto = (Map<String, Object>) map;
    }

    public final List getErrors() {
        return this.errors;
    }

    public final String getEventId() {
        return this.eventId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityLogErrorDto)) {
            return false;
        }
        ActivityLogErrorDto activityLogErrorDto = (ActivityLogErrorDto) other;
        if (!Intrinsics.areEqual(this.errors, activityLogErrorDto.errors) || !Intrinsics.areEqual(this.eventId, activityLogErrorDto.eventId) || !Intrinsics.areEqual(this.dto, activityLogErrorDto.dto)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the errors hash and eventId with multiplier 31 through combineHash, then adds the
        // map's hash, using 0 for a null map so a missing dto never throws.
        int partialHash = StringUtils.combineHash(this.errors.hashCode() * 31, 31, this.eventId);
        Map<String, Object> map = this.dto;
        return partialHash + (map == null ? 0 : map.hashCode());
    }

    @Override
    public final String toString() {
        List list = this.errors;
        String eventId = this.eventId;
        Map<String, Object> map = this.dto;
        return "ActivityLogErrorDto(errors=" + list + ", eventId=" + eventId + ", dto=" + map + ")";
    }
}
