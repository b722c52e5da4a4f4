/*
 * Carries a province's id and name plus an extra string, and moves all three across Android
 * Parcels. The extra string is set only through setExtra or a parcel.
 */
package com.prilavel.payment.charity.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CharityProvinceModel implements Parcelable {
    public static final Parcelable.Creator< CharityProvinceModel > CREATOR = new Parcelable.Creator< CharityProvinceModel >() {
        @Override // android.os.Parcelable.Creator
        public CharityProvinceModel createFromParcel(Parcel parcel) {
            return new CharityProvinceModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public CharityProvinceModel[] newArray(int size) {
            return new CharityProvinceModel[size];
        }
    };
    private String extra;
    @SerializedName("_id")
    private String id = null;
    @SerializedName("name")
    private String name = null;

    /**
     * Reads name, id, extra in that order, mirroring writeToParcel rather than the parameter order
     * of the (id, name) constructor.
     */
    public CharityProvinceModel(Parcel parcel) {
        this.name = parcel.readString();
        this.id = parcel.readString();
        this.extra = parcel.readString();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String getExtra() {
        return this.extra;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setExtra(String extra) {
        this.extra = extra;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.id);
        // Any change to this write order must be made in the parcel constructor too.
        parcel.writeString(this.extra);
    }

    /**
     * Leaves extra null until setExtra is called.
     */
    public CharityProvinceModel(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
