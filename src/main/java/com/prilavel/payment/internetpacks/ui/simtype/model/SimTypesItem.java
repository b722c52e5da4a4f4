package com.prilavel.payment.internetpacks.ui.simtype.model;

import com.prilavel.payment.internetpacks.ui.main.model.CategoriesItem;

import java.util.List;

public class SimTypesItem
{


    @serialization.SerializedKey("categories")
    private List<CategoriesItem> categories;

    @serialization.SerializedKey("type")
    private String type;

    @serialization.SerializedKey("title")
    private String title;

    /**
     * Leaves categories null, so items built here rather than deserialized return null from
     * getCategories.
     */
    public SimTypesItem(String type, String title)
    {
        this.type = type;
        this.title = title;
    }

    /**
     * Raw List of CategoriesItem, returned as the field itself; callers must cast each element.
     */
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
