/*
 * Asks a host to switch fragments, optionally replacing and back-stacking them.
 */
package com.prilavel.base.ui.structure;

import androidx.fragment.app.Fragment;

public interface FragmentSwitchListener {

    void onSwitch(Fragment myFragment, boolean isReplace, String fragmentName, boolean addCurrentToBackStack);
}
