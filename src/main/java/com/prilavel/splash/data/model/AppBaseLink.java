/*
 * Holds one named link that Gson reads from JSON, where the link and name keys fill the two
 * fields.
 */
package com.prilavel.splash.data.model;

import com.google.gson.annotations.SerializedName;

public class AppBaseLink {

    @SerializedName("link")
    private String link;

    @SerializedName("name")
    private String name;

    public final String getLink() {
        return link;
    }

    public final String getName() {
        return name;
    }
}
