/*
 * Request body that Gson writes as an object with one events array, compared by value over that
 * list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ActivityLogRequest {

    @SerializedName("events")
    private final List<ActivityEvent> events;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityLogRequest)) {
            return false;
        }
        ActivityLogRequest activityLogRequest = (ActivityLogRequest) obj;
        return Intrinsics.areEqual(this.events, activityLogRequest.events);
    }

    @Override
    public final int hashCode() {
        // The constructor rejects a null list, so hashCode can call the list directly.
        return this.events.hashCode();
    }

    @Override
    public final String toString() {
        // The label printed is ActivityLogRequestDto, not the class name.
        return "ActivityLogRequestDto(events=" + this.events + ")";
    }

    public ActivityLogRequest(List<ActivityEvent> list) {
        list.getClass();
        this.events = list;
    }
}
