/*
 * Sets the view model's repository field directly; it must run before the view model uses
 * repository.
 */
package com.prilavel.payment.charity.ui.main;

import charity.CharityUrls;

public abstract class CharityMainViewModelInjector {

    public static void injectRepository(CharityMainViewModel charityMainViewModel, CharityUrls repository) {
        charityMainViewModel.repository = repository;
    }
}
