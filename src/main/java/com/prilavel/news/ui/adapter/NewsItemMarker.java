/*
 * Marker interface that declares no methods.
 */
package com.prilavel.news.ui.adapter;

public interface NewsItemMarker {
}
