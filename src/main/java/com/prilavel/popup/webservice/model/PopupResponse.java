/*
 * Wraps a popup response: a change marker from the server and the parsed list of PopupModel
 * entries.
 */
package com.prilavel.popup.webservice.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PopupResponse {

    @SerializedName("lastClientChange")
    private long lastClientChange;
    @SerializedName("popupList")
    private List<PopupModel> popupList = new ArrayList<>();

    public long getLastClientChange() {
        return lastClientChange;
    }

    /**
     * Returns the stored list itself, not a copy. If the JSON omits popupList, it stays the empty
     * initial list.
     */
    public List getPopupList() {
        return popupList;
    }
}
