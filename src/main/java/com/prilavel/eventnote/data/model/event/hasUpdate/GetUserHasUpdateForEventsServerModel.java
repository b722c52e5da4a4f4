/*
 * Immutable Gson model holding the one boolean read from the hasUpdate key, with equality and
 * hashing based only on that flag.
 */
package com.prilavel.eventnote.data.model.event.hasUpdate;

import com.google.gson.annotations.SerializedName;

public final class GetUserHasUpdateForEventsServerModel {
    @SerializedName("hasUpdate")
    private final boolean hasUpdate;

    public GetUserHasUpdateForEventsServerModel(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    public final boolean getHasUpdate() {
        return hasUpdate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetUserHasUpdateForEventsServerModel)) {
            return false;
        }
        GetUserHasUpdateForEventsServerModel model = (GetUserHasUpdateForEventsServerModel) o;
        return hasUpdate == model.hasUpdate;
    }

    @Override
    public final int hashCode() {
        // Uses the same values as Boolean.hashCode, so hashCode agrees with equals: every true
        // model hashes to 1231 and every false one to 1237.
        return hasUpdate ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "GetUserHasUpdateForEventsServerModel(hasUpdate=" + hasUpdate + ")";
    }
}
