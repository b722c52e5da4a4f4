/*
 * Empty interface in this package that declares no methods or constants.
 */
package com.prilavel.city.ui.fragment;

public interface FragmentComponent {
}
