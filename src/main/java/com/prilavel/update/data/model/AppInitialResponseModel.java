/*
 * Top-level Gson shape of the initial app reply, bundling a locale, an in-app message, version
 * info and the app config. Any part missing from the JSON reads null, so callers must check each
 * getter.
 */
package com.prilavel.update.data.model;

import com.google.gson.annotations.SerializedName;

public class AppInitialResponseModel {

    @SerializedName("locale")
    private String locale;

    @SerializedName("appMessaging")
    private AppMessagingModel appMessaging;

    @SerializedName("appVersion")
    private AppVersionModel appVersion;

    /**
     * The JSON key appConfig fills the field named config.
     */
    @SerializedName("appConfig")
    private ConfigModel config;

    public final ConfigModel getConfig() {
        return config;
    }

    public final AppMessagingModel getAppMessaging() {
        return appMessaging;
    }

    public final AppVersionModel getAppVersion() {
        return appVersion;
    }

    public final String getLocale() {
        return locale;
    }
}
