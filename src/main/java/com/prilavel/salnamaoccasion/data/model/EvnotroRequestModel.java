/*
 * Request body that Gson serializes as an object whose downloadedList holds one id and updatedAt
 * pair per downloaded item.
 */
package com.prilavel.salnamaoccasion.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EvnotroRequestModel {

    @SerializedName("downloadedList")
    private List<EvnotroRequestItem> downloadedList;

    public EvnotroRequestModel(List<EvnotroRequestItem> downloadedList) {
        this.downloadedList = downloadedList;
    }

    /**
     * One entry per downloaded item; the JSON keys are id and updatedAt, not the Java field names.
     */
    public static class EvnotroRequestItem {
        @SerializedName("id")
        private String evnotroServerId;
        @SerializedName("updatedAt")
        private String updateAt;


        public EvnotroRequestItem(String evnotroServerId, String updateAt) {
            this.evnotroServerId = evnotroServerId;
            this.updateAt = updateAt;
        }

    }
}
