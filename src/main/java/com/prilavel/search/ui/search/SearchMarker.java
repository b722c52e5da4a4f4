/*
 * Declares no members, so implementing it adds a type but no behaviour.
 */
package com.prilavel.search.ui.search;

public interface SearchMarker {
}
