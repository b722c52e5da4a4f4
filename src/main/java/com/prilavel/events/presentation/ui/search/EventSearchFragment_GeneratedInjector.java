/*
 * Marker interface with no members; Hilt_EventSearchFragment casts its component to it.
 */
package com.prilavel.events.presentation.ui.search;

public interface EventSearchFragment_GeneratedInjector {
}
