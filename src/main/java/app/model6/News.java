package app.model6;

/**
 * One row of the news table (unnamed.NewsTable, TABALE_NEWS): the fields are its columns, read and
 * written directly by the news page and the backup restore, and through the accessors by the
 * table's reads and inserts. Defaults are the columns' defaults.
 */
public class News {
    public int id;
    public String title;
    public String content;
    public String content2;
    public String imageLink1;
    public String imageLink2;
    public String imageLink3;
    public String comment;
    public String readStatus;
    public String sendStatus;
    public String date;
    public int likeCount;
    public int likeStatus = -1;
    public int countVisitor;
    public String titleNotify;
    public int isNotify;
    public int showNotify;
    public String source;
    public String statusIcon;
    public int repeated;
    public int timeRepeated;
    public String backColor;
    public String fontColor;
    public int groupType = 1;
    public String poll;
    public int typeImageFirst;
    public int typeImageSecond;
    public int typeImageThird;
    public String urlVideoFirst;
    public String urlVideoSecond;
    public String urlVideoThird;
    public String videoNameFirst;
    public String videoNameSecond;
    public String videoNameThird;
    public int item = -1;
    public int typeNotify = 1;
    public boolean isInboxNotify;
    public int newsType = 1;
    public String htmlLink;
    public String hash;
    public int showPollPermission = 2;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public String getImageLink1() {
        return imageLink1;
    }

    public void setImageLink1(String imageLink1) {
        this.imageLink1 = imageLink1;
    }

    public String getImageLink2() {
        return imageLink2;
    }

    public void setImageLink2(String imageLink2) {
        this.imageLink2 = imageLink2;
    }

    public String getImageLink3() {
        return imageLink3;
    }

    public void setImageLink3(String imageLink3) {
        this.imageLink3 = imageLink3;
    }

    public String getComment() {
        return comment;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public void setSendStatus(String sendStatus) {
        this.sendStatus = sendStatus;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public int getCountVisitor() {
        return countVisitor;
    }

    public void setCountVisitor(int countVisitor) {
        this.countVisitor = countVisitor;
    }

    public String getTitleNotify() {
        return titleNotify;
    }

    public void setTitleNotify(String titleNotify) {
        this.titleNotify = titleNotify;
    }

    public int getIsNotify() {
        return isNotify;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStatusIc() {
        return statusIcon;
    }

    public void setStatusIc(String statusIcon) {
        this.statusIcon = statusIcon;
    }

    public int getRepeated() {
        return repeated;
    }

    public void setRepeated(int repeated) {
        this.repeated = repeated;
    }

    public int getTimeRepeated() {
        return timeRepeated;
    }

    public void setTimeRepeated(int timeRepeated) {
        this.timeRepeated = timeRepeated;
    }

    public String getBackColor() {
        return backColor;
    }

    public void setBackColor(String backColor) {
        this.backColor = backColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getPoll() {
        return poll;
    }

    public void setPoll(String poll) {
        this.poll = poll;
    }

    public int getTypeImageFirst() {
        return typeImageFirst;
    }

    public void setTypeImageFirst(int typeImageFirst) {
        this.typeImageFirst = typeImageFirst;
    }

    public int getTypeImageSecond() {
        return typeImageSecond;
    }

    public void setTypeImageSecond(int typeImageSecond) {
        this.typeImageSecond = typeImageSecond;
    }

    public int getTypeImageThird() {
        return typeImageThird;
    }

    public void setTypeImageThird(int typeImageThird) {
        this.typeImageThird = typeImageThird;
    }

    public String getUrlVideoFirst() {
        return urlVideoFirst;
    }

    public void setUrlVideoFirst(String urlVideoFirst) {
        this.urlVideoFirst = urlVideoFirst;
    }

    public String getUrlVideoSecond() {
        return urlVideoSecond;
    }

    public void setUrlVideoSecond(String urlVideoSecond) {
        this.urlVideoSecond = urlVideoSecond;
    }

    public String getUrlVideoThird() {
        return urlVideoThird;
    }

    public void setUrlVideoThird(String urlVideoThird) {
        this.urlVideoThird = urlVideoThird;
    }

    public String getVideoNameFirst() {
        return videoNameFirst;
    }

    public void setVideoNameFirst(String videoNameFirst) {
        this.videoNameFirst = videoNameFirst;
    }

    public String getVideoNameSecond() {
        return videoNameSecond;
    }

    public void setVideoNameSecond(String videoNameSecond) {
        this.videoNameSecond = videoNameSecond;
    }

    public String getVideoNameThird() {
        return videoNameThird;
    }

    public void setVideoNameThird(String videoNameThird) {
        this.videoNameThird = videoNameThird;
    }

    public void setItem(int item) {
        this.item = item;
    }

    public int getTypeNotify() {
        return typeNotify;
    }

    public void setTypeNotify(int typeNotify) {
        this.typeNotify = typeNotify;
    }

    public boolean getInboxNotify() {
        return isInboxNotify;
    }

    public void setInboxNotify(boolean isInboxNotify) {
        this.isInboxNotify = isInboxNotify;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public String getHtmlLink() {
        return htmlLink;
    }

    public void setHtmlLink(String htmlLink) {
        this.htmlLink = htmlLink;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public int getShowPollPermission() {
        return showPollPermission;
    }

    public void setShowPollPermission(int showPollPermission) {
        this.showPollPermission = showPollPermission;
    }
}
