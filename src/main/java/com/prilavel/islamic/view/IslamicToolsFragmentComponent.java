/*
 * Declares an empty interface with no methods for implementers.
 */
package com.prilavel.islamic.view;

public interface IslamicToolsFragmentComponent {
}
