/*
 * Callback through which a settings row reports its checkbox toggled to a new state.
 */
package com.prilavel.news.ui.setting.adapter;

public interface NewsItemSwitchListener {
    void onNewsItemSwitch(int position, boolean isChecked);
}
