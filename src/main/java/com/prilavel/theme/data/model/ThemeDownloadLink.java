/*
 * Gson model of a theme file reply, exposing the download link and its size.
 */
package com.prilavel.theme.data.model;

import com.google.gson.annotations.SerializedName;

public class ThemeDownloadLink {
    @SerializedName("size")
    private Integer size;
    @SerializedName("name")
    private String name;
    @SerializedName("link")
    private String link;

    public final String getLink() {
        return link;
    }

    /**
     * Stays null when "size" is missing, because the field is a boxed Integer.
     */
    public final Integer getSize() {
        return size;
    }
}
