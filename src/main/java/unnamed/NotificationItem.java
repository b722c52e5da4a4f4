/*
 * Notification record mapped from JSON by Gson, with the SerializedName keys giving the JSON names
 * of the private fields. Getters and setters read and write those fields directly. position, seq
 * and the two Boolean flags have no SerializedName, so Gson would use their own field names for
 * them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class NotificationItem {
    public Boolean enabledFlag;
    /**
     * The chained assignment first sets enabledFlag to false and then copies that value to
     * activeFlag, so both start as false rather than null.
     */
    public Boolean activeFlag = enabledFlag = false;

    @SerializedName("id")
    private String itemId;

    @SerializedName("title")
    private String itemTitle;

    @SerializedName("description")
    private String itemDescription;

    /**
     * The int and long fields start at 0, so they read as 0 when nothing sets them, for example
     * when a JSON object lacks the key.
     */
    @SerializedName("size")
    private int itemSize;

    @SerializedName("link")
    private String itemLink;

    @SerializedName("onlineLink")
    private String onlineUrl;

    @SerializedName("openType")
    private int openType;

    @SerializedName("showAt")
    private long showAtTime;

    @SerializedName("lastServerChange")
    private long lastServerChange;

    public int position;

    /**
     * Starts at 0, and nothing in this class changes it.
     */
    public long seq = 0L;

    public final String getDescription() {
        return this.itemDescription;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final long getLastServerChange() {
        return this.lastServerChange;
    }

    public final String getLink() {
        return this.itemLink;
    }

    public final String getOnlineUrl() {
        return this.onlineUrl;
    }

    public final int getOpenType() {
        return this.openType;
    }

    public final long getShowAtTime() {
        return this.showAtTime;
    }

    public final int getItemSize() {
        return this.itemSize;
    }

    public final String getTitle() {
        return this.itemTitle;
    }

    public final void setDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public final void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public final void setLastServerChange(long lastServerChange) {
        this.lastServerChange = lastServerChange;
    }

    public final void setLink(String itemLink) {
        this.itemLink = itemLink;
    }

    public final void setOnlineUrl(String onlineUrl) {
        this.onlineUrl = onlineUrl;
    }

    public final void setOpenType(int openType) {
        this.openType = openType;
    }

    public final void setShowAtTime(long showAtTime) {
        this.showAtTime = showAtTime;
    }

    public final void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    public final void setTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }
}
