/*
 * Gson model for a list of downloaded items, each holding an id and an updatedAt string. They are
 * written under the JSON keys "downloadedList", "id" and "updatedAt".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DownloadedListResponse {

    @SerializedName("downloadedList")
    private List<DownloadItem> downloadedList;

    public DownloadedListResponse(List<DownloadItem> downloadedList) {
        this.downloadedList = downloadedList;
    }

    public static class DownloadItem {
        @SerializedName("id")
        private String id;

        @SerializedName("updatedAt")
        private String updatedAt;

        public DownloadItem(String id, String updatedAt) {
            this.id = id;
            this.updatedAt = updatedAt;
        }
    }
}
