/*
 * Gson model of one home-screen category: its id, name, embedded themes, a default-theme flag, a
 * theme count and an order value.
 */
package com.prilavel.theme.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ThemeCategory {

    @SerializedName("_id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("themes")
    private List<Theme> themes = null;
    /**
     * Keeps false when the key is absent, because the implicit no-arg constructor runs this
     * initializer before Gson fills the fields.
     */
    @SerializedName("hasDefaultTheme")
    private Boolean hasDefaultTheme = false;
    /**
     * The JSON key is "themesCount", with an s, while the field is themeCount.
     */
    @SerializedName("themesCount")
    private Integer themeCount;
    @SerializedName("order")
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

    public final List<Theme> getThemes() {
        return themes;
    }

}
