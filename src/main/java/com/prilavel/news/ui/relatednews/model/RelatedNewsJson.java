/*
 * Response wrapper whose rlNews list holds the related news items; getData returns that same list
 * instance.
 */
package com.prilavel.news.ui.relatednews.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseResponse;

public class RelatedNewsJson extends BaseResponse {
    private final List<RelatedNewsModel> rlNews = new ArrayList<>();

    public List<RelatedNewsModel> getData() {
        return rlNews;
    }

}
