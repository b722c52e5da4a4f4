/*
 * Declares an empty interface with no members, so implementing it adds nothing.
 */
package com.prilavel.aghsat.ui.fragment;

public interface FragmentComponent {
}
