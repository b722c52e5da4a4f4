/*
 * Immutable request body that wraps a list of session models.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SessionListRequestModel {
    /**
     * Stored as given without copying, and Gson reads and writes it under the JSON name sessions.
     */
    @SerializedName("sessions")
    private final List<SessionRequestModel> sessionRequestModels;

    public SessionListRequestModel(List<SessionRequestModel> sessionRequestModels) {
        this.sessionRequestModels = sessionRequestModels;
    }

    public final List<SessionRequestModel> getSessionRequestModels() {
        return this.sessionRequestModels;
    }

    /**
     * Equality delegates to List.equals, so the same sessions in a different order are not equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionListRequestModel)) {
            return false;
        }
        SessionListRequestModel sessionListRequestModel = (SessionListRequestModel) other;
        if (!Intrinsics.areEqual(this.sessionRequestModels, sessionListRequestModel.sessionRequestModels)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same list that equals compares, so the list must not change while this model sits
     * in a hash-based collection.
     */
    @Override
    public final int hashCode() {
        return this.sessionRequestModels.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionListRequestModel(sessionRequestModels=" + this.sessionRequestModels + ")";
    }
}
