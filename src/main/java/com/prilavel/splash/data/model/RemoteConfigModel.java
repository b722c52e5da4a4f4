/*
 * Parcelable holding a config key string and two RemoteConfigData objects, tagged with the SerializedName
 * keys xx, bu and fb and read through getters.
 */
package com.prilavel.splash.data.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.LinkConfig;
import com.google.gson.annotations.SerializedName;

public class RemoteConfigModel implements Parcelable {

    @SerializedName("xx")
    private String encryptionMethod;

    @SerializedName("bu")
    private RemoteConfigData remoteConfigBaseUrls;

    @SerializedName("fb")
    private RemoteConfigData remoteConfigData;

    /**
     * Field order must match writeToParcel: the key string first, then remoteConfigBaseUrls, then
     * remoteConfigData.
     */
    public RemoteConfigModel(Parcel in){
        encryptionMethod = in.readString();
        remoteConfigBaseUrls = in.readParcelable(LinkConfig.class.getClassLoader());
        remoteConfigData = in.readParcelable(RemoteConfigData.class.getClassLoader());
    }

    public static final Creator<RemoteConfigModel> CREATOR = new Creator<RemoteConfigModel>() {
        @Override
        public RemoteConfigModel createFromParcel(Parcel in) {
            return new RemoteConfigModel(in);
        }

        @Override
        public RemoteConfigModel[] newArray(int size) {
            return new RemoteConfigModel[size];
        }
    };

    public final RemoteConfigData getRemoteConfigBaseUrls() {
        return remoteConfigBaseUrls;
    }

    public final String getEncryptionMethod() {
        return encryptionMethod;
    }

    public final RemoteConfigData getRemoteConfigData(){
        return remoteConfigData;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.encryptionMethod);
        // The flags argument is passed on to each nested object; a null config is written as a
        // null marker and reads back as null.
        parcel.writeParcelable(remoteConfigBaseUrls,flags);
        parcel.writeParcelable(remoteConfigData,flags);
    }
}
