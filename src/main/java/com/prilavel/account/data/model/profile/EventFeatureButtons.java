/*
 * Immutable parcelable value for one button of an event feature: a link, a title, an open type, a
 * needToken flag and a type, each bound to the key in its SerializedName annotation. equals,
 * hashCode and toString cover all five fields. writeToParcel and ParcelCreator move the fields
 * through a Parcel in one fixed order. title, openType and type are required at construction,
 * while link may be null.
 */
package com.prilavel.account.data.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CommonUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.StringUtils;
import unnamed.ViewUtils2;

public final class EventFeatureButtons implements Parcelable {
    public static final Parcelable.Creator<EventFeatureButtons> CREATOR = new ParcelCreator();

    @SerializedName("link")
    private final String link;

    @SerializedName("title")
    private final String title;

    @SerializedName("openType")
    private final String openType;
    @SerializedName("needToken")
    private final boolean needToken;

    @SerializedName("type")
    private final String type;

    /**
     * requireNonNulls covers only title, openType and type, so link is the one field that hashCode
     * and equals treat as nullable.
     */
    public EventFeatureButtons(String link, String title, String openType, boolean needToken, String type) {
        CommonUtils.requireNonNulls(title, openType, type);
        this.link = link;
        this.title = title;
        this.openType = openType;
        this.needToken = needToken;
        this.type = type;
    }

    /**
     * Bit 8 of mask replaces needToken with false: mask 8 builds a button with needToken false
     * whatever was passed, while mask 0 keeps the passed value. No other bit has an effect.
     */
    public EventFeatureButtons(String link, String title, String openType, boolean needToken, String type, int mask, DefaultConstructorMarker marker) {
        this(link, title, openType, (mask & 8) != 0 ? false : needToken, type);
    }

    public final String getLink() {
        return this.link;
    }

    public final boolean getNeedToken() {
        return this.needToken;
    }

    @Override
    public final int hashCode() {
        String str = this.link;
        // Mixes the fields in the order link, title, openType, needToken, type, multiplying by 31
        // between steps. A null link counts as 0, and 1231 and 1237 are the standard Boolean hash
        // values for true and false.
        return this.type.hashCode() + ((StringUtils.addHash(StringUtils.addHash((str == null ? 0 : str.hashCode()) * 31, 31, this.title), 31, this.openType) + (needToken ? 1231 : 1237)) * 31);
    }

    public final String getOpenType() {
        return this.openType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public final String toString() {
        String link = this.link;
        String title = this.title;
        String openType = this.openType;
        boolean needToken = this.needToken;
        String type = this.type;
        StringBuilder t = ViewUtils2.buildFive("EventFeatureButtons(link=", link, ", title=", title, ", openType=");
        t.append(openType);
        t.append(", needToken=");
        t.append(needToken);
        t.append(", type=");
        return ViewUtils2.appendAndBuild(type, ")", t);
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
        if (!(other instanceof EventFeatureButtons)) {
            return false;
        }
        EventFeatureButtons eventFeatureButtons = (EventFeatureButtons) other;
        if (!Intrinsics.areEqual(link, eventFeatureButtons.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, eventFeatureButtons.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(openType, eventFeatureButtons.openType)) {
            return false;
        }
        if (needToken != eventFeatureButtons.needToken) {
            return false;
        }
        if (!Intrinsics.areEqual(type, eventFeatureButtons.type)) {
            return false;
        }
        return true;
    }

    /**
     * The write order is link, title, openType, needToken as 1 or 0, then type. ParcelCreator
     * reads in the same order, so adding or moving a field means changing both places.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        parcel.writeString(this.link);
        parcel.writeString(this.title);
        parcel.writeString(this.openType);
        parcel.writeInt(this.needToken ? 1 : 0);
        parcel.writeString(this.type);
    }

    public static final class ParcelCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            parcel.getClass();
            // Java evaluates these arguments left to right, which keeps the reads aligned with
            // writeToParcel; any nonzero int read for needToken becomes true.
            return new EventFeatureButtons(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()
            );
        }

        @Override
        public final Object[] newArray(int i) {
            return new EventFeatureButtons[i];
        }
    }
}
