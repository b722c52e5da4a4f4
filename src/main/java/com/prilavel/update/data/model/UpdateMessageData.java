/*
 * Immutable, parcelable record of one update notice: a title, a list of message lines and an icon,
 * each field tagged with an SerializedName key. writeToParcel and Creator.createFromParcel must use the same
 * field order, so the two change together. equals and hashCode cover all three fields.
 */
package com.prilavel.update.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.ViewUtils2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateMessageData implements Parcelable {
    /**
     * Static creator the Parcelable contract needs to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<UpdateMessageData> CREATOR = new Creator();
    @SerializedName("title")
    private final String title;

    @Override
    public final String toString() {
        String str = this.title;
        ArrayList arrayList = this.message;
        String str2 = this.icon;
        StringBuilder builder = new StringBuilder("UpdateMessageData(title=").append(str).append(", message=").append(arrayList).append(", icon=");
        return ViewUtils2.appendTwoToString(str2, ")", builder);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateMessageData)) {
            return false;
        }
        UpdateMessageData updateMessageData = (UpdateMessageData) obj;
        if (!Intrinsics.areEqual(this.title, updateMessageData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, updateMessageData.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, updateMessageData.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        parcel.writeString(this.title);
        parcel.writeStringList(this.message);
        parcel.writeString(this.icon);
    }

    @SerializedName("message")
    private final ArrayList<String> message;

    @SerializedName("icon")
    private final String icon;

    public UpdateMessageData(String str, ArrayList<String> arrayList, String str2) {

        this.title = str;
        this.message = arrayList;
        this.icon = str2;
    }

    public final String getIcon() {
        return this.icon;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this object and its hashCode.
     */
    public final ArrayList getMessage() {
        return this.message;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Title and message are dereferenced directly, so hashing needs both non-null; only icon
        // is allowed to be null here.
        int i = this.title.hashCode() * 31;
        int i1 = (this.message.hashCode() + i) * 31;
        return i1 + (this.icon == null ? 0 : this.icon.hashCode());
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            parcel.getClass();
            // Arguments are evaluated left to right, matching the write order of title, list,
            // icon.
            return new UpdateMessageData(parcel.readString(), parcel.createStringArrayList(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new UpdateMessageData[i];
        }
    }
}
