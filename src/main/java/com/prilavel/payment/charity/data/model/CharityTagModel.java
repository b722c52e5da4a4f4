/*
 * Represents a tag shown on a charity, with id, name, image and background colour strings. It
 * supports parceling, field-by-field equality and a readable string. writeToParcel and CREATOR use
 * the same four-string order: id, name, image, backgroundColor.
 */
package com.prilavel.payment.charity.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CharityTagModel implements Parcelable {
    public static final Parcelable.Creator<CharityTagModel> CREATOR = new Parcelable.Creator<CharityTagModel>() {
        @Override // android.os.Parcelable.Creator
        public CharityTagModel createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads follow the written order of id,
            // name, image, backgroundColor.
            return new CharityTagModel(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override // android.os.Parcelable.Creator
        public CharityTagModel[] newArray(int size) {
            return new CharityTagModel[size];
        }
    };

    @SerializedName("backgroundColor")
    private String backgroundColor;

    @SerializedName("_id")
    private String id;

    @SerializedName("image")
    private String image;

    @SerializedName("name")
    private String name;

    /**
     * Stores all four values as given; no argument is checked for null here.
     */
    public CharityTagModel(String id, String name, String image, String backgroundColor) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.backgroundColor = backgroundColor;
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
        if (!(other instanceof CharityTagModel)) {
            return false;
        }
        CharityTagModel charityTagModel = (CharityTagModel) other;
        // All four fields must match for two tags to be equal.
        return Intrinsics.areEqual(this.id, charityTagModel.id) && Intrinsics.areEqual(this.name, charityTagModel.name) && Intrinsics.areEqual(this.image, charityTagModel.image) && Intrinsics.areEqual(this.backgroundColor, charityTagModel.backgroundColor);
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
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
        // All four fields are hashed without null checks, so every field must be non-null before
        // hashCode runs. The fold is ((id*31 + name)*31 + image)*31 + backgroundColor.
        int result = ((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.image.hashCode()) * 31;
        return this.backgroundColor.hashCode() + result;
    }

    @Override
    public String toString() {
        String id = this.id;
        String name = this.name;
        String image = this.image;
        String backgroundColor = this.backgroundColor;
        // Builds the same name=value form as the other models here; StringBuilder prints a null
        // field as the text null.
        StringBuilder builder = new StringBuilder("CharityTagModel(id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        builder.append(", image=");
        builder.append(image);
        builder.append(", backgroundColor=");
        builder.append(backgroundColor);
        builder.append(")");
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // This order must stay in step with createFromParcel; swapping two writes would swap the
        // values read back.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.image);
        parcel.writeString(this.backgroundColor);
    }
}
