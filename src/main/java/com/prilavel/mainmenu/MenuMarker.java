/*
 * Empty interface with no members, so implementing it requires no methods.
 */
package com.prilavel.mainmenu;

public interface MenuMarker {
}
