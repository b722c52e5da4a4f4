/*
 * Gives each charity argument a fixed string key, read through getKey(), so code passing these
 * values uses one spelling per argument.
 */
package com.prilavel.payment.charity.ui.main;

public enum CharityArgKey {
    CHARITY_ID_KEY("id"),
    CHARITY_TAG_KEY("tag"),
    CHARITY_PURPOSE_ID_KEY("purpose"),
    CHARITY_PROVINCE_ID_KEY("province"),
    CHARITY_FILTER_TYPE_KEY("filterType"),
    CHARITY_FILTER_ID_KEY("filter"),
    CHARITY_PRICE_KEY("price"),
    CHARITY_DATA_KEY("data");

    private final String key;

    CharityArgKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
