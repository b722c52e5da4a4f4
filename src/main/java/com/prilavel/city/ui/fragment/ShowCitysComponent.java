/*
 * Empty interface; ShowCitysBaseFragment casts its generated component to this type.
 */
package com.prilavel.city.ui.fragment;

public interface ShowCitysComponent {
}
