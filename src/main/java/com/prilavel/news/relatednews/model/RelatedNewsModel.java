/*
 * Holds a related news item's image link, hid and title as public string fields, each with a
 * getter and setter.
 */
package com.prilavel.news.relatednews.model;

import t9.a_2;

public class RelatedNewsModel extends a_2 {
    // Image URL of the related news item
    public String iLink1;
    public String hid;
    public String title;

    /**
     * Stores into iLink1, so the image URL is also readable straight from that field.
     */
    public void setUrlImage(String url) {
        iLink1 = url;
    }

    public String getUrlImage() {
        return iLink1;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }

    public String getHid() {
        return hid;
    }
}
