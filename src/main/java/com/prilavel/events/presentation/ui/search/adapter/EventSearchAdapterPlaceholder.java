/*
 * Empty final class in the adapter package; it declares nothing.
 */
package com.prilavel.events.presentation.ui.search.adapter;

public final class EventSearchAdapterPlaceholder {
}
