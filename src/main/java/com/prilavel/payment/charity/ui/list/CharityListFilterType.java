/*
 * Two filter kinds whose strings are compared, ignoring case, against the bundle's filter type.
 */
package com.prilavel.payment.charity.ui.list;

public enum CharityListFilterType {
    TAG_FILTER("acting"), PURPOSE_FILTER("purpose");

    public String value;

    CharityListFilterType(String value) {
        this.value = value;
    }
}
