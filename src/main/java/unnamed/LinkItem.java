/*
 * Holds a name and a link, each bound through SerializedName to a key of the same name, and exposes them
 * through read-only getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class LinkItem {

    @SerializedName("name")
    private String name;

    @SerializedName("link")
    private String link;


    public final String getLink() {
        return link;
    }

    public final String getName() {
        return name;
    }
}
