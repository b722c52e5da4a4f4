/*
 * Parcelable wrapper around a list of UpdateMessageData. It is parcelled as a count followed by
 * each element in UpdateMessageData's own format. equals, hashCode and toString all delegate to
 * that list.
 */
package com.prilavel.update.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WhatsNewResponse implements Parcelable {
    public static final Parcelable.Creator<WhatsNewResponse> CREATOR = new Creator();
    @SerializedName("updateMessages")
    private final ArrayList<UpdateMessageData> updateMessages;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhatsNewResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateMessages, ((WhatsNewResponse) obj).updateMessages)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        ArrayList<UpdateMessageData> arrayList = this.updateMessages;
        // The count goes first so the reader knows how many records follow; for example, two
        // messages write 2 and then two title/list/icon groups.
        parcel.writeInt(arrayList.size());
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            UpdateMessageData datum = arrayList.get(index);
            index++;
            // Passes the caller's flags through to each element.
            datum.writeToParcel(parcel, i);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            parcel.getClass();
            // Reads the count written by writeToParcel; a negative value makes the ArrayList
            // constructor throw IllegalArgumentException.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add(UpdateMessageData.CREATOR.createFromParcel(parcel));
            }
            return new WhatsNewResponse(arrayList);
        }

        @Override
        public final Object[] newArray(int i) {
            return new WhatsNewResponse[i];
        }
    }

    public WhatsNewResponse(ArrayList<UpdateMessageData> arrayList) {

        this.updateMessages = arrayList;
    }

    @Override
    public final String toString() {
        return "WhatsNewResponse(updateMessages=" + this.updateMessages + ")";
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final ArrayList getUpdateMessages() {
        return this.updateMessages;
    }

    @Override
    public final int hashCode() {
        return this.updateMessages.hashCode();
    }
}
