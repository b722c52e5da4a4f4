/*
 * Represents one charity purpose with an id, a name and an optional image, and supports parceling,
 * value equality and a readable string. The parcel layout is id, name, image, and CREATOR reads it
 * back in that order.
 */
package com.prilavel.payment.charity.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CharityPurposesModel implements Parcelable {
    public static final Parcelable.Creator<CharityPurposesModel> CREATOR = new Parcelable.Creator<CharityPurposesModel>() {
        @Override // android.os.Parcelable.Creator
        public CharityPurposesModel createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three reads happen in the order
            // writeToParcel wrote id, name and image.
            return new CharityPurposesModel(in.readString(), in.readString(), in.readString());
        }

        @Override // android.os.Parcelable.Creator
        public CharityPurposesModel[] newArray(int size) {
            return new CharityPurposesModel[size];
        }
    };

    @SerializedName("_id")
    private String id;

    @SerializedName("image")
    private String image = null;

    @SerializedName("name")
    private String name;

    /**
     * Leaves image at null.
     */
    public CharityPurposesModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CharityPurposesModel)) {
            return false;
        }
        CharityPurposesModel charityPurposesModel = (CharityPurposesModel) other;
        return Intrinsics.areEqual(this.id, charityPurposesModel.id) && Intrinsics.areEqual(this.name, charityPurposesModel.name) && Intrinsics.areEqual(this.image, charityPurposesModel.image);
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // id and name are hashed without a null check, so both must be non-null before hashCode is
        // called; a null image adds 0.
        int result = ((this.id.hashCode() * 31) + this.name.hashCode()) * 31;
        String image = this.image;
        return result + (image == null ? 0 : image.hashCode());
    }

    @Override
    public String toString() {
        String id = this.id;
        String name = this.name;
        // The image field is printed under the label icon.
        return "CharityPurposesModel(id=" + id + ", name=" + name + ", icon=" + this.image + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.image);
    }

    // A set bit 4 in mask replaces image with null.
    public CharityPurposesModel(String id, String name, String image, int mask, DefaultConstructorMarker marker) {
        // Only bit 4 is tested: mask 4 yields a null image, while mask 3 keeps it. id and name
        // always pass through unchanged.
        this(id, name, (mask & 4) != 0 ? null : image);
    }

    public CharityPurposesModel(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
