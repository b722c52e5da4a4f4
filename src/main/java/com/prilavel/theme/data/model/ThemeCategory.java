package com.prilavel.theme.data.model;

import java.util.List;

import serialization.SerializedKey;

public class ThemeCategory {

    @SerializedKey("_id")
    private String id;
    @SerializedKey("name")
    private String name;
    @SerializedKey("themes")
    private List<Theme> themes = null;
    /**
     * Starts false. themeCount and order have no initial value and stay null until set.
     */
    @SerializedKey("hasDefaultTheme")
    private Boolean hasDefaultTheme = false;
    /**
     * The JSON key is "themesCount" (plural), while the field and its accessors use themeCount.
     */
    @SerializedKey("themesCount")
    private Integer themeCount;
    @SerializedKey("order")
    private Integer order;

    public final Boolean getHasDefaultTheme() {
        return hasDefaultTheme;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final Integer getThemeCount() {
        return themeCount;
    }

    public final void setThemeCount(Integer themeCount) {
        this.themeCount = themeCount;
    }

    public final List getThemes() {
        return themes;
    }

}
