package com.prilavel.splash.data.model;

import json.SerializedKey;

/**
 * A named link, read from the JSON keys "link" and "name".
 */
public class AppBaseLink {

    @SerializedKey("link")
    private String link;

    @SerializedKey("name")
    private String name;

    public final String getLink() {
        return link;
    }

    public final String getName() {
        return name;
    }
}
