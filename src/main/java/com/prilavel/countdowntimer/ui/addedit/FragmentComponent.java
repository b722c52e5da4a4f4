/*
 * Empty interface with no members; InjectableFragment imports Hilt's FragmentComponent by name
 * instead.
 */
package com.prilavel.countdowntimer.ui.addedit;

public interface FragmentComponent {
}
