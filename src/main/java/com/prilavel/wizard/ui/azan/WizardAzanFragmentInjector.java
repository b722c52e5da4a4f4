/*
 * Static helper that stores the adapter built at attach time in the fragment's package-private
 * field.
 */
package com.prilavel.wizard.ui.azan;

import com.prilavel.wizard.ui.azan.adapter.WizardAzanRecyclerAdapter;

public abstract class WizardAzanFragmentInjector {

  public static void injectAdapter(WizardAzanFragment wizardAzanFragment, WizardAzanRecyclerAdapter adapter) {
    wizardAzanFragment.adapter = adapter;
  }

}
