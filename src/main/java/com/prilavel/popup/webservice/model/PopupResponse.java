package com.prilavel.popup.webservice.model;

import java.util.ArrayList;
import java.util.List;

import json.SerializedKey;

/**
 * Server reply holding the lastClientChange marker and the popups. popupList starts as an empty
 * list, not null.
 */
public class PopupResponse {

    @SerializedKey("lastClientChange")
    private long lastClientChange;
    @SerializedKey("popupList")
    private List<PopupModel> popupList = new ArrayList<>();

    public long getLastClientChange() {
        return lastClientChange;
    }

    public List getPopupList() {
        return popupList;
    }
}
