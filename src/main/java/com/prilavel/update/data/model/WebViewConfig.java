/*
 * Gson-mapped web view settings: a list of link strings, null when its key is absent, and a cache
 * flag that defaults to false.
 */
package com.prilavel.update.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WebViewConfig {

    @SerializedName("trustedLinks")
    private List<String> trustedLinks;
    @SerializedName("cache")
    private boolean cacheEnable;

    public final List getTrustedLinks() {
        return trustedLinks;
    }

    public final boolean getCacheEnable() {
        return cacheEnable;
    }
}
