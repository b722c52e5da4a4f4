/*
 * Declares a final class whose body is empty, so it has no state or behaviour of its own.
 */
package com.prilavel.events.presentation.ui.list.adapter;

public final class EventListAdapterCallback {
}
