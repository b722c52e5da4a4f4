/*
 * Static setter that stores the error dialog into the fragment's errorDialog field during
 * injection.
 */
package com.prilavel.payment.charity.ui.list;

import dialog.ErrorDialog;

public abstract class CharityListInjector {

	public static void setErrorDialog(CharityListFragment fragment, ErrorDialog errorDialog) {
		fragment.errorDialog = errorDialog;
	}
}
