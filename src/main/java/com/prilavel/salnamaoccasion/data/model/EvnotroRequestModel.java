package com.prilavel.salnamaoccasion.data.model;

import java.util.List;

import l7.b_2;

/**
 * Lists each downloaded calendar as an id and updatedAt pair. The list is kept as passed, not
 * copied.
 */
public class EvnotroRequestModel {

    @b_2("downloadedList")
    private List<EvnotroRequestItem> downloadedList;

    public EvnotroRequestModel(List<EvnotroRequestItem> downloadedList) {
        this.downloadedList = downloadedList;
    }

    public static class EvnotroRequestItem {
        @b_2("id")
        private String evnotroServerId;
        @b_2("updatedAt")
        private String updateAt;


        public EvnotroRequestItem(String evnotroServerId, String updateAt) {
            this.evnotroServerId = evnotroServerId;
            this.updateAt = updateAt;
        }

    }
}
