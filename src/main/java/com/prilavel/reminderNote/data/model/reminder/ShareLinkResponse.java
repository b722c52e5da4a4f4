/*
 * Gson reads the link, base id and token of a share response into these fields by name; a key
 * missing from the JSON leaves its getter returning null.
 */
package com.prilavel.reminderNote.data.model.reminder;

import com.google.gson.annotations.SerializedName;

public class ShareLinkResponse {

    @SerializedName("link")
    private String link;

    @SerializedName("baseId")
    private String baseId;

    @SerializedName("token")
    private String token;

    public final String getLink() {
        return link;
    }

    public final String getToken() {
        return token;
    }

    public final String getBaseId() {
        return baseId;
    }
}
