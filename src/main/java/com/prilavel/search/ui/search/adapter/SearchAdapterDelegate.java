/*
 * Declares an empty interface with no methods, adding no behavior to implementers.
 */
package com.prilavel.search.ui.search.adapter;

public interface SearchAdapterDelegate {
}
