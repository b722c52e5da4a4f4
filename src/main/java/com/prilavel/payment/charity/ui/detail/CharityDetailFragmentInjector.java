/*
 * Static setters write straight into the fragment's dialog fields;
 * CharityDetailBaseFragment.inject calls all three once, after which errorDialog,
 * errorPaymentDialog and infoDialog are set.
 */
package com.prilavel.payment.charity.ui.detail;

import dialog.ErrorDialog;
import dialog.InfoDialog;

// Assigns the injected dialogs to a CharityDetailFragment.
public abstract class CharityDetailFragmentInjector
{
	public static void setErrorDialog(CharityDetailFragment instance, ErrorDialog errorDialog)
	{
		instance.errorDialog = errorDialog;
	}

	public static void setErrorPaymentDialog(CharityDetailFragment instance, ErrorDialog errorDialog)
	{
		instance.errorPaymentDialog = errorDialog;
	}

	public static void setInfoDialog(CharityDetailFragment instance, InfoDialog infoDialog)
	{
		instance.infoDialog = infoDialog;
	}
}
