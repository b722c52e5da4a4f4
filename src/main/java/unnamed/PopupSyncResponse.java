/*
 * Holds a popup sync reply: the popup notification list, which starts empty, and lastClientChange.
 * Both are read under the keys given in SerializedName.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PopupSyncResponse {

    @SerializedName("popupList")
    private List<NotificationItem> popupList = new ArrayList<>();

    @SerializedName("lastClientChange")
    private long lastClientChange;

    public final long getLastClientChange() {
        return lastClientChange;
    }

    public final List getPopupList() {
        return popupList;
    }
}
