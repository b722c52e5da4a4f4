/*
 * Gson target for two JSON lists: plain remote-config base links, and app base links that each
 * carry a name. The getters return the stored lists themselves, which are null when the key was
 * absent from the JSON.
 */
package com.prilavel.splash.data.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class RemoteConfigBaseUrls {

    @SerializedName("remoteConfigBaseLinks")
    private ArrayList<String> remoteConfigBaseLinks;

    @SerializedName("appBaseLinks")
    private ArrayList<AppBaseLink> appBaseLinks;

    public final ArrayList<AppBaseLink> getAppBaseLinks() {
        return appBaseLinks;
    }

    public final ArrayList<String> getRemoteConfigBaseLinks() {
        return remoteConfigBaseLinks;
    }
}
