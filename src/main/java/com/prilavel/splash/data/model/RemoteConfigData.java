/*
 * Parcelable pair of strings tagged with the SerializedName keys d and h and exposed read-only through two
 * getters.
 */
package com.prilavel.splash.data.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RemoteConfigData implements Parcelable {

    @SerializedName("d")
    private String data;

    @SerializedName("h")
    private String hash;

    /**
     * Reads in the same order writeToParcel writes, primary then secondary; changing one order
     * without the other swaps the two values.
     */
    public RemoteConfigData(Parcel in){
        data = in.readString();
        hash = in.readString();
    }

    public static final Creator<RemoteConfigData> CREATOR = new Creator<RemoteConfigData>() {
        @Override
        public RemoteConfigData createFromParcel(Parcel in) {
            return new RemoteConfigData(in);
        }

        @Override
        public RemoteConfigData[] newArray(int size) {
            return new RemoteConfigData[size];
        }
    };

    public final String getData() {
        return data;
    }

    public final String getHash() {
        return hash;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Parcel accepts null strings, so either value may be null here and reads back as null.
        parcel.writeString(data);
        parcel.writeString(hash);
    }
}
