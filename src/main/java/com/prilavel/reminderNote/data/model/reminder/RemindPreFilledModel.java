/*
 * Immutable Parcelable holder of a title, an AbstractDate and a type that prefill the add-reminder
 * form. ReminderNoteActivity builds it with either a title alone or a title plus a date, and
 * always leaves the type null. Parceling writes and reads the three values in the same order.
 */
package com.prilavel.reminderNote.data.model.reminder;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AbstractDate;
import kotlin.jvm.internal.Intrinsics;

public final class RemindPreFilledModel implements Parcelable {
    public final String title;
    public final AbstractDate christDate;
    public final String type;

    public RemindPreFilledModel(final String title, final AbstractDate christDate, final String type) {
        this.title = title;
        this.christDate = christDate;
        this.type = type;
    }

    /**
     * Fields are read back in exactly the order writeToParcel writes them: title string,
     * serialized date, then type string. Changing one side without the other would swap the
     * strings or fail to read the date.
     */
    public static final Creator<RemindPreFilledModel> CREATOR = new Creator<RemindPreFilledModel>() {
        @Override
        public RemindPreFilledModel createFromParcel(Parcel in) {
            return new RemindPreFilledModel(in.readString(), (AbstractDate) in.readSerializable(), in.readString());
        }

        @Override
        public RemindPreFilledModel[] newArray(int size) {
            return new RemindPreFilledModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof RemindPreFilledModel)) return false;

        final RemindPreFilledModel model = (RemindPreFilledModel) other;

        return Intrinsics.areEqual(title, model.title) &&
                Intrinsics.areEqual(christDate, model.christDate) &&
                Intrinsics.areEqual(type, model.type);
    }

    /**
     * Combines the three fields with the usual 31 multiplier and counts a null field as 0, so a
     * model whose title and type are both null hashes on its date alone.
     */
    @Override
    public int hashCode() {
        int result = title == null ? 0 : title.hashCode();
        result = 31 * result + (christDate == null ? 0 : christDate.hashCode());
        result = 31 * result + (type == null ? 0 : type.hashCode());

        return result;
    }

    @Override
    public java.lang.String toString() {
        return "RemindPreFilledModel(" +
                "title=" + title +
                ", christDate=" + christDate +
                ", type=" + type +
                ')';
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(title);
        parcel.writeSerializable(christDate);
        parcel.writeString(type);
    }
}
