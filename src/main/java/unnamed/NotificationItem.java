package unnamed;

public class NotificationItem {
    public Boolean enabledFlag;
    public Boolean activeFlag = enabledFlag = false;

    @JsonKey("id")
    private String itemId;

    @JsonKey("title")
    private String itemTitle;

    @JsonKey("description")
    private String itemDescription;

    @JsonKey("size")
    private int itemSize;

    @JsonKey("link")
    private String itemLink;

    @JsonKey("onlineLink")
    private String onlineUrl;

    @JsonKey("openType")
    private int openType;

    @JsonKey("showAt")
    private long showAtTime;

    @JsonKey("lastServerChange")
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
