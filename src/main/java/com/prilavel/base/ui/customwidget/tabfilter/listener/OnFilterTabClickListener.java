package com.prilavel.base.ui.customwidget.tabfilter.listener;

/** Told by TabFilterAdapter which chip the user picked. */
public interface OnFilterTabClickListener {
    void tabFilterOnClick(int position);
}
