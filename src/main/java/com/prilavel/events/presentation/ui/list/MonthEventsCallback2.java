package com.prilavel.events.presentation.ui.list;

/**
 * Declares an interface with no methods, so implementing it requires nothing.
 */
public interface MonthEventsCallback2 {
}
