/*
 * Gson model for one SIM type, holding a type key, a display title and the categories offered
 * under it.
 */
package com.prilavel.payment.internetpacks.ui.simtype.model;

import com.prilavel.payment.internetpacks.ui.main.model.CategoriesItem;

import java.util.List;

public class SimTypesItem
{


    @com.google.gson.annotations.SerializedName("categories")
    private List<CategoriesItem> categories;

    @com.google.gson.annotations.SerializedName("type")
    private String type;

    @com.google.gson.annotations.SerializedName("title")
    private String title;

    /**
     * Sets only type and title, so categories stays null for items built here; because there is no
     * no-argument constructor, Gson creates instances without running this one and fills all three
     * fields from JSON.
     */
    public SimTypesItem(String type, String title)
    {
        this.type = type;
        this.title = title;
    }

    public final List getCategories()
    {
        return categories;
    }

    public final String getTitle()
    {
        return title;
    }

    public final String getType()
    {
        return type;
    }

    @Override
    public final String toString()
    {
        return "SimTypesItem{" +
                "categories = '" + categories + '\'' +
                ",type = '" + type + '\'' +
                ",title = '" + title + '\'' +
                "}";
    }
}
