/*
 * Host callback that the list's add button invokes to start adding a city.
 */
package com.prilavel.city.ui.fragment;

public interface OnAddCityListener {
    void onAddCityListener();
}
