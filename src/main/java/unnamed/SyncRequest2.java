/*
 * Request body whose fields map to short JSON keys; channel, start date and end date default to -1
 * when not set.
 */
package unnamed;

import java.util.List;

public final class SyncRequest2 {
    @JsonKey("g")
    public List<String> groups;
    @JsonKey("i")
    public List<String> ids;
    @JsonKey("b")
    public List<String> bookmarks;
    @JsonKey("u")
    public String url;
    @JsonKey("ch")
    public int channel = -1;
    @JsonKey("sd")
    public long startDate = -1;
    @JsonKey("ed")
    public long endDate = -1;
}
