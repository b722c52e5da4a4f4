/*
 * Immutable Gson model carrying a single event id, with equality and hashing based only on that
 * id.
 */
package com.prilavel.eventnote.data.model.event.detail;

import com.google.gson.annotations.SerializedName;

public final class DeleteEventModel {
    @SerializedName("id")
    private final long id;

    public DeleteEventModel(long id) {
        this.id = id;
    }

    public final long getId() {
        return id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteEventModel)) {
            return false;
        }
        DeleteEventModel model = (DeleteEventModel) o;
        return id == model.id;
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits into the low 32, as Long.hashCode does; for id 4294967297 (2^32 +
        // 1), id >>> 32 is 1, and XOR leaves 2^32, which casts to 0.
        return (int) (id ^ id >>> 32);
    }

    @Override
    public final String toString() {
        return "DeleteEventModel(id=" + id + ")";
    }
}
