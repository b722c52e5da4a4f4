/*
 * Declares an empty interface; implementing it requires no methods at all.
 */
package com.prilavel.search.ui.search.adapter;

public interface SearchAdapterListener {

}
