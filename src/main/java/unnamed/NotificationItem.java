package unnamed;

import com.google.gson.annotations.SerializedName;

public class NotificationItem {
    public Boolean enabledFlag;
    public Boolean activeFlag = enabledFlag = false;

    @SerializedName("id")
    private String itemId;

    @SerializedName("title")
    private String itemTitle;

    @SerializedName("description")
    private String itemDescription;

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

    public final void setDescription(String str) {
        this.itemDescription = str;
    }

    public final void setItemId(String str) {
        this.itemId = str;
    }

    public final void setLastServerChange(long j) {
        this.lastServerChange = j;
    }

    public final void setLink(String str) {
        this.itemLink = str;
    }

    public final void setOnlineUrl(String str) {
        this.onlineUrl = str;
    }

    public final void setOpenType(int i) {
        this.openType = i;
    }

    public final void setShowAtTime(long j) {
        this.showAtTime = j;
    }

    public final void setItemSize(int i) {
        this.itemSize = i;
    }

    public final void setTitle(String str) {
        this.itemTitle = str;
    }
}
