/*
 * Carries one ticket type, an id and a name, plus a mutable selected flag, and passes it between
 * components as a Parcelable. writeToParcel and the Parcel constructor use the same order: int id,
 * string name, then one byte for selected. Equality and hash use id and name only, so selection
 * never changes them.
 */
package com.prilavel.ticket.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TicketTypeModel implements Parcelable {
    /**
     * Android reads a Parcelable's static CREATOR field to rebuild instances; createFromParcel
     * here delegates to the Parcel constructor.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator(null);
    @SerializedName("id")
    private final int id;
    @SerializedName("name")
    private final String name;
    /**
     * The only mutable field. It is set from outside, kept across parceling, and ignored by equals
     * and hashCode.
     */
    public boolean selected;

    public TicketTypeModel(Parcel parcel) {
        this(parcel.readInt(), parcel.readString());
        // Any non-zero byte reads as selected; writeToParcel only ever writes 0 or 1.
        selected = parcel.readByte() != 0;
    }

    public TicketTypeModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public static final class ParcelCreator implements Creator<TicketTypeModel> {
        public ParcelCreator(DefaultConstructorMarker marker) {
            this();
        }

        private ParcelCreator() {}

        @Override
        public final TicketTypeModel createFromParcel(Parcel parcel) {
            return new TicketTypeModel(parcel);
        }

        @Override
        public final TicketTypeModel[] newArray(int size) {
            return new TicketTypeModel[size];
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int selectedByte = 0;
        dest.writeInt(this.id);
        dest.writeString(this.name);
        if (this.selected) {
            selectedByte = 1;
        }
        dest.writeByte((byte) selectedByte);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketTypeModel)) {
            return false;
        }
        TicketTypeModel model = (TicketTypeModel) other;
        if (id != model.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, model.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For id 2 and name "a", whose hashCode is 97, the result is 62 + 97 = 159.
        int result = this.id * 31;
        return name.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "TicketTypeModel(id=" + id + ", name=" + name + ")";
    }
}
