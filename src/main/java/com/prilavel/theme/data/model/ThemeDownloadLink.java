package com.prilavel.theme.data.model;

import serialization.SerializedKey;

/**
 * Body of the file endpoint: a link and a size, not the file itself. size is boxed, so getSize can
 * return null.
 */
public class ThemeDownloadLink {
    @SerializedKey("size")
    private Integer size;
    @SerializedKey("name")
    private String name;
    @SerializedKey("link")
    private String link;

    public final String getLink() {
        return link;
    }

    public final Integer getSize() {
        return size;
    }
}
