/*
 * Holds two link lists under the SerializedName names. Nothing here assigns them, so the getters return null
 * until they are filled from outside.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LinkConfig {

    @SerializedName("remoteConfigBaseLinks")
    private ArrayList<String> remoteConfigBaseLinks;
    @SerializedName("appBaseLinks")
    private ArrayList<LinkItem> appBaseLinks;

    public final ArrayList getAppBaseLinks() {
        return appBaseLinks;
    }

    public final ArrayList getRemoteConfigBaseLinks() {
        return remoteConfigBaseLinks;
    }
}
