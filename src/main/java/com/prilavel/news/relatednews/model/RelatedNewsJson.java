/*
 * Related-news response whose rlNews list starts as an empty list, and getData returns that same
 * list.
 */
package com.prilavel.news.relatednews.model;

import java.util.ArrayList;
import java.util.List;

import response.BaseJsonResponse;

public class RelatedNewsJson extends BaseJsonResponse {
    private List<RelatedNewsModel> rlNews = new ArrayList<>();

    public List<RelatedNewsModel> getData() {
        return rlNews;
    }
}
