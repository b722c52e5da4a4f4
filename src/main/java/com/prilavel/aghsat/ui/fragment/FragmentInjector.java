/*
 * Writes an InfoDialog into a SecondAddGheastFragment's package-visible field;
 * InjectableFragment.inject calls this during attach.
 */
package com.prilavel.aghsat.ui.fragment;

import dialog.InfoDialog;

public abstract class FragmentInjector {
  public static void setObledexCountInfoDialog(SecondAddGheastFragment fragment, InfoDialog obledexCountInfoDialog) {
    fragment.obledexCountInfoDialog = obledexCountInfoDialog;
  }
}
