package com.prilavel.account.ui.gender.adapter;

import app.model5.GenderModel;

/**
 * This is a single-method interface, so a lambda can implement it.
 */
public interface GenderSelectListener {
    /**
     * Called when a gender item is clicked.
     *
     * @param genderModel the selected gender
     */
    void onSelectGenderClicked(GenderModel genderModel);
}
