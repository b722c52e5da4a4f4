/*
 * Declares a final class with no members that cannot be subclassed.
 */
package com.prilavel.search.ui.search.adapter;

public final class SearchAdapterUtil {
}
