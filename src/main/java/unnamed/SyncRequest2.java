/*
 * Request body whose fields map to short JSON keys; channel, start date and end date default to -1
 * when not set.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SyncRequest2 {
    @SerializedName("g")
    public List<String> groups;
    @SerializedName("i")
    public List<String> ids;
    @SerializedName("b")
    public List<String> bookmarks;
    @SerializedName("u")
    public String url;
    @SerializedName("ch")
    public int channel = -1;
    @SerializedName("sd")
    public long startDate = -1;
    @SerializedName("ed")
    public long endDate = -1;
}
