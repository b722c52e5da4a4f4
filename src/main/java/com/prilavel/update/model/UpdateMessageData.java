package com.prilavel.update.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateMessageData implements Parcelable {
    public final String message;
    public final String icon;

    public static final Creator<UpdateMessageData> CREATOR = new MessageDataCreator();

    /**
     * icon may be null, which hashCode handles. hashCode dereferences message without a check.
     */
    public UpdateMessageData(String message, String icon) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.icon = icon;
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel(Parcel, int)},
     * the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    @Override
    public int describeContents() {
        // Only two strings are written, so no special-object bits apply.
        return 0;
    }

    @Override
    public String toString() {
        return "UpdateMessageData(message=" + message + ", icon=" + icon + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof UpdateMessageData))
            return false;

        UpdateMessageData updateMessageData = (UpdateMessageData) o;

        if (!Intrinsics.areEqual(this.message, updateMessageData.message))
            return false;
        if (!Intrinsics.areEqual(this.icon, updateMessageData.icon))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal objects hash equally. A null icon
        // contributes 0.
        int result = message.hashCode();
        result = 31 * result + (icon == null ? 0 : icon.hashCode());
        return result;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param out   The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        // The write order, message then icon, must match the read order in createFromParcel.
        out.writeString(this.message);
        out.writeString(this.icon);
    }

    public static final class MessageDataCreator implements Creator<UpdateMessageData> {
        @Override
        public UpdateMessageData createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            // Java evaluates arguments left to right, so the first readString becomes message and
            // the second becomes icon.
            return new UpdateMessageData(source.readString(), source.readString());
        }

        @Override
        public UpdateMessageData[] newArray(int size) {
            return new UpdateMessageData[size];
        }
    }
}
