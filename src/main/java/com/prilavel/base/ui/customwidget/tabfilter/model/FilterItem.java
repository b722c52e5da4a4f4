package com.prilavel.base.ui.customwidget.tabfilter.model;

import app.search.model.BadgeModel;

/**
 * One chip of a tab filter (TabFilterAdapter) or one item of a filter menu: the title it shows,
 * the value the screen filters by, and whether it is the selected one. A price chip of the charge
 * screen may carry a badge (null when it has none). A theme tag chip is filterable: choosing it narrows
 * the list to the themes with that tag, where the leading "all" chip is not.
 */
public class FilterItem {
    public String title;
    public String value;
    public boolean selected;
    public BadgeModel badge;
    public boolean filterable;

    public FilterItem() {
    }

    public FilterItem(String title, String value, boolean selected) {
        this.title = title;
        this.value = value;
        this.selected = selected;
    }
}
