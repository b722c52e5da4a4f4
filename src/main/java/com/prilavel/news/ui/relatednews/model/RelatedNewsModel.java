/*
 * One related news entry with a hid, a title and an image link; getUrlImage and setUrlImage read
 * and write the iLink1 field, so their names differ from the field's.
 */
package com.prilavel.news.ui.relatednews.model;

import unnamed.BaseResponse;

public class RelatedNewsModel extends BaseResponse {
    public String hid;
    public String title;
    public String iLink1;

    public String getHid() {
        return hid;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlImage() {
        return iLink1;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrlImage(String iLink1) {
        this.iLink1 = iLink1;
    }
}
