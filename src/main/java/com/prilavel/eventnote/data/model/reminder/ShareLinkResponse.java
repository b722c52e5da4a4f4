/*
 * Gson-mapped holder for a share response, exposing the JSON fields baseId, link and token through
 * read-only getters; a field left out of the JSON stays null.
 */
package com.prilavel.eventnote.data.model.reminder;

import com.google.gson.annotations.SerializedName;

public class ShareLinkResponse {

    @SerializedName("baseId")
    private String baseId;

    @SerializedName("link")
    private String link;

    @SerializedName("token")
    private String token;

    public final String getBaseId() {
        return baseId;
    }

    public final String getLink() {
        return link;
    }

    public final String getToken() {
        return token;
    }

}
