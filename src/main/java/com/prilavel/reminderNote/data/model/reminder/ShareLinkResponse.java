package com.prilavel.reminderNote.data.model.reminder;

import json.SerializedKey;

/**
 * Body of the event/share response, mapped from the JSON keys link, baseId and token.
 */
public class ShareLinkResponse {

    @SerializedKey("link")
    private String link;

    @SerializedKey("baseId")
    private String baseId;

    @SerializedKey("token")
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
