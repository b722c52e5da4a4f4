/*
 * Holds a popup sync reply: the popup notification list, which starts empty, and lastClientChange.
 * Both are read under the keys given in lf8.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PopupSyncResponse {

    @lf8("popupList")
    private List<NotificationItem> popupList = new ArrayList<>();

    @lf8("lastClientChange")
    private long lastClientChange;

    public final long getLastClientChange() {
        return lastClientChange;
    }

    public final List getPopupList() {
        return popupList;
    }
}
