/*
 * Holds two link lists under the lf8 names. Nothing here assigns them, so the getters return null
 * until they are filled from outside.
 */
package unnamed;

import java.util.ArrayList;

public class LinkConfig {

    @lf8("remoteConfigBaseLinks")
    private ArrayList<String> remoteConfigBaseLinks;
    @lf8("appBaseLinks")
    private ArrayList<LinkItem> appBaseLinks;

    public final ArrayList getAppBaseLinks() {
        return appBaseLinks;
    }

    public final ArrayList getRemoteConfigBaseLinks() {
        return remoteConfigBaseLinks;
    }
}
