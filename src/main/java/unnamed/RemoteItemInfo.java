/*
 * Holds a remote item's name, link and size, each tagged with an SerializedName key equal to its name; only
 * link and size have getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RemoteItemInfo {
    @SerializedName("name")
    private String name;
    @SerializedName("link")
    private String link;
    @SerializedName("size")
    private Integer size;

    public final String getLink() {
        return this.link;
    }

    public final Integer getSize() {
        return this.size;
    }
}
